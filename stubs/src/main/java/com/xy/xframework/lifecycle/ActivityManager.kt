// Stand-in for the maker's xframework SDK (com.xy.xframework): the stack of live activities and
// the app's foreground/background state, fed by XBaseApplication's lifecycle callbacks.
package com.xy.xframework.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

object ActivityManager : DefaultActivityLifecycleCallbacks() {

    /** Live activities, oldest first. */
    val activityStore = mutableListOf<WeakReference<Activity>>()

    private var startedCount = 0
    private var appState = MutableLiveData<ActivityStateType>()

    /** The activity on top. */
    val currentActivity: Activity?
        get() = activityStore.lastOrNull()?.get()

    /** The activity just below the top one. */
    val lastTwo: Activity?
        get() = activityStore.getOrNull(activityStore.size - 2)?.get()

    val activitySize: Int
        get() = activityStore.size

    fun getActivity(cls: Class<*>): Activity? = activityStore.lastOrNull { it.get()?.javaClass == cls }?.get()

    fun isInActivityStack(simpleName: String): Boolean = activityStore.any { it.get()?.javaClass?.simpleName == simpleName }

    fun finishActivityExcept(simpleName: String) {
        activityStore.mapNotNull { it.get() }.filter { it.javaClass.simpleName != simpleName }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        activityStore.mapNotNull { it.get() }.forEach { it.finish() }
    }

    fun exitApp() {
        finishAllActivity()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * A new application (process) starts with no activities; those of the last one end with it,
     * so what they observed (app-wide LiveData, LiveEventBus) no longer reaches them.
     */
    internal fun reset() {
        activityStore.mapNotNull { it.get() }.forEach { activity ->
            val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            (fragments.flatMap { listOfNotNull(it.viewLifecycleOwnerLiveData.value?.lifecycle, it.lifecycle) } +
                listOfNotNull((activity as? LifecycleOwner)?.lifecycle))
                .filterIsInstance<LifecycleRegistry>()
                .filter { it.currentState.isAtLeast(Lifecycle.State.CREATED) }
                .forEach { runCatching { it.currentState = Lifecycle.State.DESTROYED } }
        }
        activityStore.clear()
        startedCount = 0
        appState = MutableLiveData()
    }

    /** Observes foreground/background switches of the whole app. */
    fun observeForever(observer: Observer<ActivityStateType?>) {
        appState.observeForever(observer)
    }

    fun removeObserver(observer: Observer<ActivityStateType?>) {
        appState.removeObserver(observer)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStore.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) appState.value = ActivityStateType.FOREGROUND
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) appState.value = ActivityStateType.BACKGROUND
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStore.removeAll { it.get() == null || it.get() === activity }
    }
}
