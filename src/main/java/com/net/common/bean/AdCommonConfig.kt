/*
 * Holds splash and interstitial ad settings as nullable fields that all start as null, so each
 * reader must choose its own fallback when a value is absent.
 */
package com.net.common.bean

class AdCommonConfig {
    var splashAdIntervalTimeByActive: Int? = null

    var splashAdRateByActive: Int? = null

    var splashAdRateByDoubleOpen: Int? = null

    /**
     * This is the only Long field here; the other interval, insertAdIntervalTime, is an Int.
     */
    var splashAdIntervalTimeByHotStart: Long? = null

    var insertAdRateByReceive: Int? = null

    var insertAdRateByNextLevel: Int? = null

    var insertAdRateByRedBagWithdrawal: Int? = null

    var insertAdRateByRedBagReward: Int? = null

    var insertAdRateByActive: Int? = null

    var insertAdRateByGiftReceive: Int? = null

    var insertAdIntervalTime: Int? = null

    var insertAdRateBySign7th: Int? = null
}
