/*
 * Supplies the app's own uid as a no-argument function object.
 */
package com.net.common.util

import com.net.common.MyApplication

object AppTrafficStatsUidProvider: () -> Int {

    /**
     * 获取当前应用的uid
     */
    override fun invoke(): Int {
        return MyApplication.instance.applicationInfo.uid
    }

}
