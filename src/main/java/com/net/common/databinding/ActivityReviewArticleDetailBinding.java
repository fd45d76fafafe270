/*
 * Holds typed references to the article page's views, filled once by a subclass constructor from
 * the mapped tree. Text and the image are set elsewhere through these fields.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the article page: back button, title, main image and the article text.
 */
public abstract class ActivityReviewArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView imgArticleMain;
    @NonNull
    public final TextView tvArticleContent;

    /**
     * Four views in field order, taken from slots 1 to 4 of the subclass's array.
     */
    public ActivityReviewArticleDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnBack, TextView tvTitle, ImageView imgArticleMain,
        TextView tvArticleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.imgArticleMain = imgArticleMain;
        this.tvArticleContent = tvArticleContent;
    }

}
