// Stand-in for the maker's pay/auth SDK (com.ned.pay): answer of a WeChat sign-in.
package com.ned.pay

import com.xy.xframework.bean.AuthResult

interface ISimpleAuthListener {
    fun authSuccess(result: AuthResult)

    fun authFail(result: AuthResult)

    fun authCancel(result: AuthResult)
}
