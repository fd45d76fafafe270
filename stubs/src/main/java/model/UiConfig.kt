// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; how the update dialog looks.
package model

class UiConfig {
    var uiType = "SIMPLE"
    var customLayoutId: Int? = null
    var downloadingToastText: CharSequence = "更新下载中..."
}
