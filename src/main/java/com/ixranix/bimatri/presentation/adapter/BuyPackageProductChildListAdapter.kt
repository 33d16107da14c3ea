/*
 * Lists product children as rows showing a name, a description and a square banner image. Row taps
 * go to the ProductChildSelectorInterface passed in: tapping the row reports selectedChild, and
 * tapping the buy button reports detailChildClicked. The adapter keeps no selection state of its
 * own. Each holder receives the interface when it is created and re-registers its click handlers
 * with the current item on every bind.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductChildModel
import com.ixranix.bimatri.databinding.ItemListBuySubCategoryVoucherGameBinding
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductChildSelectorInterface

class BuyPackageProductChildListAdapter (helper: ProductChildSelectorInterface):
    ListAdapter<ProductChildModel, BuyPackageProductChildListAdapter.VH>(VoucherGameDiffUtil()) {

    // private Fields
    private lateinit var binding: ItemListBuySubCategoryVoucherGameBinding
    /**
     * Each view holder captures this value when it is created, so reassigning it later only
     * affects holders created afterwards.
     */
    var listener = helper
    private var selectedItem = 0

    class VH (private val itemBinding: ItemListBuySubCategoryVoucherGameBinding,
              nav: ProductChildSelectorInterface
    ): RecyclerView.ViewHolder(itemBinding.root) {

        // private fields
        private lateinit var productChildListResponse: ProductChildModel
        var navigation = nav

        // public functions
        fun onBind(productChild: ProductChildModel) {
            productChildListResponse = productChild
            itemBinding.apply {
                tvTitleVoucher.text = productChild.name
                tvDescVoucher.text = productChild.description

                // One square placeholder serves both for loading and for a failed load, so a
                // broken banner URL, or null metadata, leaves the placeholder shown instead of an
                // empty image.
                val options = RequestOptions().apply {
                    placeholder(R.drawable.img_placeholder_square)
                    error(R.drawable.img_placeholder_square)
                }

                Glide.with(itemView.context)
                    .setDefaultRequestOptions(options)
                    .load(productChild.metadata?.SQUARE_BANNER)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivProduct)

                // Handlers are replaced on every bind, so a recycled holder reports the item it
                // currently shows, not an earlier one.
                mainView.setOnClickListener {
                    navigation.selectedChild(productChild)
                }

                btnBuy.setOnClickListener {
                    navigation.detailChildClicked(productChild)
                }
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The adapter field is overwritten on each inflation, so it only refers to the most
        // recently created row; each holder uses the binding passed to it.
        binding = ItemListBuySubCategoryVoucherGameBinding
            .inflate(LayoutInflater.from(parent.context),
                parent,
                false
            )
        return VH(binding, listener)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun getItemCount(): Int = currentList.size

    // DiffUtil for item's DataChecking
    class VoucherGameDiffUtil : DiffUtil.ItemCallback<ProductChildModel>() {
        override fun areItemsTheSame(oldItem: ProductChildModel, newItem: ProductChildModel): Boolean {
           // Rows are matched by id alone when computing list differences.
           return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProductChildModel, newItem: ProductChildModel): Boolean {
            // Content changes are detected through the model's equals implementation.
            return oldItem == newItem
        }
    }
}
