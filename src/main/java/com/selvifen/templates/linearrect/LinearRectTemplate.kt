/*
 * Builds a horizontal row of commercial package cards from this template's module data and inserts
 * it into a container layout, showing or hiding the banner, dividers, header and "see all" views
 * according to module id. bindData inflates a new binding, fills the header and see-all links,
 * configures a LinearRectAdapter and places the root view. Taps on cards, prices and show-all
 * views go to DeeplinkHandler pages, to the nav controller's confirmation screen or to the
 * inherited mItemClickListener, depending on module id and on whether the activity reports a guest
 * or telco user. The binding, adapter, more-URLs, web title and selected pack code are filled by
 * bindData and the click handlers, so the setters must run before bindData and the handlers only
 * work after it. A package-eligibility observer, attached once, reuses the selected pack code to
 * open the confirmation page.
 */
package com.selvifen.templates.linearrect

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.PackagesObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.LinearRectTemplateBinding

class LinearRectTemplate(val aContext : Context, val mSharedViewModel : SharedViewModel?) :
    BaseTemplate(), IPackageItemClickHandler {

    lateinit var binding :LinearRectTemplateBinding
    private var mAdapter : LinearRectAdapter<CommercialPackage>? = null
    private var mMoreUrl : String? = null
    private var mMetaMoreUrl : String? = null
    var mWebTitle: String? = null
    /**
     * Casting at construction means a Context that is not a BaseActivity throws ClassCastException
     * as soon as the template is created.
     */
    var mActivity: BaseActivity = aContext as BaseActivity
    /**
     * Holds the pvrCode of the last pack tapped through priceClick or packClick; the eligibility
     * observer looks up the pack by this code.
     */
    var mSelectionPackItem : String? = null
    private var mEligibilityObserved = false

    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""

    /**
     * Passed to the adapter only inside bindData, like the two background strings below, so a
     * setter called after bindData has no effect on the row already built.
     */
    private var mDurationAutoBg = -1

    fun setDurationAutoBg(mDurationAutoBg: Int) {
        this.mDurationAutoBg = mDurationAutoBg
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * The observer is tied to the activity's lifecycle and is added on the first bindData call. It
     * only acts when eligibility is exactly "ELIGIBLE" and the adapter holds a pack whose pvrCode
     * equals mSelectionPackItem.
     */
    private fun handleOnSuccess() {
        // Repeated bindData calls would otherwise add one more observer each time. The flag is set
        // only when a view model exists, so with a null view model it stays false and each later
        // call checks again.
        if (mEligibilityObserved) return
        mSharedViewModel?.let {
            mEligibilityObserved = true
            // The activity is the lifecycle owner, so the observer stops when the activity is
            // destroyed, not when this row is removed.
            it.mPackageEligibility.observe(aContext as BaseActivity) { res ->
                res?.let {
                    // Only the exact string matches; any other eligibility value, or a null
                    // result, is ignored.
                    if (res.eligibility == "ELIGIBLE") {
                        mAdapter?.let { ad ->
                            val cPack = ad.mItems.firstOrNull { mi ->
                                mi.pvrCode == mSelectionPackItem
                            }
                            cPack?.let { gCPack ->
                                redirectToConfirmationPage(gCPack)
                            }
                        }
                    }
                }
            }
        }
    }

    fun bindData(llContainer: LinearLayout) {

        handleOnSuccess()
        val moduleData = getTemplateData()
        moduleData?.let { mData ->
            mData.data?.let { data ->
            (data as PackagesObject).data?.let { packObject ->
                packObject.commercialPackage?.let { commercialPackages ->
                    if (commercialPackages.isNotEmpty()) {
                        mMoreUrl = packObject.url
                        // A fresh binding is inflated on every bindData call that has packages, so
                        // the item decoration added below is applied to a new RecyclerView each
                        // time and does not stack up.
                        binding = LinearRectTemplateBinding.inflate(LayoutInflater.from(aContext))
                        // Fixed card size in dp converted to pixels: with a density of 2.0 the
                        // card becomes 304 by 474 px, with 3.0 it becomes 456 by 711 px.
                        if(mData.moduleId == 3390 || mData.moduleId == 3391 || mData.moduleId == 3392){
                            val layoutParams = binding.cardView3.layoutParams
                            val scale = aContext.resources.displayMetrics.density
                            layoutParams.width = scale.times(152).toInt()
                            layoutParams.height = scale.times(237).toInt()

                            binding.cardView3.layoutParams = layoutParams
                            binding.cardView3.layoutParams = layoutParams
                        }

                        //Hide the show all banner for module ids 3253, 3405 and 102322
                        val isHideBanner = mData.moduleId == 3253 || mData.moduleId == 3405 || mData.moduleId == 102322
                        // When the banner is hidden its square image is never requested, so no
                        // image load or shimmer runs for these modules.
                        if (isHideBanner){
                            binding.cardView3.visibility = View.GONE
                        }else if (!isHideBanner ) {
                            packObject.commercialAttribute?.let { commercialAttribute ->
                                commercialAttribute.recommendationImageSquare?.let {
                                    squareImage(
                                        binding.ivReactSquare,
                                        binding.shimmerViewIcon,
                                        it
                                    )
                                }
                            }
                        }

                        if(mData.moduleId == 102322) {
                            binding.divider24.visibility = View.GONE
                        }

                        if(mData.moduleId == 3391 || mData.moduleId == 3392 || mData.moduleId == 3390 || mData.moduleId == 102322) {
                            binding.mcvShowAll.visibility = View.GONE
                        }

                        mData.metadata?.let { metadata ->
                            getMetaObject(metadata)?.let { metaAttributes ->
                                binding.tvHeaderDesc.text = metaAttributes.title
                                mWebTitle = metaAttributes.webTitle
                                // The description line and its divider appear only for these two
                                // modules and only when the description is non-empty; other
                                // modules keep the layout's default visibility.
                                if (mData.moduleId == 1103 || mData.moduleId == 3425) {
                                    metaAttributes.description?.let {
                                        if (it.isNotEmpty()) {
                                            binding.divider2.visibility = View.VISIBLE
                                            binding.tvHeaderTitle.visibility = View.VISIBLE
                                            binding.tvHeaderTitle.text = metaAttributes.description
                                        }
                                    }
                                }

                                if(mData.moduleId == 3391 || mData.moduleId == 3392) {
                                    binding.divider2.visibility = View.VISIBLE
                                }
                                // setSeeAll must run before handleMoreClick, because
                                // handleMoreClick reads mMetaMoreUrl once, when it is called, to
                                // pick its fallback URL.
                                setSeeAll(binding, metaAttributes)
                            }
                        }

                        handleMoreClick(binding)

                        //adapter
                        val adapter = LinearRectAdapter<CommercialPackage>(aContext)
                        binding.rvRectSquare.addItemDecoration(
                            HorizontalSpaceItemDecoration(
                                adapter.aContext.resources.getDimensionPixelSize(
                                    R.dimen.dimen_8dp
                                )
                            )
                        )
                        // All adapter settings are applied before setItems, so the adapter has its
                        // backgrounds, type and module id before it receives any items.
                        adapter.setDefaultPackBg(mDefaultPackBg)
                        adapter.setDefaultFooterBg(mDefaultFooterBg)
                        adapter.setType(1)
                        adapter.setModuleId(mData.moduleId)
                        adapter.setDurationAutoBg(mDurationAutoBg)
                        /* No pack click handling for modules 1103, 1105 and 3405 */
                        if (mData.moduleId != 1103 && mData.moduleId != 1105 && mData.moduleId != 3405) {
                            adapter.setPackClickHelper(this)
                        }



                        // The commercial package list is handed to the adapter as is; the
                        // unchecked cast requires it to be an ArrayList at runtime.
                        adapter.setItems(commercialPackages as ArrayList<CommercialPackage>)
                        adapter.setOnClickListener {
                            // The adapter position of the tapped card view picks the pack; logged
                            // positions add 1, so the first card is reported as 1.
                            val position = binding.rvRectSquare.getChildAdapterPosition(it)
                            // The module id picks the route: 1103 and 1105 log and open the pack's
                            // own deeplink, 3405 passes the pack to mItemClickListener, 102322
                            // passes a DeeplinkObject built from "selected", and any other id
                            // opens the details page. Guest or telco users get an empty
                            // DeeplinkObject through the listener instead.
                            when (mData.moduleId) {
                                1103,1105 -> {
                                    val pageName: String = isPrepaidOrPostpaid()
                                    logEvent(
                                        "click_product", pageName,
                                        2, position + 1,
                                        "configured link page", adapter.getItems().get(position).packageName ?: "", adapter.getItems().get(position)
                                    )
                                    DeeplinkHandler.redirectToPage(
                                        adapter.aContext as BaseActivity,
                                        adapter.getItems().get(position)
                                    )
                                }
                                3405 -> {
                                    mItemClickListener?.onItemClick(it, position, adapter.getItems().get(position))
                                }
                                102322 -> {
                                    mItemClickListener?.onItemClick(it, position, DeeplinkObject("selected"))
                                }
                                else -> {
                                    if (!(mActivity.isGuestUser || mActivity.isTelCoUser)) {
                                        DeeplinkHandler.redirectToPage(
                                            adapter.aContext as BaseActivity,
                                            "PACKAGESDETAILS",
                                            Bundle().apply {
                                                // The category name is read from the header text at
                                                // click time, so it reflects whatever title the
                                                // metadata set.
                                                putString("catName", binding.tvHeaderDesc.text.toString())
                                                putString("cvmType", adapter.getItems().get(position).cvmType,)
                                                putString("pvrCode", adapter.getItems().get(position).pvrCode)
                                            }
                                        )
                                    } else {
                                        mItemClickListener?.onItemClick(
                                            it,
                                            0,
                                            DeeplinkObject()
                                        )
                                    }
                                }
                            }
                        }
                        binding.rvRectSquare.adapter = adapter
                        // Stored only after the adapter is fully set up; priceClick, packClick and
                        // the eligibility observer do nothing while this is still null.
                        mAdapter = adapter
                        // The root is tagged with the module's unique id before positionTheView
                        // places it by positionId.
                        binding.root.tag = mData.moduleUniqueId
                        positionTheView(llContainer, mData.positionId, binding.root)
                    }
                }
            }
            }
        }
    }

    private fun setSeeAll(binding: LinearRectTemplateBinding, metaAttributes: MetaAttributes){
        // Only a non-empty moreURL overwrites the field, so an earlier non-empty value survives
        // metadata that lacks one.
        if (!metaAttributes.moreURL.isNullOrEmpty()) {
            mMetaMoreUrl = metaAttributes.moreURL
        }
        // The see-all text is made visible only when moreTitle is non-empty; otherwise its
        // visibility is left as the layout sets it.
        if (!metaAttributes.moreTitle.isNullOrEmpty()) {
            binding.tvSeeAll.apply {
                visibility = View.VISIBLE
                text = metaAttributes.moreTitle
                setOnClickListener {
                    logEvent("click_showall", binding.tvHeaderDesc.text.toString(),
                        2, 0, "category list", binding.tvSeeAll.text.toString(), null)

                    //carrierCategory==================
                    metaAttributes.carrierCategory?.let {
                        // A non-empty carrierCategory takes priority: it opens the carrier
                        // category page with that value as apiUrl, and the early return keeps the
                        // moreURL branch below from firing as well.
                        if (it.isNotEmpty()) {
                            DeeplinkHandler.redirectToPage(
                                aContext as BaseActivity,
                                "CARRIERCATEGORY",
                                Bundle().apply {
                                    putString("apiUrl", metaAttributes.carrierCategory)
                                }
                            )
                            return@setOnClickListener
                        }
                    }

                    metaAttributes.moreURL?.let { moreUrl ->
                        if (moreUrl.isNotEmpty()) {
                            // Reached only without a carrierCategory; a null or empty moreURL
                            // makes the tap do nothing beyond the logged event.
                            mItemClickListener?.onItemClick(
                                it,
                                0,
                                DeeplinkObject(
                                    metaAttributes.moreURL!!,
                                    mWebTitle
                                )
                            )
                        }
                    }
                }
            }
        }

        // Set whether or not a more title exists.
        binding.customTextView.text = metaAttributes.showAllCardText
    }

    private fun squareImage(
        view: AppCompatImageView,
        shimmerIcon: ShimmerFrameLayout,
        url: String?
    ) {
        // The shimmer layout is handed to the image callback, which ties the loading placeholder
        // to this image request.
        AppImageUtils().loadImageResource(
            aContext, view, url,
            ShimmerImageCallback(shimmerIcon)
        )
    }

    private fun handleMoreClick(mBinding: LinearRectTemplateBinding) {

        var moreURL = ""
        // The package URL wins; the metadata URL is used only when mMoreUrl is null. Because let
        // returns Unit, an empty but non-null mMoreUrl still wins, and if both are null moreURL
        // stays empty.
        mMoreUrl?.let { moreURL = it } ?: mMetaMoreUrl?.let { moreURL = it }

        // moreURL is captured when the listeners are created, so later changes to the URL fields
        // do not affect these two clicks.
        mBinding.cardView3.setOnClickListener {
            logEvent(
                "click_showallbanner",
                isPrepaidOrPostpaid(), 2, 0, moreURL, "bima Prepaid", null
            )
            mItemClickListener?.onItemClick(
                it,
                0,
                DeeplinkObject(moreURL, mWebTitle)
            )
        }
        mBinding.mcvShowAll.setOnClickListener {
            logEvent(
                "click_showallcard", isPrepaidOrPostpaid(),
                2, 0, moreURL, mBinding.tvSeeAll.text.toString(), null
            )
            mItemClickListener?.onItemClick(
                it,
                0,
                DeeplinkObject(moreURL, mWebTitle)
            )
        }
    }

    override fun priceClick(view: View, id: String, cvmType: String) {
        // Users who are not logged in only see the login dialog; the selection is not stored in
        // that case.
        if(mActivity.isUserLogin()){
            mSelectionPackItem = id
            mAdapter?.let { adapter ->
                val cPack = adapter.mItems.firstOrNull {
                    it.pvrCode == id
                }
                // The event is logged even when no pack matches the id, with an empty package name
                // and a null pack.
                logEvent(
                    "product_price_click", binding.tvHeaderDesc.text.toString(),
                    2, 1, "confirmation page", cPack?.packageName ?: ""
                , cPack, ""
                )

                cPack?.let { gCPack ->
                    val modObject = getTemplateData()
                    // Module 3391 goes to the biller product page instead of the confirmation
                    // page; the early return skips the confirmation redirect.
                    if (modObject?.moduleId == 3391) {
                        redirectToBillerGames(gCPack.pvrCode, view)
                        return
                    }
                    redirectToConfirmationPage(gCPack)
                }
            }
        }else{
            mActivity.showDialForLoginDialog()
        }
    }

    private fun redirectToConfirmationPage(gCPack: CommercialPackage?) {
        if (gCPack == null) return
        // Redirection packs open their own deeplink; all others go through the purchase
        // confirmation screen.
        if (gCPack.isRedirectionPack) {
            DeeplinkHandler.redirectToPage(mActivity, gCPack)
        } else {
            // Savings against the original tariff
            val bRupiahs = if (gCPack.originalTariff > 0)
                // Example: originalTariff 25000 and tariff 20000 give 5000.0; an originalTariff of
                // 0 or less gives 0.0, so the saving is never taken from a missing original price.
                gCPack.originalTariff - gCPack.tariff else 0.0
            // The stored msisdn is formatted with Utils.getMsisdnWithZeroPrefix for display and
            // with Utils.getMsisdn62Appended for both aMSISDN and toMSISDN; a missing stored value
            // or name becomes an empty string first.
            val mSelectedPurchaseObject =
                PurchaseObject(
                    offerType = gCPack.offerType
                        ?: "", transType = "buy", packCode = gCPack.pvrCode, transId = "",
                    gCPack.keyword, gCPack.shortcode,
                    packageName = gCPack.packageName ?: "",
                    originalTariff = gCPack.originalTariff, gCPack.tariff,
                    bRupiahs.toString(), gCPack.discountPercentage ?: "",
                    null,
                    displayMSISDN = Utils.getMsisdnWithZeroPrefix(
                        AppPreference.getInstance(mActivity)
                            .getFromStore("msisdn") ?: ""
                    ),
                    displayName = AppPreference.getInstance(mActivity)
                        .getFromStore("name") ?: "",
                    aMSISDN = Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    toMSISDN = Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    "",
                    supportedPaymentChannels = gCPack.paymentChannels ?: "",
                    bonusList = gCPack.bonus,
                    packageType = gCPack.packageType, cvmType = gCPack.cvmType,
                    mSelectedPack = gCPack
                )
            // Without a nav controller the purchase object is built but no navigation happens.
            mActivity.navController?.let {
                val bundle = Bundle()
                bundle.putParcelable("purchaseDetails", mSelectedPurchaseObject)
                it.navigate(R.id.navigate_confirmation, bundle)
            }
        }
    }

    override fun packClick(view: View, id: String, cvmType: String) {
        // Unlike priceClick, no login check is done here; guest and telco users are routed by the
        // branch below.
        mSelectionPackItem = id
        mAdapter?.let { adapter ->
            adapter.mItems.firstOrNull {
                // If several packs share the pvrCode, the first one is used and its index is
                // logged, counting from 1.
                it.pvrCode == id
            }?.let { commercialPackage ->
                logEvent("click_product", binding.tvHeaderDesc.text.toString(),
                    2, adapter.mItems.indexOf(commercialPackage) + 1, "product detail page",
                    commercialPackage.packageName ?: "", commercialPackage, ""
                )
                //BILLER GAMES ==================

                val modObject = getTemplateData()
                // Module 3391 goes to the biller product page, which does its own guest and telco
                // check.
                if (modObject?.moduleId == 3391) {
                    redirectToBillerGames(commercialPackage.pvrCode, view)
                } else {
                    if ((mActivity.isGuestUser) || (mActivity.isTelCoUser)) {
                        mItemClickListener?.onItemClick(
                            view,
                            0,
                            DeeplinkObject()
                        )
                    } else {
                        DeeplinkHandler.redirectToPage(
                            aContext as BaseActivity,
                            "PACKAGESDETAILS",
                            Bundle().apply {
                                putString("catName", binding.tvHeaderDesc.text.toString())
                                putString("cvmType", commercialPackage.cvmType)
                                putString("pvrCode", commercialPackage.pvrCode)
                            }
                        )
                    }


                }
            }
        }
    }

    private fun redirectToBillerGames(pvrCode: String?, view: View) {
        // Without a metadata more URL nothing happens, even for guest or telco users.
        mMetaMoreUrl?.let { metaMoreUrl ->
            val uriParams = Uri.parse(metaMoreUrl)
            if ((mActivity.isGuestUser) || (mActivity.isTelCoUser)) {
                mItemClickListener?.onItemClick(view, 0, DeeplinkObject())
            } else {
                DeeplinkHandler.redirectToPage(
                    aContext as BaseActivity,
                    "billerproduct",
                    Bundle().apply {
                        putString("catId", uriParams.getQueryParameter("catid"))
                        putString("subCatId", uriParams.getQueryParameter("subcatid"))
                        putString("packId", pvrCode)
                    }
                )
            }
        }
    }

    private fun isPrepaidOrPostpaid() : String {
        // Returns a fixed label for modules 1103 and 1105, the header text for any other module,
        // and an empty string when there is no template data. Reading the header needs the
        // lateinit binding, so this must not run before bindData has inflated it.
        return  getTemplateData()?.let{
        when(it.moduleId){
                1103 -> "postpaid bundled offers"
                1105 -> "prepaid bundled offers"
                else ->  binding.tvHeaderDesc.text.toString()
            }
        } ?:  ""
    }
}
