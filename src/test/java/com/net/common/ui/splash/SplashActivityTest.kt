package com.net.common.ui.splash

import android.os.Looper
import com.net.common.ui.dialog.PrivacyPolicyDialog
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstStartShowsThePrivacyDialog() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.firstOrNull { it is PrivacyPolicyDialog }
        assertNotNull(activity.supportFragmentManager.fragments.toString(), dialog)
    }
}
