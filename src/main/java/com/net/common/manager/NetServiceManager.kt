/*
 * Gives lazily created API services and handles server error codes and request exceptions in one
 * place. apiService and apiCacheService are built by NetManager on first access. handleErrorCode
 * turns special codes into session actions, and handleException shows toasts that depend on the
 * current connectivity.
 */
package com.net.common.manager

import com.net.common.ext.getBoolean
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.ext.LiveEventBusKey
import com.net.common.network.Api
import com.xy.network.NetworkManager
import com.xy.network.watch.NetworkType
import com.hjq.toast.Toaster
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

object NetServiceManager {

    /** 是否发布版的debug模式 */
    var isReleaseDebug = DataStoreManager.releaseDebug

    /** 自定义域名接口连接 */
    private var customDomain = DataStoreManager.customDomain

    /** 是否是开发者模式 */
    private var isDeveloperModel = DataStoreManager.isDeveloperModel

    /** 接口域名：开发者工具设置的自定义域名，未设置时为正式域名 */
    fun getDomain(): String = DataStoreManager.customDomain.ifBlank { "https://api.example" }

    /** 创建API服务 单例 */
    val apiService: Api by lazy { NetManager.getApi() }

    /** 创建API服务 单例 */
    val apiCacheService: Api by lazy { NetManager.getApiCache() }

    /**
     * Returns true only for code 10010, after posting to the USER_ACCOUNT_DELETED bus. Codes 651
     * and 656 call show651Dialog but still return false, as do null and all other codes.
     */
    fun handleErrorCode(code: Int?, message: String? = null, trackData: String? = null): Boolean {
        if (code != null) {
            if (code == 651 || code == 656) {
                show651Dialog()
            } else if (code == 10010) {//账号已注销
                getBoolean(LiveEventBusKey.USER_ACCOUNT_DELETED).post(true)
                return true
            }
        }

        return false
    }

    fun handleException(throwable: Throwable, showToast: Boolean) {
        // Connection, HTTP and timeout failures get a generic message. The wording depends on
        // whether any network is present.
        if (throwable is HttpException ||
            throwable is ConnectException ||
            throwable is UnknownHostException ||
            throwable is TimeoutCancellationException
        ) {
            if (showToast) {
                if (NetworkManager.getCurrentNetworkType() == NetworkType.NONE) {
                    Toaster.show("当前网络不可用，请检查你的网络设置")
                } else {
                    Toaster.show("网络异常，请稍后重试～")
                }
            }
        } else {
            if (showToast) {
                // Every other throwable shows its own message.
                Toaster.show(throwable.message)
            }
        }
    }

    /**
     * The lock and the isBlackPeople flag together make quitLogin run once. The flag stays set, so
     * later calls return at once until something else clears it.
     */
    @Synchronized
    fun show651Dialog() {
        if (DataStoreManager.isBlackPeople) return
        DataStoreManager.isBlackPeople = true
        // After logout completes, the app navigates to the login route with userError set to
        // false.
        UserManager.quitLogin {
            "/app/LoginWechatActivity".withParams(
                "userError", false
            ).navigation()
        }
    }
}
