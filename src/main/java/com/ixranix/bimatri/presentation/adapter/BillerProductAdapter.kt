/*
 * Shows each SubCategoryProductBillModel as a single title row and reports taps through the
 * optional onItemClick callback.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.ItemOptionBinding

class BillerProductAdapter(
    private val parameterList: List<SubCategoryProductBillModel>
) : RecyclerView.Adapter<BillerProductAdapter.VH>() {

    lateinit var binding: ItemOptionBinding

    /**
     * When this is left null, taps on rows are ignored.
     */
    var onItemClick: ((SubCategoryProductBillModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(parameterList[position])
    }

    override fun getItemCount(): Int {
        return parameterList.size
    }

    inner class VH(private val itemBinding: ItemOptionBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun onBind(data: SubCategoryProductBillModel){
            itemBinding.tvTitle.text = data.displayName
            // Set inside onBind, so the callback gets the item bound at tap time, including after
            // the holder is recycled.
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }
}
