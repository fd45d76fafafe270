// Stand-in for the maker's xtheme SDK (com.xtheme.log): asks the server whether this user's logs
// are wanted and, if so, turns logcat logging on (XBaseConfig.isLogcatLog).
package com.xtheme.log

import com.xtheme.manager.XThemeApi
import com.xtheme.manager.XThemeManger
import com.xy.common.base.XBaseConfig
import com.xy.network.ext.request

object XthemeFetchLogUtils {

    fun checkIfMatchUser() {
        val userId = XThemeManger.proxy?.getUserId()
        val action = suspend { XThemeApi.service.logSwitch(userId) }
        action.request(isShowDialog = false, isShowToast = false) {
            if (it == true) XBaseConfig.isLogcatLog = true
        }
    }
}
