/*
 * Turns each entry of the bean's popupDataList into a dialog and queues it on the activity's
 * priority dialog list, in list order. The popupCode picks a known dialog class along with its
 * matching show and dismiss callbacks. Codes 113 and 117 use an XVirtualDialog, and any other code
 * falls back to a CocosVirtualDialog that is given the raw JSON entry at the same index. The
 * result is null when popupDataList is null and Unit otherwise, and an empty list adds nothing.
 */
package com.net.common.util

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.net.common.ad.dailog.RewardRedCoinsResultDialog
import com.net.common.bean.ExtendDataBean
import com.net.petbetu.ui.dialog.GameChallengeFailedDialog
import com.net.petbetu.ui.dialog.GameChallengeStartDialog
import com.net.petbetu.ui.dialog.GameChallengeSucceedDialog
import com.net.petbetu.ui.dialog.GameChallengeWelfareDialog
import com.net.petbetu.ui.dialog.GameNewChallengeDialog
import com.net.petbetu.ui.dialog.GxCrossDialog
import com.net.petbetu.ui.dialog.GxRewardDialog
import com.net.petbetu.ui.dialog.RateUpDialog
import com.net.petbetu.ui.dialog.TxRewardDialog
import com.net.petbetu.ui.dialog.TxSuccessDialog
import com.net.petbetu.ui.dialog.TxTipsDialog
import com.net.petbetu.ui.game.GameRewardDialog
import com.net.petbetu.ui.level.LevelUpDialog
import com.net.petbetu.ui.withdraw.ImproveDialog
import com.net.petbetu.ui.withdraw.WithdrawTagDialog
import com.xy.xframework.dialog.list.IBaseDialogList
import com.xy.xframework.dialog.list.XVirtualDialog

/**
 * 选择用哪种弹窗弹出
 */
