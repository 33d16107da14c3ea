/*
 * Shows the packages fetched for one selected number as a list of image cards, with an optional
 * banner above them. onCreate reads the values that newInstance stored in the arguments.
 * onViewCreated builds the adapter, registers the success and error observers and then calls
 * getPacks, so either outcome stops the shimmer. The success path fills the adapter and the
 * package count, or shows an empty-state message. The error path shows a message. Every click goes
 * through onClick, which switches the layout, logs a banner tap or opens the details screen for
 * the tapped package.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.adapter.BuyImageCardListAdapter
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPacksListBinding

/**
 * The fragment is the click listener for the layout switch, the banner and every card in the list,
 * and its dialog callbacks have empty bodies.
 */
class SubscriptionsListFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: FragmentPacksListBinding
    /**
     * Stays null until onViewCreated creates it, which is why handleSuccessResponse checks it.
     */
    var mAdapter: BuyImageCardListAdapter? = null
    private val mBuyViewModel: BuyViewModel by viewModels()
    var viewType: String = "List"
    /**
     * Filled from the arguments in onCreate, or empty when no value was stored, and passed
     * unchanged to getPacks.
     */
    var mAPIUrl: String = ""
    var mSelectedMSISDN: String = ""
    var mSelectedName: String = ""
    /**
     * Set only when a response carries a non-empty banner image. It is then sent as an analytics
     * value when the banner is clicked.
     */
    var bannerUrl: String = ""

    companion object {
        @JvmStatic
        fun newInstance(
            aAPIUrl: String,
            aSelectedMSISDN: String,
            aName: String
        ) = SubscriptionsListFragment().apply {
            // These keys must match the ones read in onCreate, or the fields keep their empty
            // defaults.
            arguments = Bundle().apply {
                putString("apiurl", aAPIUrl)
                putString("selectedMSISDN", aSelectedMSISDN)
                putString("selectedName", aName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null, as for an instance made without newInstance, all three fields
        // stay empty strings.
        arguments?.let {
            mAPIUrl = it.getString("apiurl", "")
            mSelectedMSISDN = it.getString("selectedMSISDN", "")
            mSelectedName = it.getString("selectedName", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so container gives the
        // root no layout params.
        mBinding = FragmentPacksListBinding.inflate(layoutInflater)
        // Logs a screen view every time the view is created, including when the fragment returns
        // from the back stack.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, "subscription_list_bima", mActivity.mUserType)
        return mBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer stays visible until one of the two observers fires.
        showShimmerLoading()
        mBinding.rvPackList.apply {
            recyclerLayoutType(1)
            rvCustomList?.setHasFixedSize(false)
            // Layout type 2 on the adapter is paired with recyclerLayoutType 3, the same pair that
            // onClick applies. The fragment is passed as the adapter's click listener, so card
            // taps reach the else branch of onClick.
            mAdapter = BuyImageCardListAdapter(mContext).apply {
                setLayoutType(2)
                mBinding.rvPackList.recyclerLayoutType(3)
                view.tag = 2
                mBinding.ivLayoutGrid.setImageResource(R.drawable.ic_grid)
                setOnClickListener(this@SubscriptionsListFragment)
            }
            adapter = mAdapter
        }
        // Registering both observers before getPacks ensures its result is delivered. They are
        // bound to viewLifecycleOwner, so they detach when the view is destroyed.
        handleSuccessResponse()
        handleFailedResponse()
        mBuyViewModel.getPacks(mContext, mAPIUrl, mSelectedMSISDN)
        mBinding.llViewType.apply {
            setOnClickListener(this@SubscriptionsListFragment)
            tag = 1
        }
    }

    private fun handleFailedResponse() {
        mBuyViewModel.apiError.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            // A statusDesc of "success" in any letter case is replaced by the localized no-data
            // text. Any other statusDesc is shown as it stands.
            showEmptyData(
                if (it.statusDesc.equals("success", true))
                    mActivity.getString(R.string.no_data_found) else it.statusDesc
            )
            mBinding.clMoreMessage.visibility = View.GONE
        }
    }

    private fun handleSuccessResponse() {
        mBuyViewModel.mPacks.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            // A null payload only hides the shimmer.
            it?.let { apiModel ->
                apiModel.categoryBannerImage.let { categoryBannerImage ->
                    if (!categoryBannerImage.isNullOrEmpty()) {
                        bannerUrl = categoryBannerImage
                        mBinding.sivBanner.visibility = View.VISIBLE
                        AppImageUtils().apply {
                            loadImageResource(
                                mContext,
                                mBinding.sivBanner,
                                categoryBannerImage,
                                null
                            )
                        }
                        // The listener is set only when a banner is shown, so the sivBanner branch
                        // of onClick can only run after a banner has loaded.
                        mBinding.sivBanner.setOnClickListener(this)
                    }
                }
                apiModel.commercialPackage.let { commercialPackage ->
                    if (commercialPackage != null && mAdapter != null) {
                        mAdapter!!.apply {
                            // The empty list is still passed to setItems, so the adapter's items
                            // hold no packages, and then the no-data message is shown.
                            if (commercialPackage.isEmpty()) {
                                setItems(commercialPackage as ArrayList<CommercialPackage>)
                                showEmptyData(mActivity.getString(R.string.no_data_found))
                                mBinding.clMoreMessage.visibility = View.GONE
                            } else {
                                mBinding.clStatus.visibility = View.VISIBLE
                                mBinding.clMoreMessage.visibility = View.VISIBLE
                                // The count replaces the [COUNT] placeholder: with 5 packages,
                                // "[COUNT]" becomes "5". The styled text is then set on tvPackages
                                // in black.
                                SpannableUtils().setBoldTextSpanStyle(
                                    mBinding.tvPackages.context,
                                    mBinding.tvPackages,
                                    mBinding.tvPackages.resources.getString(R.string.packages_count_text)
                                        .replace(
                                            oldValue = "[COUNT]",
                                            newValue = "${commercialPackage.size}"
                                        ),
                                    "",
                                    R.color.black
                                )
                                setItems(commercialPackage as ArrayList<CommercialPackage>)
                                // Asks for a full redraw after the item list is replaced.
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Reached when commercialPackage is null. The list is cleared and
                        // serviceDesc shown only when serviceDesc is non-null; otherwise the
                        // screen is left unchanged.
                        mAdapter?.let { adapter ->
                            apiModel.serviceDesc?.let { msg ->
                                adapter.setItems(arrayListOf())
                                showEmptyData(msg)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.ivLayoutGrid, R.id.llViewType -> {
                val size = mAdapter?.items?.size!!
                // With fewer than two items, the layout is left as it is.
                if (size < 2) return
                val recyclerView = mBinding.rvPackList

                // Applies the same adapter and recycler pair set in onViewCreated.
                mAdapter?.setLayoutType(2)
                recyclerView.recyclerLayoutType(3)

            }
            R.id.sivBanner -> {
                // Records the banner tap, with bannerUrl among the logged values.
                logEvent(
                    "buy",
                    "click_banner",
                    "",
                    bannerUrl,
                    "mainBanner",
                    2
                )
            }

            else -> {
                if (mAdapter != null) {
                    val recyclerView = mBinding.rvPackList.rvCustomList
                    recyclerView?.let { recyclerview ->
                        val position = recyclerview.getChildAdapterPosition(view)
                        val packDetails = mAdapter!!.items[position] as CommercialPackage

                        // When the parent is a BaseFragment, setCurTabPositions is called on it
                        // before navigating.
                        val fragment = parentFragment
                        fragment?.let { frag ->
                            if (frag is BaseFragment) {
                                frag.setCurTabPositions()
                            }
                        }
                        // If navController is null, nothing navigates. Otherwise the chosen
                        // package travels as a parcelable under "packDetails".
                        mActivity.navController?.navigate(
                            R.id.navigate_packs_v2_details, Bundle().apply {
                                putParcelable("packDetails", packDetails)
                            }
                        )
                    }

                }
            }
        }
    }

    /**
     * Replaces the no-record message and image on the custom list view.
     */
    private fun showEmptyData(msg: String) {
        val recyclerView = mBinding.rvPackList
        recyclerView.setNoRecordMessages(arrayOf(msg))
        recyclerView.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    /**
     * Required by IDialogCallbacks; this callback and onOK both do nothing.
     */
    override fun onCancel(requestCode: Int, data: Any?) {

    }

    override fun onOK(requestCode: Int, data: Any?) {

    }
}
