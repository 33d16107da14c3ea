/*
 * Binds a mixed list to store VAS cards, branching on the runtime type of each item. A BannerInfo
 * shows its title and loads its src as the icon. A CommercialPackage shows its name and tariff
 * with no icon. The shared click listener is set once for each created card.
 */
package com.selvifen.templates.imstorevas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.CommercialPackage
import com.ixranix.bimatri.databinding.RowTemplateImstoreBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Store VAS cards: a banner (icon and title) or a commercial package (name and tariff).
 */
class ImStoreVASAdapter(val mContext: Context, val mModuleId: Int) : BaseAdapter<Any>() {

    inner class ViewHolder(val binding: RowTemplateImstoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTemplateImstoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ImStoreVASAdapter.ViewHolder).binding
        val item = mItems[position]
        when (item) {
            is BannerInfo -> {
                binding.tvTitle.text = item.title
                // Each branch clears the field the other one fills, because a recycled card may
                // still show the previous item's price or icon.
                binding.tvPrice.text = ""
                AppImageUtils().loadImageResource(mContext, binding.ivIcon, item.src, null)
            }
            is CommercialPackage -> {
                binding.tvTitle.text = item.packageName ?: ""
                // Converting with toLong() keeps the price text free of a decimal part.
                binding.tvPrice.text = item.tariff.toLong().toString()
                binding.ivIcon.setImageDrawable(null)
            }
        }

    }
}
