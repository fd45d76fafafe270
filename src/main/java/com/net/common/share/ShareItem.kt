package com.net.common.share

import androidx.annotation.DrawableRes
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * One platform in the share dialog: its icon, its name and the platform shared to.
 */
class ShareItem(@DrawableRes val resId: Int, val title: String, val shareType: SHARE_MEDIA)
