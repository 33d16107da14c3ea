/*
 * Builds the voucher section from template data and adds it to the container at the template's
 * position. bindData turns the data into a product list, stops if that list is empty, and sets the
 * title and the optional see-all link. It then feeds a horizontal RecyclerView through
 * RedeemVoucherAdapter. Product taps and the see-all tap are logged, then passed to
 * mItemClickListener with the template's accessControl.
 */
package com.selvifen.templates.redeemvoucher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Product
import com.selvifen.dataclass.Products
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RedeemVoucherTemplateBinding

/**
 * Vouchers to redeem with points (modules 3017, 3018): the module title, a horizontal list of the
 * products and a see-all card when the meta object gives a link. Nothing is added for no products.
 */
class RedeemVoucherTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val products: List<Product> = when (val data = templateData.data) {
                is Products -> data.product
                is List<*> -> data.filterIsInstance<Product>()
                else -> emptyList()
            }
            // This return leaves bindData, so an empty list adds no view at all.
            if (products.isEmpty()) return

            val binding = RedeemVoucherTemplateBinding.inflate(LayoutInflater.from(mContext))
            val metaObject = templateData.metadata?.let { getMetaObject(it) }
            binding.tvRedeemVoucherTitle.text = metaObject?.title ?: templateData.title
            binding.shimmerViewIcon.apply {
                stopShimmer()
                visibility = View.GONE
            }

            val moreUrl = metaObject?.moreURL
            if (moreUrl.isNullOrEmpty()) {
                binding.mcvSeeAll.visibility = View.GONE
            } else {
                binding.tvSeeAll.text = metaObject?.moreTitle
                binding.mcvSeeAll.setOnClickListener {
                    logEvent("click_seeall", binding.tvRedeemVoucherTitle.text.toString(), -1, 1,
                        moreUrl, binding.tvSeeAll.text.toString(), null)
                    mItemClickListener?.onItemClick(
                        it, 0, DeeplinkObject(moreUrl, metaObject?.webTitle), templateData.accessControl
                    )
                }
            }

            val adapter = RedeemVoucherAdapter<Product>(mContext)
            // Each card's width comes from JavaUtils for 156 viewport units; its height wraps the
            // content.
            adapter.mWidth = JavaUtils().getSizeByViewport(156, mContext)
            adapter.mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            adapter.setItems(ArrayList(products))
            adapter.setOnClickListener { view ->
                val pos = binding.rvRedeemVoucher.getChildAdapterPosition(view)
                val product = products.getOrNull(pos) ?: return@setOnClickListener
                // The logged position is 1-based: the third card logs 3.
                logEvent("click_voucher", binding.tvRedeemVoucherTitle.text.toString(), -1, pos + 1,
                    "voucher detail", product.productName, product)
                mItemClickListener?.onItemClick(view, pos, product, templateData.accessControl)
            }
            // The decoration is added to a freshly inflated list, so repeat binds do not stack
            // spacing.
            binding.rvRedeemVoucher.addItemDecoration(
                HorizontalSpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen._8dp))
            )
            binding.rvRedeemVoucher.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.rvRedeemVoucher.adapter = adapter

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }
}
