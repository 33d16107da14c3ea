/*
 * Shows saved bills with ID number, sub-category, last payment date and biller name, plus a
 * product label and icon chosen from the product text. The btnSee and imgDelete buttons pass the
 * bound MyBill to onItemClick and onItemDelete. The adapter never removes items itself, so its
 * list changes only through whoever owns it.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.MyBill
import com.ixranix.bimatri.databinding.ItemMyBillBinding

class MyBillAdapter(private val parameterList: List<MyBill>) :
    RecyclerView.Adapter<MyBillAdapter.VH>() {

    lateinit var binding: ItemMyBillBinding

    var onItemClick: ((MyBill) -> Unit)? = null
    var onItemDelete: ((MyBill) -> Unit)? = null


    inner class VH(private val itemBinding: ItemMyBillBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: MyBill) {

            itemBinding.tvValueNoID.text = data.idNumber
            itemBinding.tvValueCategory.text = data.subCategory
            itemBinding.tvValueLastPayment.text = data.lastPaymentDt
            itemBinding.tvUserName.text = data.billerName

            // Business logic to display the correct images for each category
            val productType : String
            // Both values are assigned exactly once in each branch below, which lets them stay
            // val.
            val productImage : Int

            // The match is a case-insensitive substring test, checked BPJS first, then PDAM. For
            // example, "Pdam Kota" gives PDAM, text containing both words gives BPJS, and a null
            // or any other product falls back to PLN.
            if (data.product?.lowercase()?.contains("bpjs") == true){
                productType = "BPJS"
                productImage = R.drawable.ic_bpjs
            } else if (data.product?.lowercase()?.contains("pdam") == true){
                productType = "PDAM"
                productImage = R.drawable.ic_pdam
            } else {
                productType = "PLN"
                productImage = R.drawable.ic_pln
            }

            itemBinding.tvProductType.text = productType

            // The icon is a local drawable loaded through Glide, which shows the placeholder until
            // it is drawn and replaces any earlier load on a recycled view.
            Glide
                .with(itemView.context)
                .load(productImage)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_square))
                .into(itemBinding.imgProductType)


            itemBinding.btnSee.setOnClickListener {
                onItemClick?.invoke(data)
            }

            // The delete callback receives the item itself, not its position, so the caller must
            // locate it in the list.
            itemBinding.imgDelete.setOnClickListener {
                onItemDelete?.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemMyBillBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(parameterList[position])
    }

    override fun getItemCount(): Int = parameterList.size

}
