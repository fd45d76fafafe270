// Stand-in for the maker's common SDK (com.xy.common): a MutableLiveData whose last value is kept
// on disk under a key, read back with a TypeReference.
package com.xy.common.dataStore

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference

class DataStoreTypeLiveData<T>(type: TypeReference<T>, private val key: String) : MutableLiveData<T>() {

    init {
        @Suppress("UNCHECKED_CAST")
        val cached = DataStoreLiveData.mLruCache.get(key) as T? ?: load(type, key)
        if (cached != null) super.setValue(cached)
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        DataStoreLiveData.save(key, value)
    }

    companion object {
        /** Loads the value stored under [key] into memory ahead of use. */
        fun preCache(type: TypeReference<*>, key: String) {
            load(type, key)
        }

        /** Drops the value under [key] from memory (it stays on disk). */
        fun clear(key: String) {
            DataStoreLiveData.mLruCache.remove(key)
        }

        private fun <T> load(type: TypeReference<T>, key: String): T? {
            val json = DataStoreLiveData.read(key) ?: return null
            return JSON.parseObject(json, type)?.also { DataStoreLiveData.mLruCache.put(key, it) }
        }
    }
}
