/*
 * Lists past bill transactions from a list fixed at construction, with no method to replace it.
 * Each row maps a status code to a label, loads the operator logo with Glide, and fills in the
 * date, operator, product, order ID and formatted total. The See button passes the row's
 * BillHistory to onItemClick when the caller has set it.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillHistory
import com.ixranix.bimatri.databinding.ItemBillHistoryBinding
import com.ixranix.bimatri.external.extension.toIDR

class BillHistoryAdapter(private val parameterList: List<BillHistory>) :
    RecyclerView.Adapter<BillHistoryAdapter.VH>() {

    /**
     * Holds only the latest inflated binding; each row uses the binding given to its own VH.
     */
    lateinit var binding: ItemBillHistoryBinding

    var onItemClick: ((BillHistory) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding =
            ItemBillHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = parameterList[position]
        holder.onBind(data)
    }

    override fun getItemCount(): Int {
        return parameterList.size
    }

    inner class VH(private val itemBinding: ItemBillHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: BillHistory) {

            // Only exact codes match: "99" gives pending, "00000" the selesai string, and any
            // other value, null included, gives failed; for example "00" reads as failed.
            itemBinding.tvStatus.text = when (data.status) {
                "99" -> itemBinding.root.context.resources.getString(R.string.pending)
                "00000" -> itemBinding.root.context.resources.getString(R.string.selesai)
                else -> itemBinding.root.context.resources.getString(R.string.failed)
            }

            // Only a placeholder is set here, with no separate error drawable.
            Glide.with(itemView.context)
                .load(data.operatorLogoUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                )
                .into(itemBinding.imgProductType)
            itemBinding.tvValueDateTransaction.text = data.transactionDate
            itemBinding.tvProductType.text = data.operator
            itemBinding.tvProductTotal.text = data.product

            itemBinding.tvNoTransaction.text = data.orderId

            // A null totalPayment sets null text, which empties the field instead of leaving an
            // amount from the row's previous item.
            itemBinding.tvValueTotal.text = data.totalPayment?.toIDR()

            // Re-set on each bind so the closure holds the current row's data.
            itemBinding.btnSee.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }

    }

}
