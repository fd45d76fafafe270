// Stand-in for the maker's common SDK (com.xy.common): handler of error codes of network
// responses.
package com.xy.common.base

interface IErrorHandle {
    /** Returns true when the code was dealt with (the request layer then shows nothing). */
    fun handleErrorCode(errorCode: Int?, msg: String?, data: String?): Boolean
}
