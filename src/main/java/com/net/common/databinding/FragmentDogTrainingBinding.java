/*
 * Holds four text views and a ViewPager2 from one layout. A subclass constructor supplies them
 * once, and they then stay fixed in final fields. No adapter or page callback is set here.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the training tab: the four tab texts over the article pages (articleVP).
 */
public abstract class FragmentDogTrainingBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The binding sets no adapter on articleVP. The caller must supply one before any page
     * appears.
     */
    @NonNull
    public final ViewPager2 articleVP;

    /**
     * Views are stored by position: four TextViews, then the ViewPager2. A subclass passing the
     * TextViews in a different order would compile but mix up the fields.
     */
    public FragmentDogTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView tipText, TextView actionText, TextView subtitleText,
        ViewPager2 articleVP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tipText = tipText;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.articleVP = articleVP;
    }

}
