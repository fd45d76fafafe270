/*
 * Holds the rule dialog's close image and rule text view as fields. The constructor passes the
 * root to ViewDataBinding and stores both.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameChallengeRuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    /**
     * The binding never writes text into tVRule; callers must set it.
     */
    @NonNull
    public final TextView tVRule;

    public DialogGameChallengeRuleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, TextView tVRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tVRule = tVRule;
    }

}
