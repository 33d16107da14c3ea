/*
 * Lists loan offers in a data or pulsa category and highlights the one the user picked, keeping a
 * separate selected index for each category. setData switches the category, loads that category's
 * stored index into currentPosition and redraws. Tapping a row stores its position for the active
 * category, reports the offer through onItemClicked and redraws all rows. getSelectedItem
 * refreshes the index from the category and returns the offer only when the index fits the list.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.Offer
import com.ixranix.bimatri.databinding.ItemLoanBinding
import com.ixranix.bimatri.external.extension.toIDR

class PulsaLoanAdapter :
    RecyclerView.Adapter<PulsaLoanAdapter.VH>() {
    var onItemClicked: ((Offer) -> Unit)? = null
    /**
     * -1 means nothing is selected; the value is copied from the stored index of the active
     * category.
     */
    private var currentPosition = -1
    private var dataSelectedPosition = -1
    private var pulsaSelectedPosition = -1
    /**
     * Only "data" and "pulsa" keep a stored index; any other category gives -1 and records no
     * taps.
     */
    private var loanCategory = "data"
    private var offers = ArrayList<Offer>()
    inner class VH(val itemBinding: ItemLoanBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(offer: Offer, position: Int) {
            // An offer is treated as a data offer when its dataValue is non-empty, whatever
            // loanCategory is.
            val isDataOffer = offer.dataValue.isNotEmpty()
            // Taps set isSelected but never clear it, so the position check is what limits the
            // highlight to one row: after tapping row 0 and then row 2, both are flagged, but only
            // row 2 matches currentPosition 2.
            if (offer.isSelected && currentPosition == absoluteAdapterPosition) {
                itemBinding.root.cardElevation =
                    itemView.context.resources.getDimension(R.dimen.dimens_4dp)
                itemBinding.linLoan.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.rounded8_light_orange_selected
                    )
            } else {
                itemBinding.root.cardElevation =
                    itemView.context.resources.getDimension(R.dimen.dimens_1dp)
                itemBinding.linLoan.background = null
            }
            // The listener captures the position from bind time, and the notifyDataSetChanged
            // after each tap rebinds all rows so those values are refreshed.
            itemView.setOnClickListener {
                currentPosition = position
                when (loanCategory) {
                    "data" -> {
                        dataSelectedPosition = currentPosition
                    }
                    "pulsa" -> {
                        pulsaSelectedPosition = currentPosition
                    }
                }
                // The callback runs before the offer is flagged and before the redraw.
                onItemClicked?.invoke(offer)
                offer.isSelected = true
                notifyDataSetChanged()
            }
            if (isDataOffer) {
                itemBinding.tvAmount.text = offer.dataValue
            } else {
                itemBinding.tvAmount.text = offer.amount.toIDR()
            }
            itemBinding.tvTotalAmount.text = offer.amountTotal.toIDR()
        }
    }

    /**
     * The stored per-category indices are kept, so a later setData for the same category restores
     * the old selection.
     */
    fun clearList() {
        offers.clear()
        notifyDataSetChanged()
    }

    /**
     * The passed list is held as is, and clearList empties that same list.
     */
    fun setData(offers: ArrayList<Offer>, loanCategory: String) {
        this.loanCategory = loanCategory
        this.offers = offers
        setSelectedLoanPosition()
        notifyDataSetChanged()
    }

    private fun setSelectedLoanPosition() {
        this.currentPosition = when (loanCategory) {
            "data" -> {
                dataSelectedPosition
            }
            "pulsa" -> {
                pulsaSelectedPosition
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Unlike getSelectedItem, this does not refresh currentPosition from the category first.
     */
    fun getCurrentSelectedPosition() = currentPosition
    /**
     * A stored index that no longer fits the current list gives null; for example, a saved 3
     * against a two-offer list.
     */
    fun getSelectedItem(): Offer? {
        setSelectedLoanPosition()
        if (currentPosition in offers.indices) {
            return offers[currentPosition]
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemLoanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The bind position is passed along so the click listener can record it.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(offers[position], position)
    }

    override fun getItemCount(): Int = offers.size
}
