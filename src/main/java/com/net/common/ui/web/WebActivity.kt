/*
 * Shows a routed web page, reading url, dialogId and extend_param from the launching intent before
 * base creation. onCreate rewrites the url extra with the extend parameter and common web
 * parameters, and stores the extend parameter under TAG until onDestroy removes it. The start-game
 * switch decides whether the base title bar or the layout's own llTitleBar is shown, and whether
 * system windows are fitted. While alive, the page listens on the event bus for a matching close
 * request and for loading-dialog toggles.
 */
package com.net.common.ui.web

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.net.common.base.MBWebBaseActivity
import com.net.common.ext.addWebCommonParameter
import com.net.common.ext.withParams
import com.net.common.manager.DataStoreManager
import com.xtheme.store.XThemeDataStoreManager
import com.xy.track.observer.ActivityLifecycleObserver
import com.xy.track.ui.IActivityPoint
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/WebActivity")
class WebActivity : MBWebBaseActivity(),IActivityPoint {
    override var TAG: String = WebActivity::class.java.simpleName
    var webUrl:String? = null
    /**
     * Read once when the activity object is built, while the overrides below read the switch on
     * every call.
     */
    override var fitThemeStatusBar: Boolean = !DataStoreManager.startGameSwitch
    override fun showTitleBar(): Boolean {
        return  !DataStoreManager.startGameSwitch
    }

    /**
     * 页面name（埋点采集字段）
     */
    override fun getPageName(): String {
        return "网页"
    }

    override fun fitsSystemWindows(): Boolean {
        return !DataStoreManager.startGameSwitch
    }

    override fun getPageCode(): String {
        return WebActivity::class.java.simpleName
    }
    var dialogId:String? = null
    var extendParam:String? = null
    override fun initView() {
        lifecycle.addObserver(ActivityLifecycleObserver(this,getPageName()))
        binding.tvTitle.text = title_2
        binding.ivBack.setSingleClick {
            finish()
        }
        // In start-game mode the title bar stays hidden whatever isShowTitleBar returns, and
        // llTitleBar is shown.
        if (DataStoreManager.startGameSwitch) {
            binding.llTitleBar.visibility = View.VISIBLE
            if (isShowTitleBar()){
                titleBarView?.visibility = View.GONE
            } else {
                titleBarView?.visibility = View.GONE
            }
        } else {
            binding.llTitleBar.visibility = View.GONE
            if (isShowTitleBar()){
                titleBarView?.visibility = View.VISIBLE
            } else {
                titleBarView?.visibility = View.GONE
            }
        }
    }
    override fun initViewObservable() {
        super.initViewObservable()
        //dialog关闭功能
        LiveEventBus.get("closeWebActivity", String::class.java)
            .observe(this) { id ->
                if (id == dialogId) {
                    finish()
                }
            }
        LiveEventBus.get("webLoadingDialogSwitch", String::class.java)
            .observe(this) { show ->
                if (show == "1"){
                    showLoading(1,"等一下哦，马上就好了")
                } else {
                    dismissLoading()
                }
            }
    }

    override fun onCreate(saved: Bundle?) {
        webUrl = intent?.getStringExtra("url")
        dialogId = intent?.getStringExtra("dialogId")
        extendParam = intent?.getStringExtra("extend_param")
        // Sets the flag onDestroy checks before removing the stored extend parameter.
        intent?.putExtra("clearExtendParam", true)
        XThemeDataStoreManager.writeExtendParam(TAG, extendParam)
        // Only a non-empty extend_param is added to the url as extendParam; null or empty leaves
        // the url unchanged.
        if (extendParam.isNullOrEmpty().not()){
            webUrl = webUrl?.withParams("extendParam", extendParam!!)
        }
        intent?.putExtra("url", webUrl?.addWebCommonParameter())
        // Called last so the rewritten url extra is already in place when base creation runs.
        super.onCreate(saved)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent?.getBooleanExtra("clearExtendParam",true) == true){
            XThemeDataStoreManager.removeExtendParam(TAG)
        }
    }
}
