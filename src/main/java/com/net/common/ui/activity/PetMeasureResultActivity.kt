/*
 * Shows the result of a pet measurement on a screen reached through its route path. The title,
 * details, result code and dog size code come from intent extras and are read lazily the first
 * time initView uses them. The two texts are put into the layout, and the two codes choose the
 * face and size images. The action button posts a finish event on the event bus and then closes
 * the screen 300 ms later.
 */
package com.net.common.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetMeasureResultBinding
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getBoolean
import com.net.common.ui.main.MainViewModel
import com.ned.petmaster.R
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil

@Route(path = "/app/PetMeasureResultActivity")
class PetMeasureResultActivity : MBBaseActivity<ActivityPetMeasureResultBinding, MainViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_pet_measure_result
    override fun showTitleBar(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false
    private val titleExtra by lazy { intent.getStringExtra("title") }
    private val details by lazy { intent.getStringExtra("details") }
    private val resultType by lazy { intent.getStringExtra("resultType") }
    /**
     * A missing extra becomes an empty string, which matches neither "s" nor "m" and so shows the
     * large-dog image.
     */
    private val dogType by lazy {intent.getStringExtra("dogType") ?: "" }
    override fun initView() {
        super.initView()
        // A null extra leaves the text from the layout in place.
        titleExtra?.let { binding.resultText.text = it }
        details?.let { binding.resultText2.text = it }
        // "1" and "2" choose their own faces. Any other value, including a missing extra (null),
        // falls through to ic_face3.
        when(resultType) {
            "1" -> {
                binding.resultFaceView.setBackgroundResource(R.drawable.ic_face1)
            }
            "2" -> {
                binding.resultFaceView.setBackgroundResource(R.drawable.ic_face2)
            }
            else -> {
                binding.resultFaceView.setBackgroundResource(R.drawable.ic_face3)
            }
        }
        when(dogType) {
            "s" -> {
                binding.typeView.setBackgroundResource(R.drawable.dog_item_s)
            }
            "m" -> {
                binding.typeView.setBackgroundResource(R.drawable.dog_item_m)
            }
            else -> {
                binding.typeView.setBackgroundResource(R.drawable.dog_item_l)
            }
        }
        binding.backIcon.setSingleClick {
            finish()
        }
        binding.actionButton.setSingleClick {
            // Sends true under PET_MEASURE_FINISH for any observer of that key. The delayed finish
            // is posted through the root view, so it runs on the main thread 300 ms after the
            // event is posted.
            getBoolean(LiveEventBusKey.PET_MEASURE_FINISH).post(true)
            binding.root.postDelayed({
                finish()
            },300)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base activity's setup comes before the status bar
        // style is applied.
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }


}
