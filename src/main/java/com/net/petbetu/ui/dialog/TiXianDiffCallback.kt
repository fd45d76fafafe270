/*
 * DiffUtil item callback for the dialog's list entries: entries count as the same item when their
 * rate is equal, and as unchanged when their fastjson serializations are equal strings.
 */
package com.net.petbetu.ui.dialog

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.fastjson.JSON
import com.net.petbetu.bean.TxRedMainDialogItemBean

internal class TiXianDiffCallback : DiffUtil.ItemCallback<TxRedMainDialogItemBean>() {
    override fun areItemsTheSame(oldItem: TxRedMainDialogItemBean, newItem: TxRedMainDialogItemBean): Boolean {
        // Two entries with equal rate are treated as one row, even if every other field differs.
        return oldItem.rate == newItem.rate
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TxRedMainDialogItemBean, newItem: TxRedMainDialogItemBean): Boolean {
        // Comparing JSON strings checks every property fastjson serializes, so the bean needs no
        // equals override.
        return JSON.toJSONString(oldItem) == JSON.toJSONString(newItem)
    }
}
