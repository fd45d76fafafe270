/*
 * Two-page onboarding carousel that goGoMain opens while DataStoreManager.needShowSplashGuide is
 * true. Pages are drawable resource ids bound into a BannerViewPager. A page-change callback moves
 * the two indicator images and shows the button that leads to the main screen only on the second
 * page. onResume clears the flag, so later launches skip this screen.
 */
package com.net.common.ui.splash

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivitySplashGuideBinding
import com.net.common.ext.navigation
import com.net.common.manager.DataStoreManager
import com.net.common.ui.main.MainViewModel
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

@Route(path = "/app/SplashGuideActivity")
class SplashGuideActivity :
    MBBaseActivity<ActivitySplashGuideBinding, MainViewModel>() {

    /**
     * Assigned in initView; initListener uses it and relies on initView having run first.
     */
    private lateinit var guideBanner: BannerViewPager<Int>

    override fun getLayoutId(): Int = R.layout.activity_splash_guide
    override fun getPageName(): String = "开屏引导页"
    override fun fitsSystemWindows(): Boolean = false
    override fun showTitleBar(): Boolean = false
    override fun interceptFinish(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    open override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarDarkTheme(this, false)

        // The banner is typed as Int because each page's data is a drawable resource id.
        guideBanner =  binding.bannerGuide as BannerViewPager<Int>
        guideBanner.setAdapter(object : BaseBannerAdapter<Int>() {
            override fun bindData(
                holder: BaseViewHolder<Int>?,
                data: Int?,
                position: Int,
                pageSize: Int
            ) {
                // A page whose data or holder is null is left unbound.
                data?.let {
                    holder?.let {
                        val imgGuide = holder.findViewById<ImageView>(R.id.imageGuide)
                        imgGuide?.setImageResource(data)
                    }
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_splash_guide_banner
            }
        })

        // The adapter is set before create(). The pages are supplied afterwards in order, so
        // position 0 shows step one and position 1 shows step two.
        guideBanner.create()
        val resourcesList = mutableListOf<Int>()
        resourcesList.add(R.drawable.guide_step_one)
        resourcesList.add(R.drawable.guide_step_two)
        guideBanner.refreshData(resourcesList)
    }

    override fun initListener() {
        super.initListener()
        guideBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 marks the left indicator and hides the button. Every other position,
                // which with two pages means only position 1, marks the right indicator and shows
                // the button.
                if (position == 0) {
                    binding.imgGuideLeft.setImageResource(R.drawable.shape_guide_step_sl)
                    binding.imgGuideRight.setImageResource(R.drawable.shape_guide_step_un)
                    binding.tvJumpMain.visibility = View.GONE
                }else {
                    binding.imgGuideLeft.setImageResource(R.drawable.shape_guide_step_un)
                    binding.imgGuideRight.setImageResource(R.drawable.shape_guide_step_sl)
                    binding.tvJumpMain.visibility = View.VISIBLE
                }
            }
        })

        // The guide finishes after starting the main route so that it is not left in the back
        // stack.
        binding.tvJumpMain.setSingleClick {
            "/app/MainPetTuActivity".navigation()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared as soon as the guide is visible, even if the user leaves without
        // pressing the button, so the guide is shown at most once.
        DataStoreManager.needShowSplashGuide = false
    }

}
