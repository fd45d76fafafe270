/*
 * Keeps one web dialog per router route and manages daily sign-in reminder events in the device
 * calendar. showUniqueDialog either opens an XThemeWebDialog for routes that isWebDialog accepts
 * or navigates to the route. Open dialogs are tracked in webDialogMap so that dismissUniqueDialog
 * can close one later by its route. hasSignRemind and signReminder both read the
 * sign_calendar_reminder JSON from DataStoreManager.globalConfig and fall back to a built-in
 * title. signReminder first requests calendar read and write permissions through PermissionX on
 * the current FragmentActivity, then adds or deletes events through CalendarReminderUtils.
 */
package com.net.common.manager

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.net.common.MyApplication
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ui.web.WebActivity
import com.net.common.util.CalendarReminderUtils
import com.net.common.util.TrackUtil
import com.xtheme.dialog.web.XThemeWebDialog
import com.xtheme.ext.isWebDialog
import com.xy.common.ext.toJsonObject
import com.xy.xframework.lifecycle.ActivityManager
import com.permissionx.guolindev.PermissionX
import java.lang.ref.WeakReference
import java.util.Calendar

object BusinessManager {
    /**
     * Keyed by route. Holding weak references means the map does not keep a dialog alive on its
     * own, so a lookup may return null even while an entry exists.
     */
    var webDialogMap = mutableMapOf<String, WeakReference<XThemeWebDialog>>()

    /** 关闭使用navigator没有关闭Dialog */
    fun dismissUniqueDialog(routerUrl: String?) {
        // Only dialog routes are looked up. A cleared reference or a missing entry makes get()
        // return null, and then nothing happens.
        if (isWebDialog(routerUrl)) {
            val dialog = webDialogMap[routerUrl]?.get()
            dialog?.dismiss()
        }
    }

