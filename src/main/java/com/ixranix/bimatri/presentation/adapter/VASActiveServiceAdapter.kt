/*
 * Shows active VAS products as rows with a name, a next-billing line and a stop button, optionally
 * capped to the first few items. setData, setMaxElement and setDefaultListSize each replace state
 * and rebind every row, getItemCount applies the cap, and a stop tap hands the row position to
 * onStopClick, which a caller can pass to removeItem.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.VASProduct
import com.ixranix.bimatri.databinding.ItemVasActiveServiceBinding
import com.ixranix.bimatri.external.AppUtils

class VASActiveServiceAdapter(
    val appUtils: AppUtils
) : RecyclerView.Adapter<VASActiveServiceAdapter.VH>() {
    lateinit var binding: ItemVasActiveServiceBinding
    /**
     * The list passed to setData is kept itself, not copied, so removeItem also shrinks the
     * caller's list.
     */
    private var vasProductList: ArrayList<VASProduct> = arrayListOf()
    /**
     * Zero or less means no cap.
     */
    private var maxShowSize = 0
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Captured here for the string lookup in VH.onBind, which only runs after a holder has
        // been created.
        context = parent.context
        binding = ItemVasActiveServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(vasProductList[position])
    }

    fun setData(vasProductList: ArrayList<VASProduct>) {
        this.vasProductList = vasProductList
        notifyDataSetChanged()
    }

    fun setMaxElement(maxShowSize: Int) {
        this.maxShowSize = maxShowSize
        notifyDataSetChanged()
    }

    fun setDefaultListSize() {
        maxShowSize = 0
        notifyDataSetChanged()
    }

    fun setData(vasProductList: ArrayList<VASProduct>, maxShowSize: Int) {
        this.maxShowSize = maxShowSize
        this.vasProductList = vasProductList
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        vasProductList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position onward so each shows the item now at its
        // index.
        notifyItemRangeChanged(position, itemCount)
    }

    fun getItem(position: Int): VASProduct? {
        // Null only for an empty list; any other position must lie within the list.
        return if (vasProductList.isNotEmpty()) vasProductList[position] else null
    }

    override fun getItemCount(): Int {
        return when {
            vasProductList.isEmpty() -> 0
            // With 5 products and a cap of 3 this yields 3; with a cap of 10 it yields 5.
            maxShowSize > 0 -> minOf(maxShowSize, vasProductList.size)
            else -> vasProductList.size
        }
    }

    inner class VH constructor(
        private val itemBinding: ItemVasActiveServiceBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: VASProduct) {
            itemBinding.tvProductName.text = data.productName
            val nextBillingDate = appUtils.timeFormatter(
                data.nextBillingDate!!,
                "yyyy-MM-dd HH:mm:ss",
                "dd/MM/yyyy"
            )
            itemBinding.tvNextBillingDate.text =
                "${context?.getString(R.string.active_until)} $nextBillingDate"
            itemBinding.btnStop.setOnClickListener {
                // The callback is optional; ignore clicks until it has been set
                if (::onStopClick.isInitialized) {
                    // layoutPosition is read at click time, so it reflects any removals since
                    // binding.
                    onStopClick.invoke(layoutPosition)
                }
            }
        }
    }

    lateinit var onStopClick: (Int) -> Unit

    /**
     * Sets [onStopClick]; its JVM name differs from the property's own setter.
     */
    @JvmName("setOnStopClickListener")
    fun setOnStopClick(listener: (Int) -> Unit) {
        onStopClick = listener
    }
}
