/*
 * Lists game vouchers as cards with name and price, and keeps one chosen card. A tap marks the
 * tapped product as selected across the list, reports it to the
 * VoucherGameDetailSelectorInterface, then redraws every row so the backgrounds match. Selection
 * is stored in each ProductDetail's isSelected flag, so it lives in the list objects passed to
 * dataLoad.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.LayoutGameDetailViucherListItemBinding
import com.ixranix.bimatri.domain.interfaces.VoucherGameDetailSelectorInterface
import com.ixranix.bimatri.external.extension.toIDR

class GameDetailVoucherAdapter(
    helper: VoucherGameDetailSelectorInterface
) : RecyclerView.Adapter<GameDetailVoucherAdapter.VH>() {

    lateinit var binding: LayoutGameDetailViucherListItemBinding
    private var gameVouchers: List<ProductDetail> = emptyList()
    var listener : VoucherGameDetailSelectorInterface = helper

    /**
     * Replaces the whole list and redraws every row; selection flags already set on the new items
     * are shown as they are.
     */
    fun dataLoad(list: List<ProductDetail>){
        this.gameVouchers = list
        notifyDataSetChanged()
    }

    class VH(private val itemBinding: LayoutGameDetailViucherListItemBinding) : RecyclerView.ViewHolder(itemBinding.root){
        var mainCardView: MaterialCardView = itemBinding.mainCard

        fun onBind(product: ProductDetail) {
            itemBinding.apply {
                textName.text = product.productName
                textPrice.text = product.productPrice?.toIDR()
                // Only an explicit true counts as selected; false and null both draw the normal
                // background.
                if(product.isSelected == true){
                    mainCard.setBackgroundResource(R.drawable.bg_pulsa_selected)
                }else{
                    mainCard.setBackgroundResource(R.drawable.bg_pulsa_normal)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        binding = LayoutGameDetailViucherListItemBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(gameVouchers[position])
        val detail = gameVouchers[position]
        holder.mainCardView.setOnClickListener {
            // Selection goes by productId. With ids A, B and C, tapping B sets B to true and A and
            // C to false. Items sharing the tapped id all end up selected, and that includes every
            // null id when the tapped id is null.
            gameVouchers.forEach {
                it.isSelected = it.productId.equals(detail.productId)
            }
            listener.voucherSelected(detail)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return gameVouchers.size
    }
}
