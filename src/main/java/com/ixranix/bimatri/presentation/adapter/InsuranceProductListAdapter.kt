/*
 * Lists insurance products, each row showing name, description, a rupiah-formatted premium and an
 * apply button. Rows come from onDataLoad, which swaps in a new list and redraws every row. The
 * apply button forwards its row's product to onItemApply, and nothing happens while that callback
 * is null.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.InsuranceProductModel
import com.ixranix.bimatri.databinding.ContentInsuranceItemBinding
import java.text.DecimalFormat

class InsuranceProductListAdapter : RecyclerView.Adapter<InsuranceProductListAdapter.VH>() {

    private var productList: MutableList<InsuranceProductModel> = ArrayList()
    /**
     * Reassigned on every inflation, so it points only at the latest row; each holder keeps its
     * own binding.
     */
    lateinit var binding: ContentInsuranceItemBinding
    var onItemApply: ((InsuranceProductModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ContentInsuranceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(productList[position])
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    fun onDataLoad(list: List<InsuranceProductModel>) {
        // The adapter keeps the caller's list object itself rather than a copy, and
        // notifyDataSetChanged makes every visible row rebind from it.
        this.productList = list as MutableList<InsuranceProductModel>
        notifyDataSetChanged()
    }

    inner class VH(private val itemBinding: ContentInsuranceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(product: InsuranceProductModel) {

            itemBinding.tvProductName.text = product.productName
            itemBinding.tvProductDesc.text = product.productDesc
            val format: DecimalFormat =
                DecimalFormat("#,###")
            // Rounded to whole rupiah with grouped thousands, e.g. 2500000 becomes Rp2,500,000
            // under a locale that groups with commas.
            val price: String = format.format(product.premiumAmount.toDouble())
            val priceSpec: String = format.format(product.premiumAmount.toDouble())
            itemBinding.tvProductPrice.text =
                String.format("Rp%s", price)

            itemBinding.btnApply.setOnClickListener {
                onItemApply?.invoke(product)
            }

        }

    }
}
