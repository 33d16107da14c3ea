/*
 * Shows insurance products grouped by type, where each outer row has a type heading and a nested
 * product list driven by an InsuranceProductListAdapter. onDataLoad sets both the groups and the
 * language flag, then redraws. Each bind builds the inner list and sends its apply clicks to
 * onItemClicked together with the group's partner detail.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.InsurancePartnerModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductAndTypeModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductModel
import com.ixranix.bimatri.databinding.InsuranceProductListTypeItemViewBinding

class InsuranceProductTypeListAdapter : RecyclerView.Adapter<InsuranceProductTypeListAdapter.VH>() {

    private var productList: MutableList<InsuranceProductAndTypeModel> = ArrayList()
    var onItemClicked: ((InsuranceProductModel, InsurancePartnerModel) -> Unit)? = null
    /**
     * Read during binding; the value 0 together with a life type selects the fixed heading instead
     * of the type name.
     */
    var userLanguage: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            InsuranceProductListTypeItemViewBinding.inflate(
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

    inner class VH(private val itemBinding: InsuranceProductListTypeItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(product: InsuranceProductAndTypeModel) {
            // The match ignores case. Other types, or life with any other language value, show the
            // type with its first letter uppercased, e.g. health becomes Health.
            if(product.productType.lowercase() == "life" && userLanguage == 0) {
                itemBinding.tvProductType.text = "Kecelakaan Diri"
            }else{
                itemBinding.tvProductType.text =
                    "${product.productType.substring(0, 1).uppercase()}${
                        product.productType.substring(
                            1
                        )
                    }"
            }

            // A fresh inner adapter and layout manager are made on every bind, so a recycled row
            // never keeps another group's products.
            val adapter = InsuranceProductListAdapter()

            itemBinding.rvProduct.layoutManager = LinearLayoutManager(itemBinding.root.context)
            itemBinding.rvProduct.adapter = adapter

            adapter.onDataLoad(product.products)

            // Pairs the product clicked in the inner list with this group's partner detail before
            // passing both outward.
            adapter.onItemApply = {
                onItemClicked?.invoke(it, product.partnerDetail)
            }
        }
    }

    fun onDataLoad(list: List<InsuranceProductAndTypeModel>, lang: Int) {
        this.productList = list as MutableList<InsuranceProductAndTypeModel>
        // Stored before the redraw is requested so that rebound rows pick up the new language
        // value.
        this.userLanguage = lang
        notifyDataSetChanged()

    }
}
