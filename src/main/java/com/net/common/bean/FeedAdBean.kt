/*
 * Row model whose only state is the ad, null until assigned.
 */
package com.net.common.bean

import com.ned.xadv4.XFeedAd

/**
 * List item holding a feed ad; the binder creates the ad when the row is bound.
 */
class FeedAdBean {
    var feedAd: XFeedAd? = null
}
