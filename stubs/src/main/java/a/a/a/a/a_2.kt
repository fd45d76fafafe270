// Stand-in for an unidentified (obfuscated) small HTTP helper that com.xy.netlog depends on; the
// obfuscated names are kept, as the callers use them. a_2: the callback of one request e_2.
package a.a.a.a

abstract class a_2<T> {
    /** Turns the raw response body into the result handed to onResponse. */
    abstract fun onParseResponse(result: String?): T

    abstract fun onResponse(response: T?)

    abstract fun onFailure(code: Int, errorMessage: String?)

    /** Called last, after onResponse or onFailure. */
    abstract fun onAfter()
}
