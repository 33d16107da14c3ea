/*
 * Builds a home-screen section of partner cards grouped under tabs, with a banner and a dashboard
 * card for whichever partner is selected. bindData inflates the layout, makes one tab per
 * top-level item and shows the first tab's sub-items in a horizontal list. Picking a tab swaps the
 * list and simulates a tap on its first card. A card tap either loads a static banner, replays a
 * cached partner response, calls the partner endpoint, or, for the "QUARILOR" type, runs an SDK
 * flow whose results come back through the IQuarilorCallBack overrides. Network and asset replies
 * arrive in onSuccess, onError or onSessionExpired, routed by request id, and several paths end in
 * displayDashBoard, which reads mSelectedPartner, mUserData and statusBasedMeta, so these must be
 * set before it runs.
 */
package com.selvifen.templates.mfs

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Item
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.QuarilorTerms
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.selvifen.extensions.toDate
import com.selvifen.extensions.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.mfs.models.MfsSdkUnavailableObject
import com.selvifen.modules.ucanallobank.Data
import com.selvifen.modules.ucanallobank.UcanAlloBankObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AllowBankUtils
import com.selvifen.utils.AppUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.UcanUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateMfsBinding

import java.util.Locale
import kotlin.math.absoluteValue

/**
 * The context must be a MainActivity, because the cast at construction throws otherwise. mBinding
 * stays null until bindData finds a non-empty item list, and many callbacks below use mBinding!!,
 * so they assume bindData has already inflated it.
 */