    /**
     * 日历提醒 玩转短剧，每日打卡必得奖励!
     */
    fun hasSignRemind(): Boolean {
        // The result is whether CalendarReminderUtils finds an event with the configured or
        // default title at the current time. Any exception, such as a non-numeric part of
        // remindTime failing toInt, returns false.
        try {
            val calendar = Calendar.getInstance()
            val signCalendarReminder = DataStoreManager.globalConfig.sign_calendar_reminder
            var remindTitle = "玩转短剧，每日打卡必得奖励!"
            if (!signCalendarReminder.isNull()) {
                // When getString yields null for a missing key, the built-in title is kept.
                remindTitle = signCalendarReminder.toJsonObject().getString("title") ?: remindTitle

                signCalendarReminder.toJsonObject().getString("description")
                val remindDay = signCalendarReminder.toJsonObject().getString("remindDay")?.toIntOrNull()

                val split = signCalendarReminder.toJsonObject().getString("remindTime")?.split(":")
                // remindTime is read as "HH:mm": "20:30" splits into ["20", "30"]. Values such as
                // "8" or "8:00:00" fail the size check and leave the calendar at the current time.
                if (!split.isNullOrEmpty() && split.size == 2) {
                    val beginHour = split[0]
                    val beginMin = split[1]
                    calendar[Calendar.HOUR_OF_DAY] = beginHour.toInt()
                    calendar[Calendar.MINUTE] = beginMin.toInt()
                }
            }
            return CalendarReminderUtils.hasCalendarEvent(MyApplication.instance, remindTitle, System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 弹窗提醒，避免多次重复弹窗
     *
     * @param routerUrl 页面路由
     * @param dismiss 弹窗关闭或路由为空时的回调
     */
    fun showUniqueDialog(
        routerUrl: String?,
        dismiss: (() -> Unit)? = null
    ): XThemeWebDialog? {
        // For an empty route nothing opens, but the dismiss callback still runs at once.
        if (routerUrl.isNull()) {
            dismiss?.invoke()
            return null
        }
        // A WebActivity route is ignored while a WebActivity is already on top. In that case
        // dismiss is not invoked.
        if (routerUrl!!.contains("/app/WebActivity") && ActivityManager.currentActivity is WebActivity) {
            return null
        }
        var webDialog = webDialogMap[routerUrl]?.get()
        // A dialog still alive for the same route is closed before a new one is created, so each
        // route has at most one tracked live dialog.
        webDialog?.dismiss()
        if (isWebDialog(routerUrl)) {
            webDialog = XThemeWebDialog(routerUrl)
            webDialog.show()
            webDialogMap[routerUrl] = WeakReference(webDialog)
            webDialog.addDismissCallback {
                // Compares identity so that a late callback from an older dialog cannot remove the
                // entry that now points to a newer dialog for the same route.
                if (webDialogMap[routerUrl]?.get() == webDialog) {
                    webDialogMap.remove(routerUrl)
                }
                dismiss?.invoke()
            }
        } else {
            routerUrl.navigation()
        }
        // For dialog routes this is the new dialog. For other routes it is whatever the map held,
        // which is normally null.
        return webDialog
    }

    /**
     * 签到天数日历提醒
     *
     */
    fun signReminder(remindType: String = "1" /*0:取消提醒，1:增加提醒*/, callBack: ((Boolean) -> Unit)? = null) {
        val defaultDescription = "每天打卡，每天可提现!"
        val defaultTitle = "玩转短剧，每日打卡必得奖励!"
        try {
            var remindTitle = defaultTitle
            var remindDesc = defaultDescription

            var beginHour: String
            var beginMin: String
            val calendar = Calendar.getInstance()
            var remindDay = 30


            val signCalendarReminder = DataStoreManager.globalConfig.sign_calendar_reminder
            if (!signCalendarReminder.isNull()) {
                remindTitle = signCalendarReminder.toJsonObject().getString("title") ?: defaultTitle
                remindDesc = signCalendarReminder.toJsonObject().getString("description") ?: defaultDescription
                // A missing or non-numeric remindDay falls back to 30 days.
                remindDay = signCalendarReminder.toJsonObject().getString("remindDay")?.toIntOrNull() ?: 30

                val split = signCalendarReminder.toJsonObject().getString("remindTime")?.split(":")
                if (!split.isNullOrEmpty() && split.size == 2) {
                    beginHour = split[0]
                    beginMin = split[1]
                    calendar[Calendar.HOUR_OF_DAY] = beginHour.toInt()
                    calendar[Calendar.MINUTE] = beginMin.toInt()
                }
            }
            // Without a FragmentActivity on top, the method returns silently and callBack is never
            // invoked.
            val topActivity = ActivityManager.currentActivity as? FragmentActivity ?: return
            PermissionX.init(topActivity)
                .permissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        TrackUtil.dailyClick("2")
                        // true is reported as soon as permissions are granted, before any event is
                        // written.
                        callBack?.invoke(true)
                        if (remindType == "1") {
                            // Events with the same title are removed first, so running this again
                            // does not duplicate them.
                            CalendarReminderUtils.deleteCalendarEvent(MyApplication.instance, remindTitle)
                            // Advancing before each insert starts at tomorrow. With remindDay 30
                            // and remindTime "20:30", there is one event at 20:30 on each of the
                            // next 30 days. A remindDay of 0 or less only deletes.
                            for (i in 1..remindDay) {
                                calendar.add(Calendar.DATE, 1)
                                CalendarReminderUtils.addCalendarEvent(
                                    MyApplication.instance, remindTitle, remindDesc, calendar.timeInMillis
                                ) { }
                            }
                        } else if (remindType == "0") {
                            CalendarReminderUtils.deleteCalendarEvent(MyApplication.instance, remindTitle) { }
                        }
                    } else {
                        callBack?.invoke(false)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures raised while reading the config or setting up the request report false.
            callBack?.invoke(false)
        }
    }
}
