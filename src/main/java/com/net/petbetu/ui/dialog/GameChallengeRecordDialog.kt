/*
 * Shows the user's challenge history with total amount, entry count and success count in a
 * centered, full-height dialog. initView attaches the adapter and asks ChallengeViewModel to load
 * the records. The results come back through mRecordData, which initViewObservable observes to
 * fill the list and the three totals. The close button dismisses the dialog.
 */
package com.net.petbetu.ui.dialog

import android.view.Gravity
import android.widget.LinearLayout
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogGameChallengeRecordBinding
import com.net.common.ext.trimZero
import com.xy.xframework.extensions.setSingleClick

class GameChallengeRecordDialog :
    MBBaseDialogFragment<DialogGameChallengeRecordBinding, ChallengeViewModel>() {

    /**
     * Created in initView; the observer reaches it with a safe call.
     */
    private var recordAdapter: ChallengeRecordAdapter? = null

    override fun initListener() {
        //关闭
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        recordAdapter = ChallengeRecordAdapter()
        binding.rvRecord.adapter = recordAdapter
        // Nothing is returned here; the data arrives through the mRecordData observer.
        viewModelDialog.getChallengeRecordList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModelDialog.mRecordData.observe(this) { data ->
            if (!data?.historyList.isNullOrEmpty() && data?.historyList?.size!=0){
                recordAdapter?.setList(data?.historyList)
            }
            data?.let { bean ->
                binding.tvTotalDivideAmount.text = bean.totalDivideAmount.trimZero()
                // The counts are shown with the 期 suffix, so totalJoinNum 3 becomes "3期".
                binding.tvTotalJoinNum.text = "${bean.totalJoinNum}期"
                binding.tvTotalSuccessNum.text = "${bean.totalSuccessNum}期"
            }
        }
    }

    override fun cancelable() = false

    override fun fitsSystemWindows() = false

    override fun getPageName() = "参赛记录弹窗"

    override fun getHeight() = LinearLayout.LayoutParams.MATCH_PARENT

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_challenge_record
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
