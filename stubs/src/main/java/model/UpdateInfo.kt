// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; the update on offer.
package model

class UpdateInfo {
    var apkUrl = ""
    var updateTitle: CharSequence = ""
    var updateContent: CharSequence = ""
    var config = UpdateConfig()
    var uiConfig = UiConfig()
}
