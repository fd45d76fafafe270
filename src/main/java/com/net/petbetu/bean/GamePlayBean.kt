/*
 * Data class holding game state: button texts and type, Int counts, pool and divide amounts as
 * strings, and nested user daily data.
 */
package com.net.petbetu.bean

/**
 * Every parameter defaults to null, so a no-argument call works. Generated equals and hashCode use
 * all twelve properties.
 */
data class GamePlayBean(
        var adTimes:Int?=null,
        var buttonNotes:String?=null,
        var buttonTips:String?=null,
        var buttonTitle:String?=null,
        var buttonType:Int?=null,
        var divideAmount:String?=null,
        var freeTimes:Int?=null,
        var joinNumber:Int?=null,
        var poolAmount:String?=null,
        var reachNumber:Int?=null,
        var totalTimes:Int?=null,
        var userDailyDataResVo:UserDailyBean?=null)
