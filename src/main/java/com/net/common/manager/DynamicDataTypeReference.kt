/*
 * Gives fastjson the DynamicDataBean type to parse JSON into, through a TypeReference subclass.
 */
package com.net.common.manager

import com.alibaba.fastjson.TypeReference
import com.net.common.bean.DynamicDataBean

/**
 * Subclassing keeps the type argument readable at runtime through the generic superclass.
 */
internal class DynamicDataTypeReference : TypeReference<DynamicDataBean>()
