/*
 * Lists a map of subpackages, one row per entry, using the key as title and the SubProductDetail
 * for the other fields. setData replaces the whole map and redraws every row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.SubProductDetail
import com.ixranix.bimatri.databinding.ContentProductPackageItemBinding

class SubpackageAdapter: RecyclerView.Adapter<SubpackageAdapter.VH>() {

    var subpackageList = mapOf<String, SubProductDetail>()
    private lateinit var binding: ContentProductPackageItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ContentProductPackageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The key is found by walking the key set, so rows follow the map's iteration order.
        val key = subpackageList.keys.elementAt(position)
        holder.onBind(key, subpackageList[key])
    }

    override fun getItemCount(): Int {
        return subpackageList.size
    }

    fun setData(subpackageList: Map<String, SubProductDetail>) {
        this.subpackageList = subpackageList
        this.notifyDataSetChanged()
    }

    class VH(private val itemBinding: ContentProductPackageItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(title: String, content: SubProductDetail?) {
            itemBinding.tvPackageTitle.text = title
            itemBinding.tvPackageSizeTotal.text = content?.value
            // A null iconCode becomes "TELEPHONE", which no case in setPackageDrawable matches, so
            // it gets ic_internet.
            itemBinding.ivPackageLogo.setImageResource(setPackageDrawable(content?.iconCode ?: "TELEPHONE"))
            itemBinding.tvPackageExpiryDate.text = content?.bottomRight
            itemBinding.tvPackageDescription.text = content?.bottomLeft
        }

        /**
         * Known codes pick their drawable; any other code falls back to ic_internet.
         */
        private fun setPackageDrawable(iconData: String): Int {
            return when (iconData) {
                "SMS" -> R.drawable.ic_message
                "DATA" -> R.drawable.ic_internet
                "VOICE" -> R.drawable.ic_telephone
                "PULSA" -> R.drawable.ic_pulsa
                else -> R.drawable.ic_internet
            }
        }

    }
}
