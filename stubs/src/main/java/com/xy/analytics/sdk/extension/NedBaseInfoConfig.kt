// Stand-in for the maker's analytics SDK (com.xy.analytics): the resource (event source, id,
// name) the user came through, sent with every event.
package com.xy.analytics.sdk.extension

import org.json.JSONObject

class NedBaseInfoConfig private constructor() {

    private var eventSource: String? = null
    private var resourceId: String? = null
    private var resourceName: String? = null

    fun updateResource(eventSource: String?, resourceId: String?, resourceName: String?) {
        this.eventSource = eventSource
        this.resourceId = resourceId
        this.resourceName = resourceName
    }

    internal fun putTo(properties: JSONObject) {
        properties.put("event_source", eventSource)
        properties.put("resource_id", resourceId)
        properties.put("resource_name", resourceName)
    }

    companion object {
        private val sInstance by lazy { NedBaseInfoConfig() }

        @JvmStatic
        fun getInstance(): NedBaseInfoConfig = sInstance
    }
}
