/*
 * Hosts the main screen: it builds one fragment per bottom tab and links the bottom bar to a view
 * pager that cannot be swiped. The current tab is kept in tabName. Tab requests from the launch
 * intent, onNewIntent, the bottom bar and the "mainTabChange" event all pass through
 * checkLoginTab. For "task" and "withdraw", that check opens WeChat login when WeChat is not
 * bound. initView either shows an offline layout or calls initData, which starts the update check
 * and then builds the tabs. The update result reaches showUpdateDialog through appUpdateData. Bus
 * events toggle the bottom bar, an interstitial ad and account-deletion handling, and back presses
 * go through a quit dialog.
 */
package com.net.common.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.petmaster.R
import com.net.common.MyApplication
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseActivity
import com.net.common.bean.AppUpdateBean
import com.net.common.databinding.ActivityMainBinding
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getBoolean
import com.net.common.ext.getInt
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ext.addWebCommonParameter
import com.net.common.manager.DataStoreManager
import com.net.common.manager.NotificationManager
import com.net.common.manager.PermissionManager
import com.net.common.manager.UserManager
import com.net.common.ui.dialog.PermissionExplainVirtualDialog
import com.net.common.ui.dialog.QuiteAppDialog
import com.net.common.ui.main.tab.TestTabFragment
import com.net.common.ui.majia.DogTrainingFragment
import com.net.common.ui.mine.MineFragment
import com.net.common.util.AppUpdateUtil
import com.net.common.util.TimeUtil
import com.xtheme.base.XThemeBaseFragment
import com.xtheme.base.XThemeFragmentAdapter
import com.xtheme.bean.XThemeTabBean
import com.xtheme.dialog.web.XThemeWebFragment
import com.xtheme.ext.launchMainCatch
import com.xtheme.log.XthemeFetchLogUtils
import com.xtheme.manager.XThemePreloadWeb
import com.xtheme.store.XThemeDataStoreManager
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.networkAvailable
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.xframework.utils.SoftHideKeyBoardUtil
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * These are the intent key and tab name values. Lookups in this class use matching string
 * literals, such as "tabName", "task" and "web", rather than these constants.
 */
const val TAB_NAME = "tabName"

const val TAB_HOME = "home"

const val TAB_VIP = "dramaVip"

const val TAB_DRAMA_LIST = "dramaList"

const val TAB_VIDEO = "video"

//赚
const val TAB_TASK = "task"

const val TAB_WITHDRAW = "withdraw"

const val TAB_GROUPCHAT = "collageGroupChat"

const val TAB_WEB = "web"

const val TAB_REVIEW_HOME = "reviewHome"

const val TAB_MINE = "mine"

const val TAB_QUIZ = "quiz"

const val WEB_URL = "webUrl"

