// Stand-in for the maker's network SDK (com.xy.network): the envelope every API call answers in.
//
// Envelope JSON (what the server sends for every API call, HTTP 200):
//   {
//     "code": 200,              // Int; 200 = success, anything else = error code
//                               //   (651/656 = user blocked, 10010 = account deleted, ...)
//     "message": "ok",          // String; text shown for an error
//     "data": { ... },          // the payload, of the call's own type (object, array, number,
//                               //   string, boolean or null)
//     "extendData": { ... }     // optional object; handed to XBaseConfig.extendDataHandle
//                               //   (popupDataList, dynamicDataList, growMoreAdData,
//                               //   globalRefreshFlag, ...)
//   }
package com.xy.network

import com.alibaba.fastjson.JSONObject

class XResponse<T> {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    var extendData: JSONObject? = null

    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
