/*
 * Shows four article pages in a ViewPager2 and keeps four text tabs in step with the selected
 * page. initView fills fragmentList with four DogTrainArticleFragment instances, each given a
 * different "articleTypeWords" argument, and hands them to BasePagerAdapter. It then registers a
 * page-change callback that repaints the tabs. initListener makes each tab jump straight to its
 * page. Index i in fragmentList, the click listeners and tabText must all refer to the same page.
 */
package com.net.common.ui.majia

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ned.petmaster.R
import com.net.common.base.BasePagerAdapter
import com.net.common.base.MBBaseFragment
import com.net.common.databinding.FragmentDogTrainingBinding
import com.net.common.ext.overScrollNeverMode
import com.net.common.ui.main.MainViewModel

class DogTrainingFragment : MBBaseFragment<FragmentDogTrainingBinding, MainViewModel>() {
    /**
     * Cleared at the start of each build, so a second call to initArticleViewPager does not add a
     * second set of four pages.
     */
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    override val layoutId: Int = R.layout.fragment_dog_training

    override fun getPageName(): String = "训犬教学"

    /**
     * Kept so an earlier callback can be unregistered before a new one is added, and again in
     * onDestroy.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Order must match the page indices used by the click listeners and fragmentList: tab at index
     * i highlights when page i is selected. Read from the current binding, as the view can be made
     * again.
     */
    private val tabText
        get() = mutableListOf(
            binding.titleText,
            binding.tipText,
            binding.actionText,
            binding.subtitleText,
        )

    /**
     * Clicks only move the pager without animation; the tab highlight then follows from
     * onPageSelected, not from the click itself.
     */
    override fun initListener() {
        super.initListener()
        binding.titleText.setOnClickListener {
            binding.articleVP.setCurrentItem(0, false)
        }

        binding.tipText.setOnClickListener {
            binding.articleVP.setCurrentItem(1, false)
        }

        binding.actionText.setOnClickListener {
            binding.articleVP.setCurrentItem(2, false)
        }

        binding.subtitleText.setOnClickListener {
            binding.articleVP.setCurrentItem(3, false)
        }
    }

    override fun initView() {
        initArticleViewPager()
    }

    private fun initArticleViewPager() {
        fragmentList.clear()
        // Insert positions 0 to 3 must match the tab order in tabText and the indices in the click
        // listeners.
        fragmentList.add(0, DogTrainArticleFragment().apply {
            arguments = Bundle().apply {
                putString("articleTypeWords", "5")
            }
        })

        fragmentList.add(1, DogTrainArticleFragment().apply {
            arguments = Bundle().apply {
                putString("articleTypeWords", "6")
            }
        })

        fragmentList.add(2, DogTrainArticleFragment().apply {
            arguments = Bundle().apply {
                putString("articleTypeWords", "7")
            }
        })

        fragmentList.add(3, DogTrainArticleFragment().apply {
            arguments = Bundle().apply {
                putString("articleTypeWords", "8")
            }
        })

        val dogTrainArticleAdapter = BasePagerAdapter(this, fragmentList)
        binding.articleVP.adapter = dogTrainArticleAdapter
        // Unregistering before the field is replaced keeps a callback from an earlier build from
        // staying attached and repainting the tabs twice.
        onPageChangeCallback?.let {
            binding.articleVP.unregisterOnPageChangeCallback(it)
        }

        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                binding.articleVP.setCurrentItem(position, false)

                // Exactly one tab gets the filled background: for position 2, actionText is filled
                // and titleText, tipText and subtitleText get the outlined shape.
                for (index in tabText.indices) {
                    if (index == position) {
                        tabText[index].setBackgroundResource(com.ned.xtheme.R.drawable.shape_white_8)
                    } else {
                        tabText[index].setBackgroundResource(R.drawable.shape_stroke_white_8)
                    }
                }

            }
        }

        binding.articleVP.apply {
            // With four pages, a limit of 4 on each side keeps every page attached instead of
            // recreating it when the user switches tabs.
            offscreenPageLimit = 4
            onPageChangeCallback?.let { registerOnPageChangeCallback(it) }
            overScrollNeverMode()
        }


    }

    /**
     * Detaches the callback so the ViewPager2 no longer holds it after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        onPageChangeCallback?.let {
            binding.articleVP.unregisterOnPageChangeCallback(it)
        }
    }
}
