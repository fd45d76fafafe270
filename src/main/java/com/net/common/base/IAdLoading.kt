/*
 * Contract a host screen implements so ad code can show and hide its loading UI.
 */
package com.net.common.base

/**
 * Loading shown while an ad is requested. loadingType "2" is the reward-ad progress dialog, any
 * other value the plain loading view.
 */
interface IAdLoading {
    fun showAdLoading(loadingType: String?)

    fun dismissAdLoading(loadingType: String?, time: Long, allClose: Boolean)
}
