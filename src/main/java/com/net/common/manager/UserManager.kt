/*
 * Keeps the current user's profile in a process-wide singleton, with three layers: an in-memory
 * copy, a JSON string in a cache store, and a LiveData for observers. Reading userInfo returns the
 * memory copy first. Failing that, it parses the stored JSON, and otherwise it caches an empty
 * UserInfo, so the getter never returns null. The login, VIP and WeChat flags all read through
 * that getter. Logout and profile refresh requests pass their results to updateUserInfo, which
 * replaces the memory copy, persists only users with a nonzero id and publishes to the LiveData.
 */
package com.net.common.manager

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.net.common.bean.UserInfo
import com.net.common.ext.isMainThread
import com.net.common.network.Request
import com.xy.analytics.sdk.AnalysisManager
import com.xy.common.dataStore.CacheStore
import com.xy.netlog.NetLogManager
import com.xy.network.ext.request
import com.xy.track.TrackManager

object UserManager {
    private const val USER_INFO = "UserInfo"

    private val dataStore by lazy { createCacheStore() }

    val userInfoLiveData = MutableLiveData<UserInfo>()

    private var cacheUserInfo: UserInfo? = null
        private set

    /**
     * The getter is synchronized, so concurrent first reads don't each parse the stored JSON and
     * overwrite the cached copy.
     */
    @get:Synchronized
    val userInfo: UserInfo get() {
        if (cacheUserInfo != null) return cacheUserInfo!!

        dataStore.readString(USER_INFO)?.also { string ->
            Gson().fromJson(string, UserInfo::class.java)?.let { user ->
                cacheUserInfo = user
                // The LiveData is seeded only when it is still empty, so a value already pushed by
                // updateUserInfo is not replaced by the stored copy.
                if (userInfoLiveData.value == null) {
                    // LiveData.setValue must run on the main thread, so other threads use
                    // postValue instead.
                    if (isMainThread()) {
                        userInfoLiveData.value = user
                    } else {
                        userInfoLiveData.postValue(user)
                    }
                }
            }
        }
        // When nothing is stored or parsing yields null, an empty UserInfo is cached, and later
        // reads skip the store until updateUserInfo replaces it.
        if (cacheUserInfo == null) cacheUserInfo = UserInfo()
        return cacheUserInfo!!
    }

    val userID: String
        get() {
            return userInfo.id.toString()
        }

    val userToken: String
        get() {
            return userInfo.uaToken?:""
        }

    // 当前用户是否绑定微信
    // 需有微信 openId 或 unionId，且 loginType 不为 99
    val isBindWechat: Boolean
        get() {
            val userInfo = this.userInfo
            return (!userInfo.wechatOpenId.isNullOrEmpty() || !userInfo.wechatUnionId.isNullOrEmpty())
                    &&  userInfo.loginType != 99
        }

    // 是否登录了
    val isLogin: Boolean
        get() {
            // Login is judged solely by a nonzero id, and updateUserInfo persists only such users.
            return userInfo.id !=0L
        }

    //当前用户是否绑定手机或者微信，这是一个有效登录
    val isUserBindAccount: Boolean
        get() = userInfo.loginType != 99

    // 是否是会员身份
    val isVipMember: Boolean
        get() {
            return userInfo.memberFlag==1
        }

    // 退出登录
    fun quitLogin(callBack: (() -> Unit)? = null) {
        // Sends the logout request without a dialog. After the response it refreshes
        // UserDataStoreManager and logs the logout. If the server returns a user, that user
        // becomes the current one and its id goes to analytics. The callback runs after the
        // response whether or not a user came back.
        Request.userLoginOut().request(isShowDialog = false) { user ->
            UserDataStoreManager.update()
            TrackManager.logoutTrack()
           user?.run {
               updateUserInfo(this)
               AnalysisManager.getInstance().updateUserId(id.toString())
           }
            callBack?.invoke()
        }
    }

    /**
     * Fetches the profile only when logged in, otherwise the callback gets null at once. On a
     * request error it also gets null. On success it receives the server result even when
     * saveUserInfo is false.
     */
    fun requestUserInfo(saveUserInfo: Boolean = true, notifyCocos: Boolean = true, callBack: ((userInfo: UserInfo?) -> Unit)? = null) {
        if (isLogin) {
            Request.getUserInfo()
                .request(error = { callBack?.invoke(null) }) { userInfo ->
                    userInfo?.let {
                        if (saveUserInfo) updateUserInfo(it)
                        if (notifyCocos) WebEventManager.refreshCocosUser()
                    }
                    callBack?.invoke(userInfo)
                }
        } else {
            callBack?.invoke(null)
        }
    }

    fun updateUserInfo(user: UserInfo?) {
        if (user == null) return
        cacheUserInfo = user
        // A zero-id user replaces only the memory copy and leaves whatever JSON is already stored
        // untouched.
        if (user.id != 0L) {
            val json = Gson().toJson(user)
            dataStore.write(USER_INFO, json)
        }
        if (isMainThread()) {
            userInfoLiveData.value = user
        } else {
            userInfoLiveData.postValue(user)
        }
        // userID reads back through the getter, which now returns the user just cached.
        NetLogManager.updateUserId(userID)
    }
}
