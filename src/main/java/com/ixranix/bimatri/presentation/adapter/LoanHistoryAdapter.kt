/*
 * Shows loan history entries as list rows, colouring entries whose amount contains a minus sign
 * red and formatting each date and time through AppUtils with the given lang. The list is fixed at
 * construction. onCreateViewHolder inflates a row, and onBindViewHolder hands the entry at that
 * position to VH.onBind, which fills every text view and wires the row click. Because onItemClick
 * is read only when a row is tapped, it can be assigned after the rows are bound.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.History
import com.ixranix.bimatri.databinding.ItemLoanHistoryBinding
import com.ixranix.bimatri.external.AppUtils

class LoanHistoryAdapter(
    val list: List<History>,
    val appUtils: AppUtils,
    val lang: Int

) : RecyclerView.Adapter<LoanHistoryAdapter.VH>() {

    var onItemClick: ((History) -> Unit)? = null

    inner class VH(val itemBinding: ItemLoanHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The layout's original colour state lists are saved when the holder is created so that a
         * recycled row that was turned red can be restored. Without them, a positive amount bound
         * after a negative one would stay red.
         */
        private val defaultAmountColors = itemBinding.tvHistoryAmount.textColors
        private val defaultStatusColors = itemBinding.tvStatusHistory.textColors

        fun onBind(history: History) {
            // Any "-" anywhere in the amount string counts as negative, so "-50.000" turns both
            // the amount and the status text red.
            if (history.amount.lowercase().contains("-")) {
                itemBinding.tvHistoryAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.red_FF0041
                    )
                )
                itemBinding.tvStatusHistory.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.red_FF0041
                    )
                )
            } else {
                itemBinding.tvHistoryAmount.setTextColor(defaultAmountColors)
                itemBinding.tvStatusHistory.setTextColor(defaultStatusColors)
            }
            // The amount is shown exactly as received, with only the prefix added, so "-50.000"
            // appears as "Rp-50.000".
            itemBinding.tvHistoryAmount.text = String.format(
                "Rp%s", history.amount
            )
            itemBinding.tvStatusHistory.text = history.description
            itemBinding.tvDateHistory.text =
                appUtils.dayDateFormatter(history.dateTimeStamp, lang)
            itemBinding.tvHistoryID.text = String.format(
                "TRX ID %s", history.correlationId
            )
            itemBinding.tvTimeHistory.text =
                appUtils.timeFormatter(history.dateTimeStamp)
            // The admin line appears only for a non-empty fee that is not exactly "0", so "0.00"
            // is still shown. The text is cleared otherwise so that a recycled row drops the
            // previous fee.
            if (history.serviceFee.isNotEmpty() && history.serviceFee != "0") itemBinding.tvHistoryAdmin.text =
                "Admin : " + history.serviceFee
            else itemBinding.tvHistoryAdmin.text = ""

            // The listener is set again on every bind so that it captures the entry currently
            // shown rather than one from an earlier bind.
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(history)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding =
            ItemLoanHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(itemBinding)

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
