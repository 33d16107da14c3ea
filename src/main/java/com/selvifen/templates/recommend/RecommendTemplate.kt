/*
 * Shows a block of recommended commercial packages and handles taps on them. bindData reads the
 * template data, inflates the binding, sets the title, wires the layout toggle and the adapter,
 * then places the view in the container. The adapter calls back into priceClick or packClick. Both
 * look up the tapped pack by pvrCode and log an event. packClick opens the details page.
 * priceClick needs a logged-in user and then either deep-links or builds a PurchaseObject for the
 * confirmation screen. binding is lateinit, so the other members only work after bindData has
 * inflated it.
 */
package com.selvifen.templates.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackageData
import com.selvifen.dataclass.PackagesObject
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.BuyRecommendBinding

/**
 * The context must be a BaseActivity because of the property cast below. initialiseAdapter and the
 * redirection path also cast it to MainActivity.
 */
class RecommendTemplate(
    context: Context, val mSharedViewModel: SharedViewModel?
) : BaseTemplate(), View.OnClickListener, IPackageItemClickHandler {
    /** The m context.  */
    val mContext: Context = context

    /** The view type.  */
    var viewType: String = "List"

    /** The view binding.  */
    private lateinit var binding: BuyRecommendBinding

    /** The m category id.  */
    private var mCatId: String? = ""

    /** The m sub category id.  */
    private var mSubCatId: String? = ""

    /** The activity.  */
    private var mActivity: BaseActivity = context as BaseActivity


    /** The package list adapter.  */
    private var mAdapter: PackListAdapter? = null

    /** The package data.  */
    private var mPackageData: PackageData? = null

    /** The id of the selected pack.  */
    var mSelectionPackItem: String? = null


    /*
    * Bind data to view object
    * */
        fun bindData(llContainer: LinearLayout) {
            // If there is no template data or no data object, nothing is inflated and the
            // container is left untouched.
            getTemplateData()?.let { item ->
                item.data?.let { packagesObject ->
                    val data = (packagesObject as PackagesObject).data
                    val commercialPacks = data?.commercialPackage
                    // Returning here for a null or empty pack list leaves binding uninitialised
                    // and adds no view.
                    if (commercialPacks.isNullOrEmpty()) {
                        return
                    }
                    // Inflated without a parent. The root is attached later by positionTheView.
                    binding = BuyRecommendBinding.inflate(LayoutInflater.from(mContext))

                    item.metadata?.let { metadata ->
                        binding.recomendation.text = getMetaObject(metadata)?.title
                    }

                    initialiseOnClickListeners()


                    initialiseAdapter(commercialPacks as ArrayList<CommercialPackage>)

                    val position = item.positionId
                    // positionId from the template item decides where binding.root goes inside
                    // llContainer.
                    positionTheView(llContainer, position, binding.root)
                }
            }
        }
    private fun initialiseAdapter(packList: ArrayList<CommercialPackage>) {
        // The recycler layout 1, tag 1 and adapter layout 1 (set below) must agree, because
        // onClick reads the tag to decide which way to switch.
        binding.rvPackList1.recyclerLayoutType(1)
        binding.ivLayoutType.tag = 1
        binding.rvPackList1.rvCustomList?.apply {
            setHasFixedSize(false)
        }
        mAdapter = PackListAdapter(mContext)
        // first of the pair is the pack background and second is the footer background.
        val defaultPackNFooterBgColor = (mActivity as MainActivity).defaultPackNFooterBgColor
        mAdapter!!.setDefaultPackBg(defaultPackNFooterBgColor.first)
        mAdapter!!.setDefaultFooterBg(defaultPackNFooterBgColor.second)
        mAdapter!!.setDurationNAutoBorder((mActivity as MainActivity).durationNAutoBorder)

        mAdapter!!.setItems(packList)
        mAdapter!!.notifyDataSetChanged()

        mAdapter!!.setLayoutType(1)
        // Registering this template as the handler routes taps on the adapter's items to
        // priceClick and packClick.
        mAdapter!!.setClickListener(this)
        binding.rvPackList1.setAdapter(mAdapter)
    }

    private fun initialiseOnClickListeners() {
        binding.ivLayoutType.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivLayoutType -> {
                val packListView = binding.rvPackList1
                // The tag holds the current layout: 1 = list, 2 = grid
                when (view.tag as Int) {
                    1 -> {
                        mAdapter?.setLayoutType(2)
                        packListView.recyclerLayoutType(3)
                        view.tag = 2
                        binding.ivLayoutType.setImageResource(R.drawable.ic_grid)
                    }

                    2 -> {
                        mAdapter?.setLayoutType(1)
                        packListView.recyclerLayoutType(1)
                        view.tag = 1
                        binding.ivLayoutType.setImageResource(R.drawable.ic_list)
                    }
                }
            }
        }
    }

    /**
     * A guest gets only the login dialog. No event is logged and no navigation happens.
     */
    override fun priceClick(view: View, id: String, cvmType: String) {
        if (mActivity.isUserLogin()) {
            mSelectionPackItem = id
            // Matches the first adapter item whose pvrCode equals the tapped id. If nothing
            // matches, packageItem is null.
            mAdapter?.apply {
                val packageItem =
                    mItems?.find { (it as CommercialPackage).pvrCode == id } as CommercialPackage?

                val event1 = "confirmation page"
                // When no pack matches, the event is still logged, with an empty package id and a
                // null item.
                val packageId = packageItem?.packageName ?: ""

                logEvent(
                    "click_price",
                    getTemplateData()?.title ?: "",
                    2,
                    1,
                    event1,
                    packageId,
                    packageItem
                )
                // Navigation happens only for a matched pack.
                packageItem?.let {
                    redirectToConfirmationPage(packageItem)
                }
            }
        } else {
            mActivity.showDialForLoginDialog()
        }
    }

    /**
     * Unlike priceClick, there is no login check, so guests can open pack details.
     */
    override fun packClick(
        view: View, id: String, cvmType: String
    ) {
        mSelectionPackItem = id
        mAdapter?.apply {

            val packageItem =
                mItems?.find { (it as CommercialPackage).pvrCode == id } as CommercialPackage?

            val event1 = "product detail"
            val packageId = packageItem?.packageName ?: ""

            logEvent(
                "click_product",
                getTemplateData()?.title ?: "",
                2,
                1,
                event1,
                packageId,
                packageItem
            )
            packageItem?.let {
                // The details page receives the pack under "packDetails" and the template title
                // under "catName".
                val bundle = Bundle().apply {
                    this.putParcelable("packDetails", packageItem)
                    this.putString("catName", getTemplateData()?.title)
                }
                DeeplinkHandler.redirectToPage(
                    mContext as BaseActivity, "PACKAGESDETAILS",
                    bundle
                )
            }


        }
    }

    /**
     * Redirection packs are handed to DeeplinkHandler with the pack itself. All other packs go to
     * the in-app confirmation screen.
     */
    private fun redirectToConfirmationPage(packItemParam: CommercialPackage?) {


        if (null != packItemParam) {
            if (packItemParam.isRedirectionPack) {
                DeeplinkHandler.redirectToPage(
                    mContext as MainActivity, packItemParam
                )
            } else {
                // Example: originalTariff 50000.0 and tariff 35000.0 give 15000.0, which is passed
                // as the string "15000.0". An originalTariff of 0.0 or less gives a discount of
                // 0.0.
                val discountPrice =
                    if (packItemParam.originalTariff > 0.0) packItemParam.originalTariff - packItemParam.tariff
                    else 0.0
                val type: String = packItemParam.offerType ?: ""
                // The stored "msisdn" is read three times: once formatted with a zero prefix and
                // twice with the 62 form. A missing value becomes an empty string before
                // formatting.
                val purchaseObject = PurchaseObject(
                    type,
                    "buy",
                    packItemParam.pvrCode,
                    "",
                    packItemParam.keyword,
                    packItemParam.shortcode,
                    packItemParam.packageName ?: "",
                    packItemParam.originalTariff,
                    packItemParam.tariff,
                    "$discountPrice",
                    packItemParam.discountPercentage ?: "",
                    null,
                    Utils.getMsisdnWithZeroPrefix(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    AppPreference.getInstance(mActivity).getFromStore("name") ?: "",
                    Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    "",
                    supportedPaymentChannels = packItemParam.paymentChannels ?: "",
                    mSelectedPack = packItemParam,
                    bonusList = packItemParam.bonus,
                    packageType = packItemParam.packageType ?: null,
                    cvmType = packItemParam.cvmType
                )

                // If the activity has no navController, the purchase object is built but no
                // navigation takes place.
                val navController = mActivity.navController
                navController?.let {
                    val bundle = Bundle().apply {
                        this.putParcelable("purchaseDetails", purchaseObject)
                    }
                    // The confirmation destination reads the purchase under the "purchaseDetails"
                    // key.
                    navController.navigate(R.id.navigate_confirmation, bundle)

                }
            }
        }
    }
}
