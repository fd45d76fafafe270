package com.net.petbetu.ui.dialog

import android.view.View
import kotlin.Unit

class ListRevealAction(
    private val dialog: TxRedMainDialog
) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        // The work is posted to run on the UI thread. The Float value is unused.
        dialog.binding.animView.post {
            dialog.binding.animView.visibility = View.GONE
            dialog.binding.animCoverView.visibility = View.GONE
            dialog.mTiXianItemAdapter.data.forEach {
                it?.setBgBarVis(true)
            }
            // A full refresh is done because every item's bar flag has just changed.
            dialog.mTiXianItemAdapter.notifyDataSetChanged()
        }
    }
}
