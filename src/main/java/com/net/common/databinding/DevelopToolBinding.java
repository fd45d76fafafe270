/*
 * Holds typed references to the 24 views of the developer tool screen, so page code can read text,
 * set values and attach click listeners without lookups. DevelopToolBindingImpl casts each entry
 * of its mapped array and passes them to the constructor in declaration order, from slot 1 for
 * tvVersion to slot 24 for btnNoAction. The fields are final and assigned once.
 */
package com.net.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the developer tool page. etChannel and etTrackChannel are edit boxes the page also
 * writes text into, so their fields are typed TextView.
 */
public abstract class DevelopToolBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final Button btnCopyUserId;
    @NonNull
    public final TextView tvDeviceId;
    @NonNull
    public final Button btnCopyDeviceId;
    @NonNull
    public final TextView tvToken;
    @NonNull
    public final Button btnCopyToken;
    @NonNull
    public final Button btnPreventCheat;
    /**
     * Typed as plain View, so the cast in the Impl accepts any view class under id line1, and only
     * View methods are available on it.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llEditDomain;
    /**
     * The only field typed EditText, so getText here returns an Editable rather than a plain
     * CharSequence.
     */
    @NonNull
    public final EditText etDomain;
    @NonNull
    public final Button btnSetDomain;
    @NonNull
    public final LinearLayout llEditChannel;
    @NonNull
    public final TextView etChannel;
    @NonNull
    public final Button btnSetChannel;
    /**
     * Same as line1: any view class under id line2 passes the cast.
     */
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llEditTrackChannel;
    @NonNull
    public final TextView etTrackChannel;
    @NonNull
    public final Button btnSetTrackChannel;
    @NonNull
    public final Button btnTestDomain;
    @NonNull
    public final Button btnReleaseDebug;
    @NonNull
    public final Button btnTestActivity;
    @NonNull
    public final Button btnCloseAd;
    @NonNull
    public final Button btnNoAction;

    /**
     * The parameter order is fixed by the Impl's super call. Swapping two parameters of the same
     * type, such as two Buttons, would still compile but bind each field to the other view.
     */
    public DevelopToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvVersion, TextView tvUserId, Button btnCopyUserId, TextView tvDeviceId,
        Button btnCopyDeviceId, TextView tvToken, Button btnCopyToken, Button btnPreventCheat,
        View line1, LinearLayout llEditDomain, EditText etDomain, Button btnSetDomain,
        LinearLayout llEditChannel, TextView etChannel, Button btnSetChannel, View line2,
        LinearLayout llEditTrackChannel, TextView etTrackChannel, Button btnSetTrackChannel,
        Button btnTestDomain, Button btnReleaseDebug, Button btnTestActivity, Button btnCloseAd,
        Button btnNoAction) {
        // The base constructor runs first and the 24 assignments follow, so none of these fields
        // is set while ViewDataBinding initialises.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
        this.tvUserId = tvUserId;
        this.btnCopyUserId = btnCopyUserId;
        this.tvDeviceId = tvDeviceId;
        this.btnCopyDeviceId = btnCopyDeviceId;
        this.tvToken = tvToken;
        this.btnCopyToken = btnCopyToken;
        this.btnPreventCheat = btnPreventCheat;
        this.line1 = line1;
        this.llEditDomain = llEditDomain;
        this.etDomain = etDomain;
        this.btnSetDomain = btnSetDomain;
        this.llEditChannel = llEditChannel;
        this.etChannel = etChannel;
        this.btnSetChannel = btnSetChannel;
        this.line2 = line2;
        this.llEditTrackChannel = llEditTrackChannel;
        this.etTrackChannel = etTrackChannel;
        this.btnSetTrackChannel = btnSetTrackChannel;
        this.btnTestDomain = btnTestDomain;
        this.btnReleaseDebug = btnReleaseDebug;
        this.btnTestActivity = btnTestActivity;
        this.btnCloseAd = btnCloseAd;
        this.btnNoAction = btnNoAction;
    }

}
