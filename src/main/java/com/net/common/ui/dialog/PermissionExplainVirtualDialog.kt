/*
 * Wraps PermissionExplainDialog as an XVirtualDialog. Showing it displays the explanation. A
 * positive answer starts a PermissionX request for location and phone-state permissions, and a
 * negative answer dismisses the virtual dialog at once.
 */
package com.net.common.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.net.common.manager.DataStoreManager
import com.xy.xframework.dialog.list.XVirtualDialog
import com.permissionx.guolindev.PermissionX

open class PermissionExplainVirtualDialog(val activity: AppCompatActivity) : XVirtualDialog() {

    /**
     * dismissDialog runs inside PermissionX's result callback, whatever was granted, so the
     * virtual dialog stays open while the system prompts are up.
     */
    private fun requestPermission(result: Boolean) {
        if (result) {
            val permissions = ArrayList<String>().apply {
                add("android.permission.ACCESS_COARSE_LOCATION")
                add("android.permission.ACCESS_FINE_LOCATION")
                add("android.permission.READ_PHONE_STATE")
            }
            PermissionX.init(activity)
                .permissions(permissions)
                .request { _, _, _ ->
                    dismissDialog()
                }
        } else {
            dismissDialog()
        }
    }

    override fun showDialog(activity: AppCompatActivity) {
        super.showDialog(activity)
        PermissionExplainDialog().apply {
            clickListener = { result ->  requestPermission(result) }
        }.show()

        // Cleared right after the dialog is shown, so the flag is already false before the user
        // answers.
        DataStoreManager.isShowPermissionExplain = false
    }
}
