// Stand-in for the maker's common SDK (com.xy.common): property delegates that persist values in
// a named key-value store (SharedPreferences file per store id).
package com.xy.common.dataStore

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.xy.xframework.base.XBaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object DataStoreTools {

    fun store(storeId: String): SharedPreferences =
        XBaseApplication.application.getSharedPreferences(storeId, Context.MODE_PRIVATE)

    /**
     * A value kept as JSON under [name] (the property name when null) in store [storeId]. Each
     * read deserializes a fresh object (of [default] when nothing is stored), so a change made to
     * it in place is kept only once the value is set.
     */
    class MMKVJsonProperty<T>(
        private val type: TypeReference<T>,
        private val default: T,
        private val name: String?,
        private val storeId: String
    ) : ReadWriteProperty<Any?, T> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val json = store(storeId).getString(name ?: property.name, null) ?: JSON.toJSONString(default)
            return JSON.parseObject(json, type) ?: default
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            store(storeId).edit().putString(name ?: property.name, JSON.toJSONString(value)).apply()
        }
    }

    /**
     * A primitive or String kept under [name] (the property name when null) in store [storeId];
     * [default] gives the type.
     */
    class MMKVCommonProperty<T>(
        private val default: T,
        private val name: String?,
        private val storeId: String
    ) : ReadWriteProperty<Any?, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val prefs = store(storeId)
            val key = name ?: property.name
            if (!prefs.contains(key)) return default
            return when (default) {
                is Boolean -> prefs.getBoolean(key, default)
                is Int -> prefs.getInt(key, default)
                is Long -> prefs.getLong(key, default)
                is Float -> prefs.getFloat(key, default)
                is Double -> java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L))
                else -> prefs.getString(key, default as String?)
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = store(storeId).edit()
            val key = name ?: property.name
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
                null -> editor.remove(key)
                else -> editor.putString(key, value.toString())
            }
            editor.apply()
        }
    }
}
