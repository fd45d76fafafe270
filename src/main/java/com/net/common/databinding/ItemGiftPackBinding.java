/*
 * Holds final references to a gift pack row's layout, icon and three texts, assigned once by the
 * constructor after ViewDataBinding takes the root. Whatever fills the row sets the icon and texts
 * through these fields directly.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one gift pack row (itemLayout): icon, text, time and red pack amount.
 */
public abstract class ItemGiftPackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView redPackText;

    /**
     * When built by ItemGiftPackBindingImpl, itemLayout is the root view itself (slot 0), not a
     * child. Changing its visibility or size therefore affects the whole row.
     */
    public ItemGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemLayout, ImageView iconImage, TextView contentText, TextView timeText,
        TextView redPackText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.contentText = contentText;
        this.timeText = timeText;
        this.redPackText = redPackText;
    }

}
