/*
 * Builds a partner promotion block made of a strip of category tabs, a horizontal list of partner
 * cards and a banner image, and places it in a host container. bindData reads the template data,
 * where each top-level item is one tab and its children are that tab's cards. It picks the tab
 * layout by moduleId, fills the adapter with the first tab's cards and selects the first partner.
 * Selecting a tab scrolls the strip, swaps the adapter's list and goes through onItemClick, which
 * records the selected partner and reloads the banner. Every callback uses mBinding and items with
 * !!, so bindData must run first.
 */
package com.selvifen.templates.mfs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.controls.customtabs.CustomTabLayout
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Item
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.UcanUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateMfsVnpBinding

/**
 * Needed for the casts below that treat each tab's child list as ArrayList<Item> for the adapter.
 */
@Suppress("UNCHECKED_CAST")
class MFSVnPTemplate(aContext: Context) : BaseTemplate(),
    TabLayout.OnTabSelectedListener,
    View.OnClickListener, OnItemClickListener {

    private val mContext: Context = aContext
    /**
     * The cast runs at construction and throws if the context is not a MainActivity.
     */
    private val mActivity: MainActivity = mContext as MainActivity
    /**
     * This partner's banner is shown and the banner click opens it; bindData sets it first, then
     * onItemClick replaces it.
     */
    private var mSelectedPartner: Item? = null
    private var mMfsPartnerApiRequestId = 1
    private var mMfsSdkPopupRequestId = 101
    var adapter: MFSItemsAdapter? = null

    /**
     * Set from the display width in bindData; onTabSelected compares a tab's right edge against it
     * to decide whether to scroll.
     */
    var deviceWidth = 0
    var mY = 0
    /**
     * Position of the last selected tab; onTabSelected compares the new position with it to choose
     * the scroll direction.
     */
    var currentTabPos: Int = 0
    var tabRight = 0
    var tabLeft = 0

    /**
     * Top-level entries are tabs, and each entry's own items are the cards shown while that tab is
     * selected.
     */
    var items: List<Item>? = null
    private var moduleId: Int = 0

    private var statusBasedMeta: Item? = null

    /**
     * Stays null until bindData finds template data.
     */
    var mBinding: TemplateMfsVnpBinding? = null

    fun bindData(llContainer: LinearLayout) {
        val cTemplates = getTemplateData()
        val displayMetrics = DisplayMetrics()
        // The screen size is read before the data check, so it is recorded even when nothing is
        // inflated.
        mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        deviceWidth = displayMetrics.widthPixels
        mY = displayMetrics.heightPixels
        if (cTemplates != null && cTemplates.data != null) {
            // Throws if the template data is not an Item.
            val item = cTemplates.data as Item
            mBinding = TemplateMfsVnpBinding.inflate(LayoutInflater.from(mContext))
            mBinding!!.ivMfs.layoutParams.height = JavaUtils().getSizeByViewport(456, mContext)
            items = item.items
            moduleId = cTemplates.moduleId
            if (cTemplates.metadata != null) {
                val metaObject= getMetaObject(cTemplates.metadata!!)
                if (metaObject  != null && mBinding != null) {
                    // With a description, the title goes to the header and the description to the
                    // main title; without one, the header is hidden and the title moves down.
                    if (metaObject.description != null) {
                        mBinding!!.tvMFSHeaderTitle.text = metaObject.title
                        mBinding!!.tvMFSTitle.text = metaObject.description
                    } else {
                        mBinding!!.tvMFSHeaderTitle.visibility = View.GONE
                        mBinding!!.tvMFSTitle.text = metaObject.title
                    }
                    if (!metaObject.moreTitle.isNullOrEmpty()) {
                        mBinding!!.tvMore.text = metaObject.moreTitle
                        mBinding!!.tvMore.visibility = View.VISIBLE
                        // The click handler is attached only when a URL exists, so a "more" label
                        // without a URL shows but does nothing.
                        metaObject.moreURL?.let { url ->
                            mBinding!!.tvMore.setOnClickListener {
                                logEvent("click_showalltitle",1,"vouchers & promotions landing page",mBinding!!.tvMore.text.toString())
                                mItemClickListener?.onItemClick(it, 0, DeeplinkObject(url))
                            }
                        }
                    }
                }
            }
            // Module -1 hides the plain tab layout and builds its tabs in the gradient layout with
            // type 11 instead.
            if (moduleId == -1) {
                mBinding!!.tlRewards.visibility = View.GONE
                mBinding!!.tlRewardsGradient.visibility = View.VISIBLE
                mBinding!!.tlRewards.setType(11)
                mBinding!!.tvMFSCategory.setTextColor(
                    ContextCompat.getColor(mActivity, R.color.black1)
                )
                val rewardsTabLayout: CustomTabLayout = mBinding!!.tlRewardsGradient

                if (moduleId == -1) {
                    rewardsTabLayout.minTabWidth = 150
                }
                rewardsTabLayout.setAlphaType(1)
                rewardsTabLayout.createTabs(getTabs(items))
                mBinding!!.tlRewardsGradient.addOnTabSelectedListener(this)
            } else {
                // Module 3389 keeps the plain layout but removes its indicator and switches it to
                // type 12.
                if (moduleId == 3389) {
                    mBinding!!.tlRewards.setSelectedTabIndicator(null)
                    mBinding!!.tlRewards.setType(12)
                }
                val rewardsTabLayout: CustomTabLayout = mBinding!!.tlRewards
                rewardsTabLayout.setAlphaType(1)
                rewardsTabLayout.createTabs(getTabs(items))
                mBinding!!.tlRewards.addOnTabSelectedListener(this)

            }

            mBinding!!.ivMfs.setOnClickListener(this)
            // With one tab, the scroll view does not stretch its content to fill the width.
            if (items != null && items!!.size == 1) {
                mBinding!!.hslScroll.isFillViewport = false
            }

            mBinding!!.rvItems.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = MFSItemsAdapter()
            // Requires the first tab's child list to be a non-null ArrayList. With no tabs the
            // adapter starts empty.
            adapter!!.setItems(if (items!!.isEmpty()) ArrayList<Item>() else items!![0].items as ArrayList<Item>)
            adapter!!.setOnItemClickListener(this)
            // The first card of the first tab becomes the selected partner, and the category text
            // comes from the first tab.
            if (items!!.isNotEmpty() && items!![0].items!!.isNotEmpty()) {
                mSelectedPartner = items!![0].items!![0]
                mBinding!!.tvMFSCategory.text = items!![0].shortDescription
            }
            // A lone tab hides the strip, except for module 3389.
            if (items!!.size == 1 && moduleId != 3389) {
                mBinding!!.hslScroll.visibility = View.GONE
            }
            // The banner loads only for a partner whose method is empty or the literal "null".
            // onClick and onItemClick use the same test.
            if (mSelectedPartner != null && (mSelectedPartner!!.method.isNullOrEmpty() || mSelectedPartner!!.method.equals(
                    "null", ignoreCase = true
                ))
            ) {
                loadBannerImage(items?.get(0)?.items?.get(0)?.banner)
            }
            mBinding!!.rvItems.adapter = adapter
            val positionId = cTemplates.positionId
            val currentView = mBinding!!.root
            // The built root view is handed to positionTheView together with the template's
            // positionId.
            positionTheView(llContainer, positionId, currentView)
        }
    }

    private fun loadGuestBanner() {
        if (mSelectedPartner != null) {
            statusBasedMeta = mSelectedPartner?.items?.find { item ->
                item.mappingKey.equals(UcanUtils.Status.GUEST.status, ignoreCase = true)
            }
        }
    }

    /**
     * For a logged-in user, the selected partner is forwarded only if it has no method and a
     * non-null url. Otherwise nothing opens. Logged-out users get the login dialog instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.clDashboard, R.id.ivMfs -> {

                logEvent("click_banner",1,"partner webview page",mSelectedPartner?.title ?: "")

                if (mActivity.isUserLogin()) {
                    if ((mSelectedPartner?.method.isNullOrEmpty() || mSelectedPartner?.method.equals(
                            "null", ignoreCase = true))
                        && mSelectedPartner != null && mSelectedPartner?.url != null
                    ) {
                        mItemClickListener?.onItemClick(v, 0, mSelectedPartner)
                    }
                } else {
                    // Cast throws unless the activity implements IDialogCallbacks.
                    mActivity.getLoginDialogData(mActivity as IDialogCallbacks)
                }
            }

        }
    }

    /**
     * Produces one TabObject per item, in order. A null title becomes the text "null" through
     * toString, and a null icon becomes "". Throws if the list is null.
     */
    private fun getTabs(itemList: List<Item>?): ArrayList<TabObject> {
        val list = ArrayList<TabObject>()
        itemList!!.indices.forEach {
            val item = itemList.get(it)
            list.add(
                TabObject(
                    item.title.toString(), item.icon ?: "", ""
                )
            )
        }
        return list
    }


    /**
     * Moving right scrolls only when the tab's right edge is beyond the screen or within 60 px of
     * it, by tab width plus 50. Example: left 900, right 1100, width 1080 scrolls by 250. Moving
     * left, or staying at the same position, scrolls back by tab width minus 50, so a 200-px tab
     * scrolls by -150.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        TraceUtils.logE("tab item select", "tab item select " + "onTabSelected:" + ", tab: " + tab?.position)
        tabLeft = tab!!.view.left
        tabRight = tab.view.right
        // Scroll the tab strip so the newly selected tab stays in view
        if (tab.position > currentTabPos) {
            if (tabRight > deviceWidth) {
                mBinding!!.hslScroll.smoothScrollBy(
                    tabRight - tabLeft + 50, 0
                )
            } else if (tabRight == deviceWidth || Math.abs(deviceWidth - tabRight) <= 60) {
                mBinding!!.hslScroll.smoothScrollBy(
                    tabRight - tabLeft + 50, 0
                )
            }
        } else {
            mBinding!!.hslScroll.smoothScrollBy(
                -(tabRight - tabLeft - 50), 0
            )
        }
        // Must be updated after scrolling, so the next selection compares against this tab.
        currentTabPos = tab.position

        logEvent("click_tab",tab.position,"",items!![tab.position].title ?: "")

        // Throws if the selected tab's child list is null.
        val mItems = items!![tab.position].items as ArrayList<Item>
        mBinding!!.tvMFSCategory.text = items!![tab.position].shortDescription
        // The highlight resets to the first card before the new list goes in, so it never points
        // past a shorter list.
        adapter?.selectedPosition(0)
        adapter?.setItems(mItems)
        if (mItems.isNotEmpty()) {
            mBinding!!.tvMFSCategory.visibility = View.VISIBLE
            mBinding!!.tvMFSCategory.visibility = View.VISIBLE
            val firstItem = mItems[0]
            // Going through onItemClick selects the first partner, logs a card click at position 1
            // and loads its banner.
            onItemClick(tab.view, 0, firstItem)
        } else {
            // With no cards the url is null, so loadBannerImage returns and the previous banner
            // stays.
            loadBannerImage(items?.get(tab.position)?.items?.getOrNull(0)?.banner)
            mBinding!!.tvMFSCategory.visibility = View.GONE
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TraceUtils.logE("tab item select", "tab item select " + "onTabUnselected:" + ", tab: " + tab?.position)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Throws unless the clicked object is an Item. The position is logged 1-based, the banner
     * changes only for partners without a method, and the whole adapter is redrawn to move the
     * highlight.
     */
    override fun onItemClick(view: View, position: Int, customObject: Any?, anyFlag: Int) {
        mSelectedPartner = customObject as Item
        logEvent("click_card", position + 1, "", mSelectedPartner!!.title ?: "")

        if ((mSelectedPartner!!.method.isNullOrEmpty() || mSelectedPartner!!.method.equals(
                "null",
                ignoreCase = true
            ))
        )
            loadBannerImage(mSelectedPartner?.banner)

        adapter?.selectedPosition(position)
        adapter?.notifyDataSetChanged()
    }

    /**
     * A null url does nothing. A shimmer covers the banner while loading; success stops and hides
     * it, failure stops it but leaves it visible. Returning false lets Glide still deliver the
     * result to the image view.
     */
    private fun loadBannerImage(url : String?){
        url?.let {
            mBinding!!.sflBanner.startShimmer()
            mBinding!!.sflBanner.visible()
            AppImageUtils().loadImageResource(mContext, mBinding!!.ivMfs, it,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.let { exception -> TraceUtils.logException(exception) }
                    mBinding!!.sflBanner.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding!!.sflBanner.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                    return false
                }
            })
        }

    }
    /**
     * Passes "Free vouchers" and 1 as fixed arguments to the inherited seven-argument logEvent,
     * with null as the last argument.
     */
    private fun logEvent(
        aEvent: String = "",
        aPosition: Int = 1,
        aNextState: String = "",
        aLabel: String = ""
    ) {
        logEvent(aEvent, "Free vouchers", 1, aPosition, aNextState, aLabel, null)
    }
}