fun showPopupDialogs(mExtendDataBean: ExtendDataBean, act: Activity): Unit? {
    //将 popupDataList 按顺序 添加进入弹窗list
    return mExtendDataBean.popupDataList?.forEachIndexed { index, it ->
        DynamicDataListUtils.log("index=$index popupCode=${it.popupCode}")
        // Every branch casts act to IBaseDialogList, so an activity that does not implement it
        // throws ClassCastException, and only the else branch catches it. Every branch also passes
        // the same priority value as the others.
        when (it.popupCode) {
            // Callbacks are attached inside apply, before the dialog is handed to the list.
            112 -> {
                (act as IBaseDialogList).addPriorityDialog(TxTipsDialog.newInstance(it).apply {
                    addShowCallback(TxTipsShowCallback(it))
                    addDismissCallback(TxTipsDismissCallback(it))
                }, 2147483147)
            }
            // Code 113 queues a bare XVirtualDialog, and its show callback is given both the entry
            // and the dialog instance.
            113 -> {
                (act as IBaseDialogList).addPriorityDialog(XVirtualDialog().apply {
                    // The id embeds the code, so popupCode 113 gives "mXVirtualDialog:xvd 113",
                    // and two entries with the same code get the same id.
                    dialogUniqueId = "mXVirtualDialog:xvd ${it.popupCode}"
                    // This throws ClassCastException unless act is also an AppCompatActivity.
                    currentActivity = act as AppCompatActivity
                    addShowCallback(XVirtualShowCallback(it, this))
                    addDismissCallback(XVirtualDismissCallback(it))
                }, 2147483147)
            }
            // Code 117 differs from 113 only in that its show callback also receives the activity.
            117 -> {
                (act as IBaseDialogList).addPriorityDialog(XVirtualDialog().apply {
                    dialogUniqueId = "mXVirtualDialog:xvd ${it.popupCode}"
                    currentActivity = act as AppCompatActivity
                    addShowCallback(XVirtualActivityShowCallback(it, act, this))
                    addDismissCallback(XVirtualActivityDismissCallback(it))
                }, 2147483147)
            }

            // Codes 101 to 110 and 201 to 205 each build their dialog through newInstance from the
            // entry and pair it with a show and dismiss callback of the same family.
            101 -> {
                (act as IBaseDialogList).addPriorityDialog(GameRewardDialog.newInstance(it).apply {
                    addShowCallback(GameRewardShowCallback(it))
                    addDismissCallback(GameRewardDismissCallback(it))
                }, 2147483147)
            }
            102 -> {
                (act as IBaseDialogList).addPriorityDialog(GxRewardDialog.newInstance(it).apply {
                    addShowCallback(GxRewardShowCallback(it))
                    addDismissCallback(GxRewardDismissCallback(it))
                }, 2147483147)
            }
            // Code 103 takes its dialog from the ad dialog package instead of the ui dialog
            // packages used by the other codes.
            103 -> {
                (act as IBaseDialogList).addPriorityDialog(RewardRedCoinsResultDialog.newInstance(it).apply {
                    addShowCallback(RedCoinsResultShowCallback(it))
                    addDismissCallback(RedCoinsResultDismissCallback(it))
                }, 2147483147)
            }
            104 -> {
                (act as IBaseDialogList).addPriorityDialog(GxCrossDialog.newInstance(it).apply {
                    addShowCallback(GxCrossShowCallback(it))
                    addDismissCallback(GxCrossDismissCallback(it))
                }, 2147483147)
            }
            105 -> {
                (act as IBaseDialogList).addPriorityDialog(WithdrawTagDialog.newInstance(it).apply {
                    addShowCallback(WithdrawTagShowCallback(it))
                    addDismissCallback(WithdrawTagDismissCallback(it))
                }, 2147483147)
            }
            106 -> {
                (act as IBaseDialogList).addPriorityDialog(TxSuccessDialog.newInstance(it).apply {
                    addShowCallback(TxSuccessShowCallback(it))
                    addDismissCallback(TxSuccessDismissCallback(it))
                }, 2147483147)
            }
            107 -> {
                (act as IBaseDialogList).addPriorityDialog(TxRewardDialog.newInstance(it).apply {
                    addShowCallback(TxRewardShowCallback(it))
                    addDismissCallback(TxRewardDismissCallback(it))
                }, 2147483147)
            }
            108 -> {
                (act as IBaseDialogList).addPriorityDialog(RateUpDialog.newInstance(it).apply {
                    addShowCallback(RateUpShowCallback(it))
                    addDismissCallback(RateUpDismissCallback(it))
                }, 2147483147)
            }
            109 -> {
                (act as IBaseDialogList).addPriorityDialog(LevelUpDialog.newInstance(it).apply {
                    addShowCallback(LevelUpShowCallback(it))
                    addDismissCallback(LevelUpDismissCallback(it))
                }, 2147483147)
            }
            110 -> {
                (act as IBaseDialogList).addPriorityDialog(ImproveDialog.newInstance(it).apply {
                    addShowCallback(ImproveShowCallback(it))
                    addDismissCallback(ImproveDismissCallback(it))
                }, 2147483147)
            }
            201 -> {
                (act as IBaseDialogList).addPriorityDialog(GameNewChallengeDialog.newInstance(it).apply {
                    addShowCallback(GameNewChallengeShowCallback(it))
                    addDismissCallback(GameNewChallengeDismissCallback(it))
                }, 2147483147)
            }
            202 -> {
                (act as IBaseDialogList).addPriorityDialog(GameChallengeStartDialog.newInstance(it).apply {
                    addShowCallback(GameChallengeStartShowCallback(it))
                    addDismissCallback(GameChallengeStartDismissCallback(it))
                }, 2147483147)
            }
            203 -> {
                (act as IBaseDialogList).addPriorityDialog(GameChallengeSucceedDialog.newInstance(it).apply {
                    addShowCallback(GameChallengeSucceedShowCallback(it))
                    addDismissCallback(GameChallengeSucceedDismissCallback(it))
                }, 2147483147)
            }
            204 -> {
                (act as IBaseDialogList).addPriorityDialog(GameChallengeFailedDialog.newInstance(it).apply {
                    addShowCallback(GameChallengeFailedShowCallback(it))
                    addDismissCallback(GameChallengeFailedDismissCallback(it))
                }, 2147483147)
            }
            205 -> {
                (act as IBaseDialogList).addPriorityDialog(GameChallengeWelfareDialog.newInstance(it).apply {
                    addShowCallback(GameChallengeWelfareShowCallback(it))
                    addDismissCallback(GameChallengeWelfareDismissCallback(it))
                }, 2147483147)
            }
            else -> {
                // Unknown codes go through a CocosVirtualDialog, and any exception thrown while
                // building or queuing it is printed before the loop moves on to the next entry.
                try {
                    // This reads the JSON object at the same index from jsonData's own
                    // popupDataList array, so the parsed list and the raw array must stay in the
                    // same order. The result is null when jsonData is null.
                    val jsonObj = mExtendDataBean.jsonData?.getJSONArray("popupDataList")?.getJSONObject(index)
                    (act as IBaseDialogList).addPriorityDialog(CocosVirtualDialog(it).apply {
                        // Uses the same id pattern as the XVirtualDialog branches, so popupCode
                        // 300 would give "mXVirtualDialog:xvd 300".
                        dialogUniqueId = "mXVirtualDialog:xvd ${it.popupCode}"
                        // Because this cast sits inside the try, an activity that is not an
                        // AppCompatActivity only drops this entry.
                        currentActivity = act as AppCompatActivity
                        // The show callback gets the entry, its raw JSON (which may be null) and
                        // this dialog.
                        addShowCallback(PopupShowCallback(it, jsonObj, this))
                        // The dismiss callback receives only the dialog, not the entry.
                        addDismissCallback(PopupDismissCallback(this))
                    }, 2147483147)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
