/*
 * Creates uniquely named files in a localFile folder under the app cache directory. The folder is
 * made on first use and a flag records that, and each name joins an MD5 hex hash of a timestamped
 * random key with the timestamp and the given extension. The copy helper runs the file copy on the
 * IO dispatcher.
 */
package com.net.common.util

import android.net.Uri
import com.net.common.MyApplication
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheFileUtil {
    private lateinit var cacheRootFile: File
    private const val path = "/localFile/"
    private var mkFlag = false

    private fun getUniqueCacheFileName(ext: String): String {
        val currentTimeMillis = System.currentTimeMillis()
        val key = ("CacheFile_" + currentTimeMillis + UUID.randomUUID())
        // The name is the hashed key followed by the millis and the extension; the random part of
        // the key keeps calls in the same millisecond apart.
        val value = java.security.MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        return value + currentTimeMillis + "." + ext
    }

    private fun makeCacheDir() {
        // cacheRootFile is lateinit, so every public path reaches this call before touching it.
        if (mkFlag) return
        cacheRootFile = File(MyApplication.instance.cacheDir, path)
        if (!cacheRootFile.exists()) {
            cacheRootFile.mkdirs()
        }
        mkFlag = true
    }

    suspend fun copyAsCacheFile(src: File): File {
        // 在IO线程把源文件复制为缓存目录下的唯一文件
        return withContext(Dispatchers.IO) {
            src.copyTo(getUniqueCacheFile(src.extension), true)
        }
    }

    fun getUniqueCacheFile(ext: String): File {
        makeCacheDir()
        return File(cacheRootFile, getUniqueCacheFileName(ext))
    }

    fun getUniqueCacheFileUri(ext: String): Uri = Uri.fromFile(getUniqueCacheFile(ext))
}
