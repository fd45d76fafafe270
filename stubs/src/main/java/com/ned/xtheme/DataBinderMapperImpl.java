// Stand-in for the data binding mapper the build generates for the xtheme SDK module
// (com.ned.xtheme): its layouts and their binding classes.
package com.ned.xtheme;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.xtheme.databinding.XthemeDialogCommonBindingImpl;
import com.ned.xtheme.databinding.XthemeDialogLoading3BindingImpl;
import com.ned.xtheme.databinding.XthemeWebBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.xtheme_dialog_loading3) {
            checkTag(tag, "xtheme_dialog_loading3");
            return new XthemeDialogLoading3BindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.xtheme_dialog_common) {
            checkTag(tag, "xtheme_dialog_common");
            return new XthemeDialogCommonBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.xtheme_web) {
            checkTag(tag, "xtheme_web");
            return new XthemeWebBindingImpl(bindingComponent, view);
        }
        return null;
    }

    private static void checkTag(Object tag, String layout) {
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/xtheme_dialog_loading3_0":
                return R.layout.xtheme_dialog_loading3;
            case "layout/xtheme_dialog_common_0":
                return R.layout.xtheme_dialog_common;
            case "layout/xtheme_web_0":
                return R.layout.xtheme_web;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always gives null in this stub, unlike AndroidX data binding's mapper, which gives the
        // name of the BR field for the id, such as "_all" for 0.
        return null;
    }
}
