/*
 * Supplies RecyclerView rows for a list of TransactionItem entries by inflating a view binding for
 * each row and wrapping it in the inner ViewHolder. Each row's root view gets the click listener
 * held by BaseAdapter when the row is created.
 */
package com.selvifen.modules.transactionhistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowTransactionHistoryDetailsBinding

class TransactionHistoryDetailsAdapter(aContext: Context) :
    BaseAdapter<TransactionItem>() {

    val mContext = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is inflated with attachToRoot false because RecyclerView attaches the row
        // itself and rejects a view that already has a parent.
        val binding = RowTransactionHistoryDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // The listener is set once at creation, so a recycled row keeps it without being
            // rebound.
            root.setOnClickListener(mClickListener)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class ViewHolder(val binding: RowTransactionHistoryDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(transactionData: TransactionItem) {

        }
    }
}
