/*
 * Holds a nullable double-ad show rate and a channels string. toString prints both inside braces,
 * and an unset value appears as null.
 */
package com.net.common.bean

import androidx.annotation.Keep

@Keep
class SplashAdConfig {
    //开屏双广告展示比例
    var doubleAdShowRate: Int? = null
    //开屏广告渠道
    var channels:String?=null

    override fun toString(): String {
        return "{doubleAdShowRate : " + doubleAdShowRate +" , channels : " + channels  + "}"
    }
}
