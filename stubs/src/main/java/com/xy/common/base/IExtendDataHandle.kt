// Stand-in for the maker's common SDK (com.xy.common): handler of the `extendData` object that
// network responses may carry (popups, ad parameters, refresh flags).
package com.xy.common.base

import com.alibaba.fastjson.JSONObject

interface IExtendDataHandle {
    fun handleExtendData(extendData: JSONObject?)
}
