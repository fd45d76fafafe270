// Stand-in for UpdateAppUtils (teprinciple, not served here): a small working replacement of what
// AppUpdateUtil and UpdateAppDialog use; how an update is offered and downloaded.
package model

class UpdateConfig {
    /** Show the dialog every time an update is offered (not only once per server version). */
    var alwaysShow = true
    /** Show the dialog this time even if it was shown for this version before. */
    var thisTimeShow = false
    var force = false
    /** Keep the dialog with its progress bar while downloading. */
    var alwaysShowDownLoadDialog = false
    /** 0x101 (257): download in the app; 0x102 (258): open the link in a browser. */
    var downloadBy = 0x101
    /** Ask before downloading over a network that is not Wi-Fi. */
    var checkWifi = false
    var showDownloadingToast = true
    var serverVersionName = ""
}
