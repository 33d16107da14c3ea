/*
 * Shows one category's commercial packages, fetched from the URL passed in the arguments, and lets
 * the user switch between list and grid layouts, sort, search and filter them, then sends a chosen
 * package to the details screen or the purchase confirmation screen. onCreate copies the arguments
 * into fields. onViewCreated builds the adapter and registers LiveData observers on the view
 * lifecycle. onResume reapplies the parent's stored filters and then starts the load. Every
 * search, filter and reset reads the list held in mBuyViewModel.mPacks and pushes its result into
 * the same adapter. A price tap runs getPackDetails, then onSuccess, then
 * redirectToConfirmationPage.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.rewards.impoin.model.Option
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPacksListBinding

/**
 * Implements the click, dialog and package-item callback interfaces, so the adapter, the sort
 * dialog and outside callers can all call back into it. The filterByText, filterByOtherOptions and
 * filterReset overrides let a caller narrow or restore the list without a reload. When the parent
 * is a BuyFragment, applyBuyFilter reads and updates that parent's filter state.
 */
class PacksListFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    IPackageItemClickHandler {
    /**
     * Request id given to the sort list dialog. onOK matches the returned id against this value to
     * know that the chosen item is a sort option.
     */
    private val mpackageListSort = 10
    /**
     * Fragment-scoped view model. It holds mPacks (the loaded response), apiError,
     * mCommercialPackage, mPackDetailsAPIRId and mTransId, and every observer in this class is
     * tied to viewLifecycleOwner.
     */
    private val mBuyViewModel: BuyViewModel by viewModels()
    /**
     * Activity-scoped, so other fragments of the same activity get the same instance. It is read
     * here for the byop flag and for the settings that hold MSISDN_MIN_LENGTH.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Declared exactly like mSharedViewModel, so it resolves to the same activity-scoped instance;
     * it is only used to observe buyPageSortData.
     */
    private val filterSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Read only once, in onViewCreated, to pick which layout icon is shown as selected: 1 for
     * list, 2 for grid. Any other value leaves both icons as the layout defines them, so set it
     * before the view is created.
     */
    var viewType = 1
    /**
     * The three values below are filled in onCreate and stay empty when an argument is missing. A
     * non-empty mSelectedMSISDN turns a purchase into a gift in redirectToConfirmationPage.
     */
    private var mAPIUrl: String = ""
    private var mSelectedMSISDN: String = ""
    private var mSelectedName: String = ""

    /**
     * Sent to the details screen as "catName" and logged as the subcategory in every event; a null
     * value is logged as an empty string.
     */
    var mSubCategoryName: String? = null
    private var mSubSubCatId: String? = null
    /**
     * A null value skips the category-specific pack and footer backgrounds in onViewCreated.
     */
    var mMainCategoryName: String? = null
    /**
     * Set through setIsReset. When it is true, the one-shot filter observer reloads from the
     * server; otherwise it re-registers the success observers, which redraws from the cached
     * response.
     */
    var mIsFilterReset: Boolean? = false
    /**
     * Holds the pvrCode of the last price-tapped package, set only for logged-in users in
     * priceClick.
     */
    var mSelectionPackItem: String? = null
    /**
     * Only assigned from outside this class. Its offerType is overwritten before navigating only
     * when the object is non-null, and it is always passed on as "CRDetails".
     */
    var contractRenewalObject: ContractRenewalObject? = null

    /**
     * Created in onViewCreated. Every path that shows, sorts or filters packages goes through it,
     * and those paths do nothing when it is null.
     */
    var mAdapter: PackListAdapter? = null
    /**
     * A second BuyViewModel, separate from mBuyViewModel, injected through setViewModel. Only its
     * mFilter is observed, and only when it is set before onViewCreated calls handleFilter.
     */
    private var mViewModel: BuyViewModel? = null

    private var mState: String = "packs_list_page_bima"

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentPacksListBinding
    /**
     * Set only when a response carries a non-empty banner image. It is set in the same step that
     * attaches the banner click listener, so it is non-null whenever that listener fires.
     */
    private var bannerUrl: String? = null
    /**
     * When true, both navigation paths to the details screen add sourcePage "gift" to the bundle.
     */
    var isSourceGift: Boolean = false
    /**
     * Reads the arguments written by newInstance; the key names must match the ones used there.
     * With no arguments at all, every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAPIUrl = it.getString("apiurl", "")
            mSelectedMSISDN = it.getString("selectedMSISDN", "")
            mSelectedName = it.getString("selectedName", "")
            mMainCategoryName = it.getString("mCategoryName", null)
            isSourceGift = it.getBoolean("isSourceGift", false)
            // An absent "subcategory" gives an empty string, not null, so the analytics category
            // and the catName sent to the details screen become "".
            mSubCategoryName = it.getString("subcategory", "")
            mSubSubCatId =it.getString("subSubCatId" , null)
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent container; the fragment host
     * attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPacksListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvPackList = mBinding?.rvPackList
        // Starts in layout type 1, matching the adapter's setLayoutType(1) below. onClick always
        // changes the recycler layout and the adapter layout together, so rows and layout stay in
        // the same mode.
        rvPackList?.recyclerLayoutType(1)
        rvPackList?.rvCustomList?.setHasFixedSize(false)
        mAdapter = PackListAdapter(mContext)
        // The pair's first value becomes the default pack background resource and its second the
        // footer background. A separate call supplies the default pack background colour.
        mMainCategoryName?.let { category ->
            val packRes = mActivity.getBimaPackResNFooterBgColor(category)
            mAdapter?.setDefaultPackBgRes(packRes.first)
            mAdapter?.setDefaultFooterBg(packRes.second)
            val defaultPackBackground = mActivity.getBimaPackNFooterBgColor(
                category
            )
            mAdapter?.setDefaultPackBg(defaultPackBackground.first)
        }
        mAdapter?.setClickListener(this)
        mAdapter?.setDurationNAutoBorder(mActivity.getDurationNAutoBorder())
        mAdapter?.setLayoutType(1)
        rvPackList?.adapter = mAdapter
        // These observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again for each new view.
        handleSuccessResponse()
        handleFailedResponse()
        handleFilter()

        if(isSourceGift){
            mSharedViewModel.settingsObject
        }

        // The tags record which layout each icon selects, 1 for list and 2 for grid. onClick sets
        // the tag again on the tapped view.
        mBinding?.ivLayoutList?.setOnClickListener(this)
        mBinding?.ivLayoutList?.tag = 1
        mBinding?.ivLayoutGrid?.setOnClickListener(this)
        mBinding?.ivLayoutGrid?.tag = 2
        mBinding?.tvSort?.setOnClickListener(this)
        postponeEnterTransition()

        // The selected icon is tinted black1 and the other icon black3. viewType 1 marks the list
        // icon as selected and viewType 2 the grid icon.
        if (viewType == 1) {
            val grideWhiteDr = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_list
            )
            // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
            grideWhiteDr?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black1
                ), PorterDuff.Mode.SRC_IN
            )
            mBinding?.ivLayoutList?.setImageDrawable(grideWhiteDr)
            val listWhiteDr = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_grid
            )

            listWhiteDr?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black3
                ), PorterDuff.Mode.SRC_IN
            )

            mBinding?.ivLayoutGrid?.setImageDrawable(listWhiteDr)
        } else if (viewType == 2) {
            val grideWhiteDr = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_list
            )
            grideWhiteDr?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black3
                ), PorterDuff.Mode.SRC_IN
            )
            mBinding?.ivLayoutList?.setImageDrawable(grideWhiteDr)
            val listWhiteDr = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_grid
            )

            listWhiteDr?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black1
                ), PorterDuff.Mode.SRC_IN
            )

            mBinding?.ivLayoutGrid?.setImageDrawable(listWhiteDr)
        }
            // When getMByopView() returns false, clMoreMessage loses all its padding.
            if (!mSharedViewModel.getMByopView()) {
                TraceUtils.logE("byop","byop")

                mBinding?.clMoreMessage?.setPadding(0,0,0,0)
            }


    }


    /**
     * Shows the shimmer and then asks for the packs. The shimmer is hidden by the mPacks observer
     * or the apiError observer, whichever receives a value.
     */
    private fun initPageLoad() {
        showShimmerLoading()
        mBuyViewModel.getPacks(mContext, mAPIUrl, mSelectedMSISDN)

    }

