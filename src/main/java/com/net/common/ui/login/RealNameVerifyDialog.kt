/*
 * Collects a real name and an ID number, checks them locally, and submits them through the
 * dialog's LoginViewModel. The view model answers on realNameVerifyData, observed in
 * initViewObservable. A true value runs the callback stored by verifyCallBack and dismisses the
 * dialog. verifyCallBack returns the dialog itself, so callers can set the callback and show it in
 * one chain. The close icon is the explicit way out.
 */
package com.net.common.ui.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogRealNameVerifyBinding
import com.xy.xframework.extensions.setSingleClick
import com.hjq.toast.Toaster

/*
* 实名认证
* */
class RealNameVerifyDialog :
    MBBaseDialogFragment<DialogRealNameVerifyBinding, LoginViewModel>() {

    /**
     * Holds the values last sent to realNameVerify. They are written only after every check has
     * passed.
     */
    private var inputName: String? = ""
    private var inputCardNum: String? = ""

    /**
     * Runs once for each true result, just before the dismissal. If it is null, success only
     * closes the dialog.
     */
    var block: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_real_name_verify

    override fun initListener() {
        binding.tvVerifySure.setSingleClick {
            // Checks run in order: name, then number, then length. A failing check only shows a
            // toast and returns, so no request is sent.
            if (TextUtils.isEmpty(binding.edRealName.text.toString())){
                Toaster.show("请输入姓名")
                return@setSingleClick
            }
            if (TextUtils.isEmpty(binding.edRealNum.text.toString())){
                Toaster.show("请输入身份证号码")
                return@setSingleClick
            }

            // The number's length is compared only against 18 as a minimum, so a 17-character
            // entry stops here and a longer one continues.
            if (binding.edRealNum.text.length < 18){
                Toaster.show("身份证长度必须为18位")
                return@setSingleClick
            }
            inputName = binding.edRealName.text.toString()
            inputCardNum = binding.edRealNum.text.toString()
            // No result is returned here. The outcome arrives later through realNameVerifyData.
            viewModelDialog.realNameVerify(inputName,inputCardNum)
        }
        //姓名输入框
        binding.edRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        //身份证号输入框
        binding.edRealNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.imgCloseVerify.setSingleClick {
            dismissAllowingStateLoss()
        }
    }
    override fun cancelable(): Boolean = false

    override fun initView() {
        super.initView()
        binding.edRealName.requestFocus()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModelDialog.realNameVerifyData.observe(this) {
            // The dialog stays open for a false or null result, so the user can edit the fields
            // and submit again.
            if (it == true) {
                block?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Stores the callback and returns this dialog, so the call can be chained before showing it.
     */
    fun verifyCallBack(block: () -> Unit): RealNameVerifyDialog {
        this.block = block
        return this
    }
}
