/*
 * Shows a numbered list of steps for refreshing the network in a RecyclerView, taking its String
 * items from BaseAdapter's mItems. Each row's root shares BaseAdapter's mClickListener, which is
 * set once when the holder is created and not again on rebind.
 */
package com.selvifen.modules.help.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemRefreshNetworkStepsBinding

class RefreshNetworkAdapter : BaseAdapter<String>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemRefreshNetworkStepsBinding.inflate(layoutInflater, parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(position)
    }

    inner class ViewHolder(val mBinding: ItemRefreshNetworkStepsBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aPos: Int) {
            val steps = mItems[aPos]
            // Numbers start at one: position 0 shows "1" and position 4 shows "5".
            mBinding.tvNetworkRefCount.text = (aPos+1).toString()
            mBinding.tvNetworkRefSteps.text = steps
        }

    }
}
