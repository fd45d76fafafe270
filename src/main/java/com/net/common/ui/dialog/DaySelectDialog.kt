/*
 * Bottom-anchored dialog fragment holding a linked year-month-day wheel picker. initView reads an
 * optional range and a default date from the arguments, then sets the picker's range, starting
 * value and styling. The confirm button formats the selected date two ways and hands both to
 * listener before closing, and cancel only closes. Arguments must be in place before initView runs
 * for a custom range or default to take effect.
 */
package com.net.common.ui.dialog

import android.view.Gravity
import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogBirthdateSelectBinding
import com.net.common.util.TimeUtil
import com.xtheme.base.XThemeBaseViewModel
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.resourceColor
import com.xy.xframework.extensions.setSingleClick
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter

class DaySelectDialog : MBBaseDialogFragment<DialogBirthdateSelectBinding, XThemeBaseViewModel>() {
    private var mStartValue: DateEntity? = null
    private var mEndValue: DateEntity? = null
    /**
     * Starts as today, so the picker has a starting value even when no defaultValue argument is
     * supplied.
     */
    private var mDefaultValue: DateEntity = DateEntity.today()
    var listener: ((value: String, display: String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_birthdate_select
    }

    override fun getAnimation(): Int {
        return R.style.popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        super.initView()
        // The keys startValue, endValue and defaultValue hold Serializable DateEntity values.
        // Start and end use a plain cast, so a value of another type under those keys throws.
        // defaultValue uses a safe cast and keeps today when the key is missing or holds another
        // type.
        arguments?.let {
            mStartValue = it.getSerializable("startValue") as DateEntity?
            mEndValue = it.getSerializable("endValue") as DateEntity?
            mDefaultValue = it.getSerializable("defaultValue") as? DateEntity ?: mDefaultValue
        }
        binding.apply {
            btnCancel.visibility = View.VISIBLE
            btnConfirm.visibility = View.VISIBLE

            val today = DateEntity.today()
            // 设置年月日联动
            wheelLayout.apply {
                setDateMode(0)
                setDateFormatter(UnitDateFormatter())
                val startValue = mStartValue
                val endValue = mEndValue
                // A custom range applies only when both ends are given. Otherwise the range runs
                // from January 1 seventy years back up to today, so with current year Y the
                // earliest selectable year is Y minus 70.
                if (null != startValue && null != endValue) {
                    setRange(startValue, endValue)
                } else {
                    setRange(
                        DateEntity.target(today.year - 70, 1, 1),
                        DateEntity.target(today.year, today.month, today.day)
                    )
                }
                if (mDefaultValue != null) {
                    setDefaultValue(mDefaultValue)
                } else {
                    setDefaultValue(DateEntity.target(today.year - 30, today.month, today.day))
                }
                setIndicatorEnabled(true) //设置显示中心指示器
                setAtmosphericEnabled(true)
                setVisibleItemCount(7) //设置可见的条目数
                setIndicatorColor(R.color.color_707070_5.resourceColor())
                setIndicatorSize(0.55f.dpToPx(context))
                setSelectedTextColor(com.ned.pay.R.color.color_333333.resourceColor())
                setTextColor(com.ned.pay.R.color.color_999999.resourceColor())
                // Sizes are given in sp and scaled to pixels. For example, with scaledDensity 3,
                // 16 becomes 48 px and the selected 18 becomes 54 px.
                setTextSize(16 * resources.displayMetrics.scaledDensity)
                setSelectedTextSize(18 * resources.displayMetrics.scaledDensity)
                setSelectedTextBold(true)
                setResetWhenLinkage(false)
            }
        }
    }

    override fun initListener() {
        binding.apply {
            // 确定按钮
            btnConfirm.setSingleClick {
                // The value joins year, month and day with hyphens. The display string puts the 年,
                // 月 and 日 unit characters after each part. Both pass month and day through
                // TimeUtil.fixNum, and the listener receives them before the dialog closes.
                val startTime = "${wheelLayout.selectedYear}-${
                    TimeUtil.fixNum(wheelLayout.selectedMonth)
                }-${TimeUtil.fixNum(wheelLayout.selectedDay)}"
                val strTime = "${wheelLayout.selectedYear}年${
                    TimeUtil.fixNum(wheelLayout.selectedMonth)
                }月${TimeUtil.fixNum(wheelLayout.selectedDay)}日"
                listener?.invoke(startTime, strTime)
                dismissAllowingStateLoss()
            }
            // 取消按钮
            btnCancel.setSingleClick {
                dismissAllowingStateLoss()
            }
        }
    }
}
