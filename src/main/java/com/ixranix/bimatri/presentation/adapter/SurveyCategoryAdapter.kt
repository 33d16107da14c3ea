/*
 * Lists survey feedback categories and tracks one selected row by position, giving it a different
 * background. Taps count only while isEnable is true. A tap records the position, passes the
 * category to onItemClick and redraws all rows so the old highlight clears. setData starts a fresh
 * list with nothing selected.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CSATGroupFeedbacks
import com.ixranix.bimatri.databinding.ItemSurveyCategoryBinding

class SurveyCategoryAdapter : RecyclerView.Adapter<SurveyCategoryAdapter.VH>() {
    lateinit var binding: ItemSurveyCategoryBinding
    private var categoryList: ArrayList<CSATGroupFeedbacks> = arrayListOf()
    var isEnable: Boolean = false
    /**
     * Position of the highlighted row, or -1 for none; it points into the current list, so setData
     * clears it.
     */
    var lastSelectedPosition: Int = -1
    var onItemClick: ((CSATGroupFeedbacks) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemSurveyCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(categoryList[position])
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setData(categoryList: ArrayList<CSATGroupFeedbacks>) {
        this.categoryList = categoryList
        notifyDataSetChanged()
        // Cleared after the notify call; rows are rebound on a later layout pass, so they still
        // see -1.
        lastSelectedPosition = -1
    }

    inner class VH(private val itemBinding: ItemSurveyCategoryBinding) : RecyclerView.ViewHolder(itemBinding.root){

        fun onBind(groupFeedbacks: CSATGroupFeedbacks?) {
            if (groupFeedbacks != null) {
                itemBinding.tvCategoryTitle.text = groupFeedbacks.feedback
            }
            // Every branch sets a background, so a recycled row never keeps another row's
            // highlight. For example, selecting row 2 and then row 4 rebinds row 2 with the plain
            // background.
            if (lastSelectedPosition != -1){
                if (lastSelectedPosition == this.layoutPosition){
                    itemBinding.itemRootLayout.setBackgroundResource(R.drawable.bg_rounded_selected_light_orange)
                }
                else{
                    itemBinding.itemRootLayout.setBackgroundResource(R.drawable.bg_rounded_light_orange)
                }
            }
            else{
                itemBinding.itemRootLayout.setBackgroundResource(R.drawable.bg_rounded_light_orange)
            }

            itemBinding.root.setOnClickListener {
                if (isEnable){
                    lastSelectedPosition = this.layoutPosition
                    onItemClick?.invoke(groupFeedbacks!!)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