@Route(path = "/app/MainActivity")
class MainActivity : MBBaseActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        /**
         * 底部tab集合
         */
        var mainTabList: List<XThemeTabBean>? = null

        /**
         * Caches the stored tab list in the companion so initTab can skip the storage read. When
         * init has not run, initTab reads storage itself.
         */
        fun init() {
            mainTabList = XThemeDataStoreManager.getMainTabList()
        }
    }

    /**
     * This flag is set to true in every onResume and cleared when an interstitial is shown. As a
     * result, "show_insert_ad" shows at most one ad per resume.
     */
    var showInsertAd = true

    //定时提醒回复签到
    private fun autoSignReminder() {
        // A reminder is scheduled only when both calendar permissions are granted and the user's
        // reminder setting is on. Otherwise nothing happens.
        val calendarRead = PermissionManager.isGranted(Manifest.permission.READ_CALENDAR)
        val calendarWrite = PermissionManager.isGranted(Manifest.permission.WRITE_CALENDAR)
        //有日历读写权限 && 开启日历签到提醒
        if (calendarRead && calendarWrite && DataStoreManager.signCalendarRemind) {
            // The new main-thread scope is not tied to this activity, so the reminder work is not
            // cancelled when the activity is destroyed.
            CoroutineScope(Dispatchers.Main).launchCatch {
                //添加签到提醒
                AutoSignManager.getInstance().addAutoSignReminder()
            }
        }
    }

    /**
     * 第二层tab内容
     */
    private fun goToSecondTab(secondTabPosition: String? = null) {
        // Posts "tab@position", for example "mine@2", to listeners of "secondTabChange". Nothing
        // is sent when tabName is null or the position is empty.
        if (!tabName.isNull() && !secondTabPosition.isNullOrEmpty()) {
            LiveEventBus.get("secondTabChange", String::class.java)
                .post("$tabName@${secondTabPosition}")
        }
    }

    //没权限 进入登陆
    private fun checkLoginTab(mTabName: String?): Boolean {
        // Returns false only for "task" or "withdraw" without bound WeChat, after opening the
        // login route. Every other name, including null, returns true.
        if (!UserManager.isBindWechat) {
            if (mTabName == "task" || mTabName == "withdraw") {
                "/app/LoginWechatActivity".navigation()
                return false
            }
        }
        return true
    }

    /**
     * 新增web页面
     */
    private fun createWebFragment(linkUrl: String): Fragment {
        val tabWebFragment = XThemeWebFragment()
        tabWebFragment.setWebCallback(WebCallback())
        // The link's query supplies webUrl and initJsonParams. Each non-blank value is URL-decoded
        // again on top of getQueryParameter's own decoding. If that second decode fails, the value
        // stays as getQueryParameter returned it.
        val uri = Uri.parse(linkUrl)
        var webUrl = uri.getQueryParameter("webUrl")
        if (!webUrl.isNullOrBlank()) {
            try {
                webUrl = URLDecoder.decode(webUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var initJsonParams = uri.getQueryParameter("initJsonParams")
        if (!initJsonParams.isNullOrBlank()) {
            try {
                initJsonParams = URLDecoder.decode(initJsonParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val params = Bundle()
        params.putString("initJsonParams", initJsonParams)
        // If the link has no webUrl, "url" is stored as null and no common parameters are added.
        params.putString("url", webUrl?.addWebCommonParameter())
        tabWebFragment.arguments = params
        return tabWebFragment
    }

    /**
     * 获取tabfragment对象
     */
    private fun getFragment(tabBean: XThemeTabBean): Fragment {
        // Only "mine" and "home" map to dedicated screens. Any other tab name gets a
        // TestTabFragment that carries the name.
        val fragment: Fragment = when (tabBean.tabName) {
            "mine" -> {
                MineFragment()
            }
            "home" -> {
                DogTrainingFragment()
            }
            else -> TestTabFragment(tabBean.tabName)
        }
        return fragment
    }

    //fragment集合
    private val fragmentTabList = mutableListOf<Fragment>()

    //更新弹框后面显示的路由链接
    var holderUrl: String? = null

    /**
     * 应用强制更新配置标志
     */
    override var baseSwitchForceUpdateConfig = true

    /**
     * 初始化参数
     */
    private fun initData() {
        // The callback receives true only for a forced update. In every other case, including a
        // request error, the url saved in onCreate is opened once and then cleared. initTab runs
        // at once and does not wait for the response.
        viewModel.getAppUpdate {
            if (!it) {
                holderUrl?.let { url ->
                    url.navigation()
                }
                holderUrl = null
            }
        }
        initTab()
    }

    /**
     * Defaults to "video" and is replaced by the intent's tab when checkLoginTab allows it.
     * Because null is allowed, a launch without the extra sets this to null, and switchTab then
     * selects nothing.
     */
    var tabName: String? = "video"

    /**
     * 初始化tab列表
     */
    private fun initTab() {
        //未缓存时从本地存储读取tab列表
        val tabList = mainTabList ?: XThemeDataStoreManager.getMainTabList()
        tabList.forEach {
            debugLog("  首页tab数据 = ${it.tabName}", "@@@@@@@")
        }
        // An empty list returns here, leaving the pager without an adapter and skipping both tab
        // selection and second-tab routing.
        if (tabList.isNullOrEmpty()) return
        // Fragments are built in a temporary list and swapped into fragmentTabList just before the
        // adapter is set. This way, a second initTab run, such as the offline retry, replaces the
        // pages instead of appending to them.
        val tmpFragmentTabList = mutableListOf<Fragment>()
        tabList.forEach {
            val fragment = getFragment(it)
            tmpFragmentTabList.add(fragment)
        }

        //判断跳转的标签和启动的标签
        val intentTabName = intent?.getStringExtra("tabName")
        if (checkLoginTab(intentTabName)) {
            tabName = intentTabName
        }
        //初始化tab列表
        binding.bottomView.initTabList(tabList, tabName)
        fragmentTabList.clear()
        fragmentTabList.addAll(tmpFragmentTabList)
        binding.viewPager.adapter = XThemeFragmentAdapter(this, fragmentTabList)
        // Keeping every page offscreen keeps all tab fragments alive, so returning to a tab does
        // not recreate it.
        binding.viewPager.offscreenPageLimit = fragmentTabList.size
        binding.viewPager.isUserInputEnabled = false // 禁止左右滑动
        // A refused tab reselects the previous tabName, so the bar's highlight stays on the page
        // that is still shown.
        binding.bottomView.setTabSelectCallback { tabBean, index, _ ->
            if (checkLoginTab(tabBean.tabName)) {
                binding.viewPager.setCurrentItem(index, false)
                tabName = tabBean.tabName
            } else {                //未绑定微信 保持当前tab
                binding.bottomView.selectTab(tabName)
            }
        }
        //跳转到指定tab
        switchTab()
        //跳转二层tab
        goToSecondTab(intent?.getStringExtra("secondTabPosition"))
    }

    /**
     * 切换tab
     */
    private fun switchTab() {
        // The bar is made visible for every tab except "web" and "task", whose visibility is left
        // unchanged. Selection is skipped when tabName is null, and any exception is only printed.
        try {
            if (checkLoginTab(tabName)) {
                if (tabName != "web" && tabName != "task") {
                    binding.bottomView.visibility = View.VISIBLE
                }
                if (!tabName.isNull()) {
                    binding.bottomView.selectTab(tabName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCurrentFragment(): XThemeBaseFragment<*, *>? {
        try {
            val currentItem = binding.viewPager.currentItem
            debugLog(
                "getCurrentFragment position = " + currentItem + ", fragmentTabList.size = " + fragmentTabList.size,
                TAG
            )
            // Covers a pager with no pages. For example, currentItem 0 with an empty list returns
            // null, and so does a page that is not an XThemeBaseFragment.
            if (currentItem in fragmentTabList.indices) {
                return fragmentTabList[currentItem] as? XThemeBaseFragment<*, *>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun showGayTheme(): Boolean {
        return DataStoreManager.globalConfig.show_gray_theme == 1
    }

    override fun getPageCode(): String {
        // Falls back to TAG when there is no current fragment or when its page code is null.
        return (getCurrentFragment()?.getPageCode()).also { debugLog("pageCode = $it", TAG) } ?: TAG
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getPageName(): String {
        return "主页面"
    }

    override fun initView() {
        super.initView()
        SoftHideKeyBoardUtil.assistActivity(this@MainActivity, 50.dpToPx())
        // Without network, tab setup waits. The offline layout's back button calls initData only
        // once network is available, and does nothing otherwise.
        if (networkAvailable(this)) {// 有网
            binding.netErrorBinding.layoutNetError.visibility = View.GONE
            binding.layoutRoot.visibility = View.VISIBLE
            initData()
        } else { // 没网
            binding.layoutRoot.visibility = View.GONE
            binding.netErrorBinding.layoutNetError.visibility = View.VISIBLE
        }
        binding.netErrorBinding.titleBar.setLeftClickListener {
            if (networkAvailable(this@MainActivity)) {// 有网
                binding.netErrorBinding.layoutNetError.visibility = View.GONE
                binding.layoutRoot.visibility = View.VISIBLE
                initData()
            }
        }
        // 通知栏常驻
        NotificationManager.notifyBackgroundRunning()
        //定时提醒回复签到
        autoSignReminder()
        // Each emission preloads a web view. The int value itself is not used.
        getInt(LiveEventBusKey.PRELOAD_WEB_VIEW).observe(this) {
            XThemePreloadWeb().preLoadWebView(this)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //插屏广告通知
        LiveEventBus.get("show_insert_ad", String::class.java).observe(this) {
            if (!it.isNullOrBlank() && showInsertAd) {
                showInsertAd = false
                //调起插屏广告
                AdManager.showInsertAd(this, "退出应用--插屏广告")
            }
        }
        LiveEventBus.get<Any>("mainTabChange").observe(this) {
            // An allowed name selects that tab and updates tabName. A refused name only opens the
            // login route, so the current tab stays as it is.
            if (checkLoginTab(it as String?)) {
                binding.bottomView.selectTab(it)
                tabName = it
            }
        }
        //隐藏主页面tab
        LiveEventBus.get<Any>("isShowMainTab").observe(this) {
            debugLog("SHOW_MAIN_TAB it= $it", "isShowMainTab")
            // "0" hides both the bar and vFont, and "1" shows the bar and hides vFont. "2" shows
            // the bar and shows vFont only on the "task" or "web" tab, otherwise leaving vFont
            // unchanged. Any other value changes nothing.
            when (it as String?) {
                "0" -> {
                    binding.bottomViewParent.visibility = View.GONE
                    binding.vFont.visibility = View.GONE
                }
                "1" -> {
                    binding.bottomViewParent.visibility = View.VISIBLE
                    binding.vFont.visibility = View.GONE
                }
                "2" -> {
                    binding.bottomViewParent.visibility = View.VISIBLE
                    if (tabName == "task" || tabName == "web") {
                        binding.vFont.visibility = View.VISIBLE
                    }
                }
            }
        }
        //用户账号已注销
        getBoolean(LiveEventBusKey.USER_ACCOUNT_DELETED).observeSticky(
            this
        ) { deleted ->
            GlobalScope.launchMainCatch {
                // The sticky observation also delivers a deletion posted before this activity
                // subscribed. The task runs in GlobalScope, so it outlives this activity.
                accountDeletedTask(deleted)
            }
        }

        viewModel.appUpdateData.observe(this) {
            showUpdateDialog(it)
        }
    }

    /**
     * 展示更新弹框
     * 规则:
     *  1、一次性
     *      总更新次数配置为0，永久更新
     *      更新次数未超过总更新次数配置
     *  2、每日弹窗次数配置为0，每次进入都弹窗
     *      强制更新直接弹窗（不受每日弹窗次数控制）
     *      不是同一天的，直接弹窗并重置今天弹窗次数
     *      是同一天，但是弹窗次数在配置内，可以弹窗
     */
    private fun showUpdateDialog(updateBean: AppUpdateBean) {
        // Show counts are keyed by update id. For example, with totalPopupNums 3 and a stored
        // count of 3, hasTotalPopupNums is false. The dialog can then appear only if
        // totalPopupNums is 0 or upgradeMode is 2.
        val updateDialogShowNum =
            DataStoreManager.updateDialogShowMap[updateBean.id] ?: 0
        val hasTotalPopupNums = (updateBean.totalPopupNums ?: 0) > updateDialogShowNum
        val hasUpdateTotalConfig = updateBean.totalPopupNums == 0
        //可弹窗次数未完，或者永久更新
        if (hasUpdateTotalConfig || hasTotalPopupNums || updateBean.upgradeMode == 2) {
            // A forced update, or a popupFrequency of 0, shows the dialog every time and leaves
            // the daily counters untouched.
            if (updateBean.popupFrequency == 0 || updateBean.upgradeMode == 2) {
                //每日更新 强制更新
                addPriorityDialog(AppUpdateUtil.getUpdateDialog(updateBean), 2147481647, true)
            } else {
                //每日更新 组内弹窗
                val isToday = TimeUtil.isToday(DataStoreManager.updateDialogLastShowTime)
                // Example: with popupFrequency 2 and one show already today, 1 < 2, so the dialog
                // shows and the count becomes 2. The next call compares 2 < 2, so nothing shows
                // until another day.
                if (isToday) {
                    //今天已经弹过 比较次数
                    val dayHasNum =
                        DataStoreManager.updateDialogDayShowNum < (updateBean.popupFrequency
                            ?: 0)
                    if (dayHasNum) {//可以弹窗
                        DataStoreManager.updateDialogDayShowNum++
                        addPriorityDialog(AppUpdateUtil.getUpdateDialog(updateBean), 2147481647, true)
                    }
                } else {//不是同一天，直接弹窗
                    //更新记录 (this show counted)
                    DataStoreManager.updateDialogDayShowNum = 1
                    // Stamping the time now makes later calls today take the counting branch
                    // above.
                    DataStoreManager.updateDialogLastShowTime = System.currentTimeMillis()
                    addPriorityDialog(AppUpdateUtil.getUpdateDialog(updateBean), 2147481647, true)
                }
            }

        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Confirming the dialog finishes every activity in the stack and then runs the quit task.
        val quitAppDialog = QuiteAppDialog.newInstance()
        quitAppDialog.setBtnCallBack {
            ActivityManager.finishAllActivity()
            // Outside this activity's scope, which ends with it.
            GlobalScope.launchMainCatch {
                quitAppTask()
            }
        }
        quitAppDialog.show()
    }

    override fun onChildResume() {
        super.onChildResume()
        if (DataStoreManager.isShowPermissionExplain
            && DataStoreManager.functionSwitchBean.app_agreement_dialog_switch == 1
        ) {
            // The explanation dialog is queued on every onChildResume while both flags hold.
            addPriorityDialog(PermissionExplainVirtualDialog(this), 2147480347)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //监听热启动
        MyApplication.instance.listenerSecondSplash()
        // Kept for initData, which opens this url after the update check unless the check reports
        // a forced update.
        holderUrl = intent?.getStringExtra("url")
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // 请求用户信息
        UserManager.requestUserInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra is written under this activity's TAG even when it is null.
        val extendParam = intent?.getStringExtra("extend_param")
        XThemeDataStoreManager.writeExtendParam(TAG, extendParam)
        val intentTabName = intent?.getStringExtra("tabName")
        // A refused tab leaves the current tab in place. The intent's url is still opened below
        // either way.
        if (checkLoginTab(intentTabName)) {
            tabName = intentTabName
            binding.bottomView.selectTab(tabName)
            switchTab()
            //跳转二层tab
            goToSecondTab(intent?.getStringExtra("secondTabPosition"))
        }
        intent?.getStringExtra("url")?.navigation()
    }

    override fun onResume() {
        super.onResume()
        // Allows one interstitial again for this resume.
        showInsertAd = true
        XthemeFetchLogUtils.checkIfMatchUser()
        // Brings the bar's highlight back in line with the pager when the two differ on return.
        if (binding.viewPager.currentItem != binding.bottomView.getCurrentPosition()) {
            binding.bottomView.selectTab(binding.viewPager.currentItem)
        }
        // launchWhenResumed suspends the block while the activity is paused. After the 100 ms
        // delay, onResumeCheck gets at most 5 seconds, and withTimeoutOrNull then cancels it and
        // discards the result.
        lifecycleScope.launchWhenResumed {
            delay(100)
            withTimeoutOrNull(5 * 1000) {
                onResumeCheck(this@MainActivity)
            }
        }
    }

    /**
     * Web tab hooks: when the page cannot go back itself, back is handled as on the main page.
     */
    inner class WebCallback : com.xy.xframework.web.WebCallback {
        override fun interceptBack(canBack: Boolean) {
            // When the page cannot go back itself, the same quit dialog as the back key is shown.
            if (!canBack) onBackPressed()
        }
    }

}
