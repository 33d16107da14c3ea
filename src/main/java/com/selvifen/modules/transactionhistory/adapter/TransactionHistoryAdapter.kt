/*
 * Binds each TransactionItem in the adapter's list into an inflated transaction row. Each text
 * view takes the first non-null of the item's alternative fields, and row taps go to the listener
 * set through setOnItemClickListener.
 */
package com.selvifen.modules.transactionhistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.RowTransactionHistoryBinding

/**
 * Transaction rows: icon, product, operation, date, price and status. A tap on a row goes to the
 * item click listener with its TransactionItem.
 */
class TransactionHistoryAdapter(private val mContext: Context) : BaseAdapter<TransactionItem>() {

    /**
     * Stays null until a listener is set, and until then row taps are dropped.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mItemClickListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The item comes from the base adapter's list at the bound position.
            val item = mItems[position]
            binding.setTransaction(item)
            // Each text falls back through its fields and then to empty, so an item with only
            // title set shows that title as its name.
            binding.tvName.text = item.productName ?: item.title ?: ""
            binding.tvOperationType.text = item.operationType ?: ""
            binding.tvDate.text = item.transDateTime ?: item.transDate ?: ""
            binding.tvPrice.text = item.displayPrice ?: item.price ?: ""
            // Status is set as it is, with no empty fallback.
            binding.tvStatus.text = item.status
            AppImageUtils().loadImageResource(mContext, binding.ivIcon, item.icon, null)
            // The listener gets the position and item that were captured when this row was bound.
            binding.root.setOnClickListener { view: View ->
                mItemClickListener?.onItemClick(view, position, item)
            }
        }
    }
}
