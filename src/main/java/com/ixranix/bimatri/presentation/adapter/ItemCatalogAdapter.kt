/*
 * Shows catalog products in a RecyclerView as grid or list rows, with a null entry reserved as a
 * load-more placeholder. Pages of products are appended through setData, which only grows the
 * backing list and notifies the inserted range. getItemViewType picks each row's layout from the
 * null check or the stored view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds only non-null entries. Each holder keeps the product it last bound, so
 * its row click and buy button report that product to the CatalogClickListener.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ItemProductGridBinding
import com.ixranix.bimatri.databinding.ItemProductListBinding
import com.ixranix.bimatri.domain.interfaces.CatalogClickListener

class ItemCatalogAdapter constructor(
    private val listener: CatalogClickListener,
    private val mRecyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list in display order; null entries are allowed and mark the load-more row. Nothing
     * here removes entries, so the list only grows.
     */
    private val products: ArrayList<ProductDetail?> = ArrayList()
    /**
     * Layout used for real product rows, either list or grid; it starts as grid.
     */
    private var viewType = grid

    /**
     * These constants serve both as setViewType arguments and as the RecyclerView view types
     * returned by getItemViewType.
     */
    companion object {
        const val list = 0
        const val grid = 1
        const val load_more = 2
    }

    /**
     * Appends after the current end and notifies only that range, so existing rows are not
     * rebound. For example, with 10 items and a new page of 5, positions 10 to 14 are inserted.
     */
    fun setData(newList: List<ProductDetail?>) {
        val startPosition = products.size
        val itemCount = newList.size
        products.addAll(newList)
        notifyItemRangeInserted(startPosition, itemCount)
    }

    /**
     * Only changes what getItemViewType returns on later lookups; no notify call is made here, so
     * rows already shown keep their layout until they are rebound.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    // A null entry stands for the load-more placeholder
    override fun getItemViewType(position: Int): Int {
        // A null entry takes precedence over the stored layout, so the placeholder gets load_more
        // even in grid mode. Non-null rows follow viewType, and any value other than grid becomes
        // list.
        return if (products[position] == null) load_more else if (viewType == grid) grid else list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only grid gets the grid layout; list and load_more both get a ViewHolderList, and for
        // load_more that holder is never bound.
        return if (viewType == grid) {
            ViewHolderGrid(
                ItemProductGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
        } else {
            ViewHolderList(
                ItemProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The null check in each branch skips the placeholder row and leaves its views as
        // inflated.
        if (holder is ViewHolderGrid) {
            products[position]?.let {
                holder.onBindGrid(it)
            }
        } else {
            if (holder is ViewHolderList) {
                products[position]?.let { holder.onBindList(it) }
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class ViewHolderGrid internal constructor(
        private val itemBinding: ItemProductGridBinding,
        private val listener: CatalogClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        private lateinit var product: ProductDetail

        /**
         * Listeners are set once per holder and read product when clicked, so after recycling they
         * act on whichever product was bound last.
         */
        init {
            itemBinding.btnBuy.setOnClickListener(this)
            itemBinding.root.setOnClickListener {
                listener.goToProductDetail(product)
            }
        }

        fun onBindGrid(catalogProduct: ProductDetail) {
            product = catalogProduct

            // The same square drawable is shown while the image loads and when loading fails.
            Glide.with(itemView.context)
                .load(catalogProduct.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProductGrid)


            itemBinding.tvPName.text = catalogProduct.productName
            // The price is compared as a string, so only exactly "0" hides it. Any other value is
            // prefixed as is; for example, "15000" shows as Rp15000 with no grouping added.
            if (catalogProduct.productPrice == "0") {
                itemBinding.tvPrice.visibility = View.GONE
            } else {
                itemBinding.tvPrice.visibility = View.VISIBLE
                itemBinding.tvPrice.text = String.format("Rp%s", catalogProduct.productPrice)
            }

            // Null or empty button text falls back to the buy string resource.
            if (catalogProduct.buttonBuy.isNullOrEmpty()) {
                itemBinding.btnBuy.text = itemView.context.getString(R.string.buy)
            } else {
                itemBinding.btnBuy.text = catalogProduct.buttonBuy
            }
        }

        /**
         * Only the buy button is registered with this listener; the row root uses its own lambda.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.btnBuy -> {
                    listener.buyProduct(product)
                }
            }
        }


    }


    class ViewHolderList internal constructor(
        private val itemBinding: ItemProductListBinding,
        private val listener: CatalogClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        /**
         * Set on every bind. The load-more placeholder is never bound, so the click handlers do
         * nothing until the first onBindList.
         */
        private lateinit var product: ProductDetail

        init {
            itemBinding.btnBuy.setOnClickListener(this)
            itemBinding.root.setOnClickListener {
                if (::product.isInitialized) listener.goToProductDetail(product)
            }
        }

        /**
         * Binds the same fields as onBindGrid into the list layout.
         */
        fun onBindList(catalogProduct: ProductDetail) {
            product = catalogProduct
            Glide.with(itemView.context)
                .load(catalogProduct.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProductGrid)

            itemBinding.tvPName.text = catalogProduct.productName
            // Unlike the grid row, the arrow is hidden and shown together with the price.
            if (catalogProduct.productPrice == "0") {
                itemBinding.tvPrice.visibility = View.GONE
                itemBinding.imgArrow.visibility = View.GONE
            } else {
                itemBinding.tvPrice.visibility = View.VISIBLE
                itemBinding.imgArrow.visibility = View.VISIBLE
                itemBinding.tvPrice.text = String.format("Rp%s", catalogProduct.productPrice)
            }

            if (catalogProduct.buttonBuy.isNullOrEmpty()) {
                itemBinding.btnBuy.text = itemView.context.getString(R.string.buy)
            } else {
                itemBinding.btnBuy.text = catalogProduct.buttonBuy
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.btnBuy -> {
                    if (::product.isInitialized) listener.buyProduct(product)
                }

            }
        }
    }
}
