/*
 * Hosts the main screen: a ViewPager2 with three fragments and three bottom tab areas that switch
 * pages, with each tab icon swapping between its selected and unselected drawable. initView shows
 * either the content or a network error layout, and builds the tabs only when the network is
 * available. The error layout's title bar retries that check. The current pager position resolves
 * the current fragment, and from it the page code. Update data from the view model becomes a
 * priority dialog, gated by total and per-day show counters kept in DataStoreManager. Back press
 * goes through an exit dialog, and onResume records the root layout's height once it is measured.
 */
package com.net.common.ui.majia

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityMainPetbetuBinding
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getInt
import com.net.common.ext.overScrollNeverMode
import com.net.common.manager.DataStoreManager
import com.net.common.manager.NotificationManager
import com.net.common.manager.UserManager
import com.net.common.ui.dialog.QuiteAppDialog
import com.net.common.ui.main.MainViewModel
import com.net.common.ui.mine.MineFragment
import com.net.common.util.AppTrafficStatsUtils
import com.net.common.util.AppUpdateUtil
import com.net.common.util.TimeUtil
import com.net.common.util.TrackUtil
import com.xtheme.base.XThemeBaseFragment
import com.xtheme.base.XThemeFragmentAdapter
import com.xtheme.ext.launchMainCatch
import com.xtheme.log.XthemeFetchLogUtils
import com.xtheme.manager.XThemePreloadWeb
import com.xy.common.base.XBaseConfig
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.networkAvailable
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.xframework.utils.SoftHideKeyBoardUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@Route(path = "/app/MainPetTuActivity")
class MainPetTuActivity : MBBaseActivity<ActivityMainPetbetuBinding, MainViewModel>() {

    /**
     * Filled only by initTab, in the order that the tab click indices 0, 1 and 2 expect. It stays
     * empty while the network error layout is shown, so getCurrentFragment returns null then.
     */
    private val fragmentTabList: MutableList<Fragment> = mutableListOf()
    //底部导航栏
    private val tabIcon: List<ImageView> by lazy {
        mutableListOf(
            binding.imgLeft,
            binding.imgCenter,
            binding.imgRight
        )
    }
    /**
     * Indexed by icon position in onPageSelected, so this list and tabUnSelect must keep the same
     * length and order as tabIcon.
     */
    private var tabSelected: List<Int> = mutableListOf(
        R.drawable.icon_tab_cwcl,
        R.drawable.icon_tab_xqjx,
        R.drawable.icon_tab_wd,
    )
    private var tabUnSelect: List<Int> = mutableListOf(
        R.drawable.icon_tab_cwcl_un,
        R.drawable.icon_tab_xqjx_un,
        R.drawable.icon_tab_wd_un,
    )

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.activity_main_petbetu
    override fun getPageName(): String {
            return "主页面"
        }

    override fun interceptFinish(): Boolean {
        return false
    }

    override fun showGayTheme(): Boolean {
        return false
    }

    override var baseSwitchForceUpdateConfig: Boolean = true

    private fun initData() {
        initTab()
    }

    /**
     * clear() comes first because the retry click can call this again, and adding without it would
     * stack duplicate fragments.
     */
    private fun initTab() {
        fragmentTabList.apply {
            clear()
            add(DogMeasure())
            add(DogTrainingFragment())
            add(MineFragment())
        }
        binding.viewPager.adapter = XThemeFragmentAdapter(this, fragmentTabList)
        // With three pages, a limit equal to the list size keeps every page created once the pager
        // is laid out, so switching tabs does not rebuild fragments.
        binding.viewPager.offscreenPageLimit = fragmentTabList.size
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.overScrollNeverMode()
    }

    override fun getCurrentFragment(): XThemeBaseFragment<*, *>? {
            try {
                val position = binding.viewPager.currentItem
                debugLog("getCurrentFragment position = $position, fragmentTabList.size = ${fragmentTabList.size}", TAG)
                // Returns null for an out-of-range position, for example position 0 while the list
                // is still empty. The as? also gives null if the fragment at that position is not
                // an XThemeBaseFragment.
                return if (position < 0 || position >= fragmentTabList.size) null else fragmentTabList[position] as? XThemeBaseFragment<*,*>
            } catch (e:Exception) {
                e.printStackTrace()
            }
            return null
        }

    override fun getPageCode(): String {
            val code = getCurrentFragment()?.getPageCode()
            debugLog("pageCode = $code", TAG)
            // Falls back to TAG when there is no current fragment or it returns a null code.
            return code?:TAG
        }

