/*
 * Shows a full-screen level-up dialog for the DynamicDataBean passed in its arguments. It plays a
 * sound, fades in and pulses its views, and shows the bean's content text and cash amount. It
 * fetches the bean's titleImg into the pagLevel view, first as a Glide download and then, if that
 * fails, by loading straight from the URL. Tapping the button closes the dialog and routes to the
 * level page with the bean's level number.
 */
package com.net.petbetu.ui.level

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogLevelUpBinding
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.xtheme.base.setHtmlText
import com.xtheme.ext.addAnimationListener
import com.xtheme.ext.loadFile
import com.xtheme.ext.loadImage
import com.xtheme.ext.withContextMain
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View

@Route(path = "/app/LevelUpDialog")
class LevelUpDialog : MBBaseDialog<DialogLevelUpBinding>() {


    /**
     * Read lazily under the same "bean" key that newInstance writes. It is null when the dialog is
     * built without arguments, and every later bean?. use then yields null.
     */
    val bean by lazy {
        arguments?.getParcelable("bean") as DynamicDataBean?
    }

    /**
     * Downloads titleImg on the IO dispatcher with a blocking get() and a 5-second timeout. It
     * plays the file on the main thread, or hands over to loadPagTryAgain.
     */
    private fun loadLevelPag() {
        lifecycleScope.launchCatch {
            val downloadImageFile = withContext(Dispatchers.IO) {
                context?.let {
                    Glide.with(it).downloadOnly().load(bean?.titleImg)
                        .timeout(5*1000)
                        .addListener(
                            object : RequestListener<File> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<File>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    debugLog(" 加载失败原因 = " + e?.message, "@@@ LevelUpDialog")
                                    e?.printStackTrace()
                                    // Glide's get() throws after a failed load, so the code after
                                    // it never runs. The fallback has to start here.
                                    loadPagTryAgain()
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: File?,
                                    model: Any?,
                                    target: Target<File>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets the downloaded file pass on to get().
                                    return false
                                }

                            },
                        )
                        .submit().get()
                }
            }
            // A null context or a missing file also falls back to loading by URL.
            if (downloadImageFile != null && downloadImageFile.exists()) {
                withContextMain {
                    binding.pagLevel.loadFile(downloadImageFile.absolutePath, 1, -1, true)
                }
            } else {
                loadPagTryAgain()
            }
        }
    }

    /**
     * Loads titleImg by URL. If the callback reports neither a file nor a message, it tries once
     * more without a callback, so there is at most one extra attempt.
     */
    fun loadPagTryAgain() {
        lifecycleScope.launchCatch {
            withContextMain {
                binding.pagLevel.loadImage(
                    bean?.titleImg,
                    1,
                    -1,
                    true,
                    ) { pagFile, message ->
                    if (pagFile == null && message.isNull()) {
                        debugLog(" PAGView  加载失败 重试一次", "@@@ LevelUpDialog")
                        binding.pagLevel.loadImage(
                            bean?.titleImg,
                            1,
                            -1,
                            true,
                        )
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // The sound is timed to start 3000 ms after the dialog opens.
        SoundUtil.playSound(requireActivity(), R.raw.level_up, delay = 3000)

        loadLevelPag()

        // When an animation ends, it jumps back to 0.2 progress instead of stopping on its last
        // frame.
        binding.pagLevel.addAnimationListener(onEnd = {
            binding.pagLevel.setProgress(0.2)
        })
        binding.pagMain.addAnimationListener(onEnd = {
            binding.pagMain.setProgress(0.2)
        })

        // These views must be hidden before the fade-ins below, or they would flash at full
        // opacity first.
        mutableListOf<View>(binding.tvInfo, binding.llInfo, binding.clBtn).forEach {
            it.alpha = 0f
        }
        binding.tvInfo.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        binding.llInfo.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        // The button fades in over 750 ms, later than the text's 500 ms, and also pulses forever
        // between scale 0.9 and 1.1 on a 1000 ms cycle.
        binding.clBtn.animate().alpha(1f).setStartDelay(250).setDuration(750).start()

        AnimatorUtil.scaleAnimForever(binding.clBtn, 0.9f, 1.1f, 0.9f, 1000).start()

        binding.tvInfo.setHtmlText(bean?.content)
        binding.tvStroke.text = "${bean?.cashAmount.format2F()}元"

        binding.clBtn.setSingleClick {
            // The dialog is dismissed before navigation. The level page gets itemId "2" and the
            // user level, which falls back to "0" when the bean or its level is null.
            dismissAllowingStateLoss()
            "/app/LevelDialog".withParams("itemId", "2")
                .withParams("userLevel", (bean?.levelNumber ?: "0"))
                .navigation()
        }
    }

    companion object {
        /**
         * Puts the bean under "bean", the only key that the lazy property reads.
         */
        fun newInstance(bean: DynamicDataBean): LevelUpDialog {
            val args = Bundle()
            args.putParcelable("bean", bean)
            val fragment = LevelUpDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Not cancelable, so the button is the only way out of the dialog.
     */
    override fun cancelable(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "等级升级弹窗"
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_level_up
    }


    /**
     * Fills the whole screen height.
     */
    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
