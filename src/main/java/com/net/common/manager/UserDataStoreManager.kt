/*
 * Records the id of every store created through createCacheStore, and update clears all of them. A
 * store is cleared only if it is the default or was created earlier in this process. The set keeps
 * insertion order and ignores duplicate ids.
 */
package com.net.common.manager

import com.xy.common.dataStore.CacheStore
import com.xy.common.dataStore.DataStoreTools

/**
 * The stores that hold data of the signed-in user; update() empties them when the user changes
 * (logout, account deletion).
 */
object UserDataStoreManager {

    const val USER_CACHE_STORE = "UserCacheStore"

    // the default store is known before it is first opened, so update() empties it in any case
    private val storeIds = linkedSetOf(USER_CACHE_STORE)

    internal fun register(storeId: String) {
        synchronized(storeIds) { storeIds.add(storeId) }
    }

    fun update() {
        // The ids are copied under the lock and cleared outside it, so a store registered
        // meanwhile waits for the next update.
        val ids = synchronized(storeIds) { storeIds.toList() }
        ids.forEach { DataStoreTools.store(it).edit().clear().apply() }
    }
}

/**
 * A per-user store; its content is dropped by UserDataStoreManager.update().
 */
fun createCacheStore(storeId: String = UserDataStoreManager.USER_CACHE_STORE): CacheStore {
    UserDataStoreManager.register(storeId)
    return CacheStore(storeId)
}
