/*
 * Shows each Item's icon in a cell whose root shares the adapter's mClickListener, attached once
 * when the cell is created. Each bind shows and restarts the shimmer over the image, because a
 * recycled cell may have had it hidden, and only the load's onSuccess stops and hides it again.
 */
package com.selvifen.templates.missionfloating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.Item
import com.ixranix.bimatri.databinding.ItemMissionFloatingTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Floating mission icons: each item's icon, shimmer until loaded.
 */
class MissionFloatingAdapter(val mContext: Context) : BaseAdapter<Item>() {

    inner class ViewHolder(val binding: ItemMissionFloatingTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMissionFloatingTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * A tap reaches mClickListener with only the cell's root view.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MissionFloatingAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.sflIcon.visibility = View.VISIBLE
        binding.sflIcon.startShimmer()
        // The icon is the only field read from the item.
        AppImageUtils().loadImageResource(mContext, binding.ivImage, item.icon, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.sflIcon.stopShimmer()
                binding.sflIcon.visibility = View.GONE
            }
        })

    }
}
