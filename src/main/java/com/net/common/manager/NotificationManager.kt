/*
 * Shows a notification while the app is in the background, removes it when the app returns, and
 * can open the system notification settings. notifyBackgroundRunning observes ActivityManager
 * state. On BACKGROUND it posts the notification and then adds or removes dynamic shortcuts
 * according to DataStoreManager.startGameSwitch. On FOREGROUND it cancels that same notification,
 * using one fixed id. notificationEnabled reports whether notifications are allowed and can open
 * the settings page when they are not. All calls use the application context from
 * MyApplication.instance.
 */
package com.net.common.manager

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ned.petmaster.R
import com.net.common.MyApplication
import com.net.common.ui.splash.SplashActivity
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.resourceDrawable
import com.xy.xframework.extensions.toBitmap
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.lifecycle.ActivityStateType

object NotificationManager {

    /**
     * The same id is used for notify and for cancel, so each post replaces the previous
     * notification.
     */
    private const val BACKGROUND_RUNNING_NOTIFICATION_ID = 23900
    private const val BACKGROUND_RUNNING_CHANNEL_ID = "BackgroundRunning"
    private const val BACKGROUND_RUNNING_CHANNEL_NAME = "后台运行"
    private const val BACKGROUND_RUNNING_CHANNEL_DESC = "应用后台运行时的提示"

    /**
     * Tries the app notification settings page first. If startActivity throws, it falls back to
     * the app details page.
     */
    private fun jumpNotificationSetting(){
        // The application context starts no activity without a new task.
        val localIntent= Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Both branches set the same action. API 26 and later pass the package through
            // Settings extras, while older versions use the "app_package" and "app_uid" keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.action=Settings.ACTION_APP_NOTIFICATION_SETTINGS
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, MyApplication.instance.packageName)
                localIntent.putExtra(Settings.EXTRA_CHANNEL_ID,MyApplication.instance.applicationInfo.uid)
            }else {
                localIntent.action=Settings.ACTION_APP_NOTIFICATION_SETTINGS
                localIntent.putExtra("app_package", MyApplication.instance.packageName)
                localIntent.putExtra("app_uid", MyApplication.instance.applicationInfo.uid)
            }
            MyApplication.instance.startActivity (localIntent)
        }catch (e:Exception) {
            e.printStackTrace()
            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            localIntent.putExtra("package", MyApplication.instance.packageName)
            // The details page takes the package as its data URI.
            localIntent.data = Uri.fromParts("package", MyApplication.instance.packageName, null)
            MyApplication.instance.startActivity(localIntent)
        }

    }

    private fun notificationCancel(notificationId: Int) {
        NotificationManagerCompat.from(MyApplication.instance).run {
            // Cancelling only happens when notifications are enabled.
            if (areNotificationsEnabled()) {
                cancel(notificationId)
            }
        }
    }

    /**
     * 是否允许通知权限
     * @param jumpSetting Boolean
     * @return Boolean
     */
    fun notificationEnabled( jumpSetting: Boolean = true): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(MyApplication.instance)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        // jumpSetting defaults to true. The returned value is the state from before the settings
        // page opens.
        if (!areNotificationsEnabled && jumpSetting) {
            jumpNotificationSetting()
        }
        return areNotificationsEnabled
    }

    /**
     * 监听app前后台状态来做相应提醒
     */
    fun notifyBackgroundRunning() {
        // Each state change is handled here. States other than foreground and background are
        // ignored.
        ActivityManager.observeForever {
            when (it) {
                ActivityStateType.FOREGROUND -> {
                    notificationCancel(BACKGROUND_RUNNING_NOTIFICATION_ID)
                }

                ActivityStateType.BACKGROUND -> {
                    showBackgroundRunningNotification()
                    if (!DataStoreManager.startGameSwitch) {
                        ShortCutManager.removeAllDynamicShortcuts()
                    } else {
                        ShortCutManager.createShortcut()
                    }
                }

                else -> {}
            }
        }
    }

    //触发后台运行通知
    private fun showBackgroundRunningNotification() {
        debugLog("showBackgroundRunningNotification", "NotificationManager")

        val intent = Intent(MyApplication.instance, SplashActivity::class.java)
        // From API 31 on, a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used.
        // Earlier versions use FLAG_UPDATE_CURRENT instead.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with the same intent reuses one PendingIntent that opens SplashActivity.
        val pendingIntent = PendingIntent.getActivity(MyApplication.instance, 0, intent, pendingIntentFlags)
        debugLog("showNotification", "NotificationManager")
        val context = MyApplication.instance
        NotificationManagerCompat.from(context).run {
            // Nothing is posted when the user has disabled notifications.
            if (areNotificationsEnabled()) {
                val builderChannel: NotificationChannel
                // Channels exist only from API 26. Creating the channel again with the same id on
                // each background event does not add another channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builderChannel = NotificationChannel(
                        BACKGROUND_RUNNING_CHANNEL_ID,
                        BACKGROUND_RUNNING_CHANNEL_NAME,
                        android.app.NotificationManager.IMPORTANCE_HIGH
                    )

                    builderChannel.apply {
                        description = BACKGROUND_RUNNING_CHANNEL_DESC
                        setShowBadge(false)
                    }
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                    notificationManager.createNotificationChannel(builderChannel)
                }

                // setPriority only affects versions before API 26. On newer versions the channel's
                // IMPORTANCE_HIGH applies.
                val builder =
                    NotificationCompat.Builder(context, BACKGROUND_RUNNING_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setShowWhen(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)//设置此通知的相对优先级。 如果值为负数，则说明该通知不太重要
                        .setAutoCancel(true) //点击后自动从通知栏中取消通知
                        .setOnlyAlertOnce(true) //仅仅提醒一次
                        .setOngoing(true) //通知消息不消除
                        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE) //此通知的可见性。私密。
                builder.setContentTitle("现金已到账")
                builder.setContentText("快来领取现金奖励吧～")
                builder.setContentIntent(pendingIntent)

                // The large icon is built by converting the notification_img drawable into a
                // Bitmap.
                builder.setLargeIcon(R.drawable.notification_img.resourceDrawable().toBitmap())
                notify(BACKGROUND_RUNNING_NOTIFICATION_ID, builder.build())
            }
        }
    }
}
