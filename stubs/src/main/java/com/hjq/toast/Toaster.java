// Stand-in for the Toaster library (com.hjq.toast.Toaster): short toasts from anywhere, shown on
// the main thread, each new one replacing the last. An empty text shows nothing.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class Toaster {
    private static Application application;
    private static IToastStyle style;
    private static Toast current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    /**
     * The strategy argument is ignored here; the library uses it to decide how toasts are created
     * and shown.
     */
    public static void init(Application app, IToastStrategy strategy, IToastStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("Toaster.init() has not been called");
        if (TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) showNow(text);
        else MAIN.post(() -> showNow(text));
    }

    private static void showNow(CharSequence text) {
        if (current != null) current.cancel();
        current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (style != null) {
            View view = style.createView(application);
            if (view instanceof TextView) ((TextView) view).setText(text);
            current.setView(view);
        }
        current.show();
    }
}
