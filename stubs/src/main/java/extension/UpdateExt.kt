// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; small helpers.
package extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import util.GlobalContextProvider
import java.io.File

fun globalContext(): Context? = GlobalContextProvider.mContext

/** Deletes the file at this path, if any. */
fun String?.deleteFile() {
    if (!isNullOrEmpty()) File(this).delete()
}

/** Ends the app's process (used when a forced update is refused). */
fun exitApp() {
    Process.killProcess(Process.myPid())
}

fun Context.isWifiConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
