// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; the builder of the update on offer.
package update

import model.UiConfig
import model.UpdateConfig
import model.UpdateInfo

object UpdateAppUtils {
    var updateInfo = UpdateInfo()

    fun getInstance() = this

    fun apkUrl(url: String) = apply { updateInfo.apkUrl = url }

    fun updateTitle(title: CharSequence) = apply { updateInfo.updateTitle = title }

    fun updateContent(content: CharSequence) = apply { updateInfo.updateContent = content }

    fun updateConfig(config: UpdateConfig) = apply { updateInfo.config = config }

    fun uiConfig(config: UiConfig) = apply { updateInfo.uiConfig = config }
}
