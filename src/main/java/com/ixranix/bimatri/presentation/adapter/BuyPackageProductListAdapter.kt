/*
 * Shows a list of ProductDetail items in a RecyclerView, with ListAdapter diffing each submitted
 * list by productId and then by content. Each row holder binds one product into one of two cards
 * in the same layout: a voucher card when parent is true, otherwise a product card with price,
 * original price, buy label, tag and image. Clicks are not handled here but forwarded to the
 * ProductItemSelectorInterface given to the constructor, which each holder keeps a reference to.
 * Because holders are recycled, every bind sets visibility and text again instead of relying on
 * what an earlier item left behind.
 */
package com.ixranix.bimatri.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ContentBuyDataPackageListItemBinding
import com.ixranix.bimatri.external.AppConstant
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductItemSelectorInterface

class BuyPackageProductListAdapter(helper: ProductItemSelectorInterface) :
    ListAdapter<ProductDetail, BuyPackageProductListAdapter.VH>(ProductDetailDiffUtil()) {
    private lateinit var binding: ContentBuyDataPackageListItemBinding
    private var selectedItem = 0
    /**
     * Handed to each holder when it is created, so reassigning it later only reaches holders
     * created afterwards.
     */
    var listener: ProductItemSelectorInterface = helper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ContentBuyDataPackageListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return VH(binding, listener)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Reads from currentList, the list last applied through submitList, so positions match
        // what the diff has already applied.
        holder.onBind(currentList[position])
    }

    override fun getItemCount() = currentList.size

    /**
     * Rows count as the same item when productId matches; the content check then uses
     * ProductDetail's equals to decide whether that row must be rebound.
     */
    class ProductDetailDiffUtil : DiffUtil.ItemCallback<ProductDetail>() {
        override fun areItemsTheSame(oldItem: ProductDetail, newItem: ProductDetail): Boolean {
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(oldItem: ProductDetail, newItem: ProductDetail) =
            oldItem == newItem
    }

    class VH(
        private val itemBinding: ContentBuyDataPackageListItemBinding,
        nav: ProductItemSelectorInterface
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var navigation: ProductItemSelectorInterface = nav

        private var buyProductListResponse: ProductDetail? = null

        /**
         * Read once from the freshly inflated layout, before any bind changes it, so the label can
         * be restored for items without their own text.
         */
        private val defaultBuyLabel = itemBinding.btnBuy.text.toString()

        fun onBind(buyProductListResponse: ProductDetail) {
            this.buyProductListResponse = buyProductListResponse

            // parent picks the card: true shows the voucher card and hides the product card, false
            // does the reverse.
            if (buyProductListResponse.parent) {
                itemBinding.cardVoucher.visible()
                itemBinding.cardProduct.gone()
                itemBinding.tvTitleVoucher.text = buyProductListResponse.productName
                itemBinding.tvDescVoucher.text = buyProductListResponse.productDescription
                val options = RequestOptions()
                options.placeholder(R.drawable.img_placeholder_square)
                options.error(R.drawable.img_placeholder_square)
                Glide.with(itemView.context)
                    .setDefaultRequestOptions(options)
                    .load(buyProductListResponse.metadata?.IMG_PRODUCT_SQUARE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.ivProductVoucher)

                // In the voucher card both the whole row and its own button report
                // selectedProduct; this card sends no buy event.
                itemBinding.mainView.setOnClickListener {
                    navigation.selectedProduct(buyProductListResponse)
                }
                itemBinding.btnBuyVoucher.setOnClickListener {
                    navigation.selectedProduct(buyProductListResponse)
                }
            } else {
                itemBinding.cardVoucher.gone()
                itemBinding.cardProduct.visible()

                itemBinding.tvTitleDataPackage.text = buyProductListResponse.productName
                itemBinding.tvDataPackagePrice.text =
                    "Rp${buyProductListResponse.productPrice}"

                val productPrice = buyProductListResponse.productPrice
                // The price label is hidden only for a non-null price of "" or "0"; for example
                // "15000" stays visible as "Rp15000".
                if (
                    productPrice != null &&
                    (productPrice.isEmpty() ||
                            productPrice.equals("0"))
                ) {
                    itemBinding.tvDataPackagePrice.visibility = View.GONE
                } else {
                    itemBinding.tvDataPackagePrice.visibility = View.VISIBLE
                }

                val productOriginalPrice = buyProductListResponse.productOriginalPrice
                // The original price is shown only when it is set, is not "", "0" or "0.00", and
                // differs from productPrice as a string; for example original "20000" with price
                // "15000" shows "Rp20000", while "15000" with "15000" hides it.
                if (
                    productOriginalPrice != null && !productOriginalPrice.isEmpty() &&
                    !productOriginalPrice.equals("0") &&
                    !productOriginalPrice.equals("0.00") &&
                    !productOriginalPrice.equals(buyProductListResponse.productPrice)
                ) {
                    itemBinding.tvDataPackageDiscount.visibility = View.VISIBLE
                    itemBinding.tvDataPackageDiscount.text =
                        "Rp${buyProductListResponse.productOriginalPrice}"
                } else {
                    itemBinding.tvDataPackageDiscount.visibility = View.GONE
                }

                // A null or empty buttonBuy keeps the button's default text.
                itemBinding.btnBuy.text = defaultBuyLabel
                if (buyProductListResponse.buttonBuy != null && !buyProductListResponse.buttonBuy!!.isEmpty()) {
                    itemBinding.btnBuy.text = buyProductListResponse.buttonBuy
                }

                if (buyProductListResponse.tagDetail != null) {
                    val tagDetail = buyProductListResponse.tagDetail
                    // bgColor is parsed as an integer and lowered by one to index
                    // AppConstant.tagColors, so "1" selects entry 0 and "3" entry 2; textColor
                    // goes through Color.parseColor, which throws IllegalArgumentException on text
                    // it cannot read.
                    val bgColor = Integer.parseInt(tagDetail!!.bgColor) - 1
                    itemBinding.cvTag.visible()
                    itemBinding.tvTagTitle.text = tagDetail.name
                    itemBinding.tvTagTitle.setTextColor(Color.parseColor(tagDetail.textColor))
                    itemBinding.cvTagBackground.background = AppConstant.tagColors.get(bgColor)
                } else {
                    itemBinding.cvTag.gone()
                }

                // Placeholder and error are the same drawable, so the square placeholder covers
                // loading, a failed load and a null metadata image alike.
                val options = RequestOptions()
                options.placeholder(R.drawable.img_placeholder_square)
                options.error(R.drawable.img_placeholder_square)
                Glide.with(itemView.context)
                    .setDefaultRequestOptions(options)
                    .load(buyProductListResponse.metadata?.IMG_PRODUCT_SQUARE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.ivProduct)

                // Here the row and the button diverge: tapping the row reports selectedProduct,
                // while the buy button reports buyClicked.
                itemBinding.mainView.setOnClickListener {
                    navigation.selectedProduct(buyProductListResponse)
                }

                itemBinding.btnBuy.setOnClickListener {
                    navigation.buyClicked(buyProductListResponse)
                }
            }
        }
    }
}
