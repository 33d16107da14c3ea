/*
 * Shows a fixed list of recommended products as grid cards. Each row inflates its own
 * ItemProductGridBinding, and the holder fills it with the product's name, a "Rp"-prefixed price,
 * a square image and a buy-button label. The list is passed in at construction and never changed
 * here, so the count and positions come straight from it.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.DataOtherRecommendation
import com.ixranix.bimatri.databinding.ItemProductGridBinding
import androidx.recyclerview.widget.RecyclerView

class OtherRecommendationAdapter(private val pList : List<DataOtherRecommendation>)
    : RecyclerView.Adapter<OtherRecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemProductGridBinding.inflate(mInflater, parent, false)
        return ViewHolder(itemBinding)
    }


    /**
     * The adapter position indexes pList directly, so positions always match the list order given
     * at construction.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(pList[position])

    override fun getItemCount() = pList.size

    class ViewHolder(val itemBinding: ItemProductGridBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        init {
            itemBinding.btnBuy.setOnClickListener(this)
        }

        fun onBind(product: DataOtherRecommendation) {
            itemBinding.tvPName.text = product.productName
            // The price is put after "Rp" without extra formatting; for example, a productPrice of
            // "15000" becomes "Rp15000".
            itemBinding.tvPrice.text = String.format("Rp%s",product.productPrice)
            // Glide shows the same square placeholder while the image loads and if it fails, then
            // cross-fades to the loaded image.
            Glide.with(itemView.context)
                .load(product.metadata.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions().placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProductGrid)
            // The localized R.string.buy label is used when buttonBuy is null or empty; otherwise
            // the server-provided label is shown.
            itemBinding.btnBuy.text = if (product.buttonBuy.isNullOrEmpty()) itemView.context.getString(R.string.buy) else product.buttonBuy
        }

        override fun onClick(p0: View?){

        }

    }
}
