/*
 * Builds one ExtendDataBean whose popupDataList holds sixteen hand-filled DynamicDataBean entries
 * and hands it to DynamicDataListUtils.process in a single suspending call. The entries cover
 * codes 101 to 110 plus 112 and 113. Each entry sets only a few fields and leaves the rest at the
 * bean's defaults, and all amounts are decimal strings such as "1.1".
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean
import com.net.common.bean.ExtendDataBean

// Runs one sample entry of each popup type through DynamicDataListUtils.process
private suspend fun processSampleDynamicDataList() {
    // Every sample goes through a single process call, in list order.
    DynamicDataListUtils.process(ExtendDataBean().apply {
        // Sample order here is the order process receives them; entries with a repeated code
        // follow one another.
        popupDataList = ArrayList<DynamicDataBean>().apply {
            add(DynamicDataBean().apply {
                // 101 is the only entry that sets a cash amount, a red-pack amount and a second
                // button text together.
                popupCode = 101
                cashAmount = "1.1"
                redPackAmount = "1.3"
                buttonText2 = "只要0.3元"
            })
            add(DynamicDataBean().apply {
                // 102 sets nothing but its button text.
                popupCode = 102
                buttonText2 = "仅要原奖励"
            })
            add(DynamicDataBean().apply {
                // 103 uses the largest amounts in the list, with no button text or content.
                popupCode = 103
                cashAmount = "34.4"
                redPackAmount = "14.5"
            })

            add(DynamicDataBean().apply {
                // 104 pairs a cash amount with a content sentence, the same two fields that 109
                // sets.
                popupCode = 104
                cashAmount = "1.1"
                content = "再过17关，可全部打款至微信"
            })

            // Code 105 appears twice with only buttonType changed (100, then 101), so each
            // buttonType value gets its own sample.
            add(DynamicDataBean().apply {
                popupCode = 105
                buttonType = 100
                cashAmount = "1.1"
                content = "通过1关可全部提现,还差1关"
            })
            add(DynamicDataBean().apply {
                popupCode = 105
                buttonType = 101
                cashAmount = "1.1"
                content = "通过1关可全部提现,还差1关"
            })
            // Code 106 gets one sample for each withdrawalStatus value "1" to "4". The amount
            // stays fixed so only the status differs.
            add(DynamicDataBean().apply {
                popupCode = 106
                withdrawalStatus = "1"
                withdrawalAmount = "1.3"
            })
            add(DynamicDataBean().apply {
                popupCode = 106
                withdrawalStatus = "2"
                withdrawalAmount = "1.3"
            })
            add(DynamicDataBean().apply {
                popupCode = 106
                withdrawalStatus = "3"
                withdrawalAmount = "1.3"
            })
            add(DynamicDataBean().apply {
                popupCode = 106
                withdrawalStatus = "4"
                withdrawalAmount = "1.3"
            })
            add(DynamicDataBean().apply {
                // 107 sets only a red-pack amount.
                popupCode = 107
                redPackAmount = "1.3"
            })

            // Both rates are strings that carry the percent sign, not numbers.
            add(DynamicDataBean().apply {
                popupCode = 108
                withdrawalRateOld = "1.5%"
                withdrawalRateNew = "30%"
            })
            add(DynamicDataBean().apply {
                popupCode = 109
                cashAmount = "1.1"
                content = "恭喜升级到6级，成为 【 饲养专家 】"
            })
            // For this code, content holds a digit string rather than a sentence.
            add(DynamicDataBean().apply {
                popupCode = 110
                content = "10999"
            })
            // Codes 112 and 113 set no amounts. They show the entry with almost nothing filled in.
            add(DynamicDataBean().apply {
                // buttonType 1 here, beside the 100 and 101 used for code 105.
                popupCode = 112
                buttonType = 1
            })
            add(DynamicDataBean().apply {
                popupCode = 113
            })
        }

    })

}
