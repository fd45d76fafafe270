/*
 * Holds a gift pack's pet name and code, red pack, time, time text and content.
 */
package com.net.petbetu.bean

class GiftPackBean {
    var animalName: String? = null//宠物名称
    var animalCode: String? = null//宠物code
    var redPack: String? = null
    var time: String? = null
    var timeText: String? = null
    var content: String? = null
}
