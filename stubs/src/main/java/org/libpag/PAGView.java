// Stand-in for Tencent libpag (org.libpag): the view that plays a PAG animation. The real player
// needs Android native libraries that can't run on this JVM. This one draws nothing; play() acts
// as an animation of no length (listeners get start, then end), stop() as a cancel.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private String path;
    private int repeatCount = 1;
    private int scaleMode;
    private double progress;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void setComposition(PAGFile file) {
        composition = file;
        path = file == null ? null : file.path();
    }

    public PAGFile getComposition() {
        return composition;
    }

    public boolean setPath(String path) {
        setComposition(path == null ? null : PAGFile.Load(path));
        return path != null;
    }

    public String getPath() {
        return path;
    }

    /**
     * The count is only stored: play() ends after one pass and never calls onAnimationRepeat,
     * whereas libpag plays the animation that many times, with 0 meaning without end.
     */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        post(() -> {
            if (!playing) return;
            playing = false;
            progress = 1.0;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
        });
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(this);
    }

    /**
     * This does nothing here, while libpag uses it to release the view's cached render data.
     */
    public void freeCache() {
    }
}
