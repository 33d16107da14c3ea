/*
 * Shows game voucher products as selectable cards, with selection keyed by productId. dataLoad
 * swaps in a new list by reference and redraws everything. Tapping a card sets isSelected on every
 * item in that list to whether its productId matches the tapped one, tells the
 * VoucherGameDetailSelectorInterface, then redraws so each holder picks its selected or normal
 * background from the flag. The flags are written onto the list's own ProductDetail objects, so
 * the caller holding that list sees the same selection.
 */
package com.ixranix.bimatri.presentation.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ContentComboPackageBinding
import com.ixranix.bimatri.domain.interfaces.VoucherGameDetailSelectorInterface
import com.ixranix.bimatri.external.extension.toIDR

class ComboPackageAdapter(helper: VoucherGameDetailSelectorInterface) :
    RecyclerView.Adapter<ComboPackageAdapter.VH>() {
    lateinit var binding: ContentComboPackageBinding
    var listener: VoucherGameDetailSelectorInterface = helper
    private var gameVouchers: List<ProductDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ContentComboPackageBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return VH(binding)
    }

    /**
     * The click listener is set on every bind so it captures this position's model; the full
     * redraw afterwards is needed because the previously selected card elsewhere in the list also
     * changes background.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(gameVouchers[position])
        val model = gameVouchers[position]
        holder.mainCardView.setOnClickListener {
            gameVouchers.forEach {
                it.isSelected = it.productId.equals(model.productId)
            }
            listener.voucherSelected(model)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return gameVouchers.size
    }

    fun dataLoad(list: List<ProductDetail>) {
        gameVouchers = list
        notifyDataSetChanged()
    }

    class VH(private val itemBinding: ContentComboPackageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var mainCardView: MaterialCardView

        init {
            mainCardView = itemBinding.mainCard
        }

        fun onBind(product: ProductDetail) {
            itemBinding.tvPackageTitle.text = product.productName
            itemBinding.tvPackagePrice.text = product.productPrice?.toIDR()
            itemBinding.tvPackageQty.text = product.productDescription
            // The nullable strings are compared directly, so the old price is hidden only when
            // both are equal, including both null; setPaintFlags replaces the view's paint flags
            // with strike-through alone.
            if (product.productOriginalPrice != product.productPrice) {
                itemBinding.tvPackageOldPrice.visibility = View.VISIBLE
                itemBinding.tvPackageOldPrice.text = product.productOriginalPrice?.toIDR()
                itemBinding.tvPackageOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                itemBinding.tvPackageOldPrice.visibility = View.GONE
            }
            // isSelected is compared to true, so null counts as not selected.
            if (product.isSelected == true){
                itemBinding.mainCard.setBackgroundResource(R.drawable.bg_pulsa_selected)
            }else{
                itemBinding.mainCard.setBackgroundResource(R.drawable.bg_pulsa_normal)
            }
        }
    }
}
