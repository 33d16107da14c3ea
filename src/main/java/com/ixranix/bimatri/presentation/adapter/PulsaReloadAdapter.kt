/*
 * Shows pulsa vouchers as cards and keeps a single selection among them. dataLoad swaps in a new
 * list and redraws it. Tapping a card sets isSelected on each voucher, reports the tapped one to
 * the listener, then redraws every row. VH.onBind then paints each row's background from that
 * flag. The flag lives on the ProductDetail objects themselves, so the caller that passed the list
 * sees the same selection changes.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.PulsaReloadItemViewBinding
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PulsaReloadSelectorInterface

class PulsaReloadAdapter(helper: PulsaReloadSelectorInterface) : RecyclerView.Adapter<PulsaReloadAdapter.VH>() {

    /**
     * Called with the tapped voucher only after every isSelected flag has been updated, so the
     * receiver sees the new selection.
     */
    var listener: PulsaReloadSelectorInterface = helper
    /**
     * Starts empty, so getItemCount returns 0 and nothing is shown until dataLoad is called.
     */
    var pulsaVouchers = listOf<ProductDetail>()
    lateinit var binding: PulsaReloadItemViewBinding

    // region override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = PulsaReloadItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(pulsaVouchers[position])

        val model = pulsaVouchers[position]
        // The tapped voucher is read from the list at bind time, and the handler is set again on
        // every bind, so a recycled card always reports the voucher it currently shows.
        holder.mainCardView.setOnClickListener {
            for(voucher in pulsaVouchers) {
                // The name comparison is case-sensitive, since ignoreCase is false. Every voucher
                // with exactly the same productName is marked selected and all others are cleared,
                // so two entries named "10.000" would both be highlighted.
                voucher.isSelected = voucher.productName.equals(model.productName, false)
            }
            listener.voucherSelected(model)
            // The whole list is redrawn because clearing the old selection changes other rows, not
            // just the tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return pulsaVouchers.size
    }
    // endregion

    // region publics
    fun dataLoad(list: List<ProductDetail>) {
        // Keeps the caller's list reference, so the isSelected changes made on tap land in the
        // caller's objects.
        pulsaVouchers = list
        notifyDataSetChanged()
    }
    // endregion

    class VH(private val itemBinding: PulsaReloadItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        var mainCardView: MaterialCardView = itemBinding.mainCard

        // region publics
        fun onBind(product: ProductDetail) {
            itemBinding.lblPulsaValue.text = product.productName

            // isSelected is nullable, and null is treated the same as false.
            if (product.isSelected == true) {
                itemBinding.mainCard.setBackgroundResource(R.drawable.bg_pulsa_selected)
            } else {
                itemBinding.mainCard.setBackgroundResource(R.drawable.bg_pulsa_normal)
            }

            // Only the first offer's shortMessage is shown, with a "+ " prefix. The label is
            // hidden when offerDetail is null or empty, or when that first message is null or
            // empty.
            product.offerDetail?.let {
                if (it.isEmpty()) {
                    itemBinding.lbAddOn.invisible()
                } else {
                    val addon = it.first().shortMessage ?: ""
                    if (addon.isEmpty()) {
                        itemBinding.lbAddOn.invisible()
                    } else {
                        itemBinding.lbAddOn.visible()
                        itemBinding.lbAddOn.text = "+ ${it.first().shortMessage}"
                    }
                }

            }?: run {
                itemBinding.lbAddOn.invisible()
            }

            product.bonstriPoints?.let {
                // The points text must parse as an Int and be above zero. For example, "25" shows
                // "25" followed by the poin string, while "0", "-3" or "abc" hide the container.
                if (it.toIntOrNull() != null && it.toInt() > 0) {
                    itemBinding.llBonstriPointContainer.visible()
                    itemBinding.lblBonstriPoint.text = "$it ${itemBinding.root.context.getString(R.string.poin)}"
                } else {
                    itemBinding.llBonstriPointContainer.invisible()
                }
            }?: run {
                itemBinding.llBonstriPointContainer.invisible()
            }
        }


        // endregion

    }
}
