/*
 * Subclasses pass their own class, which create needs because T is erased at run time.
 */
package com.net.common.bean

import android.os.Parcel
import com.alibaba.fastjson.JSON
import kotlinx.parcelize.Parceler

/**
 * Parcelize writes only primary-constructor properties. The beans that keep all theirs in the body
 * take this as their companion, so they travel through a Parcel as their JSON.
 */
abstract class JsonParceler<T>(private val type: Class<T>) : Parceler<T> {
    /**
     * The whole object goes as one string, so create must read it back with the same type.
     */
    override fun T.write(parcel: Parcel, flags: Int) = parcel.writeString(JSON.toJSONString(this))

    override fun create(parcel: Parcel): T = JSON.parseObject(parcel.readString(), type)
}
