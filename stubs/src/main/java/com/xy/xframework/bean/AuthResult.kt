// Stand-in for the maker's xframework SDK (com.xy.xframework): result of a sign-in (WeChat auth)
// request, handed to the auth listeners.
package com.xy.xframework.bean

class AuthResult(
    var authState: AuthState,
    var authMsg: String? = null,
    /** Kind of binding asked for ("1" = one of the bind types). */
    var authType: String? = null,
    /** Tracking payload passed through from the caller. */
    var trackData: String? = null
)
