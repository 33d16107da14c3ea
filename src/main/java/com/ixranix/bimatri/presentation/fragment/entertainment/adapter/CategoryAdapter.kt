package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.entertainment.CategoryItemModel
import com.ixranix.bimatri.databinding.ItemCategoryEntertainmentBinding
import java.util.ArrayList

/**
 * Shows a list of category names and reports which category was tapped. setData replaces the
 * backing list and redraws all rows. Each bound holder sets its text and installs a click listener
 * that forwards the bound item to onItemClick.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var items = ArrayList<CategoryItemModel>()
    /**
     * The default does nothing; holders read this property when the click happens, so assigning it
     * later still takes effect for rows already bound.
     */
    internal var onItemClick: (CategoryItemModel) -> Unit = {}

    fun setData(items: ArrayList<CategoryItemModel>) {
        this.items = items

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            ItemCategoryEntertainmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CategoryViewHolder(private val itemBinding: ItemCategoryEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

            fun onBind(item: CategoryItemModel) {
                itemBinding.tvNewsCategory.text = item.categoryName

                // The listener is reattached on every bind, so a recycled view reports the item it
                // now shows rather than an earlier one.
                itemBinding.root.setOnClickListener {
                    onItemClick(item)
                }
            }
    }
}
