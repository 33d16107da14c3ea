/*
 * Shows a list of subcategory groups, each with a title and up to two horizontal rows of its
 * subcategories. setData swaps in the whole list and redraws every group. Each bind splits the
 * group's subcategories by position into the two rows, each with a new SubcategoriesAdapter whose
 * clicks go to the listener.
 */
package com.ixranix.bimatri.presentation.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranix.bimatri.data.entity.product.SubcategoryGroupEntity
import com.ixranix.bimatri.databinding.ItemSubcategoryGroupBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible

class SubcategoriesGroupAdapter(val listener: ItemGroupClickListener) :
    RecyclerView.Adapter<SubcategoriesGroupAdapter.VH>() {
    private var items: List<SubcategoryGroupEntity> = emptyList()

    /**
     * The given list is stored as is, and notifyDataSetChanged rebinds every visible group.
     */
    fun setData(items: List<SubcategoryGroupEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemSubcategoryGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SubcategoryGroupEntity) {
            binding.tvSectionTitle.text = item.title

            // Positions come from indexOf, which returns the first equal element, so an entry
            // equal to an earlier one gets the earlier index. A null subCategories hides both
            // rows.
            val firstLevelData = item.subCategories?.filter {
                val index = item.subCategories.indexOf(it)
                // display only first 5 data
                index <= 4
            }

            // A fresh layout manager and adapter on each bind keep a recycled holder from showing
            // the previous group's items.
            if (firstLevelData?.any() == true) {
                binding.rvProductGroup1.layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                binding.rvProductGroup1.adapter = SubcategoriesAdapter().apply {
                    setData(firstLevelData)
                    onClick = {
                        listener.onItemClicked(subcategory = it)
                    }
                }
                binding.rvProductGroup1.visible()
            } else {
                binding.rvProductGroup1.gone()
            }

            // With 12 subcategories, indices 0 to 4 fill the first row (5 items), 5 to 10 the
            // second (6 items), and index 11 appears in neither.
            val secondLevelData = item.subCategories?.filter {
                val index = item.subCategories.indexOf(it)
                // display index 5 to 10
                index in 5..10
            }

            if (!secondLevelData.isNullOrEmpty()) {
                binding.rvProductGroup2.layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                binding.rvProductGroup2.adapter = SubcategoriesAdapter().apply {
                    setData(secondLevelData)
                    onClick = {
                        listener.onItemClicked(subcategory = it)
                    }
                }
                binding.rvProductGroup2.visible()
            } else {
                binding.rvProductGroup2.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemSubcategoryGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
