// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; the service started while an update downloads, so the
// app counts as busy. The download itself runs in DownloadAppUtils.
package update

import android.app.Service
import android.content.Intent
import android.os.IBinder

class UpdateAppService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
