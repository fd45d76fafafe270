/*
 * Checks that resourceColor, resourceString and dpToPx resolve through the app's resources.
 */
package com.xy.xframework.extensions

import org.robolectric.RuntimeEnvironment
import com.ned.petmaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest, aapt's R and resource table, and Robolectric reach the code's resource calls. */
@RunWith(RobolectricTestRunner::class)
class IntExtTest {

    @Test
    fun resourceColorResolvesTheAppColourAndDpScalesByDensity() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(0x0D707070, R.color.color_707070_5.resourceColor())
        assertEquals(app.getString(R.string.app_name), R.string.app_name.resourceString())
        val density = app.resources.displayMetrics.density
        // dpToPx rounds to nearest: at density 1.5, 10 dp gives 15 + 0.5 = 15.5, truncated to 15;
        // at 2.625 it gives 26.75, so 26.
        assertEquals((10 * density + 0.5f).toInt(), 10.dpToPx())
    }
}