    /**
     * Turns a failed request into the empty state: the shimmer is hidden, a message is shown and
     * clMoreMessage is hidden.
     */
    private fun handleFailedResponse() {
        mBuyViewModel.apiError.observe(viewLifecycleOwner) {
            // A failed price-tap details request leaves the loaded list in place.
            if (it.aRequestId == mBuyViewModel.mPackDetailsAPIRId) return@observe
            hideShimmerLoading()
            // An error whose statusDesc is "success" (ignoring case) shows the empty-string
            // resource as the message; any other description is shown as it stands.
            showEmptyData(if (it.statusDesc.equals("success", true))
                mActivity.getString(R.string.empty_string)
            else it.statusDesc)

            mBinding?.clMoreMessage?.visibility = View.GONE

        }
    }

    /**
     * Must be called before onViewCreated runs handleFilter; otherwise mViewModel is null and the
     * filter is never observed.
     */
    fun setViewModel(viewModel: BuyViewModel) {
        mViewModel = viewModel
    }

    fun setIsReset(isReset: Boolean) {
        mIsFilterReset = isReset
    }

    /**
     * One-shot observer on the injected view model's mFilter. It acts only while the fragment is
     * visible, and a value that arrives while hidden is dropped, because removal happens either
     * way.
     */
    private fun handleFilter() {
        mViewModel?.mFilter?.observe(viewLifecycleOwner) {
            if (isVisible) {
                if (mIsFilterReset == true) {
                    // This reloads from the server, and the new list reaches the mPacks observer
                    // registered in handleSuccessResponse.
                    mBuyViewModel.getPacks(mContext, mAPIUrl, mSelectedMSISDN)
                } else {
                    // Registers the observers again. LiveData delivers its current value to a
                    // newly added observer, so the list is redrawn from the last loaded response
                    // without a new request.
                    handleSuccessResponse()
                }
            }
            // observe the filter only once
            mViewModel?.mFilter?.removeObservers(viewLifecycleOwner)
        }
    }

   /**
    * Assigned by the buyPageSortData observer. showSortDialogs checks isInitialized, so the sort
    * dialog opens with no items until a non-null list arrives.
    */
   lateinit var  sortData:List<Option>
    /**
     * Registers the observer for the sort options and the observer for the pack list. Each mPacks
     * value hides the shimmer, then shows the banner, then shows either the list or the empty
     * state.
     */
    private fun handleSuccessResponse() {

        TraceUtils.logE("packageData_SIZE", "handleSuccessResponse--------------")

        // Null emissions are ignored, so sortData keeps the last non-null list.
        filterSharedViewModel.buyPageSortData?.observe(viewLifecycleOwner) {
            if (it != null) {
                sortData = it
            }
        }
        mBuyViewModel.mPacks.observe(viewLifecycleOwner) { packageData ->
            hideShimmerLoading()
            // A null response only hides the shimmer and leaves the current list and views as they
            // are.
            packageData?.let {
                TraceUtils.logE(
                    "packageData_SIZE",
                    "COUNT--------------" + packageData.commercialPackage?.size
                )
                val bannerImages = it.categoryBannerImage
                // A null or empty banner leaves the banner views and bannerUrl as they were.
                bannerImages?.let { banner ->
                    if (banner.isNotEmpty()) {
                        bannerUrl = banner
                        mBinding.sivBanner.visibility = View.VISIBLE
                        mBinding.sflBanner.visibility = View.VISIBLE
                        AppImageUtils().loadImageResource(
                            mContext,
                            mBinding.sivBanner,
                            banner, null
                        )
                        mBinding.sivBanner.setOnClickListener(this@PacksListFragment)
                    }

                }

                val packages = it.commercialPackage
                // A null package list falls through to the run block below, which shows
                // serviceDesc as the empty message.
                packages?.let { pkgs ->
                    mAdapter?.let { adapter ->
                        if (pkgs.isEmpty()) {
                            val sortedList = pkgs as ArrayList<CommercialPackage>
                            if (sortedList.size > 1) {
                                sortedList.sortBy { pkg -> pkg.tariff }
                            }
                            adapter.setItems(sortedList)
                            showEmptyData(mActivity.getString(R.string.empty_string))
                            mBinding.clMoreMessage.visibility = View.GONE
                        } else if (!pkgs.isEmpty()) {
                            // A non-empty list is always shown in list mode: the icons are
                            // repainted, the tag is reset to 1, and the recycler and adapter
                            // return to type 1, whatever layout was chosen before.
                            val grideWhiteDr = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_list
                            )
                            grideWhiteDr?.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.black1
                                ), PorterDuff.Mode.SRC_IN
                            )
                            mBinding?.ivLayoutList?.setImageDrawable(grideWhiteDr)
                            val listWhiteDr = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_grid
                            )
                            listWhiteDr?.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.black3
                                ), PorterDuff.Mode.SRC_IN
                            )
                            mBinding?.ivLayoutGrid?.setImageDrawable(listWhiteDr)
                            mBinding?.ivLayoutList?.tag = 1
                            mBinding.rvPackList.recyclerLayoutType(1)
                            adapter.setLayoutType(1)
                            adapter.setItems(pkgs as ArrayList<CommercialPackage>)
                            adapter.notifyDataSetChanged()
                            mBinding.clStatus.visibility = View.VISIBLE
                            mBinding.clMoreMessage.visibility = View.VISIBLE
                            // Guest users and telco users get clMoreMessage without padding.
                            if (mActivity.isGuestUser || mActivity.isTelCoUser) {
                                mBinding.clMoreMessage.setPadding(0, 0, 0, 0)
                            }

