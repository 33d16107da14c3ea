/*
 * Lists invoices with one row per InvoiceModel, showing transaction ID, acceptance date, msisdn
 * and the money fields formatted with toIDR. The list is a public var read on every bind and
 * count. After it is reassigned, the RecyclerView shows the new content only once the adapter is
 * notified.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.InvoiceModel
import com.ixranix.bimatri.databinding.MultiInvoiceItemViewBinding
import com.ixranix.bimatri.external.extension.toIDR

class MultiInvoiceAdapter(var list: List<InvoiceModel>) :
    RecyclerView.Adapter<MultiInvoiceAdapter.VH>() {
    /**
     * Each bind writes all seven text views, so a recycled row keeps nothing from the invoice it
     * showed before.
     */
    inner class VH(var binding: MultiInvoiceItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: InvoiceModel) {
            binding.tvTransactionId.text = item.transactionId
            binding.tvAcceptanceDate.text = item.acceptanceDate
            binding.tvMsisdn.text = item.msisdn
            // Money fields are nullable. A null value passes null to the TextView through the safe
            // call, which shows an empty field instead of an amount.
            binding.tvCredit.text = item.pulsa?.toIDR()
            binding.tvAdminFee.text = item.serviceFee?.toIDR()
            binding.tvVat.text = item.vat?.toIDR()
            binding.tvTotalInvoice.text = item.total?.toIDR()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding = MultiInvoiceItemViewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return VH(
            itemBinding
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
