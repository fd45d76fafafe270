// Stand-in for the Toaster library (com.hjq.toast): how a toast looks.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    /** The toast's view; if it is a TextView, Toaster puts the text in it. */
    View createView(Context context);
}
