package com.net.qavideo.cocos;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/*
* This interface needs to be  implemented in your SDKWrapper class.
* It allows you to forward the activity life cycle events from CocosActivity to
* your SDK provider.
 */

public interface SDKInterface {
    /*
    * Initialize the SDK provider. This is a good place to set up your SDK because it is
    * called before all the activity life cycle callbacks such as onStart(), onResume() and so on.
     */
    void init(Context context);

    /**
     * Receives the surface built in CocosActivity.onCreateView.
     */
    void setGLSurfaceView(GLSurfaceView view);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onDestroy();

    void onNewIntent(Intent intent);

    void onPause();

    void onRestart();

    /**
     * CocosActivity forwards this, onSaveInstanceState, onStart and onConfigurationChanged before
     * calling super. It forwards the other callbacks after super.
     */
    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
