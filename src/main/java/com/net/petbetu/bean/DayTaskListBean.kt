/*
 * Holds one element of DailyChallengeTaskBean.dayTaskList. It carries titles, images, a jump type
 * and URL, status, identifiers and play values, all as nullable strings.
 */
package com.net.petbetu.bean

class DayTaskListBean {
    var jumpType: String? = null
    var buttonContent: String? = null
    var taskTitle: String? = null
    var jumpUrl: String? = null
    /**
     * taskPlayHadGet and taskPlayMax are strings and need converting before they are compared as
     * numbers.
     */
    var taskPlayHadGet: String? = null

    var status: String? = null
    var rewardText: String? = null
    var rewardImgUrl: String? = null
    var taskKey: String? = null
    var taskType: String? = null
    var taskKeyDataReportCode: String? = null
    var taskSubtitle: String? = null
    var dataId: String? = null
    var imgUrl: String? = null
    var taskConfigId: String? = null
    var taskPlayMax: String? = null
}
