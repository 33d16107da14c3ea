/*
 * Shows a vertical list of rows built from Detail entries. Each row is either a titled horizontal
 * product carousel or a promotional card, chosen by the entry's viewType. Callers append pages
 * with setData, which adds the new entries at the end and then inserts card rows at their own
 * positions. Product rows build a ProductAdapter on each bind and pass its clicks, see-all taps
 * and end-of-list scrolls to the callback fields set by the owner. The owner sends each extra page
 * back through VHProduct.updateProducts. One SharedPrefs instance, made in onCreateViewHolder, is
 * read by every product row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.Card
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ItemCardBannerBinding
import com.ixranix.bimatri.databinding.ParentItemSubcategoryBinding
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible

class SubCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These hold only the binding inflated most recently; each view holder keeps its own binding,
     * and that is the one its onBind uses.
     */
    private lateinit var bindingProduct: ParentItemSubcategoryBinding
    private lateinit var bindingCard: ItemCardBannerBinding

    /**
     * Read when a row is bound, for its ProductAdapter, and again when an item is clicked, for the
     * clicked item, so a change affects clicks at once but adapters only on rebind.
     */
    var categoryName = ProductCategory.TRI.displayName
    var request: BaseRequestModel? = null
    /**
     * Product rows and inserted card rows share this one list, so an index here is an adapter
     * position.
     */
    var detailList = ArrayList<Detail>()
    var onItemClick : ((ProductDetail, Boolean) -> Unit)? = null
    var onButtonClick : ((ProductDetail) -> Unit)? = null
    var onSeeAllClick : ((Detail) -> Unit)? = null
    var onCardClick : ((String) -> Unit)? = null
    /**
     * Receives the row's Detail and the page number to fetch next; the first call for a row passes
     * 2.
     */
    var onLoadMore: ((Detail, Int) -> Unit)? = null

    /**
     * Replaced, not merged, by each setData call.
     */
    private var cardList = listOf<Card>()

    private lateinit var prefs: SharedPrefs

    /**
     * View types returned by getItemViewType; any value other than typeProduct is inflated and
     * bound as a card.
     */
    companion object{
        const val typeProduct = 0
        const val typeCard = 2
    }

    override fun getItemViewType(position: Int): Int {
        return detailList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val vh: RecyclerView.ViewHolder

        // This is recreated with every new view holder. It must be set here because
        // VHProduct.onBind reads prefs.getLanguage(), and onCreateViewHolder always runs before the
        // first bind.
        prefs = SharedPrefs(parent.context)

        if (viewType == typeProduct){
            bindingProduct = ParentItemSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = VHProduct(bindingProduct)
        }else{
            bindingCard = ItemCardBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = VHCard(bindingCard)
        }

        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Uses the same viewType test as onCreateViewHolder, so each cast matches the holder made
        // for that type; a card row must carry a non-null card or the !! throws.
        if (detailList[position].viewType == typeProduct){

            (holder as VHProduct).onBind(detailList[position])

        }else{

            (holder as VHCard).onBind(detailList[position].card!!)

        }
    }

    override fun getItemCount(): Int {
        return detailList.size
    }

    fun setData(newList: ArrayList<Detail>, cards: List<Card>){

        // Taken before appending, so the notification covers only the new entries: 3 existing rows
        // plus 2 new gives notifyItemRangeInserted(3, 2).
        val startPosition = detailList.size

        cardList = cards
        detailList.addAll(newList)
        this.notifyItemRangeInserted(startPosition, newList.size)

        // Cards are inserted after the products, each at its showPosition in the combined list.
        // That position must be between 0 and the current size, or add throws
        // IndexOutOfBoundsException. Each insert shifts later rows: with 5 rows, a card at
        // showPosition 2 moves old rows 2 to 4 to indices 3 to 5.
        if (cards.isNotEmpty()) {
            for (card in cards){
                // A card row carries layoutId 101 and an empty productList; VHCard reads only the
                // card.
                val data = Detail(viewType = typeCard, card = card, layoutId = 101, productList = emptyList())
                detailList.add(card.showPosition, data)
                this.notifyItemInserted(card.showPosition)
            }
        }

    }

    /**
     * Fills a card row from its Card. Every colour goes through Color.parseColor, which throws
     * IllegalArgumentException on a string it cannot parse, so backgroundColor and fontColor must
     * hold valid colour strings.
     */
    inner class VHCard(private val bindingCard: ItemCardBannerBinding) : RecyclerView.ViewHolder(bindingCard.root){

        fun onBind(card: Card) {
            bindingCard.apply {
                tvContent.text = card.content
                tvSubContent.text = card.subContent
                tvTitle.text = card.title
                cardPaket.setCardBackgroundColor(Color.parseColor(card.backgroundColor))
                // With no image the view is hidden and the plain card colour shows; otherwise
                // Glide shows the background colour as placeholder and on error.
                if (card.backgroundImage.isNullOrEmpty()) {
                    ivCardBackgroundImage.gone()
                } else {
                    ivCardBackgroundImage.visible()
                    Glide.with(itemView.context).load(card.backgroundImage)
                        .apply(RequestOptions.placeholderOf(Color.parseColor(card.backgroundColor))
                            .error(Color.parseColor(card.backgroundColor)))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(ivCardBackgroundImage)

                }

                tvContent.setTextColor(Color.parseColor(card.fontColor))
                tvSubContent.setTextColor(Color.parseColor(card.fontColor))
                tvTitle.setTextColor(Color.parseColor(card.fontColor))

                Glide.with(itemView.context).load(card.iconUrl).into(bindingCard.imageView10)
                // Tints the icon with the font colour so it matches the text.
                ImageViewCompat.setImageTintList(bindingCard.imageView10, ColorStateList.valueOf(Color.parseColor(card.fontColor)))

                root.setOnClickListener {

                    // Passes the card's actionTarget to the owner; nothing happens when
                    // onCardClick is unset.
                    onCardClick?.invoke(card.actionTarget)

                }
            }
        }
    }

    /**
     * Holds one carousel row. Its paging state belongs to the holder, so it follows the view, not
     * the Detail, and must be reset on each bind.
     */
    inner class VHProduct(private val bindingProduct: ParentItemSubcategoryBinding) : RecyclerView.ViewHolder(bindingProduct.root){

        var productAdapter : ProductAdapter? = null
        var page = 1
        /**
         * True from a load-more request until updateProducts runs, which stops the scroll listener
         * from asking again in between.
         */
        var isLoading = false
        /**
         * Set to false by updateProducts when a page comes back empty.
         */
        var canLoadMore = true

        fun onBind(detail: Detail) {

            // The row starts again from the Detail's first page, so the paging state starts again
            // too, also when a recycled holder is bound to another Detail.
            canLoadMore = true
            page = 1
            isLoading = false

            bindingProduct.tvSubTitle.text = detail.name
            bindingProduct.rvSubCategories.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

            // Built anew on each bind from a copy of the Detail's products, so pages appended to
            // an earlier adapter are not carried over.
            productAdapter = ProductAdapter(ArrayList(detail.productList), detail.layoutId)
            productAdapter?.categoryName = categoryName
            productAdapter?.subcategoryName = detail.name
            // The clicked item is stamped with the current category and this row's subcategory
            // before it is passed on; the Boolean is true only when the Detail's layoutId is 13.
            productAdapter?.onItemClick = { data ->
                data.menuCategoryName = categoryName
                data.menuSubCategoryName = detail.name
                onItemClick?.invoke(data, detail.layoutId == 13)
            }
            productAdapter?.onButtonClick = onButtonClick
            bindingProduct.rvSubCategories.adapter = productAdapter

            // A language of "id" gets one label; any other value, null included, gets "See All".
            val language = prefs.getLanguage()
            bindingProduct.tvSeeAll.text = if (language == "id") {
                "Lihat Semua"
            }else{
                "See All"
            }
            bindingProduct.tvSeeAll.setOnClickListener {

                onSeeAllClick?.invoke(detail)

            }

            // Only the listener of the Detail shown now stays on the row.
            bindingProduct.rvSubCategories.clearOnScrollListeners()
            bindingProduct.rvSubCategories.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)

                    // Fires when the last fully visible index equals the Detail's productList size
                    // minus one, so 10 products trigger at index 9. The check uses
                    // detail.productList, not the adapter's list.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                    // Check if the user has scrolled to the last item
                    if (!isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == detail.productList.size - 1) {
                        // Set the loading flag to true to avoid multiple simultaneous requests

                        isLoading = true

                            // Load more products
                            page ++

                            onLoadMore?.invoke(detail, page)

                    }

                }

            })
        }

        /**
         * Called by the owner with the page fetched after onLoadMore. It clears isLoading so
         * scrolling can ask again. A page with items is appended to the current ProductAdapter; an
         * empty page marks the row as having no more pages.
         */
        fun updateProducts(products: List<ProductDetail>) {

            isLoading = false
            if (products.any()){ productAdapter?.addProducts(ArrayList(products)) }else canLoadMore = false

        }
    }
}
