/*
 * Shows a list of CommercialPackage items as rows, each with a radio button, the package name and
 * the tariff text. The item list mItems and the click listener mClickListener are inherited from
 * BaseAdapter. A row tap checks that row's radio and then notifies the listener with the row view.
 */
package com.selvifen.modules.byop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.AddonAdapterItemViewBinding

class AddonAdapter(aContext: Context) :
    BaseAdapter<CommercialPackage>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ViewHolder(
            AddonAdapterItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast always holds because onCreateViewHolder returns this ViewHolder for every viewType.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as AddonAdapter.ViewHolder).bind(addon = mItems[position])
    }

    /**
     * It is inner so that bind can reach the adapter's mClickListener.
     */
    inner class ViewHolder(val binding: AddonAdapterItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(addon: CommercialPackage) {
            binding.run {
                // The check state is reset from isSelected on each bind, so a recycled row does
                // not keep an earlier row's state.
                radioBtn.isChecked = addon.isSelected
                tvProductName.text = addon.packageName
                tvProductPrice.text = addon.tariffDisplay
                root.setOnClickListener {
                    radioBtn.isChecked = true
                    // With no listener set, a tap only checks the radio.
                    mClickListener?.onClick(it)
                }
            }
        }
    }
}
