/*
 * Supplies a SmartRefreshLayout header that plays PAG animations loaded from the app's assets,
 * chosen by refresh state. onStateChanged records each new state in mState and loads the release
 * or in-progress animation. onMoving loads the pull-down animation while the last recorded state
 * is PullDownToRefresh and does nothing while refreshing. onFinish stops playback and frees the
 * view's cache before returning the base result.
 */
package com.net.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ned.petmaster.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.xtheme.ext.loadImage
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.libpag.PAGFile
import org.libpag.PAGView

class MRefreshHeaderView :SimpleComponent,RefreshHeader{

    var iv : PAGView ? = null

    constructor(context: Context?) : this(context,null)
    constructor(context: Context?,attrs : AttributeSet?) : super(context,attrs, 0) {
        // Inflates refresh_header into this component; iv stays null if the layout has no R.id.iv
        // view, and each use of it goes through ?.
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this)
        iv = findViewById(R.id.iv)


    }

    var mState : RefreshState ? = null

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        try {
            iv?.stop()
            iv?.freeCache()
        }catch (e : Exception) {
            e.printStackTrace()
        }
        return super.onFinish(layout,success)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Returns before the base onMoving, so drag updates are not forwarded while refreshing.
        if(mState == RefreshState.Refreshing) {
            return
        }
        if (mState == RefreshState.PullDownToRefresh
        ) {
            // The file is loaded again on each move callback while the state stays
            // PullDownToRefresh.
            val file = PAGFile.Load(context.assets, "refresh_down.pag")
            iv?.loadImage(file)
        }
        super.onMoving(isDragging,percent,offset,height,maxDragHeight)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        mState = newState
        if(newState == RefreshState.RefreshReleased) {
            val file = PAGFile.Load(context.assets, "refresh_release.pag")
            iv?.loadImage(file)
        }else if(newState == RefreshState.Refreshing) {
            val file = PAGFile.Load(context.assets, "refresh_ing.pag")
            iv?.loadImage(file)
        }
        super.onStateChanged(refreshLayout,oldState,newState)
    }
}
