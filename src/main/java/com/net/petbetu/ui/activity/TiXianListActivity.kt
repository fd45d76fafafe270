/*
 * Shows a paged list of withdrawal records with their total amount. initView asks the view model
 * for page one, then observes its LiveData. A first page replaces the adapter's list, and later
 * non-empty pages are appended. The adapter binds each record's amount, status text and time. When
 * an item near the end of a list longer than ten items is bound, the adapter asks the view model
 * for the next page, and that response arrives through the same LiveData.
 */
package com.net.petbetu.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityTixianListBinding
import com.net.common.databinding.ItemTixianBinding
import com.net.common.ext.coinFormat
import com.net.petbetu.bean.TxRecodeItemBean
import com.ned.petmaster.R
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/TiXianListActivity")
class TiXianListActivity : MBBaseActivity<ActivityTixianListBinding, TiXianViewModel>() {
    inner class TiXianItemAdapter :
        XThemeBaseAdapter<TxRecodeItemBean, ItemTixianBinding>(R.layout.item_tixian) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemTixianBinding>,
            item: TxRecodeItemBean
        ) {
            holder.dataBinding?.let {
                it.apply {
                    firstText.text = item.withdrawalAmount
                    thirdText.text = item.withdrawalTime
                    // Maps the numeric status code to its label, as the comment below lists.
                    when (item.withdrawalStatus) {
                        //提现状态：10 待提现 20 提现中 30 提现成功 40 提现失败
                        10 -> {
                            secondText.text = "待提现"
                        }
                        20 -> {
                            secondText.text = "提现中"
                        }
                        30 -> {
                            secondText.text = "提现成功"
                        }
                        40 -> {
                            secondText.text = "提现失败"
                        }
                        else -> {
                            // Any code outside 10, 20, 30 and 40 shows this placeholder.
                            secondText.text = "???"
                        }
                    }
                }
            }
            // Load the next page when binding one of the last 10 items
            if (mTiXianItemAdapter.data.size > 10) {
                if (viewModel.hasNextPage) {
                    // Example: with 30 items, size - 10 is 20, so binding positions 21 to 29 asks
                    // for more. Repeated binds are harmless because getNextPage returns early
                    // until the response sets hasNextPage again.
                    if (holder.adapterPosition > mTiXianItemAdapter.data.size - 10) {
                        viewModel.getNextPage()
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the adapter is built on first use; convert reads the data size back through this
     * property.
     */
    private val mTiXianItemAdapter: TiXianItemAdapter by lazy {
        TiXianItemAdapter()
    }

    override fun initView() {
        super.initView()
        viewModel.getList()
        viewModel.mTxRecodeApiBean.observe(this) {
            binding.tvAction.text = it.applyTotalAmount?.let { amount -> amount.coinFormat() } + "元"
            // A null page flag fails this check, so such data goes to the append branch instead of
            // replacing the list.
            if (it.applyDataList?.isFirstPage == true) {
                mTiXianItemAdapter.setList(it.applyDataList?.list)
            } else {
                // Empty later pages are ignored, which leaves the current list unchanged.
                if (it.applyDataList?.list?.isNotEmpty() == true) {
                    it.applyDataList?.list?.let { list -> mTiXianItemAdapter.addData(list) }
                }
            }
        }
        binding.rcv.adapter = mTiXianItemAdapter
        binding.ivBack.setSingleClick {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_tixian_list
    override fun getPageName() = "提现记录"
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows() = false
}
