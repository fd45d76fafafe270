// Stand-in for the maker's common SDK (com.xy.common): a named string store on disk.
package com.xy.common.dataStore

class CacheStore(private val storeId: String) {

    fun readString(key: String): String? = DataStoreTools.store(storeId).getString(key, null)

    fun write(key: String, value: String) {
        DataStoreTools.store(storeId).edit().putString(key, value).apply()
    }
}
