/*
 * Holds a nullable level summary whose withdrawalItemVoList nests LevelListBean entries; every
 * field starts as null.
 */
package com.net.petbetu.bean

class LevelBean {
    var image: String? = null
    var nowLevel: String? = null
    var userImg: String? = null
    var userName: String? = null
    var amount: String? = null
    var payRemark: String? = null
    var withdrawalItemVoList: List<LevelListBean>? = null
}
