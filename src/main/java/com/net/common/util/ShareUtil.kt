/*
 * Each share method builds a ShareAction for the given Activity and one SHARE_MEDIA platform,
 * attaches one kind of content and calls share(). The content is plain text, a UMWeb link, a
 * UMImage or a UMVideo. All four methods report to the same listener, whose start callback does
 * nothing and whose other callbacks each show a fixed toast.
 */
package com.net.common.util

import android.app.Activity
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

/**
 * Shares through Umeng to one platform; the outcome is shown as a toast.
 */
object ShareUtil {

    /**
     * One listener object serves every share and holds no per-share state, so toasts from
     * overlapping shares cannot be told apart.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            Toaster.show("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            Toaster.show("分享失败")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            Toaster.show("分享取消")
        }
    }

    fun shareText(activity: Activity, type: SHARE_MEDIA, text: String?) {
        ShareAction(activity)
            .setPlatform(type)
            .withText(text)
            .setCallback(shareListener)
            .share()
    }

    fun shareWeb(activity: Activity, type: SHARE_MEDIA, url: String?, title: String?, desc: String?) {
        // url, title and desc are passed to UMWeb as given, nulls included.
        val web = UMWeb(url)
        web.setTitle(title)
        web.setDescription(desc)
        ShareAction(activity)
            .setPlatform(type)
            .withMedia(web)
            .setCallback(shareListener)
            .share()
    }

    fun sharePic(activity: Activity, type: SHARE_MEDIA, url: String?) {
        ShareAction(activity)
            .setPlatform(type)
            .withMedia(UMImage(activity, url))
            .setCallback(shareListener)
            .share()
    }

    fun shareVideo(activity: Activity, type: SHARE_MEDIA, url: String?, title: String?, desc: String?) {
        // Built the same way as shareWeb, but wrapped in UMVideo.
        val video = UMVideo(url)
        video.setTitle(title)
        video.setDescription(desc)
        ShareAction(activity)
            .setPlatform(type)
            .withMedia(video)
            .setCallback(shareListener)
            .share()
    }
}
