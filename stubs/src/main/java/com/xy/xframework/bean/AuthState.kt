// Stand-in for the maker's xframework SDK (com.xy.xframework): outcome of a sign-in request.
package com.xy.xframework.bean

enum class AuthState {
    AUTH_SUCCESS,
    AUTH_CANCEL,
    AUTH_FAIL
}
