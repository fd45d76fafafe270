/*
 * Click handler that navigates to the fixed TiXianListActivity route, ignoring the clicked view.
 */
package com.net.petbetu.ui.dialog

import android.view.View
import com.net.common.ext.navigation

internal object NavWithdrawListAction : Function1<View, Unit> {
    override fun invoke(it: View) {
        "/app/TiXianListActivity".navigation()
    }
}
