// Stand-in for the maker's common SDK (com.xy.common): a MutableLiveData whose last value is kept
// on disk (per value class), so a new instance starts with the value a former one held.
package com.xy.common.dataStore

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON

class DataStoreLiveData<T : Any>(initial: T) : MutableLiveData<T>(stored(initial) ?: initial) {

    private val key = keyOf(initial.javaClass)

    override fun setValue(value: T?) {
        super.setValue(value)
        save(key, value)
    }

    companion object {
        private const val STORE_ID = "DataStoreLiveData"

        /** Values in memory by key (class canonical name, or the key of DataStoreTypeLiveData). */
        val mLruCache = LruCache<String, Any>(64)

        private fun keyOf(cls: Class<*>): String = cls.canonicalName ?: cls.name

        @Suppress("UNCHECKED_CAST")
        private fun <T : Any> stored(initial: T): T? =
            mLruCache.get(keyOf(initial.javaClass)) as T? ?: load(initial.javaClass)

        /** Loads the stored value of [cls] into memory ahead of use. */
        fun preCache(cls: Class<*>) {
            load(cls)
        }

        /** Drops the value of [cls] from memory (it stays on disk). */
        fun clear(cls: Class<*>) {
            mLruCache.remove(keyOf(cls))
        }

        private fun <T : Any> load(cls: Class<T>): T? {
            val key = keyOf(cls)
            val json = DataStoreTools.store(STORE_ID).getString(key, null) ?: return null
            return JSON.parseObject(json, cls)?.also { mLruCache.put(key, it) }
        }

        internal fun save(key: String, value: Any?) {
            if (value == null) mLruCache.remove(key) else mLruCache.put(key, value)
            val editor = DataStoreTools.store(STORE_ID).edit()
            if (value == null) editor.remove(key) else editor.putString(key, JSON.toJSONString(value))
            editor.apply()
        }

        internal fun read(key: String): String? = DataStoreTools.store(STORE_ID).getString(key, null)
    }
}
