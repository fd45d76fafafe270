/*
 * ARouter finds this class by its route and by the provider entry keyed by SerializationService;
 * each method hands straight to fastjson's static JSON class, so the service keeps no state.
 */
package com.net.common.base

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.fastjson.JSON
import java.lang.reflect.Type

/**
 * ARouter's JSON service (withObject / @Autowired of objects), backed by fastjson.
 */
@Route(path = "/app/custom/json")
class ObjectSerialization : SerializationService {

    override fun init(context: Context?) {
    }

    override fun object2Json(instance: Any?): String = JSON.toJSONString(instance)

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T? = JSON.parseObject(input, clazz)

    /**
     * The Type form serves generic targets such as List<T>, which a Class cannot express.
     */
    override fun <T> parseObject(input: String?, clazz: Type?): T? = JSON.parseObject<T>(input, clazz)
}
