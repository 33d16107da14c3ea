/*
 * Shows each SystemRequirementListData item as a card with its title and one inflated key/value
 * row per metadata entry. onCreateViewHolder builds the card and attaches the base class's
 * mClickListener to its root. onBindViewHolder passes the position to ViewHolder.bind, which reads
 * mItems and uses getDisplayObject to turn the metadata into KeyValueData before drawing the rows.
 */
package com.selvifen.templates.myim3world

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.datamodels.KeyValueData
import com.selvifen.datamodels.Metadata
import com.selvifen.datamodels.SystemRequirementListData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemSystemRequirementCardBinding
import com.ixranix.bimatri.databinding.RowSystemRequirementBinding

class SystemRequirementAdapter<T>(val context: Context?): BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSystemRequirementCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as SystemRequirementAdapter<T>.ViewHolder).bind(position)

    inner class ViewHolder(val binding: ItemSystemRequirementCardBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            // Items of any other type leave the card's views untouched.
            if (mItems[position] is SystemRequirementListData) {
                val sysReq = mItems[position] as SystemRequirementListData

                binding.tvSRTitle.text = sysReq.title

                val list = sysReq.metadata?.let { getDisplayObject(it) }

                list?.let {
                    // Clearing first matters because a recycled card still holds the previous
                    // item's rows; without it, rows would pile up on every bind.
                    binding.llSReq.removeAllViews()

                    // One row per metadata key/value pair
                    it.forEach { data ->

                        var binding = RowSystemRequirementBinding.inflate(LayoutInflater.from(this@SystemRequirementAdapter.context))
                        binding.tvKey.text = data.key
                        binding.tvValue.text = data.value

                        // The local row binding shadows the holder's, so this.binding is needed to
                        // reach the card's container.
                        this.binding.llSReq.addView(binding.root)
                    }

                }
            }
        }
    }

    /**
     * Maps each Metadata to a KeyValueData carrying its key and value, in the same order; an empty
     * input gives an empty list.
     */
    private fun getDisplayObject(list: List<Metadata>): ArrayList<KeyValueData> {

        val localList = ArrayList<KeyValueData>()

        list.forEach {
            localList.add(KeyValueData(it.key, it.value, ""))
        }

        return localList
    }
}
