// Stand-in for the maker's network SDK (com.xy.network): Retrofit converter with fastjson bodies.
// Responses of type XResponse<T> are read as the envelope described in XResponse.kt.
package com.xy.network.converter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import com.xy.network.XResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

class FastJsonConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val target = concrete(type)
        if (target is ParameterizedType && target.rawType == XResponse::class.java) {
            val dataType = target.actualTypeArguments[0]
            return Converter<ResponseBody, XResponse<Any?>> { body ->
                val root = JSON.parseObject(body.string())
                XResponse<Any?>().apply {
                    code = root.getInteger("code")
                    message = root.getString("message")
                    data = root.getObject<Any?>("data", dataType)
                    extendData = root.getJSONObject("extendData")
                }
            }
        }
        return Converter<ResponseBody, Any?> { body -> JSON.parseObject<Any?>(body.string(), target) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        JSON.toJSONString(value).toRequestBody(JSON_TYPE)
    }

    /** Wildcards become their bound and unresolved type variables Object, for fastjson. */
    private fun concrete(type: Type): Type = when (type) {
        is ParameterizedType -> ParameterizedTypeImpl(
            type.actualTypeArguments.map { concrete(it) }.toTypedArray(), type.ownerType, type.rawType
        )
        is WildcardType -> concrete(type.lowerBounds.firstOrNull() ?: type.upperBounds[0])
        is TypeVariable<*> -> Any::class.java
        else -> type
    }

    companion object {
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        fun create() = FastJsonConverterFactory()
    }
}
