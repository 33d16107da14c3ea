/*
 * Shows one row per Result, each with a localized subcategory title, a "see all" text and a nested
 * two-column grid of that result's products. setData swaps in the list and redraws every row, and
 * onBindViewHolder passes the item and the adapter's language to the holder, which keeps both for
 * its click handler. A language of 1 picks the En names and any other value picks the Id names,
 * both for the title and for the name sent to seeAll.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.Result
import com.ixranix.bimatri.databinding.ParentItemSubcategoryBinding
import com.ixranix.bimatri.domain.interfaces.CatalogClickListener

class ParentCatalogAdapter(val language: Int, private val listener: CatalogClickListener) :
    RecyclerView.Adapter<ParentCatalogAdapter.VH>() {

    /**
     * setData replaces this list as a whole and never edits it in place; it starts empty, so no
     * rows show until data arrives.
     */
    private var productList = listOf<Result>()

    fun setData(data: List<Result>) {
        productList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ParentItemSubcategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding, listener)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val product = productList[position]
        holder.onBind(product, language)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    class VH(
        private val itemBinding: ParentItemSubcategoryBinding,
        private val listener: CatalogClickListener
    ) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        /**
         * Set on each bind and read by onClick, so a tap reports the row the holder currently
         * shows, not the first row it held.
         */
        private lateinit var data: Result
        private var lang = 0

        init {
            itemBinding.tvSeeAll.setOnClickListener(this)
        }

        fun onBind(result: Result, language: Int) {
            data = result
            lang = language
            if (language == 1) {
                itemBinding.tvSubTitle.text = result.subMenuCategoryNameEn
            } else {
                itemBinding.tvSubTitle.text = result.subMenuCategoryNameId
            }
            // A new inner adapter and grid layout manager are built on every bind, so a recycled
            // holder never keeps the previous row's products.
            val adapter = ItemCatalogAdapter(listener, itemBinding.rvSubCategories)
            itemBinding.rvSubCategories.layoutManager = GridLayoutManager(itemView.context, 2)
            itemBinding.rvSubCategories.adapter = adapter
            adapter.setData(result.products)
        }

        override fun onClick(v: View?) {
            if (lang == 1) {
                listener.seeAll(data.subMenuCategoryId, data.subMenuCategoryNameEn)
            } else {
                listener.seeAll(data.subMenuCategoryId, data.subMenuCategoryNameId)
            }
        }

    }

}
