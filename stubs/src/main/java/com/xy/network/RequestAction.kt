// Stand-in for the maker's network SDK (com.xy.network): a deferred API call, run by request {}.
package com.xy.network

typealias RequestAction<T> = suspend () -> XResponse<T>
