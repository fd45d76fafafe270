// Stand-in for the maker's common SDK (com.xy.common): handler of exceptions of network requests.
package com.xy.common.base

interface IExceptionHandle {
    fun handleException(throwable: Throwable, isShowErrorToast: Boolean)
}
