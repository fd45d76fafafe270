/*
 * Builds the app's dynamic launcher shortcuts, all of which open SplashActivity with a shortcut
 * type and label as extras. createShortcut clears the current shortcuts. It then installs either
 * three built-in ones drawn from resources or, when a list is stored, ones whose icons are
 * downloaded first in a coroutine. The running download job is kept in one field, so a newer build
 * cancels an older one before it can replace the result. Both public methods need API 25 or later
 * and do nothing below it.
 */
package com.net.common.manager

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import com.bumptech.glide.Glide
import com.ned.petmaster.R
import com.net.common.MyApplication
import com.net.common.bean.ShortcutBean
import com.net.common.ui.splash.SplashActivity
import com.xtheme.ext.launchIOCatch
import com.xy.common.ext.debugLog
import com.xy.common.ext.toJsonString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object ShortCutManager {

    /**
     * Holds the configured build that may still be running; it is cancelled whenever
     * createShortcut runs again.
     */
    private var shortcutJob: Job? = null

    private fun createShortcutInfo(
        id: String,
        rank: Int,
        icon: Int,
        label: String
    ): ShortcutInfo? {
        // Stays null below API 25, so callers may get null entries.
        var info: ShortcutInfo? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutIntent = Intent(MyApplication.instance, SplashActivity::class.java)
            shortcutIntent.action = Intent.ACTION_VIEW
            // The type extra is the rank plus one as text: the rank-0 cash shortcut gets "1" and
            // rank 2 gets "3".
            shortcutIntent.putExtra("shortCutType", (rank + 1).toString())
            shortcutIntent.putExtra("trackLabelName", label)

            info = ShortcutInfo.Builder(MyApplication.instance, id)
                .setShortLabel(label)
                .setLongLabel(label)
                .setRank(rank)
                .setIcon(Icon.createWithResource(MyApplication.instance, icon))
                .setIntent(shortcutIntent)
                .build()
        }
        return info
    }


    /**
     * Synchronized on the object, like removeAllDynamicShortcuts, so their synchronous parts never
     * interleave; the coroutine body runs later, outside this lock.
     */
    @Synchronized
    fun createShortcut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                val shortcutManager: ShortcutManager = MyApplication.instance.getSystemService(
                    ShortcutManager::class.java
                )
                // Existing shortcuts are removed first in both branches, so while configured icons
                // are loading there are no dynamic shortcuts.
                shortcutManager.removeAllDynamicShortcuts()
                val shortcutList = DataStoreManager.shortcutList
                debugLog(shortcutList.toJsonString(), "ShortCutManager")
                if (shortcutList.isNullOrEmpty()) {
                    // An earlier configured build still loading would overwrite the defaults.
                    shortcutJob?.cancel()
                    // 没有配置时使用默认快捷方式
                    val info = arrayListOf<ShortcutInfo?>()
                    info.add(
                        createShortcutInfo(
                            "shortcutId0", 0, R.drawable.icon_shortcut_hb,
                            "待提现红包${UserManager.userInfo.cashTotal}元"
                        )
                    )
                    info.add(
                        createShortcutInfo(
                            "shortcutId1", 1, R.drawable.icon_shortcut_qlhc,
                            "清理缓存"
                        )
                    )
                    info.add(
                        createShortcutInfo(
                            "shortcutId2", 2, R.drawable.icon_shortcut_sdxz,
                            "深度卸载"
                        )
                    )
                    shortcutManager.dynamicShortcuts = info
                } else {
                    shortcutJob?.cancel()
                    // The body runs after createShortcut returns, so the surrounding try/catch
                    // does not cover the downloads.
                    shortcutJob = CoroutineScope(Dispatchers.Default).launchIOCatch {
                        val info = arrayListOf<ShortcutInfo?>()
                        shortcutList.forEachIndexed { index, item ->
                            val bitmap = withContext(Dispatchers.IO) {
                                // Glide's submit().get() blocks until the bitmap is ready, which
                                // is why it runs on the IO dispatcher; a failed load ends the
                                // loop, so the list below is never set.
                                Glide.with(MyApplication.instance).asBitmap().load(item.imgUrl)
                                    .submit().get()
                            }
                            val shortcutInfo = createShortcutInfo(
                                "shortcutId$index",
                                index + 10,
                                bitmap,
                                item
                            )
                            shortcutInfo?.let { info.add(it) }
                        }
                        // Shortcuts are set once, after every icon has loaded, in list order.
                        shortcutManager.dynamicShortcuts = info
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createShortcutInfo(
        id: String,
        rank: Int,
        bitmap: Bitmap,
        shortcutBean: ShortcutBean
    ): ShortcutInfo? {
        val shortcutIntent = Intent(MyApplication.instance, SplashActivity::class.java)
        shortcutIntent.action = Intent.ACTION_VIEW
        val content = shortcutBean.content.toString()
        // Unlike the built-in shortcuts, the type extra comes from the bean rather than from the
        // rank.
        shortcutIntent.putExtra("shortCutType", shortcutBean.type)
        shortcutIntent.putExtra("trackLabelName", content)
        // Returns null below API 25; createShortcut calls this only on newer versions, and null
        // results are skipped there.
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutInfo.Builder(MyApplication.instance, id)
                .setShortLabel(content)
                .setLongLabel(content)
                .setRank(rank)
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(shortcutIntent)
                .build()
        } else null
        return info
    }

    @Synchronized
    fun removeAllDynamicShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                val shortcutManager: ShortcutManager = MyApplication.instance.getSystemService(
                    ShortcutManager::class.java
                )
                shortcutManager.removeAllDynamicShortcuts()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
