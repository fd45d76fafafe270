/*
 * Holds final references to four views of a verification dialog: two EditText inputs, edRealName
 * and edRealNum, the imgCloseVerify image and the tvVerifySure text view. Nothing in this class
 * reads the inputs or attaches listeners; it only keeps the views a subclass passes in.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRealNameVerifyBinding extends ViewDataBinding {

    @NonNull
    public final EditText edRealName;
    @NonNull
    public final EditText edRealNum;
    @NonNull
    public final ImageView imgCloseVerify;
    @NonNull
    public final TextView tvVerifySure;

    public DialogRealNameVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edRealName, EditText edRealNum, ImageView imgCloseVerify, TextView tvVerifySure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edRealName = edRealName;
        this.edRealNum = edRealNum;
        this.imgCloseVerify = imgCloseVerify;
        this.tvVerifySure = tvVerifySure;
    }

}
