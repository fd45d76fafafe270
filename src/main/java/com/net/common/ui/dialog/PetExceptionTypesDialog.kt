/*
 * Bottom sheet whose options are not bound one by one. initListener walks the root layout, and
 * every TextView inside each direct LinearLayoutCompat child becomes an option that reports its
 * own text to listener and then dismisses. closeImage dismisses without a callback.
 */
package com.net.common.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogExceptionTypeBinding
import com.xtheme.base.XThemeBaseViewModel
import com.xy.xframework.extensions.setSingleClick

class PetExceptionTypesDialog : MBBaseDialogFragment<DialogExceptionTypeBinding, XThemeBaseViewModel>() {

    /**
     * Receives the displayed text of the tapped option, so changing the layout text changes the
     * value delivered.
     */
    var listener: ((type: String) -> Unit)? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_exception_type

    override fun getAnimation() = R.style.popAnimation

    override fun initListener() {
        binding.apply {
            root.apply {
                // Requires the binding root to be a ViewGroup; otherwise this cast throws.
                var rootView = this as ViewGroup
                var indexLLay = 0
                while (indexLLay < rootView.childCount) {
                    var rootChildView = rootView.getChildAt(indexLLay)
                    // Only direct children of type LinearLayoutCompat are scanned. Other children
                    // and deeper nesting get no option handler.
                    if (rootChildView is LinearLayoutCompat) {
                        rootChildView.apply {
                            var indexTv = 0
                            while (indexTv < childCount) {
                                // Every child of such a row must be a TextView, or this cast
                                // throws during setup.
                                var tvTitle = getChildAt(indexTv) as TextView
                                tvTitle.setSingleClick {
                                    // The text is read when the click happens, so it reflects the
                                    // label at that moment.
                                    listener?.invoke((it as TextView).text.toString())
                                    dismissAllowingStateLoss()
                                }
                                indexTv ++
                            }
                        }
                    }
                    indexLLay ++
                }
            }

            closeImage.setSingleClick {

                dismissAllowingStateLoss()
            }
        }
    }

}
