/*
 * Shows a list of commercial packages inside a given container and handles taps on those packages.
 * bindData reads the template's PackagesObject, inflates the RecentBuyBinding, fills a
 * RecentAdapter with items and colours, and inserts the root view at the template's position.
 * onClick needs bindData to have run past its early returns, because the binding is only set
 * there. The tag on ivLayoutType stores the current layout mode (1 or 2), and onClick flips it.
 * priceClick and packClick both find the tapped package in the adapter by pvrCode and log an event
 * before navigating.
 */
package com.selvifen.templates.recentbuy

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
import com.selvifen.modules.buy.adapter.RecentAdapter
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RecentBuyBinding

/**
 * The constructor casts context to BaseActivity for mActivity, so any other Context throws
 * ClassCastException during construction.
 */
class RecentBuyTemplate(context: Context, val mSharedViewModel: SharedViewModel?) :
    BaseTemplate(), View.OnClickListener, IPackageItemClickHandler {

    val mContext: Context = context
    private lateinit var binding: RecentBuyBinding
    private var mActivity: BaseActivity = context as BaseActivity
    private var mPackageData: PackageData? = null
    private var mAdapter: RecentAdapter? = null
    private var mAdapter1: PackListAdapter? = null
    var viewType: String = "List"
    private var mCatId: String? = ""
    private var mSubCatId: String? = ""
    /**
     * Holds the pvrCode of the last tapped package. packClick always sets it, while priceClick
     * sets it only when the user is logged in.
     */
    var mSelectionPackItem: String? = null

    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()
        // The method returns without adding a view when the template data, its package data or the
        // package list is null or empty. In that case binding stays uninitialised.
        if (templateData?.data == null) return
        // This cast assumes the template data is a PackagesObject. Any other type throws here.
        val packageData = (templateData.data as PackagesObject).data ?: return
        val commercialPackage = packageData.commercialPackage
        if (commercialPackage.isNullOrEmpty()) return

        binding = RecentBuyBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )

        templateData.metadata?.let { metadata ->
            val metaDataObj = getMetaObject(metadata)
            // When the metadata cannot be turned into an object, the title text is set to null.
            binding.recomendation.text = metaDataObj?.title
        }

        binding.ivLayoutType.setOnClickListener(this)

        // Recycler type 1, adapter layout 1 and tag 1 together form the starting list mode.
        // onClick relies on all three staying in step.
        binding.rvPackList.recyclerLayoutType(1)
        binding.rvPackList.rvCustomList?.setHasFixedSize(false)

        val packProductAdapter = RecentAdapter(mContext)

        // This is a stricter requirement than the BaseActivity cast, because the adapter's context
        // must be a MainActivity.
        val (packColor, footerColor) = (packProductAdapter.mContext as MainActivity).getDefaultPackNFooterBgColor()

        packProductAdapter.apply {
            setDefaultPackBg(packColor)
            setDefaultFooterBg(footerColor)
            setDurationNAutoBorder(mActivity.getDurationNAutoBorder())
            // This unchecked cast succeeds only if the runtime list really is an ArrayList.
            this.setItems(commercialPackage as ArrayList<CommercialPackage>)
            notifyDataSetChanged()
        }


        // Tag 1 marks list mode. onClick reads the tag as an Int, so it must always be set before
        // any tap.
        binding.ivLayoutType.tag = 1

        packProductAdapter.setLayoutType(1)

        packProductAdapter.setClickListener(this)

        mAdapter = packProductAdapter

        binding.rvPackList.adapter = packProductAdapter

        // positionId decides where the inflated root is placed within llContainer.
        positionTheView(llContainer, templateData.positionId, binding.root)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivLayoutType -> {
                // Change the recyclerview layout type - linear, grid
                val recyclerView = binding.rvPackList
                // Example: the first tap sees tag 1, switches the adapter to layout 2 and the
                // recycler to type 3, stores tag 2 and shows ic_grid. The next tap reverses all of
                // this. Any other tag value does nothing.
                when (view.tag as Int) {
                    1 -> {
                        mAdapter?.setLayoutType(2)
                        recyclerView.recyclerLayoutType(3)
                        view.tag = 2
                        binding.ivLayoutType.setImageResource(R.drawable.ic_grid)
                    }

                    2 -> {
                        mAdapter?.setLayoutType(1)
                        recyclerView.recyclerLayoutType(1)
                        view.tag = 1
                        binding.ivLayoutType.setImageResource(R.drawable.ic_list)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun priceClick(view: View, id: String, cvmType: String) {
        // A logged-out user only sees the login dialog. No selection is stored and no event is
        // logged.
        if (mActivity.isUserLogin()) {
            mSelectionPackItem = id
            mAdapter?.let { adapter ->
                val commercialPackage =
                    adapter.mItems.firstOrNull { (it as CommercialPackage).pvrCode == id } as CommercialPackage?

                logEvent(
                    "click_price",
                    getTemplateData()?.title ?: "",
                    2, 1, "confirmation page", commercialPackage?.packageName ?: "",
                    commercialPackage
                )

                // If no item has a matching pvrCode, the event is still logged with an empty name,
                // but no navigation happens.
                commercialPackage?.let { redirectToConfirmationPage(it) }
            }
        } else {
            mActivity.showDialForLoginDialog()
        }
    }

    override fun packClick(view: View, id: String, cvmType: String) {
        mSelectionPackItem = id
        mAdapter?.let { adapter ->
            val commercialPackage =
                adapter.mItems.firstOrNull { (it as CommercialPackage).pvrCode == id } as CommercialPackage?

            logEvent(
                "click_product",
                getTemplateData()?.title ?: "",
                2, 1, "product detail", commercialPackage?.packageName ?: "",
                commercialPackage
            )

            commercialPackage?.let {
                // The host activity is passed to DeeplinkHandler along with the package and the
                // template title under fixed bundle keys.
                val navController = (mContext as BaseActivity)
                val bundle = Bundle()
                bundle.putParcelable("packDetails", it)
                bundle.putString(
                    "catName",
                    getTemplateData()?.title
                )
                DeeplinkHandler.redirectToPage(navController, "PACKAGESDETAILS", bundle)
            }
        }
    }

    private fun redirectToConfirmationPage(commercialPackage: CommercialPackage?) {
        commercialPackage?.let {
            // Redirection packs skip the purchase flow and go through DeeplinkHandler, which
            // requires the context to be a MainActivity.
            if (commercialPackage.isRedirectionPack)
                DeeplinkHandler.redirectToPage(
                    mContext as MainActivity,
                    commercialPackage
                )
            else {
                // Example: originalTariff 15000 and tariff 12000 give 3000.0, so discountPrice is
                // "3000.0". An originalTariff of zero or less gives "0.0".
                val difference =
                    if (commercialPackage.originalTariff.toDouble() > 0) commercialPackage.originalTariff.toDouble() - commercialPackage.tariff else 0.0

                // All three number fields come from the same stored "msisdn" value, formatted with
                // a zero prefix for display and with 62 for aMSISDN and toMSISDN. A missing value
                // becomes an empty string before formatting.
                val purchaseObject = PurchaseObject(
                    offerType = commercialPackage.offerType ?: "",
                    transType = "buy",
                    packCode = commercialPackage.pvrCode,
                    transId = "",
                    keyword = commercialPackage.keyword,
                    shortcode = commercialPackage.shortcode,
                    packageName = commercialPackage.packageName ?: "",
                    originalTariff = commercialPackage.originalTariff,
                    tariff = commercialPackage.tariff,
                    discountPrice = difference.toString(),
                    discountPercentage = commercialPackage.discountPercentage ?: "",
                    additionalInfo = null,
                    displayMSISDN = Utils.getMsisdnWithZeroPrefix(
                        AppPreference.getInstance(
                            mActivity
                        ).getFromStore("msisdn") ?: ""
                    ),
                    displayName = AppPreference.getInstance(mActivity)
                        .getFromStore("name") ?: "",
                    aMSISDN = Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    toMSISDN = Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    ),
                    walletMSISDN = "",
                    supportedPaymentChannels = commercialPackage.paymentChannels ?: "",
                    mSelectedPack = commercialPackage,
                    bonusList = commercialPackage.bonus, packageType = commercialPackage.packageType,
                    cvmType = commercialPackage.cvmType
                )
                // When the activity has no navController, the tap ends here without feedback.
                val navController = mActivity.navController
                if (navController != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "purchaseDetails",
                        purchaseObject
                    )
                    navController.navigate(R.id.navigate_confirmation, bundle)
                }
            }
        }
    }
}
