/*
 * Keeps one WeChat SDK handle and sets up Umeng sharing once the app secret is known. When the
 * secret is missing, it first fetches it from the server. Login sends an authorization request
 * through the same lazily registered handle.
 */
package com.net.common.util

import com.hjq.toast.Toaster
import com.net.common.MyApplication
import com.net.common.network.Request
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.PlatformConfig
import com.xy.network.ext.request
import java.util.UUID

object WechatUtil {

    var WX_APP_SECRET: String? = null

    /**
     * Guards initShare so the share platform config is applied only once.
     */
    private var initWxShare = false

    fun initShare() {
        if (!initWxShare) {
            PlatformConfig.setWeixin(
                "YOUR_WECHAT_APP_ID",
                WX_APP_SECRET
            )
            PlatformConfig.setWXFileProvider("com.ned.petmaster.fileProvider")
            initWxShare = true
        }
    }

    /**
     * Created and registered with the app id on first access, then reused for every call.
     */
    val iWxApi: IWXAPI by lazy {
        val api = WXAPIFactory.createWXAPI(MyApplication.instance, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api
    }

    @Synchronized
    fun init() {
        // Without a secret, share setup waits for the async config reply. That reply calls
        // initShare even if appSecret comes back null.
        if (WX_APP_SECRET.isNullOrEmpty()) {
            // 从服务端获取微信配置后再初始化分享
            Request.getWechatConfig().request(isShowDialog = false) {
                WX_APP_SECRET = it?.appSecret
                initShare()
            }
        } else {
            initShare()
        }
    }

    fun isWeChatInstalled(): Boolean {
        var isInstalled = iWxApi.isWXAppInstalled
        // Needs the app to be installed and its supported API value to be at or above 0x22000001.
        if (isInstalled && iWxApi.wxAppSupportAPI >= 0x22000001) {
            return true
        } else {
            return false
        }
    }


    fun login() {
        if (!iWxApi.isWXAppInstalled) {
            Toaster.show("您还未安装微信客户端！")
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            //自己随便定义，用于识别请求
            req.state = UUID.randomUUID().toString()
            //登录请求标识
            req.transaction = "login"
            iWxApi.sendReq(req)
        }
    }
}
