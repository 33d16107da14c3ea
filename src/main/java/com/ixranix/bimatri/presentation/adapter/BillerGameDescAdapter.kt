/*
 * Lists package descriptions, each with an icon chosen from its icontype. The list is empty until
 * dataLoad replaces it and redraws every row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ParentProductDetail
import com.ixranix.bimatri.databinding.LayoutBillerGameDescListItemBinding
import java.util.Locale

class BillerGameDescAdapter : RecyclerView.Adapter<BillerGameDescAdapter.VH>() {

    lateinit var binding : LayoutBillerGameDescListItemBinding
    /**
     * Starts empty, so getItemCount is zero and nothing is drawn before dataLoad runs.
     */
    private var gameVouchers : List<ParentProductDetail> = emptyList()

    /*
    * Override Function of RecyclerView
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = LayoutBillerGameDescListItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(gameVouchers[position])
    }

    override fun getItemCount(): Int {
        return gameVouchers.size
    }


    class VH(private val itemBinding: LayoutBillerGameDescListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(product : ParentProductDetail){
            itemBinding.apply {
                tvPackageTitle.text = product.description
                // icontype is uppercased first, so "voice" and "Voice" both reach the "VOICE"
                // branch and get ic_telephone.
                image.setImageResource(this@VH.setPackageDrawable(product.icontype.uppercase(Locale.getDefault())))
            }
        }

        /**
         * Any unknown icon type falls back to ic_internet, the same drawable as "DATA".
         */
        private fun setPackageDrawable(iconData : String) : Int{
            return when(iconData){
                "DATA" -> R.drawable.ic_internet
                "VOICE" -> R.drawable.ic_telephone
                "SMS" -> R.drawable.ic_message
                "PULSA" -> R.drawable.ic_money
                "CREDIT" -> R.drawable.ic_vector_credit
                else -> R.drawable.ic_internet
            }
        }
    }

    /**
     * Swaps in the new list by reference without diffing, so every visible row is rebound.
     */
    fun dataLoad(list : List<ParentProductDetail>){
        gameVouchers = list
        notifyDataSetChanged()
    }

}
