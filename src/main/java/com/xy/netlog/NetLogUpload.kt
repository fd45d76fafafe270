/*
 * Closes a log file with a bracket, reads it whole, optionally appends that text to a debug file
 * in the adapter's cache root, deletes the original and hands the text, the adapter's url and a
 * callback named after the file to e_2.
 */
package com.xy.netlog

import a.a.a.a.e_2

import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class NetLogUpload(private val file: File, private val adapter: NetLogAdapter) {
    fun upload() {
        // Append the closing bracket before the file is read and sent
        val fileOutputStream = FileOutputStream(file, true)
        fileOutputStream.write("]".toByteArray())
        fileOutputStream.flush()
        fileOutputStream.close()

        val fis = FileInputStream(file)
        val data = fis.bufferedReader().readText()
        fis.close()

        if (NetLogManager.upDebug) {
            val f = File(adapter.cacheFileRoot, "logdebug_2.txt")
            if (!f.exists()){
                f.createNewFile()
            }
            val out = FileOutputStream(f, true)
            out.write(data.toByteArray())
            out.close()
        }

        val name = file.name
        // After this delete, data holds the only copy of the log when e_2 is called.
        file.delete()
        val headers = hashMapOf<String, String>()
        val url = adapter.url
        val callback = NetLogUploadCallback(name)
        Log.i("netlog", "request start ${name}")
        // The timestamp is taken when the request is handed off, not when it finishes.
        adapter.lastUpload = System.currentTimeMillis()
        e_2(url, data, headers, 1, callback)
    }

}
