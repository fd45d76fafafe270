/*
 * Forwards the host activity's life-cycle calls to a list of SDKInterface plugins, built by
 * reflection from class names in assets/project.json. The list is built once, by whichever of init
 * or the two-argument setGLSurfaceView runs first. Until then plugins is empty, so earlier
 * life-cycle calls reach no plugin. Every forwarding method calls each plugin in the order the
 * file lists them.
 */
package com.net.qavideo.cocos

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.opengl.GLSurfaceView
import android.os.Bundle
import com.alibaba.fastjson.JSON
import java.io.IOException

/**
 * Singleton CocosActivity forwards its life cycle to. It hands every call on to the SDK plugins
 * (SDKInterface classes) that the game's assets/project.json names under "serviceClassPath";
 * without that file there are none.
 */
class SDKWrapper private constructor() : SDKInterface {

    /**
     * Null means "not loaded yet". An empty list means loaded with no plugins, and it stops later
     * load attempts.
     */
    private var sdkClasses: List<SDKInterface>? = null

    private val plugins: List<SDKInterface>
        get() = sdkClasses.orEmpty()

    // Loaded once, by whichever of setGLSurfaceView and init comes first (the engine builds the
    // view inside super.onCreate, before CocosActivity calls init).
    private fun loadSDKClasses(context: Context) {
        if (sdkClasses != null) return
        sdkClasses = try {
            // Only IOException is caught, so a missing project.json gives no plugins. Bad JSON, an
            // unknown class name, a class without a no-argument constructor or one that is not an
            // SDKInterface all throw instead and leave sdkClasses null, so the next call tries
            // again.
            val project = context.assets.open("project.json").bufferedReader().use { it.readText() }
            // A missing serviceClassPath key gives an empty list through orEmpty, and every entry
            // is read as a fully qualified class name.
            JSON.parseObject(project).getJSONArray("serviceClassPath").orEmpty().map {
                Class.forName(it as String).getDeclaredConstructor().newInstance() as SDKInterface
            }
        } catch (e: IOException) {
            emptyList()
        }
    }

    override fun init(context: Context) {
        loadSDKClasses(context)
        plugins.forEach { it.init(context) }
    }

    fun setGLSurfaceView(view: GLSurfaceView, context: Context) {
        loadSDKClasses(context)
        setGLSurfaceView(view)
    }

    override fun setGLSurfaceView(view: GLSurfaceView) {
        plugins.forEach { it.setGLSurfaceView(view) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        plugins.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        plugins.forEach { it.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        plugins.forEach { it.onConfigurationChanged(newConfig) }
    }

    override fun onDestroy() {
        plugins.forEach { it.onDestroy() }
    }

    override fun onNewIntent(intent: Intent) {
        plugins.forEach { it.onNewIntent(intent) }
    }

    override fun onPause() {
        plugins.forEach { it.onPause() }
    }

    override fun onRestart() {
        plugins.forEach { it.onRestart() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        plugins.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    override fun onResume() {
        plugins.forEach { it.onResume() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        plugins.forEach { it.onSaveInstanceState(outState) }
    }

    override fun onStart() {
        plugins.forEach { it.onStart() }
    }

    override fun onStop() {
        plugins.forEach { it.onStop() }
    }

    companion object {
        private val instance = SDKWrapper()

        @JvmStatic
        fun getInstance(): SDKWrapper = instance
    }
}
