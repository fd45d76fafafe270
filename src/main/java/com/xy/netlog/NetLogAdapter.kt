/*
 * log, checkLastFile and the idle check in requestUpload share the object's lock, so appends to
 * current.log and its renames never interleave. Rotating is only a rename to a ready_ file; the
 * next line then starts a fresh current.log with "[". requestUpload passes every ready_ file to
 * NetLogUpload, oldest name first, and only while url is an http address. baseInfo and userId
 * change through the two update methods and are copied into every line.
 */
package com.xy.netlog

import android.app.Application
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.LogAdapter
import com.xy.netlog.bean.BaseInfo
import java.io.File
import java.util.UUID

/**
 * Logger adapter that buffers log lines for upload. Each line is a JSON object (base info, the
 * fields of the base-info callback, then time, level, tag and message) appended to the current
 * cache file, which holds an unclosed JSON array ("[{..},{..}"; NetLogUpload closes it). The file
 * is handed to NetLogUpload once it reaches NetLogManager.cacheFileSize bytes, or once
 * NetLogManager.idleTimeGap ms passed since the last upload.
 */
class NetLogAdapter(app: Application) : LogAdapter {

    val cacheFileRoot: File = File(app.cacheDir, "netlog").apply { mkdirs() }

    /** Where NetLogUpload posts the files; lines are only kept while it is an http(s) url. */
    var url: String = ""
        private set

    /** Time of the last upload start. */
    var lastUpload: Long = System.currentTimeMillis()

    private val sessionId = UUID.randomUUID().toString()
    private var baseInfo = JSONObject()
    private var userId: String? = null
    private var baseInfoCallback: (() -> Map<String, Any>)? = null
    private val currentFile = File(cacheFileRoot, CURRENT_NAME)

    fun setBaseInfoCallback(callback: () -> Map<String, Any>) {
        baseInfoCallback = callback
    }

    @Synchronized
    fun updateBaseInfo(info: BaseInfo) {
        // Fills the caller's BaseInfo in place with this run's session id and the last known user
        // id, but only where they are unset.
        if (info.session_id == null) info.session_id = sessionId
        if (info.ua_user_id == null) info.ua_user_id = userId
        baseInfo = JSON.toJSON(info) as JSONObject
    }

    @Synchronized
    fun updateUserId(userId: String?) {
        this.userId = userId
        // Written to both places, so a later updateBaseInfo without ua_user_id still carries this
        // user.
        baseInfo["ua_user_id"] = userId
    }

    fun setUrl(url: String?) {
        this.url = url ?: ""
    }

    override fun isLoggable(priority: Int, tag: String?): Boolean = url.startsWith("http")

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String) {
        // A copy of baseInfo, so the keys put below never reach the shared base info. Callback
        // fields can overwrite base keys, and time, level, tag and message overwrite both.
        val line = JSONObject(LinkedHashMap(baseInfo))
        baseInfoCallback?.invoke()?.let { line.putAll(it) }
        line["time"] = System.currentTimeMillis()
        line["level"] = priority
        line["tag"] = tag
        line["message"] = message
        val prefix = if (currentFile.exists() && currentFile.length() > 0) "," else "["
        currentFile.appendText(prefix + line.toJSONString())
        // Checked after the append, so a file can pass cacheFileSize by up to one line. With a
        // size of 4096, a file at 4000 bytes that takes a 300-byte line is rotated at 4300.
        if (currentFile.length() >= NetLogManager.cacheFileSize) rotate()
    }

    /** Files left by a former run are queued for upload. */
    @Synchronized
    fun checkLastFile() {
        if (currentFile.exists() && currentFile.length() > 0) rotate()
    }

    /** Uploads the queued files, and the current one when the idle gap has passed. */
    fun requestUpload() {
        synchronized(this) {
            if (System.currentTimeMillis() - lastUpload >= NetLogManager.idleTimeGap &&
                currentFile.exists() && currentFile.length() > 0
            ) rotate()
        }
        if (!url.startsWith("http")) return
        // Names follow ready_<ms>_<ns>.log, so sorting by name puts older files first while the
        // millisecond parts have the same number of digits.
        cacheFileRoot.listFiles { f -> f.name.startsWith(READY_PREFIX) }
            ?.sortedBy { it.name }
            ?.forEach { NetLogUpload(it, this).upload() }
    }

    private fun rotate() {
        currentFile.renameTo(File(cacheFileRoot, "$READY_PREFIX${System.currentTimeMillis()}_${System.nanoTime()}.log"))
    }

    private companion object {
        const val CURRENT_NAME = "current.log"
        const val READY_PREFIX = "ready_"
    }
}
