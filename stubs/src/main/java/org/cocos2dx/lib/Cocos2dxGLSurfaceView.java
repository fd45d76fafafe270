// Stand-in for the Cocos2d-x Java runtime (org.cocos2dx.lib): the game's GL surface. Plain: no
// renderer is set, so pausing and resuming have nothing to do.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    /**
     * Empty, without super: GLSurfaceView's own pause and resume need the render thread that
     * setRenderer starts.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
