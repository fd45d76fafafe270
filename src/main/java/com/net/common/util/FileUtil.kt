/*
 * Groups stateless file helpers that use an Android Context. They build storage paths, download a
 * URL with a 20 s limit, read assets and files into strings, write or append text, empty cache or
 * app-data directories, and copy single files or whole folders. Both downloads call
 * FileDownloader.setup before building a request and await it inside withTimeoutOrNull, so a
 * timeout gives null or false instead of throwing. The I/O helpers catch their own exceptions and
 * report failure through an empty string, false or a log line. deleteFile does the work for both
 * clearing methods.
 */
package com.net.common.util

import android.content.Context
import android.os.Environment
import android.util.Log

import com.net.common.ext.getFileExt

import com.liulishuo.filedownloader.FileDownloader

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter

import kotlinx.coroutines.withTimeoutOrNull

/**
 * 文件工具类
 */
object FileUtil {

    /**
     * 获取应用相关信息路径
     * @param context
     */
    fun getStorageFileNamePath(context: Context, fileName: String = "", filesDir: String = context.packageName): String {
        // When external storage is mounted, the path gains a filesDir folder, for example
        // "<external>/com.a/x.txt". Otherwise it falls back to the internal files directory and
        // ignores filesDir. With the default empty fileName the result ends in a separator.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath + File.separator + filesDir + File.separator + fileName
        } else {
            context.filesDir.absolutePath + File.separator + fileName
        }
    }

    fun getAppFileNamePath(context: Context, fileName: String): String {
        return context.filesDir.absolutePath + File.separator + fileName
    }

    /**
     * A URL whose extension is blank gets "png", and CacheFileUtil supplies a unique cache file
     * with that extension.
     */
    private fun getNewCacheFile(imgUrl: String): File {
        val ext: String = imgUrl.getFileExt()
        return CacheFileUtil.getUniqueCacheFile(
            if (ext.isBlank()) "png" else ext
        )
    }

    /**
     * 下载文件
     */
    suspend fun downFile(mContext: Context, imgUrl: String): File? {
        // setup must run before getImpl so the downloader is initialised. It runs again on every
        // call.
        FileDownloader.setup(mContext)
        // downloaded stays null unless onSuccess runs, so both a failure and the 20 s timeout
        // return null.
        var downloaded: File? = null
        val file =  getNewCacheFile(imgUrl)

        val request = FileDownloader.getImpl()
            .create(imgUrl)
            .setPath(file.path)

        withTimeoutOrNull(20000L) {
            // The parent directory is created before awaiting, so the target path exists when the
            // download writes to it.
            File(file.path).parentFile?.mkdirs()
            await(request, file).onSuccess {
                downloaded = it
            }.onFail {

            }
        }
        return downloaded


    }

    /**
     * 下载文件
     */
    suspend fun downFile(mContext: Context, imgUrl: String?, file: File?): Boolean {
        // A null URL or target fails at once, without touching the downloader.
        if (imgUrl == null || file == null) {
            return false
        }
        FileDownloader.setup(mContext)
        // state starts at -1 and only onSuccess sets it to 0. A failure or the 20 s timeout
        // therefore returns false.
        var state = -1
        val request = FileDownloader.getImpl()
            .create(imgUrl)
            .setPath(file.path)
        withTimeoutOrNull(20000L) {
            await(request, true).onSuccess {
                state = 0
            }.onFail {
                state = -1
            }
        }
        return state == 0

    }

    /**
     * 从Assets中读取配置文件
     */
    fun getFromAssets(context: Context, fileName: String): String {
        try {
            val inputReader = InputStreamReader(context.resources.assets.open(fileName))
            val bufReader = BufferedReader(inputReader)
            var line: String?
            var result = ""
            // Lines are joined with no separator, so an asset holding "a\nb" comes back as "ab".
            // Any exception, such as a missing asset, returns "".
            do {
                line = bufReader.readLine()
                if (line == null) break
                result += line
            } while (true)
            bufReader.close()
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 写入配置文件
     */
    fun writeToFile(content: String, filePath: String?) {
        try {
            // If filePath is null, the File constructor throws. The catch block below logs that
            // and returns.
            val file = File(filePath)
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            file.let {
                // FileOutputStream opened without append replaces any earlier content of the file.
                val out = FileOutputStream(it)
                out.write(content.toByteArray())
                out.flush()
                out.close()
            }
        } catch (e: Exception) {
            Log.e("FileUtil", "writeToFile:Error on write File:$e")
            e.printStackTrace()
        }

    }

    /**
     * 读取文件信息
     */
    fun getFileContent(file: File): String {
        var content = ""
        try {
            // A directory is not read and yields "".
            if (!file.isDirectory) {  // 检查此路径名的文件是否是一个目录(文件夹)
                val instream = FileInputStream(file)
                val inputreader = InputStreamReader(instream, "UTF-8")
                val buffreader = BufferedReader(inputreader)
                var line: String? = null
                //分行读取
                do {
                    line = buffreader.readLine()
                    if (line == null) break
                    // Every line, including the last, gets a trailing "\n", so "a\nb" read from a
                    // file gives "a\nb\n".
                    content += line + "\n"
                } while (true)
                instream.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.d("FileUtil", "getFileContent:The File doesn't not exist.")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("FileUtil", "getFileContent:${e.message}")
        }

        return content
    }

    /**
     * 向文件中追加内容
     */
    fun appendToFile(content: String, filePath: String) {
        try {
            val file = File(filePath)
            if (!file.exists()) {
                Log.d("FileUtil", "appendToFile:Create the file:$filePath")
                // Only the parent directories are made here. FileWriter in append mode creates the
                // file itself.
                file.parentFile?.mkdirs()
            }
            val fileWriter = FileWriter(file, true)
            val out = PrintWriter(fileWriter)
            // println adds a line separator, so each call appends one full line.
            out.println(content)
            out.flush()
            out.close()
            fileWriter.flush()
            fileWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 清除所有缓存
     */
    fun clearAllCache(context: Context) {
        try {
            // deleteFile keeps the directories themselves, so only their contents are removed.
            deleteFile(context.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // externalCacheDir can be null, and deleteFile then just returns false.
                deleteFile(context.externalCacheDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 清除app的数据
     *
     * @param context       Context
     * @return  清除成功 true
     */
    fun clearAppData(context: Context): Boolean {
        try {
            val file = File("data/data/${context.packageName}")
            if (file.exists()) {
                // The result is true only when every entry under the directory was deleted.
                return deleteFile(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
    /**
     * 文件删除
     */
    fun deleteFile(file: File?): Boolean {
        // A plain file returns the result of delete(); a directory returns whether everything in
        // it was deleted.
        return if (null != file) {
            if (!file.isDirectory) {
                return file.delete()
            }

            // 目录本身保留，只删除其中内容
            val list = file.list()
            var deleted = true
            // A failed child sets deleted to false, but the loop keeps deleting the remaining
            // entries. Nested subdirectories are emptied but left in place.
            list?.forEach { name ->
                if (!deleteFile(File(file, name))) deleted = false
            }

            deleted
        } else {
            false
        }
    }

    /**
     * 复制文件夹
     * @return  true 复制成功
     */
    fun copyFileDirs(oldFilePath: String, newFilePath: String): Boolean {
        try {
            var fileNew = File(newFilePath)
            if (!fileNew.exists()) {
                // The destination folder is created first, and failing to create it aborts before
                // anything is copied.
                if (!fileNew.mkdirs()) {
                    return false
                }
            }

            // 获取原文件流下所有文件

            fileNew = File(oldFilePath)
            val files = fileNew.list()
            files.forEach { filePath ->
                var fileItem =  if (oldFilePath.endsWith(File.separator)) {
                    File(oldFilePath + filePath) //原文件
                } else {
                    File(oldFilePath + File.separator + filePath) //原文件
                }

                if (!fileItem.isDirectory) {
                    // A missing, non-regular or unreadable entry returns false at once. Files
                    // already copied stay in the destination.
                    if (!fileItem.exists()) {
                        return false
                    }

                    // 如果不是文件形式
                    if (!fileItem.isFile) {
                        return false
                    }

                    // 判断文件是否可读
                    if (!fileItem.canRead()) {
                        return false
                    }

                    val input = FileInputStream(fileItem)
                    val output = FileOutputStream(newFilePath + "/" + (fileItem.name))
                    // Bytes are copied in 1024-byte chunks until read returns -1. A 2500-byte file
                    // takes writes of 1024, 1024 and 452.
                    val buffer = ByteArray(1024)

                    var len = buffer.let { input.read(it) }
                    while (len != -1) {
                        output.write(buffer, 0, len)
                        len = buffer.let { input.read(it) }
                    }
                    input.close()
                    output.flush()
                    output.close()
                } else {
                    // 如果是文件夹
                    if (!copyFileDirs("$oldFilePath/$filePath", "$newFilePath/$filePath")) return false
                }
            }
            return true

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 文件复制
     * @param oldFilePath 文件路径
     * @param newFilePath 复制到文件路径
     * @return  true 复制成功
     */
    fun copyFile(oldFilePath: String, newFilePath: String): Boolean {
        try {
            val fileRead = File(oldFilePath)
            // Only an existing, readable regular file is copied. Anything else returns false.
            if (fileRead.exists() && fileRead.isFile) {
                if (fileRead.canRead()) {

                    val inPut = FileInputStream(oldFilePath)    //读入原文件
                    // FileOutputStream overwrites the target. If the target's parent directory
                    // does not exist, the exception is caught and false is returned.
                    val outPut = FileOutputStream(newFilePath)
                    val byteArray = ByteArray(1024)
                    var byteSize = inPut.read(byteArray)
                    while (byteSize != -1) {
                        outPut.write(byteArray, 0, byteSize)
                        byteSize = inPut.read(byteArray)
                    }
                    inPut.close()
                    outPut.flush()
                    outPut.close()

                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
