/*
 * Gives an article row holder final references to its image, title, summary and divider, set once
 * from views the subclass finds under the row root. The divider is typed as a plain View, so only
 * View methods such as visibility changes are reachable through it without a cast.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one article row: image, title, summary and the divider below it.
 */
public abstract class ItemArticleListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgArticle;
    @NonNull
    public final TextView tvArticleTitle;
    @NonNull
    public final TextView tvArticleContent;
    @NonNull
    public final View viewSplit;

    public ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgArticle, TextView tvArticleTitle, TextView tvArticleContent, View viewSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArticle = imgArticle;
        this.tvArticleTitle = tvArticleTitle;
        this.tvArticleContent = tvArticleContent;
        this.viewSplit = viewSplit;
    }

}
