/*
 * Runs the app under Robolectric as a device would. serve() resets process-wide state that
 * outlives each test and brings up StandInServer, pointing DataStoreManager.customDomain at it.
 * start() keeps a stack of ActivityControllers that imitates Android's task handling, and
 * idleUntil() advances the main looper while network threads answer in real time. Robolectric only
 * records the activities the app starts, so next() turns the last recorded intent into a created
 * activity through start(). The remaining helpers list showing dialog fragments, draw an
 * activity's windows into a PNG and answer permission prompts.
 */
package host

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.net.common.MyApplication
import com.net.common.manager.AdSortManager
import com.net.common.manager.DataStoreManager
import com.orhanobut.logger.Logger
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.netlog.NetLogManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import java.io.File
import java.time.Duration

/** Runs the app as the Android host would: the server stand-in, activities, the main looper. */
object Host {

    val app get() = RuntimeEnvironment.getApplication()

    /** The server stand-in up in the given mode, and the developer tool's domain pointed at it. */
    fun serve(normal: Boolean = false) {
        installProviders()
        DataStoreLiveData.mLruCache.evictAll() // the data stores' memory of an earlier test
        // and its app's network-log adapter (its folder gone), which kept this app's own from being registered
        Logger.clearLogAdapters()
        // preInit is guarded by a static flag that stays true from an earlier test; setting the
        // flag to false by reflection lets preInit run again for this application.
        NetLogManager::class.java.getDeclaredField("preInit").apply { isAccessible = true }.setBoolean(null, false)
        NetLogManager.preInit(app)
        // and its ad queues, where an ad the last one asked for may still wait for its answer
        listOf("splashQueue", "rewardQueue", "insertQueue").forEach { name ->
            val queue = AdSortManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(AdSortManager)
            // Both fields are reset by reflection because the AdSortManager object keeps them
            // across tests while each test gets a new application.
            queue.javaClass.getDeclaredField("running").apply { isAccessible = true }.setBoolean(queue, false)
            (queue.javaClass.getDeclaredField("waiting").apply { isAccessible = true }.get(queue) as ArrayDeque<*>).clear()
        }
        StandInServer.start()
        // reset() follows start(), so every test begins with cleared server state and the normal
        // flag set afresh.
        StandInServer.reset()
        StandInServer.normalMode = normal
        // Set last, so every request the app makes after serve() goes to the server's url.
        DataStoreManager.customDomain = StandInServer.url
    }

    /** A start after the privacy rules were agreed to: the app sets up the SDKs it then sets up (its own server address among them). */
    fun agreed() {
        DataStoreManager.isAgreeFirstRule = true
        MyApplication.instance.preInit()
    }

    /** The manifest's content providers, created as the Android host does at process start (Robolectric does not). */
    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        // a new process: FileProvider's static path cache still holds an earlier test's folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Each provider is created with the ProviderInfo from the package manager, so its
        // authority and meta-data match the manifest.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }

