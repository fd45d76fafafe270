// Stand-in for the maker's network SDK (com.xy.network): the failure handed to the error callback
// of request {}: an error code of the envelope (code set), or an exception (code null, cause set).
package com.xy.network

class XResponseThrowable(
    val code: Int?,
    val msg: String?,
    cause: Throwable? = null
) : Exception(msg, cause)
