/*
 * Bottom-anchored dialog that offers WeChat friend and Moments targets and passes the chosen one
 * to ShareUtil. newInstance packs the URL, type, title and description into the fragment
 * arguments. initView reads them back into fields and builds the list, and the item click listener
 * later uses those fields to choose which ShareUtil call to make. The type decides which value
 * must be present: text needs a title, while the web, image and video types need a URL.
 */
package com.net.common.share

import android.os.Bundle
import android.view.Gravity
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.base.MBBaseViewModel
import com.net.common.databinding.DialogShareBinding
import com.net.common.ext.isNull
import com.net.common.util.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.xframework.extensions.setSingleClick
import com.hjq.toast.Toaster

class ShareDialog : MBBaseDialogFragment<DialogShareBinding, MBBaseViewModel>() {

    private var shareUrl: String? = null
    /**
     * This initial value is overwritten in initView before any click can read it.
     */
    private var shareType = SHARE_TYPE_IMAGE
    private var shareTitle: String? = null
    private var shareDesc: String? = null

    override fun initView() {
        binding.closeView.setSingleClick { dismissAllowingStateLoss() }
        val shareAdapter = ShareAdapter().apply {
            setList(
                mutableListOf(ShareItem(R.drawable.share_weixin, "微信好友", SHARE_MEDIA.WEIXIN),
                    ShareItem(R.drawable.share_weixin_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE))
            )
        }
        binding.recyclerView.adapter = shareAdapter
        shareUrl = arguments?.getString(SHARE_URL)
        // Falls back to text only when there are no arguments at all; a Bundle without the key
        // yields getInt's 0, which matches none of the branches, so a click just closes the
        // dialog.
        shareType = arguments?.getInt(SHARE_TYPE) ?: SHARE_TYPE_TEXT
        shareTitle = arguments?.getString(SHARE_TITLE)
        shareDesc = arguments?.getString(SHARE_DESC)
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            val shareItem = shareAdapter.getItem(position)
            // The dialog is dismissed before the checks, so an empty-value toast appears after it
            // is already gone and the user must reopen it to retry.
            dismissAllowingStateLoss()
            when (shareType) {
                SHARE_TYPE_TEXT -> {
                    if (shareTitle.isNull()) {
                        Toaster.show("分享文案为空")
                        return@setOnItemClickListener
                    }
                    // Text sharing sends only the title; shareUrl and shareDesc are ignored for
                    // this type.
                    ShareUtil.shareText(requireActivity(), shareItem.shareType, shareTitle)
                }
                SHARE_TYPE_WEB -> {
                    if (shareUrl.isNull()) {
                        Toaster.show("分享网页地址为空")
                        return@setOnItemClickListener
                    }
                    ShareUtil.shareWeb(requireActivity(), shareItem.shareType, shareUrl, shareTitle, shareDesc)
                }
                SHARE_TYPE_IMAGE -> {
                    if (shareUrl.isNull()) {
                        Toaster.show("分享图片地址为空")
                        return@setOnItemClickListener
                    }
                    ShareUtil.sharePic(requireActivity(), shareItem.shareType, shareUrl)
                }
                SHARE_TYPE_VIDEO -> {
                    if (shareUrl.isNull()) {
                        Toaster.show("分享视频地址为空")
                        return@setOnItemClickListener
                    }
                    ShareUtil.shareVideo(requireActivity(), shareItem.shareType, shareUrl, shareTitle, shareDesc)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_share

    override fun getGravity() = Gravity.BOTTOM

    override fun getAnimation() = R.style.popAnimation

    companion object {
        private const val SHARE_URL = "SHARE_URL"
        private const val SHARE_TYPE = "SHARE_TYPE"
        private const val SHARE_TITLE = "SHARE_TITLE"
        private const val SHARE_DESC = "SHARE_DESC"

        //纯文字分享
        const val SHARE_TYPE_TEXT = 1

        //纯网页分享
        const val SHARE_TYPE_WEB = 2

        //分享图片
        const val SHARE_TYPE_IMAGE = 3

        //分享视频
        const val SHARE_TYPE_VIDEO = 4

        /**
         * Every parameter has a default, so newInstance() alone gives an image share with no URL,
         * which only shows a toast on click.
         */
        fun newInstance(shareUrl: String? = null,shareType: Int = SHARE_TYPE_IMAGE,shareTitle: String? = null,shareDesc: String? = null) = ShareDialog().apply {
            arguments = Bundle().apply {
                putString(SHARE_URL, shareUrl)
                putInt(SHARE_TYPE, shareType)
                putString(SHARE_TITLE, shareTitle)
                putString(SHARE_DESC, shareDesc)
            }
        }
    }

}
