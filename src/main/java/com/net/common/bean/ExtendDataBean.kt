/*
 * Bundles a response's raw string, parsed fastjson object, ad data map and popup list.
 */
package com.net.common.bean

import com.alibaba.fastjson.JSONObject

class ExtendDataBean {
    var responseData: String? = null
    var jsonData: JSONObject? = null
    var growMoreAdData: Map<String, String>? = null
    var popupDataList: List<DynamicDataBean>? = null
    var globalRefreshFlag: String? = null
}
