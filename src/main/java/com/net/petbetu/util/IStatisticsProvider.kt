/*
 * Groups statistics codes; BondType holds the prize popup's bonus-type values as strings.
 */
package com.net.petbetu.util

interface IStatisticsProvider {

    /** Bonus types of the prize popup (api/lottery/getBonusPopInfo). */
    object BondType {
        /** Gold coins; the default when the route names no bonus type. */
        const val GOLD_COIN = "1"
    }
}
