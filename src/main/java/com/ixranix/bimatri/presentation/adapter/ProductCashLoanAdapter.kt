/*
 * Shows loan products, each with a partner icon, a description, a formatted amount and an apply
 * button that passes the product to onItemApply. The list starts empty. onDataBind replaces it
 * whole and refreshes every row, and each bind reads whatever list is current at that moment.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.databinding.ItemProductCashLoanBinding

class ProductCashLoanAdapter : RecyclerView.Adapter<ProductCashLoanAdapter.VH>() {

    lateinit var binding: ItemProductCashLoanBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemProductCashLoanBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VH(binding)
    }

    var onItemApply: ((LoanProduct) -> Unit)? = null

    inner class VH(private val itemBinding: ItemProductCashLoanBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(product: LoanProduct) {
            Glide.with(itemView.context)
                .load(product.partnerIcon)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_square))
                .into(itemBinding.imgProduct)
            itemBinding.tvDesc.text = product.description
            // %,d inserts the default locale's grouping separator. For example, 1500000 becomes
            // "1,500,000" and then "Rp1.500.000" once the commas become dots.
            val amount = String.format("%,d", product.amount)
            // A zero amount formats as "0" and clears `tvPrice`.
            if (amount != "0") {
                val amountFormatted =amount.replace(",", ".")
                itemBinding.tvPrice.text = String.format("Rp%s", amountFormatted)
            } else {
                itemBinding.tvPrice.text = ""
            }

            itemBinding.btnApply.setOnClickListener {
                onItemApply?.invoke(product)
            }
        }
    }

    /**
     * onDataBind replaces this reference; it is never changed in place here.
     */
    private var productList: List<LoanProduct> = ArrayList()

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(productList[position])
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    fun onDataBind(list: List<LoanProduct>) {
        this.productList = list
        // The whole list is swapped, so every row is marked changed instead of only a range.
        notifyDataSetChanged()
    }
}
