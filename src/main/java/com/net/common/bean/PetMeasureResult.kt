package com.net.common.bean

/**
 * 宠物测量结果
 */
class PetMeasureResult {
    var title:String?=null //结果标题
    /**
     * Defaults to 0, so an unset result reads as the large type.
     */
    var resultType:Int=0; // 0：大 1：中  2：小 3：异常
    var details:String?=null //结果详情
}