                            // The "[COUNT]" placeholder in packages_count_text is replaced by the
                            // list size, so 12 packages put "12" where the placeholder was.
                            SpannableUtils().setBoldTextSpanStyle(
                                mBinding.tvPackages.context,
                                mBinding.tvPackages,
                                mBinding.tvPackages.resources.getString(R.string.packages_count_text)
                                    .replace(
                                        "[COUNT]",
                                        pkgs.size.toString()
                                    ),
                                "",
                                renvaro.sdk.lib.R.color.black
                            )

                            // Request id 2 reapplies the parent's stored filter selections to the
                            // new list but stops applyBuyFilter from calling resetFilter.
                            applyBuyFilter(2)

                        }
                    }
                } ?: run {
                    // Reached when commercialPackage is null, or when mAdapter is null, in which
                    // case nothing happens here either. The adapter is emptied and the message
                    // shown only when serviceDesc is non-null.
                    mAdapter?.let { adapter ->
                        packageData?.let {
                            it.serviceDesc?.let { msg ->
                                adapter.setItems(ArrayList())
                                showEmptyData(msg)
                            }
                        }
                    }
                }

            }

        }

    }

    /**
     * Starts the animation before making the view visible. initPageLoad and applyBuyFilter call
     * this method.
     */
    private fun showShimmerLoading() {
        mBinding?.let {
            it.shimmerView.startShimmer()
            it.shimmerView.visibility = View.VISIBLE
        }

    }

    private fun hideShimmerLoading() {
        mBinding?.let {
            it.shimmerView.stopShimmer()
            it.shimmerView.visibility = View.GONE
        }
    }

    /**
     * Handles the layout icons, the sort label and the banner by id. Any other view is treated as
     * a list row and opens the details screen for the package at its adapter position.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivLayoutList -> {
                // Layout switches are ignored while the adapter has no items, so the icons do not
                // change on an empty list.
                if (!mAdapter?.getItems().isNullOrEmpty()) {
                    val rvPackList = mBinding?.rvPackList
                    mAdapter?.setLayoutType(1)
                    mAdapter?.notifyDataSetChanged()
                    rvPackList?.recyclerLayoutType(1)
                    view.tag = 1
                    val grideWhiteDr = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_list
                    )
                    grideWhiteDr?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black1
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding?.ivLayoutList?.setImageDrawable(grideWhiteDr)
                    val listWhiteDr = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_grid
                    )
                    listWhiteDr?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black3
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding?.ivLayoutGrid?.setImageDrawable(listWhiteDr)

                }
            }
            R.id.ivLayoutGrid -> {
                if (!mAdapter?.getItems().isNullOrEmpty()) {
                    val rvPackList = mBinding?.rvPackList
                    mAdapter?.setLayoutType(2)
                    mAdapter?.notifyDataSetChanged()
                    // Grid mode pairs adapter layout type 2 with recycler layout type 3, while
                    // list mode uses 1 for both.
                    rvPackList?.recyclerLayoutType(3)
                    view.tag = 2
                    val grideWhiteDr = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_list
                    )
                    grideWhiteDr?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black3
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding?.ivLayoutList?.setImageDrawable(grideWhiteDr)
                    val listWhiteDr = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_grid
                    )
                    listWhiteDr?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black1
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding?.ivLayoutGrid?.setImageDrawable(listWhiteDr)
                }
            }
            R.id.tvSort -> {
                // The sort options come from sortData.
                showSortDialogs()
            }

           R.id.sivBanner ->{
               // This six-argument call cannot be the private logEvent of this class, which takes
               // four parameters.
               logEvent("buy",
                   "click_banner",
                   "",
                   bannerUrl!!,
                   "mainBanner",
                   2)
           }
            else -> {
                mAdapter?.let { adapter ->
                    mBinding?.rvPackList?.rvCustomList?.let { rv ->
                        val position = rv.getChildAdapterPosition(view)
                        val cp = adapter.getItems()[position] as CommercialPackage
                        val frgmt = parentFragment
                        // Lets a BaseFragment parent store its tab positions before the screen
                        // navigates away.
                        if (frgmt is BaseFragment) {
                            frgmt.setCurTabPositions()
                        }
                        val navOptions = NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in).build()
                        val navController = mActivity.navController
                        navController?.let {
                            val bundle = Bundle()
                            // Adding 1 to the position makes the logged order start at 1, so the
                            // first row is logged as order 1.
                            logEvent(
                                position = position.plus(1),
                                productName = cp.packageName.orEmpty(),
                                action = "click_product",
                                label = "product detail"
                            )
                            // pvrCode and cvmType identify the package on the details screen; the
                            // selected number and name are passed even when empty.
                            bundle.putString("pvrCode", cp.pvrCode)
                            bundle.putString("cvmType", cp.cvmType)
                            bundle.putString("catName", mSubCategoryName)
                            if(isSourceGift){
                                bundle.putString("sourcePage","gift")
                            }
                            bundle.putString("selectedMSISDN", mSelectedMSISDN)
                            bundle.putString("selectedName", mSelectedName)


                            // The offer type comes from the response's commercialAttribute, not
                            // from the tapped package. contractRenewal sets "contract_renew", and
                            // monthlyPayment overrides it with "contract_monthly" when both exist.
                            // Nothing is written unless contractRenewalObject is already non-null.
                            val pckgData = mBuyViewModel.mPacks.value
                            pckgData?.let {
                                val commercialAttribute=  pckgData.commercialAttribute
                              commercialAttribute?.let {
                                  if(commercialAttribute.contractRenewal!=null ){
                                      contractRenewalObject?.offerType= "contract_renew"
                                  }

                                  if(commercialAttribute.monthlyPayment!=null ){
                                      contractRenewalObject?.offerType= "contract_monthly"
                                  }
                              }
                            }

                            bundle.putParcelable("CRDetails",contractRenewalObject)
                            navController.navigate(
                                R.id.navigate_packs_v2_details,
                                bundle,
                                navOptions
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the sort dialog from sortData. Each option's localized text becomes the label, its
     * sort_type goes into aURL and its mapping_field into aDesc, and onOK passes that pair back to
     * the adapter.
     */
    private fun showSortDialogs() {

        val listItems = arrayListOf<DialogListItem>()



        if(::sortData.isInitialized)
        for(items in sortData){
            listItems.add(
                DialogListItem(
                   aText = mActivity.getDelimeterStringBasedOnLanguage(mContext,items.`val`),
                    aURL = items.sort_type,
                   aDesc = items.mapping_field
                )
            )
        }

        val dialogObject = ListDialogObject()
        // The request id lets onOK recognise this dialog's result; the dialog shows a close
        // control and the "sort" title.
        dialogObject.aRequestId = mpackageListSort
        dialogObject.isCloseRequired = true
        dialogObject.aTitle = mContext.resources.getString(R.string.sort)
        dialogObject.aItems = listItems
        DialogUtils.showListDialog(mActivity, dialogObject, this, null)
    }

    /**
     * Only the sort request id is handled. The chosen label replaces the text of tvSort, and the
     * adapter is sorted by the option's sort_type and mapping_field.
     */
    override fun onOK(aRequestId: Int, aTagItem: Any?) {
        when (aRequestId) {
            mpackageListSort -> {
                if (aTagItem is DialogListItem) {
                    val item = aTagItem
                    mBinding?.tvSort?.text = item.aText
                    mAdapter?.sortItems(item.aURL,item.aDesc)
                }
            }
        }
    }

    /**
     * Sets a one-line no-record message and the no-data image on the list widget.
     */
    private fun showEmptyData(aMessage: String) {
        mBinding?.rvPackList?.setNoRecordMessages(
            arrayOf(
                aMessage
            )
        )

        mBinding?.rvPackList?.setNoRecordImage(R.drawable.ic_no_data_found)
    }


    /**
     * Runs the Filter defined below. Android's Filter calls performFiltering on a worker thread
     * and publishResults on the thread that started the filtering.
     */
    fun searchFilterData(inputString: String) {
        filter.filter(inputString)
    }

    /**
     * Defined as a getter, so every access builds a new Filter object and each search uses its own
     * instance.
     */
    private val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val results = FilterResults()
                try {
                    // An empty query restores the full loaded list and its size; the count is 0
                    // when nothing is loaded.
                    if (charSequence.isEmpty()) {
                        val mPackageResponse = mBuyViewModel.mPacks.value
                        results.values = mPackageResponse?.commercialPackage
                        results.count =
                            mBuyViewModel.mPacks.value?.commercialPackage?.size ?: 0
                    } else {
                        val mPackageResponse = mBuyViewModel.mPacks.value
                        val filteredArray = ArrayList<CommercialPackage>()
                        // Case-insensitive substring match on packageName, and a package with a
                        // null name never matches. For the query "Data", both "Internet data" and
                        // "DATA" match.
                        mPackageResponse?.let { response ->
                            //performing filtering based on package name
                            response.commercialPackage?.let { packages ->
                                for (packageData in packages) {
                                    if (packageData.packageName?.lowercase()
                                            ?.contains(
                                                charSequence.toString().lowercase()
                                            ) == true
                                    ) {
                                        filteredArray.add(packageData)
                                    }
                                }
                                // When the response or its package list is null, results.values
                                // stays null.
                                results.values = filteredArray
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while filtering is logged and the results built so far are
                    // returned.
                    TraceUtils.logException(e)
                }

                return results
            }

            // Replaces the adapter items with the filtered list and rewrites the count from that
            // list's size.
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                mAdapter?.let {
                    mAdapter?.setItems(filterResults.values as ArrayList<CommercialPackage>)
                    mAdapter?.notifyDataSetChanged()
                }

                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.tvPackages.context,
                    mBinding.tvPackages,
                    mBinding.tvPackages.resources.getString(R.string.packages_count_text)
                        .replace(
                            "[COUNT]",
                            (filterResults.values as ArrayList<*>).size.toString()
                        ),
                    "",
                    renvaro.sdk.lib.R.color.black
                )

            }
        }

    /**
     * Same case-insensitive name match as the Filter above, but it runs on the calling thread. The
     * result goes through showFilteredPackageData, which also updates the banner, the status views
     * and the empty state. Nothing happens when no package list is loaded.
     */
    override fun filterByText(aInput: String) {
        val mPackageResponse = mBuyViewModel.mPacks.value
        mPackageResponse?.commercialPackage?.let { packages ->
            val filteredArray = ArrayList<CommercialPackage>()
            for (packageData in packages) {
                if (packageData.packageName?.contains(aInput, true) == true) {
                    filteredArray.add(packageData)
                }
            }
            // Send data back to adapter
            showFilteredPackageData(filteredArray)
        }
    }

    /**
     * Applies the filter-sheet selections to the loaded packages. Only runs while the fragment is
     * added, the input is non-null and a non-empty package list is loaded. Each filter selection
     * appends its matches to one result list, so several selections combine as a union. Sort
     * selections only pick a field and direction, which are applied after filtering.
     */
    override fun filterByOtherOptions(aInput: Any?,) {
        if(isAdded){
            aInput?.let {
                if (aInput != null) {

                    val mFiltersList = it as ArrayList<BuySelectedFilterItem>
                    val mPackageResponse = mBuyViewModel.mPacks.value

                    mPackageResponse?.commercialPackage?.let {response ->
                        if(!response.isEmpty()){
                            // The filters read from this copy of the loaded list.
                            val mFilteredData = ArrayList(response)
                            var mFilteredFinalResult = ArrayList<CommercialPackage>()
                            var mLeastFilteredResult: List<CommercialPackage> = ArrayList()
                            val mEmptyResult = ArrayList<CommercialPackage>()


                            var mSortingSelection = false
                            var mType = ""
                            var mFieldType = ""
                            // With no selections, the result starts as the loaded list itself, and
                            // a later sort reorders that same list.
                            if(mFiltersList.isEmpty()) {
                                mFilteredFinalResult = response as ArrayList<CommercialPackage>
                            }


                            var isFilterImplied =false
                            // A selection whose sortType is non-empty counts as a sort. When there
                            // are several, the last one's mapping_field and sortType win. Any
                            // other selection marks the input as containing filters.
                            mFiltersList.forEach { item ->
                                if(!item.filterSubCategory?.sortType.isNullOrEmpty()){
                                    mFieldType  =item.filterSubCategory?.mapping_field?:""
                                    mType   =item.filterSubCategory?.sortType?:""
                                    mSortingSelection = true
                                } else {
                                    isFilterImplied =true
                                }

                        }


                            if(isFilterImplied){
                                for (items in mFiltersList) {
                                    // Only entries with a null sortType are applied as filters
                                    // here.
                                    if(items.filterSubCategory?.sortType == null){

                                        val mainId =items.filterSubCategory?.mapping_field?.uppercase()


                                        // A missing or blank bound counts as 0, and a non-numeric
                                        // bound throws from toInt. max 0 keeps tariffs strictly
                                        // above min, min 0 keeps tariffs strictly below max, and
                                        // both bounds set keep an inclusive range. For example,
                                        // min 10000 and max 0 keep tariffs over 10000, and min
                                        // 10000 and max 50000 keep 10000 through 50000.
                                        if(mainId =="TARIFF"){
                                            val min =  if(items.filterSubCategory?.min_value!=null && !items.filterSubCategory?.min_value.isNullOrBlank())items.filterSubCategory?.min_value?.toInt()?:0 else 0
                                            val max = if(items.filterSubCategory?.max_value!=null && !items.filterSubCategory?.max_value.isNullOrBlank()) items.filterSubCategory?.max_value?.toInt()?:0 else 0

                                            if(max == 0) {
                                                // Tariffs are compared after toInt(). With both
                                                // bounds 0 this branch still runs and keeps every
                                                // tariff above 0.
                                                mLeastFilteredResult = mFilteredData.filter { it.tariff.toInt()>min }
                                                mFilteredFinalResult.addAll(mLeastFilteredResult)
                                            }else
                                                if(min == 0) {
                                                    mLeastFilteredResult = mFilteredData.filter { it.tariff.toInt()<max   }
                                                    mFilteredFinalResult.addAll(mLeastFilteredResult)
                                                }
                                                else {
                                                    mLeastFilteredResult = mFilteredData.filter {
                                                        it.tariff.toInt() >= min
                                                                && it.tariff.toInt() <= max
                                                    }
                                                    mFilteredFinalResult.addAll(mLeastFilteredResult)
                                                }
                                            TraceUtils.logE("mFilteredFinalResult", "------${mFilteredFinalResult.size}" + "====" + mFilteredFinalResult)

                                        }

                                        // Keeps packages whose benefitType contains mapping_value,
                                        // ignoring case. An empty mapping_value adds nothing.
                                        if(items.filterSubCategory?.mapping_field?.uppercase()  == "BENEFIT_TYPE"){
                                            val mappingVal =items.filterSubCategory?.mapping_value?:""

                                            if(mappingVal.isNotEmpty()){
                                                mFilteredFinalResult.addAll(mFilteredData.filter {
                                                    it.commercialAttribute?.benefitType != null &&
                                                            it.commercialAttribute!!.benefitType?.lowercase()?.contains(mappingVal.lowercase()) == true
                                                })
                                            }else
                                                mFilteredFinalResult.addAll(mEmptyResult)


                                            TraceUtils.logE("mFilteredFinalResult", "-----Benefit----${mFilteredFinalResult.size}" + "====" + mFilteredFinalResult)
                                        }


                                        // Same rule as BENEFIT_TYPE, applied to validityType.
                                        if(items.filterSubCategory?.mapping_field?.uppercase()  == "VALIDITY_TYPE"){
                                            val mappingVal =items.filterSubCategory?.mapping_value?:""

                                            if(mappingVal.isNotEmpty()){
                                                mFilteredFinalResult.addAll(mFilteredData.filter {
                                                    it.commercialAttribute?.validityType?.lowercase()?.contains(mappingVal.lowercase()) == true
                                                })
                                            }else
                                                mFilteredFinalResult.addAll(mEmptyResult)


                                            TraceUtils.logE("mFilteredFinalResult", "-----Benefit----${mFilteredFinalResult.size}" + "====" + mFilteredFinalResult)
                                        }


                                        // Bounds are parsed as Double and default to 0.0, but min
                                        // is tested before max, the reverse of TARIFF. So with
                                        // both bounds 0 the rule is quota below 0. Packages
                                        // without a commercialAttribute are skipped.
                                        if(mainId == "TOTAL_DATA_QUOTA"){
                                            val min =  if(items.filterSubCategory?.min_value!=null && !items.filterSubCategory?.min_value.isNullOrBlank()) items.filterSubCategory?.min_value?.toDouble()?:0.0 else 0.0
                                            val max = if(items.filterSubCategory?.max_value!=null  && !items.filterSubCategory?.max_value.isNullOrBlank()) items.filterSubCategory?.max_value?.toDouble()?:0.0 else 0.0

                                            if(min ==0.0){
                                                mLeastFilteredResult = mFilteredData.filter {
                                                    it.commercialAttribute!=null &&
                                                            (it.commercialAttribute?.totalDataQuota!!<max)
                                                }


                                                mFilteredFinalResult.addAll(mLeastFilteredResult)
                                            }else {
                                                if(max ==0.0){
                                                    mLeastFilteredResult = mFilteredData.filter {
                                                        it.commercialAttribute!=null &&
                                                                it.commercialAttribute?.totalDataQuota!!>min
                                                    }
                                                    mFilteredFinalResult.addAll(mLeastFilteredResult)
                                                }
                                                else {
                                                    mLeastFilteredResult = mFilteredData.filter {
                                                        it.commercialAttribute!=null &&
                                                                it.commercialAttribute?.totalDataQuota!!>=min
                                                                && it.commercialAttribute?.totalDataQuota!!<=max
                                                    }
                                                    mFilteredFinalResult.addAll(mLeastFilteredResult)
                                                }
                                            }

                                        }
                                    }
                                }

                            }


                            // sorting options alone keep every package
                            if(mSortingSelection && !isFilterImplied){
                                // When the selections are only sort options, every package is kept
                                // and only reordered.
                                mFilteredFinalResult =mFilteredData
                            }


                            // Logs the result size and contents before sorting.
                            TraceUtils.logE(
                                "mFilteredFinalResult",
                                "---BEFORE---${mFilteredFinalResult.size}" + "====" + mFilteredFinalResult
                            )

                            // Only TARIFF or TOTAL_DATA_QUOTA sorts (ignoring case), with LOWEST
                            // ascending and HIGHEST descending. Any other field or type keeps the
                            // filter order. Null quotas come first in ascending order and last in
                            // descending order.
                            if(mSortingSelection) {

                                if (mFieldType.isNotEmpty() && mType.isNotEmpty() &&(mFieldType.equals("TARIFF",true)||mFieldType.equals("TOTAL_DATA_QUOTA",true))){
                                            if(mType.equals("LOWEST",true)){
                                                if(mFilteredFinalResult.size>1)
                                                    mFilteredFinalResult.sortBy {
                                                        if (mFieldType.equals("TARIFF", true)) it.tariff
                                                        else it.commercialAttribute?.totalDataQuota
                                                    }
                                                TraceUtils.logE("lowToHigh", "-----")

                                            }else if (mType.equals("HIGHEST",true)){
                                                if(mFilteredFinalResult.size>1)
                                                    mFilteredFinalResult.sortByDescending {
                                                        if (mFieldType.equals("TARIFF", true)) it.tariff
                                                        else it.commercialAttribute?.totalDataQuota
                                                    }
                                                TraceUtils.logE("lowToHigh", "")

                                            }
                                }

                            }


                            // Two or more results pass through a set, which drops packages matched
                            // by more than one selection, as judged by equals. The set keeps the
                            // first occurrence's order, so the sort survives. A package matched by
                            // both a TARIFF range and a BENEFIT_TYPE appears twice before this
                            // step and once after.
                            val finalData = when(mFilteredFinalResult.size){
                                0 -> {mFilteredFinalResult}
                                1 -> {mFilteredFinalResult}
                                else -> {
                                    try {
                                        ArrayList<CommercialPackage>(mFilteredFinalResult.toSet())
                                    } catch (e: Exception) {
                                        mFilteredFinalResult
                                    }
                                }
                            }

                            // The list and the empty state are drawn before the shimmer started by
                            // applyBuyFilter is hidden.
                            showFilteredPackageData(finalData)
                            hideShimmerLoading()

                        }

                    }



                }
            }
        }
    }

    /**
     * Shows a filtered list with its count, and makes the banner visible and returns when there is
     * at least one item. With no items, or no adapter, it falls through to the empty state: banner
     * gone, two-line no-record message, clMoreMessage gone, and clStatus invisible but still
     * taking up space.
     */
    private fun showFilteredPackageData(finalData: ArrayList<CommercialPackage>) {

        mAdapter?.let {
            val packageData = finalData
            it.setItems(packageData)
            it.notifyDataSetChanged()
            SpannableUtils().setBoldTextSpanStyle(
                mActivity,
                mBinding.tvPackages,
                mActivity.resources.getString(R.string.packages_count_text).replace(
                    "[COUNT]",
                    packageData.size.toString()
                ),
                "",
                renvaro.sdk.lib.R.color.black
            )


            mBinding.clMoreMessage.visibility = View.VISIBLE
            if (mActivity.isGuestUser || mActivity.isTelCoUser) {
                mBinding.clMoreMessage.setPadding(0, 0, 0, 0)
            }
            mBinding.clStatus.visibility = View.VISIBLE


            if (packageData.size>=1){
                mBinding.sivBanner.visible()
                return
            }
        }
        mBinding.sivBanner.gone()
        mBinding.rvPackList.setNoRecordMessages(arrayOf(
            mActivity.getString(R.string.cfwylf),
            mActivity.getString(R.string.mtudk),

            ))
        mBinding.rvPackList.setNoRecordImage(R.drawable.ic_no_data_found)
        mBinding.clMoreMessage.visibility = View.GONE
        mBinding.clStatus.visibility = View.INVISIBLE
    }


    /**
     * Builds an analytics event from the current page's state, the main and sub category names
     * (empty when null) and the action. position is stored as the order, label as the display
     * type, productName under the property's action, and the stored msisdn is added.
     */
    private fun logEvent(
        position: Int = 1,
        productName: String = "",
        action: String,
        label: String = "",
        ) {
        val state =
            mActivity.getState((mActivity as MainActivity).getCurrentPageName())
        val mEvent = EventObject(
            state, mMainCategoryName?:"", mSubCategoryName?:"", action,
            EventProperties(
                order = position, displayType = label,
                msisdn = AppPreference.getInstance(requireContext()).getFromStore(
                    "msisdn", ""
                ), action = productName
            )
        )
        mActivity.logEvent(mEvent)
    }

    /**
     * For logged-in users, finds the tapped package by pvrCode among the adapter items, logs the
     * click, registers the one-shot onSuccess observer and then requests the pack details. Guests
     * get the login dialog instead. No package matching the id means nothing happens.
     */
    override fun priceClick(view: View, id: String, cvmType: String) {
        val frgmt = parentFragment
        if (frgmt is BaseFragment) {
            frgmt.setCurTabPositions()
        }
        if (mActivity.isUserLogin()) {
            mSelectionPackItem = id
            mAdapter?.let {
                val selectedPackage =
                    it.getMItems().firstOrNull { (it as CommercialPackage).pvrCode == id }

                // indexOf returns -1 for a missing package, but the block below runs only for a
                // package that was found, so the logged order is always at least 1.
                val position = it.getMItems().indexOf(selectedPackage)

                selectedPackage?.let {
                    logEvent(
                        position = position + 1,
                        productName = (selectedPackage as CommercialPackage).packageName.orEmpty(),
                        action = "product_price_click",
                        label = "confirmation page"
                    )
                    onSuccess()
                    // A null cvmType is sent as "0".
                    mBuyViewModel.getPackDetails(
                        mContext, (selectedPackage as CommercialPackage).pvrCode, selectedPackage.cvmType ?: "0"
                    )
                }
            }
        } else {
            mActivity.showDialForLoginDialog()
        }
    }

    /**
     * Opens the details screen for the package with the given pvrCode, building the same bundle as
     * the row click in onClick. It does nothing if the id is not among the adapter items or
     * rvCustomList is null.
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        mAdapter?.let { adapter ->
            val selectedPackage = adapter.getMItems()
                .firstOrNull { (it as CommercialPackage).pvrCode == id }

            selectedPackage?.let { packageData ->
                val position = adapter.getMItems().indexOf(selectedPackage)
                mBinding.rvPackList.rvCustomList?.let {
                    val frgmt = parentFragment
                    if (frgmt is BaseFragment) {
                        frgmt.setCurTabPositions()
                    }
                    val navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in).build()
                    logEvent(
                        position = position + 1,
                        productName = (packageData as CommercialPackage).packageName.orEmpty(),
                        action = "click_product",
                        label = "product detail"
                    )
                    mActivity.navController?.let {
                        val bundle = Bundle()
                        bundle.putString("pvrCode", packageData.pvrCode)
                        bundle.putString("cvmType", packageData.cvmType)
                        bundle.putString("catName", mSubCategoryName)
                        if(isSourceGift){
                            bundle.putString("sourcePage","gift")
                        }
                        bundle.putString("selectedMSISDN", mSelectedMSISDN)
                        bundle.putString("selectedName", mSelectedName)


                        val pckgData = mBuyViewModel.mPacks.value
                        pckgData?.let {
                            val commercialAttribute=  pckgData.commercialAttribute
                            commercialAttribute?.let {
                                if(commercialAttribute.contractRenewal!=null ){
                                    contractRenewalObject?.offerType= "contract_renew"
                                }

                                if(commercialAttribute.monthlyPayment!=null ){
                                    contractRenewalObject?.offerType= "contract_monthly"
                                }
                            }
                        }

                        bundle.putParcelable("CRDetails",contractRenewalObject)
                        it.navigate(
                            R.id.navigate_packs_v2_details,
                            bundle,
                            navOptions
                        )
                    }
                }
            }
        }
    }

    /**
     * Redirection packs are handed to DeeplinkHandler. Every other pack is turned into a
     * PurchaseObject and opens the confirmation screen. A null package does nothing.
     */
    private fun redirectToConfirmationPage(pk: CommercialPackage?) {
        pk?.let { selectedPck ->

            if(selectedPck.isRedirectionPack) {
                DeeplinkHandler.redirectToPage(mActivity, selectedPck)
            }
            else {


                // The discount is originalTariff minus tariff, and only when originalTariff is
                // above 0. For example, 50000 and 35000 give 15000.0, passed on as the string
                // "15000.0"; an originalTariff of 0 leaves 0.0.
                var discount = 0.0

                if ((selectedPck.originalTariff) > 0.0)
                    discount = (selectedPck.originalTariff - selectedPck.tariff)

                // The buyer, display and recipient numbers all start from the stored login msisdn,
                // each formatted through Utils, and the display name comes from the stored "name".
                val paymentObject = PurchaseObject(

                    offerType = selectedPck.offerType.orEmpty(),
                    transType = "buy",
                    packCode = selectedPck.pvrCode,
                    transId = mBuyViewModel.mTransId,
                    keyword = selectedPck.keyword,
                    shortcode = selectedPck.shortcode,
                    packageName = selectedPck.packageName.orEmpty(),
                    originalTariff = selectedPck.originalTariff,
                    tariff = selectedPck.tariff,
                    discountPrice = discount.toString(),
                    discountPercentage = selectedPck.discountPercentage.orEmpty(),
                    additionalInfo = null,
                    displayMSISDN = Utils.getMsisdnWithZeroPrefix(
                        AppPreference.getInstance(
                            mActivity
                        ).getFromStore("msisdn") ?: ""
                    ),
                    aMSISDN = Utils.getMsisdn62Appended(
                        AppPreference.getInstance(
                            mActivity
                        ).getFromStore("msisdn") ?: ""
                    ),
                    toMSISDN = Utils.getMsisdn62Appended(
                        AppPreference.getInstance(
                            mActivity
                        ).getFromStore("msisdn") ?: ""
                    ),
                    displayName = AppPreference.getInstance(
                        mActivity
                    ).getFromStore(
                        "name"
                    ) ?: "",
                    walletMSISDN ="",
                    supportedPaymentChannels = selectedPck.paymentChannels.orEmpty(),
                    mSelectedPack = selectedPck,
                    bonusList = selectedPck.bonus,
                    packageType = selectedPck.packageType,
                    cvmType = selectedPck.cvmType,
                )
                // A non-empty selected number turns this into a gift. When settings provide
                // MSISDN_MIN_LENGTH, a formatted number shorter than it shows a toast and stops
                // before navigating. Otherwise the transaction type, display name, display number
                // and recipient are replaced with the gift target's.
                if (mSelectedMSISDN.isNotEmpty()) {
                    val fromNum = Utils.getMsisdn62Appended(mSelectedMSISDN)
                    val packResponse =
                        mSharedViewModel.getMSettingsData().value
                    packResponse?.MSISDN_MIN_LENGTH?.let {
                        if (fromNum.length < it.toInt()) {
                            mActivity.showToast(resources.getString(R.string.invalid_im3))
                            return
                        }
                    }
                    paymentObject.transType = "gift"
                    paymentObject.displayName= mSelectedName
                    paymentObject.displayMSISDN=     Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                    paymentObject.toMSISDN =fromNum
                }
                // When contractRenewalObject has an offerType, it overrides the package's own.
                // This only happens when a nav controller exists, and the offer type is copied
                // before the object is bundled.
                mActivity.navController?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("CRDetails",contractRenewalObject)
                    contractRenewalObject?.offerType?.let{
                        paymentObject.offerType=it
                    }
                    bundle.putParcelable("purchaseDetails", paymentObject)
                    it.navigate(R.id.navigate_confirmation, bundle)
                }
            }
        }
    }

    /**
     * The filter is reapplied before the reload. Stored selections first filter the list already
     * in mPacks; then initPageLoad fetches a new list, and its observer calls applyBuyFilter(2)
     * again on the new data.
     */
    override fun onResume() {
        super.onResume()
        applyBuyFilter(1)

        initPageLoad()
    }

    /**
     * Works only when the parent is a BuyFragment. A pending mSubCatFilterId is turned into a
     * selected filter item holding the group index, the subcategory index and the subcategory. The
     * id is cleared on the first match, so it is applied once.
     */
    private fun applyBuyFilter(requestId: Int) {
        val frgmt = parentFragment
        if (frgmt is BuyFragment) {
            if (frgmt.mSubCatFilterId.isNotEmpty()) {
                frgmt.filterData.forEachIndexed { index, dataItem ->
                    (dataItem as BuySearchFilterData).subcategory?.forEachIndexed { subIndex, subCategory ->
                        if (subCategory.mapping_value == frgmt.mSubCatFilterId) {
                            frgmt.selectedFilterItems.add(
                                BuySelectedFilterItem(
                                    1,
                                    "${subCategory.name}",
                                    index,
                                    subIndex,
                                    subCategory
                                )
                            )
                            frgmt.mSubCatFilterId = ""
                        }
                    }

                }
            }

            // Stored selections go back through the parent's dialogCallBack with request id 1,
            // which leads to the filtering. With no selections, a parent marked as reset is reset,
            // except when the call comes after a fresh list with requestId 2.
            if (frgmt.selectedFilterItems.size > 0) {
                showShimmerLoading()
                frgmt.dialogCallBack(
                    1,
                    "",
                    frgmt.selectedFilterItems
                )
            } else if (frgmt.isFilterReseted && requestId != 2) {
                frgmt.resetFilter()
            }

        }
    }

    /**
     * One-shot: the observers are removed after the first non-null package, so later values do not
     * redirect again until this method is called again.
     */
    fun onSuccess() {
        mBuyViewModel.mCommercialPackage.observe(viewLifecycleOwner) {
            it?.let {
                redirectToConfirmationPage(it)
                mBuyViewModel.mCommercialPackage.removeObservers(viewLifecycleOwner)
            }
        }
    }

    /**
     * Restores the full loaded list sorted by ascending tariff. The cast does not copy, so the
     * list held in mPacks is reordered in place.
     */
    override fun filterReset() {
        val mPackageResponse = mBuyViewModel.mPacks.value
        mPackageResponse?.commercialPackage?.let {
            val sortedList  = it as ArrayList<CommercialPackage>
            if (sortedList.size > 1) {
                sortedList.sortBy { pkg -> pkg.tariff }
            }
            showFilteredPackageData(sortedList)
        }


    }

    /**
     * Returns null when no view holder is laid out at that position, or when its row has no
     * mainConstraint view.
     */
    fun getListItemView(position: Int): ConstraintLayout? {
        val rvPackList = mBinding.rvPackList.rvCustomList as RecyclerView
        val listItem = rvPackList.findViewHolderForAdapterPosition(position)
        return listItem?.itemView?.findViewById<ConstraintLayout>(R.id.mainConstraint)

    }
    /**
     * Closing the sort dialog without a choice changes nothing.
     */
    override fun onCancel(aRequestId: Int, aTagItem: Any?) {

    }

    /**
     * Only here are the arguments for this fragment written. isSendPackage and categories are
     * stored but not read in onCreate. subSubCatId is written only when non-null, and onCreate
     * reads a missing one as null.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            aAPIUrl: String,
            aSelectedMSISDN: String,
            aName: String,
            aFromDeeplink: ArrayList<Category>?,
            mainCategoryName: String? = null,
            isSourceGift: Boolean = false,
            cateogryName: String = "",
            subSubCatId: String? = null,
            isSendPackage: Boolean = false,
        ) =
            PacksListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isSendPackage", isSendPackage)
                    putString("apiurl", aAPIUrl)
                    putString("selectedMSISDN", aSelectedMSISDN)
                    putString("selectedName", aName)
                    putParcelableArrayList("categories", aFromDeeplink)
                    putString("mCategoryName",mainCategoryName)
                    putString("subcategory",cateogryName)
                    putBoolean("isSourceGift",isSourceGift)
                    if (subSubCatId != null) {
                        putString("subSubCatId",subSubCatId)
                    }

                }
            }
    }
}
