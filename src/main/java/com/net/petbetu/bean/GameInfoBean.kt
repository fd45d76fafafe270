/*
 * Nested data classes describe a game's state as a prop list plus a user record, which in turn
 * nests a level record, a barrier record and a list of ShortcutBean entries. Every field is a
 * nullable var, and numeric values are held as strings.
 */
package com.net.petbetu.bean

import com.net.common.bean.ShortcutBean

/**
 * Either top-level part may be null, so readers must handle a missing prop list or user record.
 */
data class GameInfoBean(
    //道具信息
    var gameBasePropDataVoList: List<GameBasePropDataVo>?,
    //用户信息
    var gameBaseUserDataVo: GameBaseUserDataVo?) {
    /**
     * Coin and diamond amounts are text, so arithmetic needs parsing first.
     */
    data class GameBaseUserDataVo(
        //金币
        var coinText: String?,
        var coinWithdrawalCornerContent: String?,
        //钻石
        var diamondText: String?,
        var diamondWithdrawalCornerContent: String?,
        var gameBaseUBarrierDataVo: GameBaseUBarrierDataVo?,
        var gameBaseULevelDataVo: GameBaseULevelDataVo?,
        var playIngBarrierId: String?,
        var taskCornerContent: String?,
        var retainDataVoList: List<ShortcutBean>?

        ) {
        data class GameBaseULevelDataVo(
            var image: String?,
            //等级名
            var nowName: String?,
            //等级值
            var nowVal: String?,
            var topCornerContent: String?
        )

        /**
         * Carries its own playIngBarrierId next to the user record's; nothing here keeps the two
         * equal.
         */
        data class GameBaseUBarrierDataVo(
            //金额
            var amountText: String?,
            //已清除的车辆数
            var hadCleanCarNumber: String?,
            //第1关
            var nowName: String?,
            //1
            var nowVal: String?,
            var playAgainButtonType: String?,
            var playIngBarrierId: String?,
            var topTipContent: String?,
            var propAdButtonType: String?,

            )
    }

    /**
     * canAdvCound and canUseCound are strings, not integers.
     */
    data class GameBasePropDataVo(
        //2
        var canAdvCound: String?,
        var canUseCound: String?,
        //ico
        var img: String?,
        //磁力块
        var name: String?,
        var type: String?,
    )
}
