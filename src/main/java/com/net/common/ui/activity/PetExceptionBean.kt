/*
 * Holds one recorded pet exception; each new instance gets a random uuid, which the list screen
 * uses as the row identity when diffing.
 */
package com.net.common.ui.activity

import java.util.ArrayList
import java.util.UUID

class PetExceptionBean {
    // 添加异常时间
    var dataTimeStamp = 0L
    // 异常名称
    var name = ""
    // 异常类别
    var typeName = ""
    // 异常情况描述
    var content = ""
    // 图片路径
    var imgPaths: List<String> = ArrayList()

    var uuid:String = UUID.randomUUID().toString()
}
