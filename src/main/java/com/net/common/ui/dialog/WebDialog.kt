/*
 * Routed web dialog that allows screenshots only while DataStoreManager.preventCheat is false.
 */
package com.net.common.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.net.common.manager.DataStoreManager
import com.xtheme.dialog.web.XThemeWebDialog

@Route(path = "/app/WebDialog")
class WebDialog : XThemeWebDialog() {

    override var canScreenshots = !DataStoreManager.preventCheat
}
