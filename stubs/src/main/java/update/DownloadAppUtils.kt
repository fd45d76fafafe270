// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; downloads UpdateAppUtils.updateInfo.apkUrl with OkHttp
// into cacheDir/update/, reports progress 0..100 on the main thread (100 = file complete), then
// opens the package installer through the FileProvider "<package>.fileProvider". A package
// already downloaded from the same link is installed without downloading again.
package update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import extension.globalContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import util.SPUtil
import java.io.File
import java.io.IOException

object DownloadAppUtils {
    const val KEY_APK_PATH = "KEY_OF_SP_APK_PATH"

    var isDownloading = false
        private set
    private var failed = false
    private var onError: () -> Unit = {}
    private var onReDownload: () -> Unit = {}
    private var onProgress: (Int) -> Unit = {}
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun setOnError(block: () -> Unit) { onError = block }

    /** Called when a download starts again after a failed one. */
    fun setOnReDownload(block: () -> Unit) { onReDownload = block }

    fun setOnProgress(block: (progress: Int) -> Unit) { onProgress = block }

    fun download() {
        val context = globalContext() ?: return
        val url = UpdateAppUtils.updateInfo.apkUrl
        val file = File(File(context.cacheDir, "update"), Integer.toHexString(url.hashCode()) + ".apk")
        if (SPUtil.getString(KEY_APK_PATH, "") == file.path && file.exists()) {
            onProgress(100)
            install(context, file)
            return
        }
        if (failed) onReDownload()
        isDownloading = true
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = fail()

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use { save(it, file) }
                } catch (e: IOException) {
                    fail()
                    return
                }
                SPUtil.putBase(KEY_APK_PATH, file.path)
                main.post {
                    isDownloading = false
                    failed = false
                    onProgress(100)
                    install(context, file)
                }
            }
        })
    }

    private fun save(response: Response, file: File) {
        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
        val body = response.body ?: throw IOException("no body")
        val total = body.contentLength()
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        var done = 0L
        var reported = -1
        body.byteStream().use { input ->
            part.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    val percent = if (total > 0) (done * 100 / total).toInt().coerceAtMost(99) else 0
                    if (percent != reported) {
                        reported = percent
                        main.post { onProgress(percent) }
                    }
                }
            }
        }
        if (!part.renameTo(file)) throw IOException("cannot write " + file)
    }

    private fun fail() {
        main.post {
            isDownloading = false
            failed = true
            onError()
        }
    }

    private fun install(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /** Opens the link in the browser instead of downloading in the app. */
    fun downloadForWebView(url: String) {
        val context = globalContext() ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
