/*
 * Loads two pieces of challenge data through Request: the history records and the activity rule
 * agreement. Each result is written into its own DataStoreLiveData, which starts out holding an
 * empty bean. Callers observe mRecordData directly, while rule results reach a caller only through
 * the observer passed to getChallengeRule.
 */
package com.net.petbetu.ui.dialog

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.net.petbetu.bean.AgreementDataBean
import com.net.petbetu.bean.ChallengeRecordBean
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class ChallengeViewModel(application: Application) : MBBaseViewModel(application) {

    val mRecordData: DataStoreLiveData<ChallengeRecordBean> = DataStoreLiveData(ChallengeRecordBean())

    private val mRuleData: DataStoreLiveData<AgreementDataBean> = DataStoreLiveData(AgreementDataBean())


    /**
     * 获取挑战记录
     */
    fun getChallengeRecordList() {
        Request.challengeRecord.request(this) {
            mRecordData.value = it
        }
    }

    /**
     * 挑战活动规则协议
     */
    fun getChallengeRule(lifecycleOwner: LifecycleOwner? = null, observer: Observer<AgreementDataBean>? = null){
        // The observer is attached only when both arguments are given, and before the request
        // starts, so it sees the value set in the callback; otherwise the result only updates
        // mRuleData.
        if (lifecycleOwner != null && observer != null) {
            mRuleData.observe(lifecycleOwner,observer)
        }
        Request.resourceDataAgreement("challengeActivityRuleAgreement").request(this) {
            mRuleData.value = it
        }
    }


}
