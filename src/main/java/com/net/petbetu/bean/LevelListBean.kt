/*
 * Holds one entry of LevelBean's withdrawalItemVoList; every field, including the value fields and
 * status, is a nullable String.
 */
package com.net.petbetu.bean

class LevelListBean {
    var image: String? = null
    var title: String? = null
    var levelVal: String? = null
    var targetVal: String? = null
    var nowVal: String? = null
    var diffVal: String? = null
    var amount: String? = null
    var remark: String? = null
    var tipContent: String? = null
    var status: String? = null
    var dataId: String? = null
}