    override fun initListener() {
        super.initListener()
        // Passing false to setCurrentItem jumps to the page without the scroll animation.
        binding.clTabLeft.setOnClickListener {
            binding.viewPager.setCurrentItem(0, false)
        }
        binding.clTabCenter.setOnClickListener {
            binding.viewPager.setCurrentItem(1, false)
        }
        binding.clTabRight.setOnClickListener {
            binding.viewPager.setCurrentItem(2, false)
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For position 1, the center icon gets icon_tab_xqjx and the left and right icons
                // get their _un drawables.
                tabIcon.forEachIndexed { index, img ->
                    if (index == position) {
                        img.setImageResource(tabSelected[index])
                    } else {
                        img.setImageResource(tabUnSelect[index])
                    }
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        SoftHideKeyBoardUtil.assistActivity(this, 50.dpToPx())

        // Without a network, initData is skipped, so the pager has no adapter until the retry
        // below succeeds.
        if (networkAvailable(this)) {
            binding.netErrorBinding.layoutNetError.visibility = View.GONE
            binding.layoutRoot.visibility = View.VISIBLE
            initData()
        } else {
            binding.layoutRoot.visibility = View.GONE
            binding.netErrorBinding.layoutNetError.visibility = View.VISIBLE
        }
        binding.netErrorBinding.titleBar.setLeftClickListener {
            // If the network is still unavailable, the click does nothing and the error layout
            // stays visible.
            if (networkAvailable(this)) {
                binding.netErrorBinding.layoutNetError.visibility = View.GONE
                binding.layoutRoot.visibility = View.VISIBLE
                initData()
            }
        }

        //后台运行通知
        NotificationManager.notifyBackgroundRunning()

        //开发者模式开启网络流量监听
        if (XBaseConfig.isDev) {
            binding.tvTrafficStatsTips.visibility = View.VISIBLE
            AppTrafficStatsUtils.watchTextShow(lifecycleScope, binding.tvTrafficStatsTips)
        }

        // The event's value is ignored, and each event creates a new XThemePreloadWeb to preload.
        getInt(LiveEventBusKey.PRELOAD_WEB_VIEW).observe(this) {
            XThemePreloadWeb().preLoadWebView(this)
        }

        TrackUtil.packageShowInfo("资讯首页", "HomePage", "1")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.appUpdateData.observe(this) { bean ->
            val updateDialogShowNum =
                DataStoreManager.updateDialogShowMap[bean.id] ?: 0
            val totalPopupUsable = updateDialogShowNum < (bean.totalPopupNums ?: 0)
            // Passes when the total limit is 0, when this id's show count is below the limit, or
            // when upgradeMode is 2. A null limit is neither 0 nor usable, so it blocks unless
            // upgradeMode is 2. Example: with a limit of 3, a count of 2 passes and a count of 3
            // blocks.
            if (bean.totalPopupNums == 0 || totalPopupUsable || bean.upgradeMode == 2) {
                // A popupFrequency of 0, or upgradeMode 2, shows the dialog without reading or
                // changing the daily counters.
                if (bean.popupFrequency == 0 || bean.upgradeMode == 2) {
                    addPriorityDialog(
                        AppUpdateUtil.getUpdateDialog(bean), 2147481647,
                        isLoopShow = true
                    )
                } else {
                    // On a new day the daily counter restarts, counting this show.
                    if (!TimeUtil.isToday(DataStoreManager.updateDialogLastShowTime)) {
                        //不是当天（每天弹一次)，判断总次数
                        DataStoreManager.updateDialogDayShowNum = 1
                        DataStoreManager.updateDialogLastShowTime = System.currentTimeMillis()
                        addPriorityDialog(
                            AppUpdateUtil.getUpdateDialog(bean), 2147481647,
                            isLoopShow = true
                        )
                    } else if ((DataStoreManager.updateDialogDayShowNum < (bean.popupFrequency
                                ?: 0))
                    ) {
                        //当天弹过，判断每天弹的次数
                        DataStoreManager.updateDialogDayShowNum++
                        addPriorityDialog(
                            AppUpdateUtil.getUpdateDialog(bean), 2147481647,
                            isLoopShow = true
                        )
                    }
                }

            }
        }
    }

    /**
     * super is not called, so back never closes the screen directly; the app exits only through
     * the dialog's button callback.
     */
    override fun onBackPressed() {
        val quiteAppDialog = QuiteAppDialog.newInstance()
        quiteAppDialog.setBtnCallBack {
            ActivityManager.finishAllActivity()
            // exitApp runs 500 ms after finishAllActivity, outside this activity's scope, which
            // ends with it.
            GlobalScope.launchMainCatch {
                delay(500)
                ActivityManager.exitApp()
            }
        }
        quiteAppDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //状态栏深色主题
        StatusBarUtil.setStatusBarDarkTheme(this, true)

        //获取用户信息
        UserManager.requestUserInfo()
    }

    override fun onResume() {
        super.onResume()

        XthemeFetchLogUtils.checkIfMatchUser()

        // launchWhenResumed suspends this block while the activity is not resumed. It polls every
        // 100 ms for up to 5 s. If the height is still 0 at the timeout, viewHeight keeps its old
        // value. Each onResume starts another poll.
        lifecycleScope.launchWhenResumed {
            delay(100)
            withTimeoutOrNull(5_000) {
                while (binding.root.height == 0) {
                    delay(100)
                }
                //等待根布局完成测量后记录其高度
                viewHeight = binding.root.height
            }
        }

    }

}
