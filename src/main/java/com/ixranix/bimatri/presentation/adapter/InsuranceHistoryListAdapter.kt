/*
 * Shows a user's purchased insurance products as RecyclerView rows with name, purchase date,
 * period, a rupiah-formatted price and status. The rows come from the public list given at
 * construction, and onBindViewHolder hands each item to the holder's onBind. onBind fills the
 * views and wires three buttons to the optional callbacks, and the status decides whether the
 * claim and download buttons are enabled.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryModel
import com.ixranix.bimatri.databinding.ContentInsuranceHistoryItemBinding
import java.text.DecimalFormat

class InsuranceHistoryListAdapter(var list: List<InsuranceHistoryModel>) :
    RecyclerView.Adapter<InsuranceHistoryListAdapter.VH>() {

    /**
     * Reassigned on every inflation, so it refers only to the most recently created row; each
     * holder keeps its own binding.
     */
    lateinit var binding: ContentInsuranceHistoryItemBinding
    /**
     * While null, a click does nothing; the holder reads these at click time, so they can be set
     * after rows are bound.
     */
    var onSeeDetailClicked: ((InsuranceHistoryModel) -> Unit)? = null
    var onClaimClicked: ((InsuranceHistoryModel) -> Unit)? = null
    var onDownloadClicked: ((InsuranceHistoryModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ContentInsuranceHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VH(private val itemBinding: ContentInsuranceHistoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(product: InsuranceHistoryModel) {
            itemBinding.tvProductName.text = product.productName
            itemBinding.tvPurchaseDate.text = product.productPurchaseDate
            itemBinding.tvPeriod.text = product.period
            val format: DecimalFormat =
                DecimalFormat("#,###")
            // The pattern has no fraction digits, so the value is rounded to a whole number with
            // grouped thousands, e.g. 150000 gives 150,000 where the locale groups with commas.
            val price: String = format.format(product.price.toDouble())

            itemBinding.tvPrice.text =
                String.format("Rp%s", price)
            itemBinding.tvStatus.text = product.status

            itemBinding.tvSeeDetail.setOnClickListener {
                onSeeDetailClicked?.invoke(product)
            }
            itemBinding.btnClaim.setOnClickListener {
                onClaimClicked?.invoke(product)
            }
            itemBinding.btnDownload.setOnClickListener {
                onDownloadClicked?.invoke(product)
            }

            // Claim and download are only available once the purchase is neither initial nor failed
            val statusProduct = product.status?.lowercase()
            // Lowercasing makes the match case-insensitive, and a null status matches neither
            // word, so it enables both buttons. Both branches set the state because a recycled
            // holder keeps the previous row's value.
            if(statusProduct.equals("initial") || statusProduct.equals("failed")) {
                itemBinding.btnDownload.isEnabled = false
                itemBinding.btnClaim.isEnabled = false
            }else{
                itemBinding.btnDownload.isEnabled = true
                itemBinding.btnClaim.isEnabled = true
            }
        }
    }

}