class MFSTemplate(aContext: Context, private var mViewModel: SharedViewModel?) :
    BaseTemplate(), TabLayout.OnTabSelectedListener, IResponseHandler, View.OnClickListener,
    OnItemClickListener, IQuarilorCallBack {

    var mBinding: TemplateMfsBinding? = null
    /**
     * Set from the metadata title only when a description is present. While it is null, logEvent
     * falls back to "Mfs".
     */
    private var mModuleCategory: String? = null
    private var moduleId: Int = 0
    /**
     * Index into items of the selected tab. onTabSelected reads it to pick a scroll direction, and
     * the click logging reads it to name the tab.
     */
    var currentTabPos: Int = 0
    /**
     * Edges of the most recently selected tab view within its parent, compared with deviceWidth to
     * decide how far to scroll.
     */
    var tabLeft: Int = 0
    var tabRight: Int = 0
    /**
     * Display width and height in pixels, filled by bindData.
     */
    var deviceWidth: Int = 0
    var mY: Int = 0
    private var mContext: Context = aContext
    private var mActivity: MainActivity = aContext as MainActivity
    var adapter: MFSItemsAdapter? = null
    /**
     * The card currently shown. Replies and dashboard rendering read it, and callPartnerAPI
     * compares against it by identity so that late replies for another card are dropped.
     */
    private var mSelectedPartner: Item? = null
    /**
     * Request ids tell the shared onSuccess which call it is answering, so the three values must
     * stay distinct.
     */
    private var mMfsPartnerApiRequestId = 1
    private var mQuarilorTermsApiRequestId = 2
    private var mMfsSdkPopupRequestId = 101
    /**
     * Top-level items, one per tab, each holding its cards as sub-items.
     */
    var items: List<Item>? = null
    /**
     * Popup text for the current language, taken from popup.json. It is only stored here.
     */
    private var mPopupData: CommonDialogDisplayData? = null
    /**
     * Status and amounts from the last partner reply, or a NOT_ELIGIBLE placeholder after an
     * error, a session expiry or an empty status.
     */
    private var mUserData: Data? = null
    /**
     * Read once at construction from preferences, with an empty default, and passed to the
     * ALLOBANK and UCAN click handlers.
     */
    private val mMsisdn =
        AppPreference.getInstance(mActivity.application).getFromStore("msisdn", "")
    private val mUserType =
        AppPreference.getInstance(mActivity.application).getFromStore("userType", "")
    /**
     * The selected partner's sub-item whose mappingKey matches the current status.
     * displayDashBoard takes its banner and long description. It keeps its value until
     * loadGuestBanner, bindSdkData, onError or onSessionExpired assigns it again.
     */
    private var statusBasedMeta: Item? = null

    /**
     * Partner replies keyed by partner type. Revisiting a card replays the stored object through
     * onSuccess instead of calling the network. Only replies with a non-empty status are stored,
     * and the first one per type is kept.
     */
    private var mPartnerApiData: MutableMap<String, UcanAlloBankObject>
    private var mQuarilorHelper: QuarilorUtils
    /**
     * Values from the last onGetPayId. displayQuarilorCard renders them only while ipPayId is
     * non-null, and a count of zero is shown as a dash.
     */
    private var ipPayId: String? = null
    private var ipLinkedAccount = 0
    private var ipRewards = 0

    /**
     * QuarilorUtils receives this template as its callback, so its results arrive on the
     * IQuarilorCallBack overrides at the end of the class.
     */
    init {
        mPartnerApiData = mutableMapOf()
        mQuarilorHelper = QuarilorUtils(this)
    }

    /**
     * Does nothing unless templateData carries an Item with a non-empty items list. In that case
     * it inflates the layout, fills the header, tabs and card list, selects the first card of the
     * first tab, and attaches the root to llContainer through positionTheView.
     */
    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData
        val metrics = DisplayMetrics()
        // deviceWidth is later compared with tab edges in onTabSelected.
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        deviceWidth = metrics.widthPixels
        mY = metrics.heightPixels

        if (templateData != null) {
            val ti: Any? = templateData.data
            if (ti != null) {
                // The payload is cast to Item, and its items become the tabs.
                items = (ti as Item?)?.items
                if (!items.isNullOrEmpty()) {

                    mBinding = TemplateMfsBinding.inflate(LayoutInflater.from(mContext))

                    // The banner height comes from getSizeByViewport with 456 and replaces the
                    // height set in the layout.
                    mBinding!!.ivMfs.layoutParams.height =
                        JavaUtils().getSizeByViewport(456, mContext)

                    moduleId = templateData.moduleId
                    val templateMetaObject = templateData.metadata
                    if (templateMetaObject != null) {
                        val metaObject = getMetaObject(templateMetaObject)
                        if (metaObject != null && mBinding != null) {
                            // With a description, the title goes into the header, the description
                            // goes into the main title, and the title also becomes the analytics
                            // category. Without one, the header is hidden and the title takes the
                            // main slot, leaving mModuleCategory null.
                            metaObject.description?.let {
                                mBinding!!.tvMFSHeaderTitle.text = metaObject.title
                                mBinding!!.tvMFSTitle.text = it
                                mModuleCategory = metaObject.title
                            }
                            if (metaObject.description == null) {
                                mBinding!!.tvMFSHeaderTitle.visibility = View.GONE
                                mBinding!!.tvMFSTitle.text = metaObject.title
                            }

                            // The "more" link is shown only for a non-empty moreTitle and is
                            // clickable only when moreURL is also set. The click wraps the URL and
                            // webTitle in a DeeplinkObject and sends it through the shared item
                            // click listener at position 0.
                            if (!metaObject.moreTitle.isNullOrEmpty()) {
                                mBinding!!.tvMore.text = metaObject.moreTitle

                                mBinding!!.tvMore.visibility = View.VISIBLE
                                val finalMUrl: String? = metaObject.moreURL

                                if (finalMUrl != null) {
                                    mBinding!!.tvMore.setOnClickListener { view ->
                                        logEvent(
                                            "click_showalltitle",
                                            0,
                                            finalMUrl,
                                            mBinding!!.tvMore.text.toString()
                                        )

                                        val dObj = DeeplinkObject(finalMUrl, metaObject.webTitle)
                                        mItemClickListener?.onItemClick(view, 0, dObj, 0)

                                    }
                                }
                            } else {
                                mBinding!!.tvMore.gone()
                            }
                        }
                    }
                    // moduleId 3389 gets a tab layout with no selection indicator and style type
                    // 12, and it keeps its tab strip even when there is only one tab.
                    if (moduleId == 3389) {
                        mBinding!!.tlRewards.setSelectedTabIndicator(null)
                        mBinding!!.tlRewards.setType(12)
                    }

                    with(mBinding!!.tlRewards) {

                        // More than two tabs scroll, and two or fewer share the width. For
                        // example, 3 tabs give MODE_SCROLLABLE and 2 give MODE_FIXED.
                        mBinding!!.tlRewards.setTabMode(
                            if (items != null) {
                                if (items!!.size > 2)
                                    TabLayout.MODE_SCROLLABLE
                                else TabLayout.MODE_FIXED

                            } else TabLayout.MODE_FIXED
                        )

                        setAlphaType(1)
                        createTabs(getTabs(items))
                        // Registered after createTabs, so any selection made while the tabs are
                        // built does not reach onTabSelected. The first tab's first card is set up
                        // directly below instead.
                        addOnTabSelectedListener(this@MFSTemplate)
                    }

                    // On a first bind statusBasedMeta is still null, so this only hides the
                    // dashboard root. The color argument has no effect when visibility is false.
                    displayDashBoard(visibility = false, resId = R.color.red)
                    mBinding!!.ivMfs.setOnClickListener(this)

                    // With a single tab, the scroll view no longer stretches its content to fill
                    // the viewport.
                    if (items != null && items!!.size == 1) {
                        mBinding!!.hslScroll.isFillViewport = false
                    }
                    mBinding!!.rvItems.layoutManager = LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false)
                    adapter = MFSItemsAdapter()
                    // The cast expects the first tab's sub-items to be a non-null ArrayList and
                    // throws for null or for another List type.
                    adapter!!.setItems(items?.get(0)?.items as ArrayList<Item>)
                    adapter!!.setOnItemClickListener(this@MFSTemplate)

                    // The first card of the first tab becomes the selection, and that tab's short
                    // description labels the category.
                    if (items!!.isNotEmpty()) {
                        if (items!![0].items!!.isNotEmpty()) {
                            mSelectedPartner = items?.get(0)?.items?.get(0)
                            mBinding!!.tvMFSCategory.text = items!![0].shortDescription
                        }

                    }
                    // A single tab hides the whole tab strip, except for moduleId 3389.
                    if (items!!.size == 1 && moduleId != 3389) {
                        mBinding!!.hslScroll.visibility = View.GONE
                    }

                    if (mSelectedPartner != null) {
                        // A missing, empty or literal "null" method (in any case) means the card
                        // has no partner endpoint, so only its static banner is shown. Otherwise a
                        // logged-in user triggers the partner call, and a guest gets the banner
                        // mapped to the guest status.
                        if (mSelectedPartner!!.method == null || mSelectedPartner!!.method!!.isEmpty() || mSelectedPartner!!.method.equals(
                                "null",
                                true)
                        ) {
                            loadBannerImage(items?.get(0)?.items?.get(0)?.banner)
                        } else {
                            if (mActivity.isUserLogin()) {
                                callPartnerAPI(mSelectedPartner!!.method!!,
                                    mSelectedPartner!!.itemId!!)
                            } else {
                                loadGuestBanner()
                            }

                        }
                    }

                    // The adapter is attached only after its items and listener are set. The root
                    // is tagged with moduleUniqueId before it is positioned.
                    mBinding!!.rvItems.adapter = adapter
                    mBinding!!.root.tag = templateData.moduleUniqueId
                    positionTheView(llContainer, templateData.positionId, mBinding!!.root)
                }
            }
        }
    }


    /**
     * Finds the selected partner's sub-item whose mappingKey equals the guest status, ignoring
     * case, then calls displayDashBoard with visibility false. That loads the sub-item's banner
     * and hides the card. With no partner selected nothing happens, and with no match
     * statusBasedMeta becomes null and only the card is hidden.
     */
    private fun loadGuestBanner() {
        mSelectedPartner?.let {
            statusBasedMeta = it.items?.find {
                it.mappingKey.equals(UcanUtils.Status.GUEST.status, true)
            }
            displayDashBoard(visibility = false, resId = -1)
        }
    }

    /**
     * Makes one TabObject per top-level item. The string template turns a null title into the text
     * "null", and a missing icon becomes an empty string. A null list throws.
     */
    private fun getTabs(items: List<Item>?): ArrayList<TabObject> {
        val tabs = arrayListOf<TabObject>()
        items!!.forEach { item ->
            tabs.add(TabObject("${item.title}", item.icon ?: "", ""))
        }
        return tabs
    }

    /**
     * Handles a card tap, and also runs when onTabSelected simulates a tap on the first card of a
     * new tab. It clears the dashboard and makes the tapped Item the selection. It then chooses
     * how to fill the banner and card from the partner type and from whether a cached reply
     * exists, and finally moves the highlight in the adapter.
     */
    override fun onItemClick(view: View, pos: Int, obj: Any?, canClickHappenMultipleTime: Int) {

        TraceUtils.logE("tab item select", "onItemClick $pos, onTabSelected:, tab: $obj")
        TraceUtils.logE("tab item select", "mBinding?.tlRewards?.tabCount = ${mBinding?.tlRewards?.tabCount}")

        // Cleared first so that values from the previous partner are not shown while the new
        // partner's data loads.
        resetDashBoard()

        obj.let {
            // obj is expected to be an Item, and it replaces the selection before anything is
            // loaded.
            mSelectedPartner = obj as Item
            logEvent("click_card",
                pos + 1,
                obj.title ?: "",
                (mSelectedPartner?.title
                    ?: ""),
                (items!![currentTabPos].title
                    ?: ""),
                mUserData)

            if (mSelectedPartner != null) {
                // The type is upper-cased and compared with "QUARILOR". Every other type takes the
                // partner endpoint path.
                when (mSelectedPartner!!.type?.uppercase()) {

                    "QUARILOR" -> {

                        loadQuarilorBanner()

                        // The card is drawn here only when a pay id is already known. Otherwise
                        // onGetPayId draws it after the SDK call started by loadQuarilorBanner
                        // completes.
                        if (mActivity.isUserLogin() && mActivity.isConsentOK("quarilor") && ipPayId != null) {
                            displayQuarilorCard()
                        }


                    }

                    else -> {

                        // Same no-endpoint test as in bindData, so only the static banner is
                        // shown.
                        if (mSelectedPartner!!.method == null || mSelectedPartner!!.method!!.isEmpty() || mSelectedPartner!!.method.equals(
                                "null",
                                true)
                        ) {
                            loadBannerImage(mSelectedPartner?.banner)
                        } else {


                            // A cached reply for this type is replayed through onSuccess with the
                            // partner request id. It therefore renders exactly like a fresh reply,
                            // including hiding the spinner.
                            if (mPartnerApiData.containsKey(mSelectedPartner!!.type)) {
                                onSuccess(mMfsPartnerApiRequestId,
                                    mPartnerApiData[mSelectedPartner!!.type],
                                    false)
                            } else {
                                if (mActivity.isUserLogin()) {
                                    callPartnerAPI(mSelectedPartner!!.method!!,
                                        mSelectedPartner!!.itemId!!)
                                } else {
                                    loadGuestBanner()
                                }
                            }

                        }

                    }
                }
            }
        }

        // notifyDataSetChanged redraws every card, so the previous highlight is cleared along with
        // the new one being drawn.
        adapter?.selectedPosition(pos)
        adapter?.notifyDataSetChanged()

    }

    /**
     * Hides the card, blanks its value texts, removes the click handlers that displayQuarilorCard
     * sets, and loads an empty icon. The description, labels and banner keep their current
     * content.
     */
    private fun resetDashBoard() {
        mBinding!!.dashBoardView.root.invisible()
        mBinding!!.dashBoardView.tvTitle.text = ""
        mBinding!!.dashBoardView.tvTotalValue.text = ""
        mBinding!!.dashBoardView.tvValue2Value.text = ""
        mBinding!!.dashBoardView.tvValue3Value.text = ""
        mBinding!!.dashBoardView.llValue3.setOnClickListener(null)
        mBinding!!.dashBoardView.llLimit.setOnClickListener(null)
        AppImageUtils().loadImageResource(mContext, mBinding!!.dashBoardView.ivIcon, "", null)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        TraceUtils.logE("tab item select", "tab item select onTabSelected:, tab: ${tab?.position}")

        // Scrolls the strip to bring the selected tab into view, then swaps the card list. Moving
        // to a higher index scrolls forward by the tab width plus 50 px, but only when the tab's
        // right edge is past, on, or within 60 px of deviceWidth. For example, with width 1080 and
        // a tab spanning 900 to 1050, the gap is 30, so the strip scrolls 200 px. Any other move
        // scrolls back by the width minus 50, so a tab spanning 200 to 400 scrolls -150.
        tab!!.let { _tab ->
            val _tabView = _tab.view

            tabLeft = _tabView.left
            tabRight = _tabView.right

            if (tab.position > currentTabPos) {

                if (tabRight > deviceWidth) {
                    mBinding!!.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
                } else if (tabRight == deviceWidth || (deviceWidth - tabRight).absoluteValue <= 60) {
                    mBinding!!.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
                }
            } else {
                mBinding!!.hslScroll.smoothScrollBy(-(tabRight - tabLeft - 50), 0)
            }

            // Updated before logging and before the simulated card tap, so onItemClick logs
            // against the new tab.
            currentTabPos = _tab.position
            // The tab index is logged as is, starting at 0, while card taps log pos + 1.
            logEvent("click_tab",
                tab.position,
                items!![tab.position].title ?: "",
                items!![tab.position].title
                    ?: "",
                items!![tab.position].title ?: "")

            // The same ArrayList cast is required here as at bind time.
            val list = items!![tab.position].items as ArrayList<Item>
            mBinding!!.tvMFSCategory.text = items!![tab.position].shortDescription

            // The highlight is reset to the first card before the new list is set.
            adapter?.selectedPosition(0)
            adapter?.setItems(list)
            if (list.size > 0) {
                mBinding!!.tvMFSCategory.visibility = View.VISIBLE
                mBinding!!.tvMFSCategory.visibility = View.VISIBLE

                // Simulates a tap on the first card, passing the tab view as the clicked view, so
                // the new tab loads its first partner's banner or data.
                onItemClick(tab.view, 0, list[0])
            } else {

                if (!items?.get(tab.position)?.items.isNullOrEmpty()) {
                    loadBannerImage(items?.get(tab.position)?.items?.get(0)?.banner)
                }
                // For an empty tab, the category label is hidden.
                mBinding!!.tvMFSCategory.visibility = View.GONE
            }
        }
    }

    /**
     * Only logs, and the selection state is left to onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TraceUtils.logE("tab item select", "tab item select onTabUnselected:, tab: ${tab?.position}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing
    }

    /**
     * Posts a fixed JSON body to the "domain" setting plus the card's method path and expects a
     * UcanAlloBankObject back under the partner request id.
     */
    private fun callPartnerAPI(url: String, itemId: String) {

        // This is plain concatenation, with no separator added between the domain value and url.
        val getMFSPartnerApi: String = AppSettings.getInstance().getPropertyValue(
            "domain") + url


        // A response is only applied while the partner it was requested for is still selected.
        val requestedPartner = mSelectedPartner
        // Kotlin delegation forwards every other IResponseHandler method to this template, and
        // only onSuccess is overridden. Errors and session expiry therefore still reach the
        // template even after the user has picked another partner.
        val ai = ApiService(mContext, object : IResponseHandler by this@MFSTemplate {
            override fun onSuccess(requestId: Int, objects: Any?, isCachedData: Boolean) {
                if (requestedPartner === mSelectedPartner) {
                    this@MFSTemplate.onSuccess(requestId, objects, isCachedData)
                } else {
                    // A reply for a partner that is no longer selected only clears the spinner.
                    // Nothing is cached or drawn.
                    mBinding!!.progressBar.visibility = View.GONE
                }
            }
        })
        // The service's own progress UI is turned off in favor of the template's spinner, which
        // each reply path hides again.
        ai.disableProgress()
        mBinding!!.progressBar.visibility = View.VISIBLE

        ai.initRequest(mMfsPartnerApiRequestId,
            getMFSPartnerApi,
            "{\"sourceid\":\"5093\",\"lng\":\"0\",\"lat\":\"0\"}",
            UcanAlloBankObject::class.java, "")
    }

    /**
     * Requests popup.json through DynamicAssetsManager with this template as the handler. The
     * reply returns to onSuccess under mMfsSdkPopupRequestId and is parsed as
     * MfsSdkUnavailableObject.
     */
    private fun getPopupData() {
        DynamicAssetsManager.getInstance().getAssetPage(mMfsSdkPopupRequestId,
            "popup.json",
            this,
            MfsSdkUnavailableObject::class.java)
    }


    /**
     * Shared success entry for partner data, terms and popup assets, told apart by request id. Any
     * other id only hides the spinner.
     */
    override fun onSuccess(requestId: Int, objects: Any?, isCachedData: Boolean) {
        TraceUtils.logE("MFS Template", "MFS Template: onSuccess $objects")
        mBinding!!.progressBar.visibility = View.GONE
        if (requestId == mMfsPartnerApiRequestId) {
            // The cast assumes this id only carries UcanAlloBankObject. A reply with null data
            // leaves the dashboard as resetDashBoard left it.
            val mfsObj = objects as UcanAlloBankObject
            if (mfsObj.data != null) {
                bindSdkData(objects)
            }
        } else if (requestId == mQuarilorTermsApiRequestId) {

            // The terms reply leads straight to the "TNCINDEPAY" page, with "quarilor" as bankType
            // and the terms data as a Parcelable.
            val mfsObj = objects as QuarilorTerms
            mActivity.let {
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "TNCINDEPAY",
                    Bundle().apply {
                        this.putString("bankType", "quarilor")
                        this.putParcelable("terms", mfsObj.data)
                       })}
        } else if (requestId == mMfsSdkPopupRequestId) {
            val tempData = objects as MfsSdkUnavailableObject
            val mActivity = this.mContext as MainActivity
            // A language id of "en" takes the English block, and any other id takes the id block.
            // A missing sdkPopupData leaves mPopupData null.
            mPopupData = if (mActivity.mLanguageId == "en") {
                tempData.sdkPopupData?.en
            } else {
                tempData.sdkPopupData?.id
            }
        }
    }

    /**
     * Keeps the reply's Data, caches the reply by partner type when its status is non-empty, and
     * substitutes a NOT_ELIGIBLE Data when the status is empty. It then finds the sub-item
     * matching the status and decides the dashboard look from the status for each partner type.
     */
    private fun bindSdkData(objects: UcanAlloBankObject?) {
        if (objects != null) {
            mUserData = objects.data
            var status = mUserData?.status
            if (!status.isNullOrEmpty()) {
                // Only the first reply per type is cached. The selected partner must have a type
                // here, because type!! throws otherwise.
                if (!this.mPartnerApiData.containsKey(mSelectedPartner?.type)) {
                    this.mPartnerApiData[mSelectedPartner?.type!!] = objects
                }
            }
            status = mUserData?.status
            // For an empty or missing status, mUserData becomes a new Data built with only the
            // NOT_ELIGIBLE status passed in.
            if (status.isNullOrEmpty()) {
                val notEligible = UcanUtils.Status.NOT_ELIGIBLE
                mUserData = Data(status = notEligible.status)
                status = notEligible.status
            }

            mSelectedPartner?.let {
                if (it.type != null) {
                    statusBasedMeta = mSelectedPartner?.items?.find {
                        it.mappingKey.equals(status, true)
                    }
                    // The type is upper-cased with Locale.ROOT. Types outside these three branches
                    // only get statusBasedMeta set.
                    when (it.type!!.uppercase(Locale.ROOT)) {
                        "UCAN" -> {

                            val strValue: String? =
                                mUserData?.status?.uppercase(Locale.ROOT)
                            // NORMAL shows the card with no colored strip (resId -1), BILL_READY
                            // shows it with black1, and BILL_OVERDUE with red. Any other status
                            // hides the card and fetches the popup text.
                            if (strValue == UcanUtils.Status.NORMAL.status) {
                                displayDashBoard(visibility = true, resId = -1)
                            } else if (strValue == UcanUtils.Status.BILL_READY.status) {
                                displayDashBoard(visibility = true, resId = R.color.black1)
                            } else if (strValue == UcanUtils.Status.BILL_OVERDUE.status) {
                                displayDashBoard(visibility = true, resId = R.color.red)
                            } else {
                                displayDashBoard(visibility = false, resId = -1)
                                getPopupData()
                            }
                        }
                        "FINANCIAL"-> {

                            // FINANCIAL draws no dashboard. It launches an external activity by
                            // class name, and only when the reply has a non-empty userId.
                            if ((mUserData?.userId ?: "").isEmpty()){

                                return
                            }

                            // If the launch throws, for example when no such activity exists, the
                            // exception is logged and the card stays as it is.
                            try {
                                val componentName = "com.permatabank.digitalopening.LoadModuleDigitalOpeningActivity"
                                val intent = Intent().setClassName(mContext, componentName)
                                intent.putExtra("phoneNumber", mUserData?.userId)
                                intent.putExtra("isDevLopment", true)
                                intent.putExtra("language", "en")
                                intent.putExtra("grade", mUserData!!.profile ?: "")
                                intent.putExtra("startScreen", "MainActivity")
                                ContextCompat.startActivity(mContext, intent, null)
                            }catch (e:Exception){
                                TraceUtils.logException(e)
                            }
                        }
                        "ALLOBANK", "ALLO BANK" -> {
                            // Same status-to-color mapping as UCAN, but compared against the
                            // AllowBankUtils status values.
                            val strValue: String? =
                                mUserData?.status?.uppercase(Locale.ROOT)
                            if (strValue == AllowBankUtils.Status.NORMAL.status) {
                                displayDashBoard(visibility = true, resId = -1)
                            } else if (strValue == AllowBankUtils.Status.BILL_READY.status) {
                                displayDashBoard(visibility = true, resId = R.color.black1)
                            } else if (strValue == AllowBankUtils.Status.BILL_OVERDUE.status) {
                                displayDashBoard(visibility = true, resId = R.color.red)
                            } else {
                                displayDashBoard(visibility = false, resId = -1)
                                getPopupData()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any error treats the user as NOT_ELIGIBLE: mUserData is replaced, the matching sub-item
     * supplies the banner, the card is hidden and the popup text is fetched. Without a selected
     * partner that has a type, only the spinner and mUserData change.
     */
    override fun onError(aOnError: APIOnError) {
        TraceUtils.logE("MFS Template", "MFS Template: onError $aOnError")
        mBinding!!.progressBar.visibility = View.GONE

        val notEligible = UcanUtils.Status.NOT_ELIGIBLE
        mUserData = Data(status = notEligible.status)
        val status = notEligible.status
        if (mSelectedPartner != null && mSelectedPartner!!.type != null) {
            statusBasedMeta = mSelectedPartner!!.items?.find {
                it.mappingKey.equals(status, true)
            }
            displayDashBoard(visibility = false, resId = -1)
            getPopupData()
        }

    }

    /**
     * Handled the same way as onError, except that nothing is logged.
     */
    override fun onSessionExpired(aOnError: APIOnError) {
        mBinding!!.progressBar.visibility = View.GONE

        val notEligible = UcanUtils.Status.NOT_ELIGIBLE
        mUserData = Data(status = notEligible.status)
        val status = notEligible.status
        if (mSelectedPartner != null && mSelectedPartner!!.type != null) {
            statusBasedMeta = mSelectedPartner!!.items?.find {
                it.mappingKey.equals(status, true)
            }
            displayDashBoard(visibility = false, resId = -1)
            getPopupData()
        }
    }

    /**
     * Registered on ivMfs in bindData, and the clDashboard id is accepted as well.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.clDashboard, R.id.ivMfs -> {

                // The logged position is the partner's position field as an Int, defaulting to 1.
                logEvent("click_banner",
                    mSelectedPartner?.position?.toInt() ?: 1,
                    "partner webview page",
                    mSelectedPartner?.title ?: "",
                    items!![currentTabPos].title ?: "")

                // Guests only get the login dialog. For the "quarilor" type, a consenting user gets
                // SDK init and then the SOF screen, while others get the terms fetch followed by a
                // redirect.
                if (mActivity.isUserLogin()) {
                    //Quarilor
                    mSelectedPartner?.let {
                        if (it.type != null) {
                            if (it.type!!.equals("quarilor", true)) {
                                val isConsentOK = mActivity.isConsentOK("quarilor")
                                if (isConsentOK) {
                                    mBinding!!.progressBar.visible()

                                    // INITWITHCB makes onIPInitSuccess open the SOF screen once
                                    // the SDK is ready.
                                    mQuarilorHelper.initQuarilorSDK(mActivity, QuarilorUtils.REQUEST.INITWITHCB.id)
                                    return
                                }
                                if (!isConsentOK) {
                                    callQuarilorTncAPI()
                                }

                                return
                            }
                            if (mSelectedPartner!!.method == null || mSelectedPartner!!.method!!.isEmpty() || mSelectedPartner!!.method.equals(
                                    "null",
                                    true)
                            ) {
                                // A partner without an endpoint opens through the shared item
                                // listener when it has a url. Otherwise the tap does nothing.
                                if (mSelectedPartner?.url != null) mItemClickListener?.onItemClick(v!!,
                                    0,
                                    mSelectedPartner)
                                return
                            }

                            // Endpoint partners need data first, so the tap is ignored until a
                            // reply, error or session expiry has set mUserData.
                            if (mUserData == null) return

                            val type = it.type?.uppercase(Locale.ROOT)

                            when (type) {
                                "ALLOBANK", "ALLO BANK" -> {
                                    // Both handlers receive the current data, the msisdn read at
                                    // construction, and false.
                                    AllowBankUtils(mActivity).handleAlloBankClickAction(mActivity,
                                        mUserData!!,
                                        mMsisdn,
                                        false, mViewModel)
                                }
                                "UCAN" -> {
                                    UcanUtils(mActivity).handleUcanClickAction(mActivity,
                                        mUserData!!,
                                        mMsisdn,
                                        false, mViewModel)
                                }
                            }
                        }
                    }
                } else {
                    // Guests get the login dialog, whatever the partner type.
                    mActivity.getLoginDialogData(mActivity)
                }
            }
        }
    }


    /**
     * Reads the name and msisdn from the shared view model's profile, using empty strings when
     * they are missing. It then asks the helper for the pay id under GETPAYID, and the values come
     * back through onGetPayId.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun callQuarilorData() {
        val firstName = mViewModel?.profileData?.firstName ?: ""
        val lastName = mViewModel?.profileData?.lastName ?: ""
        val msisdn = mViewModel?.profileData?.msisdn ?: ""
        val email = mViewModel?.profileData?.email ?: ""
        mQuarilorHelper.getPayIdV2(mContext,
            firstName,
            lastName,
            msisdn,
            QuarilorUtils.REQUEST.GETPAYID.id)
    }


    /**
     * Renders the partner card from mUserData and mSelectedPartner, first loading
     * statusBasedMeta's banner and long description whatever the visibility. With visibility false
     * only the card root is hidden. With true, resId picks the status strip color, and -1 means no
     * strip.
     */
    fun displayDashBoard(visibility: Boolean, resId: Int) {
        statusBasedMeta?.let {
            // The matched sub-item must have a banner, because banner!! throws otherwise.
            loadBannerImage(it.banner!!)
            mBinding!!.dashBoardView.tvDescription.text = it.longDescription
        }

        if (visibility) {
            mBinding!!.dashBoardView.root.visible()
            if (resId == -1) mBinding!!.dashBoardView.llRedText.invisible() else {
                mBinding!!.dashBoardView.llRedText.visible()
                mBinding!!.dashBoardView.llRedText.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(mContext, resId)
                    )
                // dueDate is formatted by toDate with the pattern yyyyMMdd and appended after the
                // due or overdue label.
                val status = mUserData?.status
                if (status == UcanUtils.Status.BILL_READY.status) {
                    mBinding!!.dashBoardView.tvPayDueText.text =
                        mContext.getString(R.string.mfs_payment_due_date) + " " +
                                mUserData?.dueDate.toDate("yyyyMMdd")
                } else if (status == UcanUtils.Status.BILL_OVERDUE.status) {
                    mBinding!!.dashBoardView.tvPayDueText.text =
                        mContext.getString(R.string.mfs_payment_overdue) + " " +
                                mUserData?.dueDate.toDate("yyyyMMdd")
                }

            }

            AppImageUtils().loadImageResource(mContext,
                mBinding!!.dashBoardView.ivIcon,
                mSelectedPartner?.icon,
                null)

            mBinding!!.dashBoardView.tvTotalTitle.text =
                mContext.getString(R.string.mfs_total_balance)
            mBinding!!.dashBoardView.tvValue2.text =
                mContext.getString(R.string.mfs_available_limit)
            mBinding!!.dashBoardView.tvValue3.text = mContext.getString(R.string.mfs_value_3)
            mBinding!!.dashBoardView.tvTitle.text = mSelectedPartner?.title
            // The total prefers creditLimit, falls back to balance, and otherwise shows "0".
            var amnt = "0"

            if (mUserData?.creditLimit != null) {
                amnt = AppUtils.getAmountWithConversion(mUserData?.creditLimit.toString(),
                    mContext)
            } else if (mUserData?.balance != null) {
                amnt = AppUtils.getAmountWithConversion(mUserData?.balance.toString(), mContext)
            }
            mBinding!!.dashBoardView.tvTotalValue.text = amnt
            if (mUserData?.otbLimit != null) {
                mBinding!!.dashBoardView.tvValue2Value.text =
                    AppUtils.getAmountWithConversion(mUserData?.otbLimit.toString(), mContext)
            }
            if (mUserData?.billAmount != null) {
                mBinding!!.dashBoardView.tvValue3Value.text =
                    AppUtils.getAmountWithConversion(mUserData?.billAmount.toString(), mContext)
            }
            // Tapping the total title toggles masking. "*****" is swapped back to the captured
            // amnt and shows the hide icon, and any other text is masked and shows the open icon.
            // For example, the first tap after rendering masks the amount and the second restores
            // it.
            mBinding!!.dashBoardView.tvTotalTitle.setOnClickListener {

                if ("*****".equals(mBinding!!.dashBoardView.tvTotalValue.text.toString(), true)) {
                    mBinding!!.dashBoardView.tvTotalValue.text = amnt
                    mBinding!!.dashBoardView.tvTotalTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_eye_hide,
                        0)
                } else {
                    mBinding!!.dashBoardView.tvTotalValue.text = "*****"
                    mBinding!!.dashBoardView.tvTotalTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_eye_open,
                        0)
                }
            }
            // True only when all four amounts are empty after toIDR. In that case the detail row
            // and the strip are both hidden.
            val chkAmtStatus =
                mUserData?.creditLimit?.toIDR().isNullOrEmpty() && mUserData?.otbLimit?.toIDR()
                    .isNullOrEmpty() && mUserData?.billAmount?.toIDR()
                    .isNullOrEmpty() && mUserData?.balance?.toIDR().isNullOrEmpty()

            if (chkAmtStatus) {
                mBinding!!.dashBoardView.llDetailsView.gone()
                mBinding!!.dashBoardView.llRedText.invisible()
            } else {

                mBinding!!.dashBoardView.llDetailsView.visible()
                mBinding!!.dashBoardView.llTotalSaldo.visible()
                mBinding!!.dashBoardView.vvTotalSaldo.visible()
                mBinding!!.dashBoardView.llLimit.visible()
                mBinding!!.dashBoardView.vvLimit.visible()
                mBinding!!.dashBoardView.llValue3.visible()
                // counter starts at three columns and drops by one for each empty group, then
                // becomes the row's weightSum so the remaining columns share the width. For
                // example, an empty otbLimit with the other amounts set gives 2.
                var counter = 3f

                if (mUserData?.creditLimit?.toIDR()
                        .isNullOrEmpty() && mUserData?.balance?.toIDR().isNullOrEmpty()
                ) {
                    mBinding!!.dashBoardView.llTotalSaldo.gone()
                    mBinding!!.dashBoardView.vvTotalSaldo.gone()
                    counter -= 1
                }
                if (mUserData?.otbLimit?.toIDR().isNullOrEmpty()) {
                    mBinding!!.dashBoardView.llLimit.gone()
                    mBinding!!.dashBoardView.vvTotalSaldo.gone()
                    counter -= 1
                }
                if (mUserData?.billAmount?.toIDR().isNullOrEmpty()) {
                    mBinding!!.dashBoardView.vvLimit.gone()
                    mBinding!!.dashBoardView.llValue3.gone()
                    counter -= 1
                }
                mBinding!!.dashBoardView.llDetailsView.weightSum = counter
                TraceUtils.logE("MFS Template", "MFS Template: counter: $counter")
            }
        } else {
            mBinding!!.dashBoardView.root.invisible()
        }
    }

    /**
     * A null banner does nothing. Otherwise the shimmer runs until Glide reports back: on success
     * it stops and hides, and on failure it stops but stays visible. Both listeners return false,
     * so Glide still applies the result to the target itself.
     */
    private fun loadBannerImage(aBanner: String?) {
        aBanner?.let {
            mBinding!!.sflBanner.startShimmer()
            mBinding!!.sflBanner.visible()

            AppImageUtils().loadImageResource(mContext,
                mBinding!!.ivMfs,
                it,
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        e?.let { e1 -> TraceUtils.logException(e1) }
                        mBinding!!.sflBanner.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        mBinding!!.sflBanner.stopShimmer()
                        mBinding!!.sflBanner.visibility = View.GONE
                        return false
                    }
                })
        }
    }

    /**
     * Forwards to the base logger with the module category, defaulting to "Mfs", plus the fixed
     * values 2 and an empty string.
     */
    private fun logEvent(action: String = "",
        currentPSCardCount: Int = 1,
        cardname: String = "",
        viewnmae: String = "",
        sectionName: String = "",
        list: Any? = null,
    ) {
        logEventWithStateAndSubCategory(action,
            mModuleCategory ?: "Mfs",
            sectionName,
            "",
            2,
            currentPSCardCount,
            cardname,
            viewnmae,
            list)
    }

    /**
     * Shows the spinner and starts SDK init under INITWITHCB2. The spinner is hidden in onGetPayId
     * only when a pay id arrives, or in onIPInitFailed.
     */
    private fun executeQuarilor() {
        mBinding?.progressBar?.visible()
        mQuarilorHelper.initQuarilorSDK(mActivity, QuarilorUtils.REQUEST.INITWITHCB2.id)
    }


    /**
     * For consented users this also starts SDK init with INITWITHCB2. That leads on to
     * callQuarilorData, then onGetPayId, then displayQuarilorCard. If no sub-item matches the
     * status, the guest banner is used.
     */
    fun loadQuarilorBanner() {
        // The status is chosen from login first, then consent. Only the consented branch starts
        // the SDK, as a side effect of picking the status.
        val data = if (!mActivity.isUserLogin()) {
            //guest
            QuarilorUtils.Status.GUEST.status
        } else if (mActivity.isConsentOK("quarilor")) {
            //registered
            executeQuarilor()
            QuarilorUtils.Status.REGISTERED.status
        } else {
            //unregistered
            QuarilorUtils.Status.UNREGISTERED.status
        }

        val itemData = mSelectedPartner?.items?.find {
            it.mappingKey.equals(data, true)
        }
        itemData?.let {
            loadBannerImage(it.banner)
        } ?: loadGuestBanner()
    }


    private fun callQuarilorTncAPI() {
        val ai = ApiService(mContext, this)
        ai.disableProgress()
        mBinding!!.progressBar.visibility = View.VISIBLE
        ai.initRequest(mQuarilorTermsApiRequestId,
            "templatejson",
            "{\"type\":\"INDEPAY_TNC\"}",
            QuarilorTerms::class.java,
            "")
    }


    /**
     * Shows the card for the selected partner. Icon, title and description come from its first
     * sub-item keyed REGISTERED (compared after upper-casing) when one exists, and from the
     * partner itself otherwise. Values and click handlers are set only when ipPayId is non-null.
     */
    private fun displayQuarilorCard() {
        mBinding?.dashBoardView?.root?.visible()
        var icon: String? = mSelectedPartner?.icon
        var title: String? = mSelectedPartner?.title
        var desc: String? = mSelectedPartner?.shortDescription

        val statusIndex =
            mSelectedPartner?.items?.indexOfFirst { it.mappingKey?.uppercase() == "REGISTERED" }
        if (statusIndex != -1 && statusIndex != null && mSelectedPartner != null) {
            val item = mSelectedPartner!!.items!![statusIndex]
            icon = item.icon
            title = item.title
            desc = item.shortDescription
        }

        mBinding?.dashBoardView?.ivIcon?.clipToOutline = true
        AppImageUtils().loadImageResource(mContext, mBinding!!.dashBoardView.ivIcon, icon, null)
        mBinding?.dashBoardView?.ivIcon?.setBackgroundResource(R.drawable.rounded_corner_image)
        mBinding?.dashBoardView?.tvTotalTitle?.text = mContext.resources.getString(R.string.payid)
        mBinding?.dashBoardView?.tvTitle?.text = title
        mBinding?.dashBoardView?.tvDescription?.text = desc
        mBinding?.dashBoardView?.tvTotalTitle?.setCompoundDrawablesWithIntrinsicBounds(null,
            null,
            null,
            null)

        mBinding?.dashBoardView?.tvValue2?.text =
            mContext.resources.getString(R.string.linkedaccount)
        mBinding?.dashBoardView?.tvValue3?.text = mContext.resources.getString(R.string.rewards)

        // A pay id of five or more characters shows as **** plus its last four, so "1234567"
        // becomes "****4567". Shorter ids, including an empty one, are shown in full.
        ipPayId?.let {
            val last4PayId: String = if (it.isNotEmpty()) {
                if (it.length >= 5) {
                    it.substring(it.length - 4)
                } else it
            } else it
            if (it.length >= 5) {
                mBinding?.dashBoardView?.tvTotalValue?.text = "****$last4PayId"
            } else mBinding?.dashBoardView?.tvTotalValue?.text = last4PayId

            // A zero count shows "-". Otherwise the count is formatted into the accountt or
            // rewardss string.
            mBinding?.dashBoardView?.tvValue2Value?.text = if (ipLinkedAccount != 0)
                mContext.resources.getString(R.string.accountt, ipLinkedAccount) else "-"
            mBinding?.dashBoardView?.tvValue3Value?.text =
                if (ipRewards != 0) mContext.resources.getString(R.string.rewardss,
                    ipRewards) else "-"
            // A non-zero rewards count turns the value red1.
            if (ipRewards != 0) mBinding?.dashBoardView?.tvValue3Value?.setTextColor(ContextCompat.getColor(mContext,
                R.color.red1))

            // These handlers are the ones that resetDashBoard removes on the next card tap.
            mBinding?.dashBoardView?.llValue3?.setOnClickListener { mQuarilorHelper.openRewards(mContext) }
            mBinding?.dashBoardView?.llLimit?.setOnClickListener { mQuarilorHelper.openSOF(mContext) }
        }

    }

    /**
     * INITWITHCB comes from a banner click and opens the SOF screen. INITWITHCB2 comes from
     * loadQuarilorBanner and fetches the pay id, so the spinner stays up until onGetPayId.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onIPInitSuccess(requestId: Int?) {
        if (requestId == QuarilorUtils.REQUEST.INITWITHCB.id) {
            mBinding!!.progressBar.gone()
            TraceUtils.logE("Quarilor SDK", "Bima SDK init success")
            mQuarilorHelper.openSOF(mActivity)
        } else if (requestId == QuarilorUtils.REQUEST.INITWITHCB2.id) {
            TraceUtils.logE("Quarilor SDK", "Bima SDK init success")
            callQuarilorData()
        }
    }

    /**
     * Only hides the spinner, and the banner chosen by loadQuarilorBanner stays in place.
     */
    override fun onIPInitFailed(requestId: Int?) {
        TraceUtils.logE("Quarilor SDK", "SDK init failed")
        mBinding?.progressBar?.gone()
    }

    /**
     * Stores the SDK values, with null counts treated as 0, and redraws the card. An empty or null
     * payId leaves the spinner visible, and a null one leaves the card with its labels but no
     * values.
     */
    override fun onGetPayId(payId: String?, linkedAccountCount: Int?, rewardCount: Int?, extraValue: Int?) {
        if (!payId.isNullOrEmpty()) mBinding?.progressBar?.gone()
        ipPayId = payId
        ipLinkedAccount = linkedAccountCount ?: 0
        ipRewards = rewardCount ?: 0
        displayQuarilorCard()
    }

    /**
     * Survey and payment results from the SDK are received here without any action.
     */
    override fun onCSATSurvey(aSurvey: String) {

    }

    override fun onIPPaymentFailed(s: String?) {

    }

    override fun onIPPaymentSuccess(s: String?) {

    }


}
