/*
 * Adapter over BillingHistoryData items that inflates one transaction-history-details row for each
 * view holder. The base adapter's mClickListener is attached to each row root once, when the
 * holder is created.
 */
package com.selvifen.modules.billinghistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.billinghistory.model.BillingHistoryData
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowTransactionHistoryDetailsBinding

class BillingHistoryDetailsAdapter(private val mContext: Context) :
    BaseAdapter<BillingHistoryData>() {

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RowTransactionHistoryDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The listener is set at creation rather than at bind, so each holder gets it once no
        // matter how often it is reused.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(
        @NonNull holder: RecyclerView.ViewHolder,
        position: Int
    ) {

    }


    inner class ViewHolder(private val binding: RowTransactionHistoryDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(transactionData: TransactionItem){

        }
    }
}
