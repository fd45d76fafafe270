// Stand-in for Material Components' AppBarLayout (com.google.android.material.appbar, not served
// here): SmartRefreshLayout links against it to follow an app bar inside a CoordinatorLayout (the
// JVM, unlike Android, refuses to link it without the class). The app's layouts hold no app bar, so
// only the type and its offset listener are here.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the listener; Material's AppBarLayout calls it each time its offset
     * changes.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }
}
