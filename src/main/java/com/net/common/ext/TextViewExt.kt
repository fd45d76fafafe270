/*
 * Extensions that fill a TextView with rotating text, rich linked text or animated numbers.
 * carouselText shows the first entry, then keeps an interval Job in the view's tag so that a later
 * call can cancel the earlier rotation first. The JSON overload of setStringLink handles empty and
 * plain strings itself. It parses JSON objects into StringLink for the other overload, which
 * substitutes placeholders, adds color, size and click spans and installs LinkMovementMethod. Both
 * startNumberDanceAnimation overloads run a 500 ms accelerating ValueAnimator and write each
 * frame's value as the text.
 */
package com.net.common.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.net.common.bean.StringLink
import com.net.common.manager.RouterManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.TimeUtil
import com.xtheme.util.ColorUtil

import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 给TextView设置一个轮播动画
 * @param list 需要轮播的字符数组
 * @param delayTime 轮播间隔时间
 */
fun TextView.carouselText(
    scope: CoroutineScope,
    delayTime: Long,
    list: List<String>?,
    onChange: ((Int) -> Unit)? = null
) {
    // Cancelling first means a new list, an empty list or a single item each stops any earlier
    // rotation. A tag that is not a Job is ignored here and is overwritten when a new interval
    // starts.
    val oldJob = this.tag as? Job
    oldJob?.cancel()
    if (list.isNullOrEmpty()) return
    text = list[0]  //设置默认展示
    visibility = View.VISIBLE
    // Rotation starts from the second entry because the first is already shown; with three items
    // the text goes 0, 1, 2, 0, 1 and so on.
    var index = 1;
    if (list.size == 1) return //只有一个直接展示第一个就行,不需要轮播了
    // Half the view's current height. Before layout the height is 0, so both slide offsets become
    // 0 and the entries swap without moving.
    val translatetion: Float = this.height.toFloat() / 2  //需要偏移的高度
    // The delayTime plus 600 ms covers the two 300 ms animations that each tick plays back to
    // back.
    this.tag = TimeUtil.interval(delayTime + 600, {
        AnimatorUtil.playTransAlphaAnim(
            this, 0F, -translatetion, 1F, 0F, 300,
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    //上移消失后切换到下一条，再从下方移入
                    text = list[index]
                    // onChange receives the index of the entry just shown before index advances;
                    // the modulo wraps it to 0 after the last entry.
                    onChange?.invoke(index)
                    index = (index + 1) % list.size
                    AnimatorUtil.playTransAlphaAnim(
                        this@carouselText, translatetion, 0F, 0F, 1F, 300, null
                    ).start()
                }
            }
        ).start()
    }, scope)
}

/**
 * 为类型TextView设置spannable文字
 */
fun TextView.setStringLink(
    stringLink: StringLink,
    preSpanStr: SpannableStringBuilder? = null,
    appendSpanStr: SpannableStringBuilder? = null,
    callback: ((String) -> Unit)? = null
) {
    try {
        // The text may hold the two-character sequence backslash-n, which becomes a real line
        // break before placeholders are replaced.
        var text = stringLink.text?.replace("\\n", "\n")
        // Each link whose tag and content are both set has every occurrence of its tag replaced by
        // its content, so the styled words are present in the final text.
        stringLink.appContentLinkResVoList?.forEach {
            if (it.tag != null && it.content != null) {
                text = text?.replace(it.tag!!, it.content!!)
            }
        }
        var spanStr = SpannableStringBuilder(text)
        if (text != null) stringLink.appContentLinkResVoList?.forEach { link ->
            val content = link.content
            content?.let {
                // Only the first occurrence of the content is styled, and content not found is
                // skipped. Example: in "Read the terms", content "terms" spans 9 to 14.
                val index = text!!.indexOf(content)
                if (index == -1) return@forEach
                val endIndex = index + content.length
                if (!link.color.isNullOrEmpty()) {
                    spanStr.setSpan(
                        ForegroundColorSpan(ColorUtil.parseColor(link.color)),
                        index,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // AbsoluteSizeSpan gets dip true, so size is read as density-independent pixels. A
                // size of zero or less adds no span.
                link.size?.run {
                    if (link.size!! > 0) {
                        spanStr.setSpan(
                            AbsoluteSizeSpan(link.size!!, true),
                            index,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                if (!link.link.isNullOrEmpty()) {
                    // A click routes the link string through RouterManager, then reports the
                    // link's content, or an empty string, to the callback. updateDrawState removes
                    // the default underline.
                    spanStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            link.link?.let {
                                RouterManager.routerPare(it)
                                callback?.invoke(link.content ?: "")
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // append changes preSpanStr in place and returns it, so the caller's builder ends up
        // holding prefix plus linked text and becomes the displayed object.
        if (preSpanStr != null) spanStr = preSpanStr.append(spanStr)
        if (appendSpanStr != null) spanStr.append(appendSpanStr)
        // ClickableSpan clicks only fire with LinkMovementMethod, and the transparent highlight
        // hides the tap highlight on links.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spanStr)
        highlightColor = Color.TRANSPARENT
    } catch (e: Exception) {
        // Any failure while building the spans is only logged.
        e.printStackTrace()
    }
}

fun TextView.setStringLink(
    linkJson: String?,
    preSpanStr: SpannableStringBuilder? = null,
    appendSpanStr: SpannableStringBuilder? = null,
    callback: ((String) -> Unit)? = null
) {
    if (linkJson.isNullOrEmpty()) {
        text = ""; return
    }
    // Text that does not start with an opening brace after trimming is shown as it is, without the
    // backslash-n conversion.
    if (!linkJson.trim().toString().startsWith("{")) {
        text = linkJson; return
    }
    try {
        val stringLink = JSON.parseObject(linkJson, StringLink::class.java)
        // A parsed object goes to the StringLink overload. A parse failure or a null result falls
        // through to plain-text display.
        if (stringLink != null) {
            setStringLink(stringLink, preSpanStr, appendSpanStr, callback)
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The fallback converts backslash-n to line breaks and appends appendSpanStr only when it has
    // non-blank content.
    var str = SpannableStringBuilder(linkJson.replace("\\n", "\n"))
    if (appendSpanStr != null && !appendSpanStr.isBlank()) str.append(appendSpanStr)
    text = str
}

/**
 * 整形数字跳动
 */
fun TextView.startNumberDanceAnimation(start: Int, end: Int) {
    val animator = ValueAnimator.ofInt(start, end).setDuration(500)
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener {
        text = (it.animatedValue ?: 0).toString()
    }
    animator.start()
}

/**
 * 浮点型数字跳动
 */
fun TextView.startNumberDanceAnimation(start: Float, end: Float) {
    // An end of 0, or a start equal to end, skips the animation and shows the coinFormat text of
    // end directly.
    if (end != 0f && start != end) {
        // The decimal places follow the coinFormat output of end: no fraction uses "0", one digit
        // uses "0.0" and two or more use "0.00". For example, "12.5" gives frames such as 8.3,
        // then 12.5.
        val decimalLength = end.toString().coinFormat().split(".")
        var format: DecimalFormat = DecimalFormat("0")
        if (decimalLength.size > 1) {
            val length: Int = decimalLength[1].length
            if (length == 1) {
                format = DecimalFormat("0.0")
            } else if (length > 1) {
                format = DecimalFormat("0.00")
            }
        }
        val animator = ValueAnimator.ofFloat(start, end).setDuration(500)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            text = format.format(it.animatedValue ?: 0)
        }
        animator.start()
    } else {
        text = end.toString().coinFormat()
    }
}
