/*
 * Ignoring progress, posts a step to flBar's message queue that hides the bar and the disabled
 * overlay, sets bgBarVis on every non-null adapter item, and redraws the whole list.
 */
package com.net.petbetu.ui.dialog

import android.view.View
import kotlin.Unit

class ListRevealAction(
    private val dialog: TxRedMainDialog
) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        dialog.binding.flBar.post {
            dialog.binding.flBar.visibility = View.GONE
            dialog.binding.disableRcvView.visibility = View.GONE
            dialog.mTiXianItemAdapter.data.forEach {
                it?.bgBarVis = true
            }
            dialog.mTiXianItemAdapter.notifyDataSetChanged()
        }
    }
}
