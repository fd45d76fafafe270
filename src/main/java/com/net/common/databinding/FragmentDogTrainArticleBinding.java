/*
 * Keeps the two views of a list page, a SmartRefreshLayout and a RecyclerView. A subclass
 * constructor passes both in once.
 */
package com.net.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of one article tab: the pull-to-refresh layout and the article list.
 */
public abstract class FragmentDogTrainArticleBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView articleList;

    /**
     * Assigns the refresh layout and the list in that order. The binding attaches no refresh
     * listener and no adapter, so callers must add both.
     */
    public FragmentDogTrainArticleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView articleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.articleList = articleList;
    }

}
