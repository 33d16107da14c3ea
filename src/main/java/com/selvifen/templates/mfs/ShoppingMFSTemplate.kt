/*
 * Builds a shopping module view from template data: it inflates the layout, fills the header from
 * metadata, makes one tab per top-level item, and lists the chosen tab's child items as cards in a
 * horizontal list with a banner image above. `bindData` must run first, because every other method
 * uses the lateinit `mBinding`. When a tab is selected, `onTabSelected` swaps the adapter's cards
 * and then calls `onItemClick` for the first card. That call sets `mSelectedPartner` and may
 * reload the banner. A tap on the banner later hands that same selected item to
 * `mItemClickListener`, so `items`, `mSelectedPartner`, `adapter` and `currentTabPos` are state
 * shared across all these callbacks.
 */
package com.selvifen.templates.mfs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Item
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.UcanUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateMfsShoppingBinding

/**
 * The context is cast to `MainActivity` in `init`, so constructing this with any other kind of
 * Context throws `ClassCastException` immediately.
 */
class ShoppingMFSTemplate(aContext: Context) :
    BaseTemplate(), TabLayout.OnTabSelectedListener, View.OnClickListener, OnItemClickListener {

    /**
     * Screen width in pixels, read in `bindData`; `onTabSelected` compares tab edges against it to
     * decide whether to scroll.
     */
    var deviceWidth = 0
    var mY = 0

    private var mContext: Context
    private var mActivity: MainActivity

    /**
     * Top-level entries, one per tab in the same order, so a tab position indexes straight into
     * this list; each entry's own `items` are the cards for that tab.
     */
    var items: List<Item>? = null
    /**
     * The card whose banner is on screen; it is set to the first card in `bindData` and to each
     * clicked card, and `onClick` reads it.
     */
    private var mSelectedPartner: Item? = null

    /**
     * Category and subcategory sent with every event; the category falls back to "shopping" and
     * the subcategory stays empty unless metadata supplies one.
     */
    private var mEventCategories: String = ""
    private var mEventSubCategories: String = ""
    private var moduleId = 0

    private lateinit var mBinding: TemplateMfsShoppingBinding
    var adapter: MFSItemsAdapter? = null

    init {
        mContext = aContext
        mActivity = aContext as MainActivity
    }

    /**
     * Display metrics are read before anything else, so `deviceWidth` is set even when the method
     * returns early.
     */
    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()
        val metric = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metric)
        deviceWidth = metric.widthPixels
        mY = metric.heightPixels

        templateData?.let { template ->
            (template.data as Item?)?.apply {
                // The binding is inflated before the empty check, so `mBinding` exists even when
                // no view is added to `llContainer`.
                mBinding = TemplateMfsShoppingBinding.inflate(LayoutInflater.from(mContext))
                mBinding.ivShoppingBanner.layoutParams.height = JavaUtils().getSizeByViewport(456, mContext)
                this@ShoppingMFSTemplate.items = items
                // This `return` leaves `bindData` itself, from inside the inline `apply`/`let`, so
                // an empty item list adds nothing to the container.
                if (items.isNullOrEmpty()) return

                moduleId = template.moduleId
                template.metadata?.let {
                    getMetaObject(it)?.apply {
                        mEventCategories = eventCategories ?: "shopping"
                        if (eventSubCategories.isNullOrEmpty().not())
                            mEventSubCategories = eventSubCategories?.toString() ?: ""

                        // With a description, the title moves to the small header line and the
                        // description takes the main title; without one, the header is hidden and
                        // the title fills the main line.
                        if (description != null) {
                            mBinding.tvShopMFSHeaderTitle.text = title
                            mBinding.tvShopMFSTitle.text = description
                        } else {
                            mBinding.tvShopMFSHeaderTitle.visibility = View.GONE
                            mBinding.tvShopMFSTitle.text = title
                        }
                        if (moreTitle.isNullOrEmpty().not()) {
                            mBinding.tvShopMore.text = moreTitle
                            mBinding.tvShopMore.isVisible = true
                            // The "more" link only gets a click handler when `moreURL` is present;
                            // it logs and then forwards a `DeeplinkObject` at position 0.
                            moreURL?.let {
                                mBinding.tvShopMore.setOnClickListener { view ->
                                    logEvent("click_showalltitle", 1, it, mBinding.tvShopMore.text.toString())
                                    mItemClickListener?.onItemClick(view, 0, DeeplinkObject(it, webTitle))
                                }
                            }
                        }
                    }
                }

                // Rewards shopping module shows the gradient tab layout
                if (moduleId == 3508) {
                    mBinding.tlShoppingRewards.isVisible = false
                    mBinding.tlShopRewardsGradient.isVisible = true
                    mBinding.tvShopMFSCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.white1))

                    with(mBinding.tlShopRewardsGradient) {
                        setMinTabWidth(150)
                        isUnselectedTextWhiteColor(true)
                        setAlphaType(1)
                        createTabs(getTabs(items))
                        addOnTabSelectedListener(this@ShoppingMFSTemplate)
                    }
                } else {
                    // More than two tabs scroll and two or fewer are fixed; for example, three
                    // items give `MODE_SCROLLABLE`.
                    with(mBinding.tlShoppingRewards) {
                        items?.let {
                            if (items!!.size > 2)
                                mBinding.tlShoppingRewards.tabMode = TabLayout.MODE_SCROLLABLE
                            else
                                mBinding.tlShoppingRewards.tabMode = TabLayout.MODE_FIXED
                        }
                        setAlphaType(1)
                        createTabs(getTabs(items))
                    }
                }
                mBinding.tlShoppingRewards.addOnTabSelectedListener(this@ShoppingMFSTemplate)
                mBinding.ivShoppingBanner.setOnClickListener(this@ShoppingMFSTemplate)

                // With a single tab, the scroll container no longer stretches its content to its
                // own width.
                if (items != null && items!!.size == 1) mBinding.hslShopScroll.isFillViewport = false

                mBinding.rvShopItems.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                adapter = MFSItemsAdapter()
                adapter?.setOnItemClickListener(this@ShoppingMFSTemplate)

                // Preselects the first tab's first card and shows its cards and category text, but
                // only when that first tab has cards.
                if (!items.isNullOrEmpty()) {
                    items?.get(0)?.let {
                        if (it.items.isNullOrEmpty().not()) {
                            mSelectedPartner = items?.get(0)?.items?.get(0)
                            mBinding.tvShopMFSCategory.text = items?.get(0)?.shortDescription

                            val aItems = items?.get(0)?.items as ArrayList<Item>
                            adapter?.setItems(aItems)
                        }
                    }
                }

                // A single tab hides the tab strip entirely, except when `moduleId` is 3389.
                items?.let { list ->
                    if (list.size == 1 && moduleId != 3389)
                        mBinding.hslShopScroll.isVisible = false
                }

                // The banner loads only when the selected card's `method` is null, empty or the
                // text "null" in any case; this is the same test used in `onItemClick` and
                // `onClick`.
                mSelectedPartner?.let {
                    if (it.method.isNullOrEmpty() || it.method.toString().equals("null", true))
                        loadBannerImage(items?.get(0)?.items?.get(0)?.banner)
                }

                mBinding.rvShopItems.adapter = adapter

                // The root is tagged with the module's unique id before `positionTheView` places
                // it in the container at the template's `positionId`.
                mBinding.root.tag = template.moduleUniqueId
                positionTheView(llContainer, template.positionId, mBinding.root)
            }
        }
    }


    private fun loadGuestBanner() {
        mSelectedPartner?.let { item ->
            statusBasedMeta =
                item.items?.find { it.mappingKey.equals(UcanUtils.Status.GUEST.status, true) }
        }
    }

    private var statusBasedMeta: Item? = null


    /**
     * Builds one `TabObject` per item; a null title becomes the text "null" through `toString`, a
     * missing icon becomes "", and the third value is always "".
     */
    private fun getTabs(list: List<Item>?): ArrayList<TabObject> {
        val tabs = arrayListOf<TabObject>()
        list?.let {
            it.forEach { item ->
                tabs.add(TabObject(item.title.toString(), item.icon ?: "", ""))
            }
        }
        return tabs
    }

    /**
     * `item` must be an `Item`, or the cast throws. The event position is 1-based, and the adapter
     * is fully refreshed so the highlight moves to `pos`.
     */
    override fun onItemClick(view: View, pos: Int, item: Any?, type: Int) {
        item as Item
        mSelectedPartner = item
        logEvent("click_card", pos + 1, itemValue = item.title ?: "")

        if (item.method.isNullOrEmpty() || item.method.toString().equals("null", true))
            loadBannerImage(mSelectedPartner?.banner)

        adapter?.selectedPosition(pos)
        adapter?.notifyDataSetChanged()
    }

    var tabLeft: Int = 0
    var tabRight: Int = 0
    var currentTabPos = 0
    /**
     * Scroll rule: when moving to a higher tab, scroll right by the tab width plus 50 px, but only
     * if its right edge is past or within 60 px of the screen edge. For example, with a width of
     * 1080, left 900 and right 1100, the scroll is 250. Any other move, including the same
     * position, scrolls left by the width minus 50; a 200 px tab gives -150.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            TraceUtils.logE(
                "tab item select",
                "tab item select " + "onTabSelected:, tab: " + it.position
            )
            tabLeft = it.view.left
            tabRight = it.view.right

            if (it.position > currentTabPos) {
                if (tabRight > deviceWidth)
                    mBinding.hslShopScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
                else if (tabRight == deviceWidth || Math.abs(deviceWidth - tabRight) <= 60)
                    mBinding.hslShopScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
            } else {
                mBinding.hslShopScroll.smoothScrollBy(-(tabRight - tabLeft - 50), 0)
            }
            // Stored after scrolling, so the next selection is compared against this tab.
            currentTabPos = tab.position
            // This event logs the zero-based tab position, unlike `click_card`, which adds one.
            logEvent("click_tab", tab.position, itemValue = items!![tab.position].title ?: "")
            val aItems = items!![tab.position].items as ArrayList<Item>
            mBinding.tvShopMFSCategory.text = items?.get(tab.position)?.shortDescription
            // Selection is reset to the first card before the new list arrives, so the highlight
            // never points past a shorter list.
            adapter?.selectedPosition = 0
            adapter?.setItems(aItems)
            // When the tab has cards, clicking the first one programmatically updates
            // `mSelectedPartner`, the banner and the event. When it has none, the tab's own banner
            // is shown and the category line is hidden.
            if (aItems.isNotEmpty()) {
                mBinding.tvShopMFSCategory.visibility = View.VISIBLE
                mBinding.tvShopMFSCategory.isVisible = true
                onItemClick(tab.view, 0, aItems[0])
            } else {
                // A missing banner becomes "", which is non-null, so `loadBannerImage` still
                // starts the shimmer and makes a request for it.
                val bUrl = items?.let { tabItems -> tabItems[tab.position].banner ?: "" } ?: ""
                loadBannerImage(bUrl)
                mBinding.tvShopMFSCategory.isVisible = false
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TraceUtils.logE(
            "tab item select",
            "tab item select " + "onTabUnselected:, tab: " + tab?.position
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * This handler reacts only to the dashboard or banner ids. The event title carries the
     * selected card's URL, and the card is forwarded only when it has no method and a non-null
     * URL.
     */
    override fun onClick(view: View?) {
        view?.let {
            if (view.id == R.id.clDashboard || view.id == R.id.ivShoppingBanner) {
                logEvent(
                    "click_banner", 1,
                    title = mSelectedPartner?.url ?: "",
                    itemValue = mSelectedPartner?.title ?: ""
                )

                if ((mSelectedPartner?.method.isNullOrEmpty()) || (mSelectedPartner?.method.toString()
                        .equals("null", true))
                ) {
                    if (mSelectedPartner != null && mSelectedPartner?.url != null) {
                        mItemClickListener?.onItemClick(view, 0, mSelectedPartner)
                    }
                }
            }
        }
    }

    /**
     * A null URL leaves the current banner untouched. Otherwise the shimmer shows until Glide
     * reports back: success hides it, while failure only stops it and logs the exception.
     */
    private fun loadBannerImage(bannerUrl: String?) {
        bannerUrl?.let {
            mBinding.sflShopBanner.startShimmer()
            mBinding.sflShopBanner.visible()

            AppImageUtils().loadImageResource(
                mContext,
                mBinding.ivShoppingBanner,
                bannerUrl,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.let { TraceUtils.logException(e) }
                        mBinding.sflShopBanner.stopShimmer()
                        // Returning false lets Glide carry on with its normal handling of the
                        // target, instead of this listener consuming the result.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        mBinding.sflShopBanner.stopShimmer()
                        mBinding.sflShopBanner.visibility = View.GONE
                        return false
                    }
                }
            )
        }
    }

    /**
     * Fills in the stored category and subcategory, a fixed 1 and a null for the inherited
     * `logEvent` overload; omitted arguments default to empty strings and position 1.
     */
    private fun logEvent(actionType: String = "", position: Int = 1, title: String = "", itemValue: String = "") {
        logEvent(actionType, mEventCategories, mEventSubCategories, 1, position, title, itemValue, null)
    }
}
