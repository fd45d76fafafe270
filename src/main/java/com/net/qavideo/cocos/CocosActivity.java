/*
 * Hosts the Cocos game view as an Android activity and relays lifecycle callbacks, saved state,
 * new intents, activity results and configuration changes to the SDKWrapper singleton. While the
 * game starts, a full-screen background image sits in the frame layout until removePreImageView
 * takes it out. Queued priority dialogs are delegated to an XDialogListUtil. A separate
 * id-to-dialog map, locked on the map object itself, records open dialogs so getCurrentDialog can
 * report one, descending into its child list. A static field exposes the running instance between
 * onCreate and onDestroy.
 */
package com.net.qavideo.cocos;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.net.common.MyApplication;
import com.xy.track.ui.IActivityPoint;
import com.xy.xframework.dialog.list.IBaseDialog;
import com.xy.xframework.dialog.list.IBaseDialogList;
import com.xy.xframework.dialog.list.XDialogListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CocosActivity extends Cocos2dxActivity implements IBaseDialogList, IActivityPoint {
    public ImageView preImageView;
    public static Activity activity;
    /**
     * Assigned in onCreate and recreated lazily by getMDialogList, so callers go through that
     * getter rather than reading the field directly.
     */
    private XDialogListUtil mDialogList;
    // 当前主界面是否可以点击
    private Boolean baseCanTouch = true;

    // dialogId - dialog
    private Map<Long, IBaseDialog> baseDialogMap = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The placeholder fills the frame layout in both directions and stays until
        // removePreImageView is called.
        preImageView = new ImageView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        preImageView.setBackgroundResource(com.ned.petmaster.R.drawable.cocos_bg);
        mFrameLayout.addView(preImageView, lp);
        SDKWrapper.getInstance().init(this);
        // Static reference to this instance for code outside the activity; onDestroy resets it to
        // null.
        activity = this;
        ARouter.getInstance().inject(this);
        mDialogList = new XDialogListUtil(this, "XDialogListUtil");
        MyApplication.instance.listenerSecondSplash();
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5-6-5 RGB colour bits, no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // Hands the GL view to the SDK wrapper before returning it to the Cocos base class.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        // Cleared only after the SDK has handled destroy, so the static reference is still set
        // during that call.
        activity = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Here and in onSaveInstanceState, onStart and onConfigurationChanged, the SDK is notified
        // before the base class; the other callbacks notify it after super.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void addDialogListDismissCallback(@Nullable Function0<Unit> callback) {
        getMDialogList().addDismissCallback(callback);
    }

    @Override
    public void addDialogListShowCallback(@Nullable Function0<Unit> callback) {
        getMDialogList().addShowCallback(callback);
    }

    @Override
    public void addPriorityDialog(@Nullable IBaseDialog dialog, @Nullable Integer priority, boolean isLoopShow) {
        // Every priority dialog is forwarded with a fixed true fourth argument, while priority and
        // isLoopShow pass through unchanged, nulls included.
        getMDialogList().addDialog(dialog, priority, isLoopShow, true);
    }

    @Override
    public void clearDialogListDismissCallback() {
        getMDialogList().clearDismissCallback();
    }

    @Override
    public void clearDialogListShowCallback() {
        getMDialogList().clearShowCallback();
    }

    @Override
    public void clearSuspendDialog() {
        getMDialogList().clearSuspendDialog();
    }

    @Override
    public void dismissPriorityDialog() {
        getMDialogList().dismissCurDialog();
    }

    @Override
    public boolean getBaseCanTouch() {
        // Auto-unboxes the Boolean field; it starts true and the setter only stores a primitive,
        // so it never holds null.
        return baseCanTouch;
    }

    @NonNull
    @Override
    public Map<Long, IBaseDialog> getBaseDialogMap() {
        return baseDialogMap;
    }

    @Nullable
    @Override
    public IBaseDialog getCurrentDialog() {
        synchronized (baseDialogMap){
            IBaseDialog baseDialog = null;
            // An empty map returns null without touching any dialog list.
            if(!baseDialogMap.isEmpty()) {
                try {
                    // Copies the keys and takes the first in HashMap iteration order, which
                    // follows hashing rather than insertion; with ids 7 and 3 stored in a
                    // default-capacity map, 3 lands in bucket 3 and 7 in bucket 7, so 3 is chosen.
                    List<Long> mapKeys = new ArrayList<>(baseDialogMap.keySet());
                    Log.d("baseDialogMap", "getCurrentDialog mapKeys = " + mapKeys);
                    baseDialog = baseDialogMap.get(mapKeys.get(0));
                    // If the chosen dialog owns a non-empty child list, that list's current dialog
                    // is returned instead of the parent.
                    XDialogListUtil baseDialogList = baseDialog.getMChildDialogList();
                    if (baseDialogList != null && baseDialogList.getDialogList().isEmpty() == false) {
                        Log.d("baseDialogMap", "getCurrentDialog mapKeys = " + baseDialogList.getCurrentDialog());
                        baseDialog = baseDialogList.getCurrentDialog();
                    }
                } catch (Exception e) {
                    // Any exception, such as a null value stored under the first key, is printed
                    // and the method returns whatever baseDialog held when it was thrown.
                    e.printStackTrace();
                }
            }
            return baseDialog;
        }
    }

    @NonNull
    @Override
    public XDialogListUtil getMDialogList() {
        // Lazy creation covers calls that arrive before onCreate has assigned the field.
        if(mDialogList == null){
            mDialogList = new XDialogListUtil(this, "XDialogListUtil");
        }
        return mDialogList;
    }

    @Override
    public void putDialogMap(long dialogId, @NonNull IBaseDialog dialog) {
        synchronized (baseDialogMap) {
            baseDialogMap.put(dialogId, dialog);
            Log.d("baseDialogMap", "dismissDialog remove $dialogKey =  " + dialog);
            Log.d("baseDialogMap", "baseDialogMap = " + baseDialogMap);
        }
    }

    @Override
    public void removeDialogMap(long dialogId) {
        synchronized (baseDialogMap) {
            // remove returns the dialog that was mapped to the id, or null if there was none, and
            // that value is what gets logged.
            Log.d("baseDialogMap", "dismissDialog remove $dialogKey =  " + baseDialogMap.remove(dialogId));
            Log.d("baseDialogMap", "baseDialogMap = " + baseDialogMap);
        }
    }

    public void removePreImageView() {
        // Repeated calls do nothing, because the field is nulled after the first removal.
        if (preImageView != null) {
            mFrameLayout.removeView(preImageView);
            preImageView = null;
        }
    }

    @Override
    public int removePriorityDialog(@NonNull String tag) {
        return getMDialogList().removeDialog(tag);
    }

    @Override
    public void setBaseCanTouch(boolean baseCanTouch) {
        this.baseCanTouch = baseCanTouch;
    }

    @Override
    public void setBaseDialogMap(@NonNull Map<Long, IBaseDialog> map) {
        // Replaces the map object itself, so later synchronized blocks lock whichever map is
        // current.
        this.baseDialogMap = map;
    }

    @Override
    public void showPriorityDialog(long delayMs) {
        // A Handler built without a Looper binds to the calling thread's Looper, so this must be
        // called from a thread that has one; showDialog then runs on that thread after delayMs
        // milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMDialogList().showDialog();
            }
        }, delayMs);
    }

    @Override
    public int removePriorityDialog(@Nullable IBaseDialog dialog) {
        return getMDialogList().removeDialog(dialog);
    }

    @NonNull
    @Override
    public String getPageCode() {
        // Fixed page code and name that this screen reports through IActivityPoint.
        return "HomeCocosPage";
    }

    @NonNull
    @Override
    public String getPageName() {
        return "游戏主界面";
    }

}
