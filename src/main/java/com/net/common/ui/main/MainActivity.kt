package com.net.common.ui.main

/**
 * Tab identifiers below are plain strings, so every use must match them exactly.
 */
const val TAB_NAME = "tabName"

const val TAB_HOME = "home"

const val TAB_VIP = "dramaVip"

const val TAB_DRAMA_LIST = "dramaList"

const val TAB_VIDEO = "video"

//赚
const val TAB_TASK = "task"

const val TAB_WITHDRAW = "withdraw"

const val TAB_GROUPCHAT = "collageGroupChat"

const val TAB_WEB = "web"

const val TAB_REVIEW_HOME = "reviewHome"

const val TAB_MINE = "mine"

const val TAB_QUIZ = "quiz"

const val WEB_URL = "webUrl"