    /** Runs the main looper (and [ms] of its clock) until [done], waiting for network threads. */
    fun idleUntil(timeoutMs: Long = 30_000, ms: Long = 100, done: () -> Boolean = { false }): Boolean {
        // The timeout runs on the wall clock, not the looper's, because network answers arrive on
        // other threads in real time; each pass idles ms of looper time and then sleeps 20 ms.
        // done() is checked after every pass, so even a timeout of 0 runs one pass. With the
        // default done, which never returns true, the call runs until the timeout and returns
        // false, which is how callers wait a fixed time: idleUntil(500) idles about half a second.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** The activities the host started and has not destroyed, oldest first. */
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /**
     * Goes through start(), so the activity joins the stack and is set up through resume; an
     * existing singleTask instance is reused instead.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = start(cls, intent ?: Intent(app, cls)).get()

    /** Creates the activity the app last started, as the host would; null when none was. */
    fun next(): Activity? = nextController<Activity>()?.get()

    /** [next], with the activity's controller. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> nextController(): ActivityController<T>? {
        // nextStartedActivity consumes the recorded intent, so each started intent is created
        // once; an intent without a component fails at the !!.
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /**
     * first throws when the activity was not started through this stack.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> controller(activity: T) = stack.first { it.get() === activity } as ActivityController<T>

    /**
     * Starts [intent] as Android does: a singleTask activity that is alive gets the intent
     * (onNewIntent), the activities above it finished; then the finished ones are destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(cls: Class<T>, intent: Intent): ActivityController<T> {
        // Controllers whose application is not the current one belong to an earlier test; they are
        // dropped along with destroyed ones before the search.
        stack.removeAll { it.get().application !== app || it.get().isDestroyed } // an earlier test's process, or ended by a test
        // The newest activity of exactly this class that is not finishing.
        val running = stack.lastOrNull { it.get().javaClass == cls && !it.get().isFinishing }
        // An instance is reused only when the manifest declares it singleTask; any other launch
        // mode builds a new one even while one is running.
        val controller = if (running != null && app.packageManager.getActivityInfo(ComponentName(app, cls), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // Finishes the activities above the reused one, as Android clears a singleTask
            // activity's task; they are destroyed at the end of start().
            stack.drop(stack.indexOf(running) + 1).forEach { it.get().finish() }
            (running as ActivityController<T>).newIntent(intent)
        } else {
            Robolectric.buildActivity(cls, intent).setup().also { stack += it }
        }
        // Every finishing activity other than the result, including one the app finished itself,
        // is taken through to destroyed here, so after a start the stack holds only live
        // activities.
        stack.filter { it !== controller && it.get().isFinishing }.forEach(::destroy)
        return controller
    }

    /** The user closes the app: each live activity finished and destroyed. */
    fun close() = stack.toList().forEach { it.get().finish(); destroy(it) }

    private fun destroy(controller: ActivityController<out Activity>) {
        // Each step runs only if the activity reached that state, so the callbacks come in
        // Android's order: a STARTED activity gets stop and destroy but no pause.
        val state = (controller.get() as LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        if (state.isAtLeast(Lifecycle.State.CREATED)) controller.destroy()
        stack -= controller
    }

    /** The dialog fragments shown on [activity]. */
    fun dialogs(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<androidx.fragment.app.DialogFragment>().filter { it.dialog?.isShowing == true }

    /** The windows of [activity] (its own and its dialogs'), drawn as the screen shows them. */
    fun screenshot(activity: Activity, file: File) {
        // The windows come from WindowManagerGlobal's private lists by reflection; mViews and
        // mParams are parallel lists, so index i of one matches index i of the other.
        val global = WindowManagerGlobal.getInstance()
        fun <T> field(name: String) = WindowManagerGlobal::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(global) as List<T>
        val views = field<View>("mViews")
        val params = field<WindowManager.LayoutParams>("mParams")
        val root = activity.window.decorView
        val appToken = activity.window.attributes.token
        // The activity's decor view must already be laid out, because its size sets the picture's
        // size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first makes transparent parts of the activity come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        views.forEachIndexed { i, view ->
            val p = params[i]
            // Skips the activity's own root (already drawn), windows of other activities (whose
            // token differs) and hidden windows.
            if (view === root || p.token != appToken || !view.isShown) return@forEachIndexed
            if (p.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                // A window that dims what lies behind it darkens everything drawn so far; for
                // example, dimAmount 0.5 gives black at alpha 127.
                canvas.drawColor(Color.argb((p.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Other windows are drawn centred horizontally and placed vertically by their gravity:
            // on a 640-pixel-high root, a 200-pixel bottom window is drawn at y 440.
            val x = (root.width - view.width) / 2f
            val y = when (p.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0f
                Gravity.BOTTOM -> (root.height - view.height).toFloat()
                else -> (root.height - view.height) / 2f
            }
            canvas.save()
            canvas.translate(x, y)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The user answers the system permission prompt over [activity] (all allowed or all refused);
     * the answer comes back through the activity's results, as Android returns it. The permissions asked.
     */
    fun answerPermissionPrompt(activity: Activity, allow: Boolean): List<String> {
        // The prompt is an activity started for a result; this idles, up to the default 30 s,
        // until the app has asked for it.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent
        val names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Grants the permissions to the application as well, so later permission checks agree with
        // the answer.
        if (allow) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Results come back as Android's permission request returns them: RESULT_OK with the names
        // and one grant or deny value per name.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
        return names.toList()
    }
}
