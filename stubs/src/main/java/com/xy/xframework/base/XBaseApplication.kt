// Stand-in for the maker's xframework SDK (com.xy.xframework): the base Application that keeps
// the running application for code that has no Context at hand and tracks the activities
// (ActivityManager).
package com.xy.xframework.base

import android.app.Application
import com.xy.xframework.lifecycle.ActivityManager

open class XBaseApplication : Application() {

    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        ActivityManager.reset()
        registerActivityLifecycleCallbacks(ActivityManager)
    }
}
