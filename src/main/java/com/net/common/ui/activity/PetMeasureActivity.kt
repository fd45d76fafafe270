/*
 * A screen takes a pet's sex, age and weight for a measurement given by the launch extras "id" and
 * "dogType", sends sex and weight to the server, and opens a result screen with the reply.
 * initView wires the sex toggle, the size image, input cleanup and blank-field fallbacks. The
 * chosen sex lives only in the two layouts' isSelected flags, which the submit handler reads.
 * onCreate closes the screen when either extra is missing, and a PET_MEASURE_FINISH event also
 * closes it.
 */
package com.net.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.widget.addTextChangedListener
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetMeasureBinding
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getBoolean
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.network.Request
import com.net.common.ui.main.MainViewModel
import com.net.common.util.KeyboardUtil
import com.xy.network.ext.request
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil
import com.hjq.toast.Toaster

@Route(path = "/app/PetMeasureActivity")
class PetMeasureActivity: MBBaseActivity<ActivityPetMeasureBinding, MainViewModel>() {

    /**
     * Both extras fall back to an empty string when absent, which the check in onCreate turns into
     * an error toast and finish.
     */
    private val id: String by lazy { intent.getStringExtra("id")?: "" }
    private val dogType: String by lazy { intent.getStringExtra("dogType")?: "" }

    override fun initView() {
        super.initView()
        binding.backIcon.setSingleClick {
            finish()
        }
        binding.boyLayout.setOnClickListener {
            // Tapping the option that is already selected does nothing, so its styling is not
            // applied again.
            if (binding.boyLayout.isSelected) return@setOnClickListener
            binding.boyLayout.isSelected = true
            binding.boyLayout.setBackgroundResource(R.drawable.shape_8db9ff_8)
            binding.girlLayout.background = null
            binding.girlLayout.isSelected = false
            binding.label1Text.setTextColor(Color.parseColor("#FFFFFF"))
            binding.label2Text.setTextColor(Color.parseColor("#333333"))
            binding.boyView.setBackgroundResource(R.drawable.measure_bs)
            binding.girlView.setBackgroundResource(R.drawable.measure_gn)
        }
        // This click runs only because the listener above is already set, so boy is selected by
        // default; moved above that line it would do nothing.
        binding.boyLayout.performClick()
        binding.girlLayout.setOnClickListener {
            if (binding.girlLayout.isSelected) return@setOnClickListener
            binding.girlLayout.isSelected = true
            binding.girlLayout.setBackgroundResource(R.drawable.shape_ff8dc2_8)
            binding.boyLayout.background = null
            binding.boyLayout.isSelected = false
            binding.label1Text.setTextColor(Color.parseColor("#333333"))
            binding.label2Text.setTextColor(Color.parseColor("#FFFFFF"))
            binding.boyView.setBackgroundResource(R.drawable.measure_bn)
            binding.girlView.setBackgroundResource(R.drawable.measure_gs)
        }
        // Any value other than "s" or "m", including an unknown letter, shows the large-dog image.
        when(dogType) {
            "s" -> binding.typeView.setBackgroundResource(R.drawable.dog_item_s)
            "m" -> binding.typeView.setBackgroundResource(R.drawable.dog_item_m)
            else -> binding.typeView.setBackgroundResource(R.drawable.dog_item_l)
        }
        binding.submitButton.setSingleClick {
            // Sex is sent as 1 for boy and 2 for girl.
            val sex = if (binding.boyLayout.isSelected) 1 else 2
            val weight = binding.editWeight.text.toString()

            // The button stays disabled until the error or success callback enables it again, so
            // repeated taps send no duplicate requests.
            binding.submitButton.isEnabled = false
            // A non-numeric id such as "abc" is passed as null, and the weight goes as the raw
            // field text.
            Request.getMeasureResult(id.toIntOrNull(), sex, weight).request(error = {
                binding.submitButton.isEnabled = true
                Toaster.show("服务异常, 请稍后再试")
            }) {
                binding.submitButton.isEnabled = true
                // A null result only shows a toast, and the user stays on this screen.
                if (it == null) Toaster.show("服务异常, 请稍后再试")
                else "/app/PetMeasureResultActivity".withParams(
                    "resultType" to it.resultType.toString(),
                    "title" to it.title.toString(),
                    "details" to it.details.toString(),
                    "dogType" to dogType
                ).navigation()
            }
        }
        // Any value posted under this key closes the screen while its lifecycle is active.
        getBoolean(LiveEventBusKey.PET_MEASURE_FINISH).observe(this) {
            finish()
        }

        // Drop a leading zero unless it starts a decimal such as "0."
        val afterTextChanged: (Editable?) -> Unit = {
            if (it != null && it.startsWith("0") && it.length > 1 && !it.startsWith("0.")) {
                // Removing a character inside afterTextChanged fires the listener again, so "005"
                // becomes "05" and then "5", while "0" and "0.5" stay as typed.
                it.delete(0, 1)
            }
        }
        binding.editAge.addTextChangedListener(afterTextChanged = afterTextChanged)
        binding.editWeight.addTextChangedListener(afterTextChanged = afterTextChanged)

        binding.ageLayout.setSingleClick {
            KeyboardUtil.showSoftInput(binding.editAge)
        }
        binding.weightLayout.setSingleClick {
            KeyboardUtil.showSoftInput(binding.editWeight)
            // The cursor is moved to the end now and again 200 ms later, so it still ends after
            // the text if the focus change moves it.
            binding.editWeight.setSelection(binding.editWeight.length())
            binding.editWeight.postDelayed({
                binding.editWeight.setSelection(binding.editWeight.length())
            }, 200)
        }
        // A field left blank falls back to "0" when it loses focus
        val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // One listener serves both fields, so the view tells which one lost focus, and
                // each check returns after it fills its field.
                if (v == binding.editAge && binding.editAge.text.isBlank()) {
                    binding.editAge.setText("0")
                    return@OnFocusChangeListener
                }
                if (v == binding.editWeight && binding.editWeight.text.isBlank()) {
                    binding.editWeight.setText("0")
                    return@OnFocusChangeListener
                }
            }
        }
        binding.editAge.onFocusChangeListener = onFocusChangeListener
        binding.editWeight.onFocusChangeListener = onFocusChangeListener
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pet_measure
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // Without both extras the screen shows an error and closes before any request can be made.
        if (id.isEmpty() || dogType.isEmpty()) {
            Toaster.show("参数错误")
            finish()
            return
        }
    }

}
