/*
 * Shows one tab per entertainment subcategory and fills a single list for the selected tab, either
 * with nested categories taken straight from the arguments or with packages fetched through the
 * view model and cached per tab title. onCreate reads the arguments, and onViewCreated registers
 * the response, error and filter observers before it builds the tabs, because building them
 * selects a tab at once and may send the first request. Selecting a tab runs showCategoryContent,
 * which chooses between BillerGamesCategoryAdapter and a fresh PackListAdapter. mRequestedSubCat
 * and mSelectedSubCat together decide where a response is stored and whether it is shown. Filters
 * and sorting come from the parent BuyFragment through applyBuyFilter and filterByOtherOptions,
 * and item clicks lead either to the pack detail destination or to the "billerproduct" deeplink
 * page.
 */
package com.selvifen.modules.buy.billergames

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackageData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.BuyFragment
import com.selvifen.modules.buy.adapter.BillerGamesCategoryAdapter
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.EntertainmentViewModel
import com.selvifen.modules.rewards.impoin.model.Option
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBimaEntertainmentListBinding
import kotlin.jvm.internal.Ref

/**
 * Serves as the click listener for the layout toggles, banner, sort label and list rows, as the
 * sort dialog's callback and as the adapters' pack click handler, so all of these come back into
 * this one instance.
 */
class BimaEntertainmentListFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    IPackageItemClickHandler {

    /**
     * Scoped to this fragment, so each instance has its own responses, errors and filter events.
     */
    private val mViewModel: EntertainmentViewModel by viewModels()
    /**
     * Set only from the arguments; requests use each category's own apiURL instead.
     */
    private var mAPIUrl = ""
    /**
     * Logged on a banner click; when null or empty, showFilteredPackageData hides the banner.
     */
    private var mCatImage: String? = ""
    /**
     * Each entry becomes one tab in list order, and tabs are matched back to entries by title, so
     * the first entry wins when two titles are the same.
     */
    private var mCategory: ArrayList<Category>? = arrayListOf()
    /**
     * Package responses keyed by tab title; a present key lets showCategoryContent reuse the data
     * instead of sending a new request.
     */
    private var mDataList: MutableMap<String, PackageData> = mutableMapOf()
    /**
     * Chooses the default pack and footer backgrounds; a null name is passed on as an empty
     * string.
     */
    var mMainCategoryName: String? = null
    /**
     * 1 means list and 2 means grid; only onViewCreated reads it, to tint the two toggle icons,
     * and it starts at 2.
     */
    private var viewType: Int = 2
    /**
     * Title of the tab on screen; it is the key for mDataList when showing packages or filtering
     * by text.
     */
    private var mSelectedSubCat: String? = null
    /**
     * Title of the tab that sent the latest request, which can differ from mSelectedSubCat once
     * the user moves to another tab.
     */
    private var mRequestedSubCat: String? = null
    /**
     * Scoped to the activity, so it can hand over sort options that were loaded outside this
     * fragment.
     */
    private val mSharedviewmodel: SharedViewModel by activityViewModels()
    /**
     * Request id of the sort dialog; onOK ignores results that carry any other id.
     */
    private val mpackageListSort: Int = 10
    /**
     * Filled only once buyPageSortData emits a non-null value, so showSortDialogs checks
     * isInitialized and otherwise opens a dialog with no options.
     */
    lateinit var sortData: List<Option>
    /**
     * Replaced by each showPackList call and also read by the filter and click paths.
     */
    private var mPackListAdapter: PackListAdapter? = null
    private var mBillerGamesAdapter: BillerGamesCategoryAdapter? = null

    /**
     * Assigned in onCreateView, so nothing may touch it before the view exists.
     */
    private lateinit var mBinding: FragmentBimaEntertainmentListBinding
    /**
     * Category id of the tab to preselect; showCategoryContent overwrites it on every tab change
     * and passes it up to the parent.
     */
    private var mSubSubCatId: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            aAPIUrl: String, aCatImage: String,
            categories: ArrayList<Category>?, mainCategoryName: String,
            subSubCatId: String?,
        ): BimaEntertainmentListFragment {
            // The sub-subcategory id goes in only when it is non-null, so onCreate falls back to
            // its null default otherwise.
            return BimaEntertainmentListFragment().also {
                it.arguments = Bundle().apply {
                    putString("apiurl", aAPIUrl)
                    putString("catImage", aCatImage)
                    putParcelableArrayList("categories", categories)
                    putString("mCategoryName", mainCategoryName)
                    subSubCatId?.let {
                        putString("subSubCatId", subSubCatId)
                    }
                }
            }
        }
    }

    /**
     * Copies the arguments into fields before any view is built, because onViewCreated and
     * autoSelectTab read them right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAPIUrl = it.getString("apiurl","")
            mCatImage = it.getString("catImage","")
            // API 33 and later use the typed overload; older versions use the untyped call, which
            // is deprecated on newer ones.
            mCategory = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getParcelableArrayList("categories", Category::class.java)
            }else{
                it.getParcelableArrayList("categories")
            }

            mMainCategoryName = it.getString("mCategoryName",null)
            mSubSubCatId =
                it.getString("subSubCatId", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root is returned as the fragment's view.
        mBinding = FragmentBimaEntertainmentListBinding.inflate(inflater)
        return mBinding.root
    }

    val viewModel: EntertainmentViewModel
        get() = mViewModel

    /**
     * The order matters: the shimmer starts, the observers are registered, and only then does
     * showCategory build the tabs, since that selects a tab and may deliver data right away.
     */
    @SuppressLint("NotifyDataSetChanged", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are ignored, so the last non-null sort list stays in use.
        mSharedviewmodel.buyPageSortData.observe(viewLifecycleOwner) {
            it?.let {
                sortData = it
            }
        }
        showShimmerLoading()
        handleSuccessResponse()
        handleFailedResponse()
        handleFilter()
        showCategory()
        mBinding.sivBanner.setOnClickListener(this)
        // The tags mark the list toggle as 1 and the grid toggle as 2, the same numbers used for
        // viewType.
        mBinding.ivLayoutList.apply {
            setOnClickListener(this@BimaEntertainmentListFragment)
            tag = 1
        }

        mBinding.ivLayoutGrid.apply {
            setOnClickListener(this@BimaEntertainmentListFragment)
            tag = 2
        }
        mBinding.tvSort.setOnClickListener(this)

        // The sort label is hidden when category tiles are already attached, because sorting only
        // applies to packages.
        if (mBinding.rvPackList.adapter is BillerGamesCategoryAdapter) {
            mBinding.tvSort.gone()
        }

        // The active layout's icon is tinted black1 and the other black3; with the default
        // viewType of 2 the grid icon is highlighted.
        when (viewType) {
            1 -> {
                val draweble = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)
                draweble?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black1
                    ), PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutList.setImageDrawable(draweble)

                val draweble1 = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
                draweble1?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black3
                    ), PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutGrid.setImageDrawable(draweble1)

            }
            2 -> {
                val draweble = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)
                draweble?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black3
                    ), PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutList.setImageDrawable(draweble)

                val draweble1 = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
                draweble1?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black1
                    ), PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutGrid.setImageDrawable(draweble1)

            }
        }


    }

    /**
     * Any API error ends loading and shows an empty list with a message. A status text of
     * "success" is swapped for a string resource, and a null text becomes an empty message.
     */
    private fun handleFailedResponse() {
        mViewModel?.apiError?.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            var statusDesc: String? = it.statusDesc
            if (it.statusDesc.equals("success", true)) {
                statusDesc = mActivity.getString(R.string.cfwylf)
            }
            showEmptyData(statusDesc ?: "")
            mBinding.clMoreMessage.visibility = View.GONE
        }
    }

    /**
     * A non-empty response is cached. An empty one only shows a message and is not cached, so
     * selecting the tab again sends a new request.
     */
    private fun handleSuccessResponse() {
        mViewModel.mBillerContents.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            it?.let {
                if (!it.commercialPackage.isNullOrEmpty()) {
                    // The response is stored under the tab that last requested it, and shown
                    // only while that tab is still selected.
                    mRequestedSubCat?.let { subCat ->
                        mDataList[subCat] = it
                        if (subCat == mSelectedSubCat) showPackList()
                    }
                } else {
                    val msg = mActivity.getString(com.selvifen.network.R.string.oswwptaas)
                    showEmptyData(msg)
                }
            }
        }
    }

    /**
     * Builds a new PackListAdapter from the cached data of the selected tab. When nothing is
     * cached, it only makes the list visible.
     */
    private fun showPackList() {
        mBinding.rvPackList.visible()
        val data = mDataList[mSelectedSubCat]
        data?.let { packageData ->
            mBinding.rvPackList.recyclerLayoutType(3)
            mBinding.rvPackList.rvCustomList?.setHasFixedSize(false)
            showBanner(packageData.categoryBannerImage)
            val adapter = PackListAdapter(mContext)
            adapter.setLayoutType(2)
            val draweble = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
            draweble?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black1
                ), PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutGrid.setImageDrawable(draweble)

            val draweble1 = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)
            draweble1?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black3
                ), PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutList.setImageDrawable(draweble1)
            // Hands the adapter a copy, so changes to the adapter's list leave the cached list in
            // mDataList as it was; a null package list gives an empty one.
            adapter.setItems(ArrayList(packageData.commercialPackage ?: listOf()))
            // Passes false here, while the category path passes true, so the parent can tell a
            // package list from a category list.
            disableFilter(false)
            // first is the default pack background resource and second the footer background.
            val bimaPackResNFooterBgColor =
                mActivity.getBimaPackResNFooterBgColor(mMainCategoryName ?: "")
            adapter.setDefaultPackBgRes(bimaPackResNFooterBgColor.first)
            adapter.setDefaultFooterBg(bimaPackResNFooterBgColor.second)
            // first is cast to String, so this call fails if that value is not a String.
            adapter.setDefaultPackBg(
                mActivity.getBimaPackNFooterBgColor(
                    mMainCategoryName ?: ""
                ).first as String
            )
            adapter.setDurationNAutoBorder(mActivity.getDurationNAutoBorder())
            this.view?.tag = 2
            adapter.setClickListener(this@BimaEntertainmentListFragment)
            mPackListAdapter =  adapter
            // Measures the list at its current width exactly; a height spec of 0 is an UNSPECIFIED
            // spec with size 0.
            mBinding.rvPackList.measure(
            View.MeasureSpec.makeMeasureSpec(
                mBinding.rvPackList.width,
                View.MeasureSpec.EXACTLY
            ), 0)
            adapter.notifyDataSetChanged()
            mBinding.rvPackList.adapter = adapter

            // The count comes from the cached data, so a null list shows 0.
            updateListCount(packageData.commercialPackage?.size ?: 0)

            // Passes 2, so filters chosen in the parent are applied to the new list but no reset
            // is triggered; only onResume passes 1.
            applyBuyFilter(2)
        }
    }


    /**
     * The list is made invisible and not gone, so it keeps its place in the layout while the
     * shimmer runs.
     */
    private fun showShimmerLoading() {
        mBinding.rvPackList.invisible()
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        mBinding.rvPackList.visible()
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    /**
     * Handles the layout toggles, the banner and the sort label by id; any other view is taken as
     * a list row.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivLayoutGrid -> {
                mBinding.rvPackList.let { rv ->
                    val adapter = mBinding.rvPackList.adapter
                    if (adapter is BillerGamesCategoryAdapter) {
                        // Acts on whichever adapter is attached right now, because a tab change
                        // swaps the package adapter for the category adapter and back.
                        mBillerGamesAdapter?.setLayoutType(2)
                    } else if (adapter is PackListAdapter) {
                        adapter.setClickListener(this@BimaEntertainmentListFragment)
                        mPackListAdapter?.setLayoutType(2)
                    }
                    rv.recyclerLayoutType(3)
                    // Sets the tag on the toggle that was tapped, not on the fragment's root view.
                    view.tag = 2
                    adapter?.notifyDataSetChanged()
                    val draweble = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)
                    draweble?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black3
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding.ivLayoutList.setImageDrawable(draweble)

                    val draweble1 = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
                    draweble1?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black1
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding.ivLayoutGrid.setImageDrawable(draweble1)
                }
            }
            R.id.ivLayoutList -> {
                mBinding.rvPackList.let { rv ->
                    val adapter = mBinding.rvPackList.adapter
                    if (adapter is BillerGamesCategoryAdapter) {
                        mBillerGamesAdapter?.setLayoutType(1)
                    } else if (adapter is PackListAdapter) {
                        adapter.setClickListener(this@BimaEntertainmentListFragment)
                        mPackListAdapter?.setLayoutType(1)
                    }
                    rv.recyclerLayoutType(1)
                    view.tag = 1
                    adapter?.notifyDataSetChanged()
                    val draweble = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)
                    draweble?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black1
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding.ivLayoutList.setImageDrawable(draweble)

                    val draweble1 = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
                    draweble1?.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black3
                        ), PorterDuff.Mode.SRC_IN
                    )
                    mBinding.ivLayoutGrid.setImageDrawable(draweble1)
                }
            }
            R.id.sivBanner -> {
                // Only logs the banner tap, with the banner image as the label; no navigation
                // happens here.
                logEvent(
                    "buy",
                    "click_banner",
                    "configured link page",
                    mCatImage.toString(),
                    "entertainment",
                    2
                )
            }
            R.id.tvSort -> {
                showSortDialogs()
            }
            else -> {
                // Finds the row's adapter position and indexes the stored adapter of the same
                // kind, so the position must be valid for that adapter's items.
                mBinding.rvPackList.rvCustomList?.let { rv ->
                    (parentFragment as? BaseFragment)?.setCurTabPositions()
                    val index = rv.getChildAdapterPosition(view)
                    when (rv.adapter) {
                        is PackListAdapter -> {
                            val pack =
                                mPackListAdapter!!.getItems()[index] as CommercialPackage
                            logEvent(
                                "buy",
                                "click_product",
                                "configured link page",
                                pack.packageName.toString(),
                                "entertainment",
                                2,
                                pack
                            )
                            redirectToPackDetail(
                                pack,
                                NavOptions.Builder().setEnterAnim(R.anim.slide_in).build()
                            )
                        }
                        is BillerGamesCategoryAdapter -> {
                            val category = mBillerGamesAdapter!!.getItems()[index] as Category
                            val navOptions =
                                NavOptions.Builder().setEnterAnim(R.anim.slide_in).build()

                            logEvent(
                                "buy",
                                "click_product",
                                "configured link page",
                                category.title.toString(),
                                "entertainment",
                                2,
                                category
                            )

                            // The chosen category is passed whole under "category" to the
                            // "billerproduct" deeplink page.
                            val bundle = Bundle()
                            bundle.putParcelable("category", category)
                            DeeplinkHandler.redirectToPage(
                                mActivity,
                                "billerproduct",
                                bundle,
                                null,
                                navOptions
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Each sort option becomes a dialog row: the text is picked for the current language, aURL
     * holds sort_type and aDesc holds mapping_field, and onOK passes both to sortItems.
     */
    private fun showSortDialogs() {
        val mDynamicList = ArrayList<DialogListItem>()
        if (::sortData.isInitialized) {
            for (item in sortData) {
                val aID = item.mapping_field
                val filterName = item.`val`
                val name =
                    mActivity.getDelimeterStringBasedOnLanguage(mContext, filterName)
                val aurl = item.sort_type
                mDynamicList.add(DialogListItem(aText = name, aURL = aurl, aDesc = aID))
            }
        }
        val lDialogObject = ListDialogObject()
        lDialogObject.aRequestId = mpackageListSort
        lDialogObject.isCloseRequired = true
        lDialogObject.aTitle = mContext.resources.getString(R.string.sort)
        lDialogObject.aItems = mDynamicList
        DialogUtils.showListDialog(mActivity, lDialogObject, this, null)
    }

    /**
     * Changes the sort label and sorts only while a package adapter is attached; category tiles
     * are left as they are.
     */
    override fun onOK(aRequestID: Int, aData: Any?) {
        if (aRequestID == mpackageListSort && aData is DialogListItem) {
            aData.let {
                mBinding.tvSort.text = it.aText
                val adapter = mBinding.rvPackList.adapter
                if (adapter is PackListAdapter)
                    adapter.sortItems(it.aURL, it.aDesc)
            }
        }
    }

    /**
     * Cancelling the dialog keeps the current label and order.
     */
    override fun onCancel(aRequestID: Int, aData: Any?) {

    }

    /**
     * Clears both adapters, so whichever one is attached shows no rows, sets the count to 0 and
     * shows the message with the no-data image.
     */
    private fun showEmptyData(message: String) {
        mPackListAdapter?.setItems(ArrayList())
        mBillerGamesAdapter?.setItems(ArrayList())
        updateListCount(0)
        mBinding.rvPackList.refreshList()
        mBinding.rvPackList.setNoRecordMessages(arrayOf(message))
        mBinding.rvPackList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    /**
     * Tabs are added in list order, so a tab's index equals its category's index, which
     * autoSelectTab relies on. The listener is added only after the tabs exist, so the tab that
     * TabLayout selects as tabs are added does not fire it, and autoSelectTab loads that content
     * itself.
     */
    private fun showCategory() {
        mCategory?.let {
            for (cat in it) {
                mBinding.tlChildCategory.addTab(mBinding.tlChildCategory.newTab().setText(cat.title))
            }
            mBinding.tlChildCategory.let { tabLayout ->
                mBinding.clStatus.visible()
                mBinding.shimmerView.gone()
                tabLayout.visible()
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // The tab text is cast to String and used as the title key for every
                            // lookup that follows.
                            showCategoryContent(it.text as String)
                        }
                    }
                })
                autoSelectTab()
            }
        }

    }

    /**
     * Three outcomes: a subcategory with nested categories shows tiles, a tab with cached packages
     * shows them again, and any other tab requests its packages and returns early. The tab event
     * is logged only for the first two.
     */
    private fun showCategoryContent(aSubCategoryName: String) {

        mSelectedSubCat = aSubCategoryName
        mCategory?.let { mCategory ->
            mSubSubCatId = mCategory.find { it.title == aSubCategoryName }?.categoryId
            (parentFragment as? BaseFragment)?.let {
                if (mSubSubCatId != null) {
                    it.setSubSubCatId(mSubSubCatId!!)
                }
            }
            val categoryItems =
                mCategory.find { it.title == aSubCategoryName }?.categories
            // Nested categories take priority, so a subcategory that has them never requests
            // packages.
            if (!categoryItems.isNullOrEmpty()) {
                hideShimmerLoading()
                updateListCount(categoryItems.size)
                val packageData =
                    mCategory.find { it.title == aSubCategoryName }?.bannerImage
                packageData?.let {
                    showBanner(it)
                }
                mBinding.rvPackList.rvCustomList?.setHasFixedSize(false)
                val adapter = BillerGamesCategoryAdapter(mContext)
                adapter.setLayoutType(2)
                mBinding.rvPackList.recyclerLayoutType(3)
                this.view?.tag = 2
                val draweble = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
                draweble?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black1
                    ), PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutGrid.setImageDrawable(draweble)

                val draweble1 = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)
                draweble1?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black3
                    ), PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutList.setImageDrawable(draweble1)
                adapter.setOnClickListener(this@BimaEntertainmentListFragment)
                mBillerGamesAdapter = adapter
                // Cast to ArrayList, so the list taken from Category must be an ArrayList at
                // runtime.
                adapter.setItems(categoryItems as ArrayList<Category>)
                disableFilter(true)
                adapter.notifyDataSetChanged()
                mBinding.rvPackList.adapter = adapter
            }else{
                // Without a cached entry, a request is sent, and handleSuccessResponse stores the
                // result under mRequestedSubCat.
                if (!mDataList.containsKey(aSubCategoryName)) {
                    showShimmerLoading()
                    val category =
                        mCategory.find { it.title == aSubCategoryName }
                    category?.let {
                        showBanner(category.bannerImage)
                        val apiURL = category.apiURL
                        // Set before the call so that the response is stored under this tab, even
                        // if another tab is selected by the time it arrives.
                        mRequestedSubCat = aSubCategoryName
                        mViewModel.getBillerEntertainmentContent(mContext, apiURL!!)
                    }
                    // Returns before the event is logged, because the list is still loading.
                    return
                } else {
                    showPackList()
                }
            }

            logEvent(
                "buy",
                "click_tabFilled",
                "",
                mSelectedSubCat.toString(),
                "entertainment",
                2
            )
        }
    }

    /**
     * Fills the [COUNT] placeholder of packages_count_text; for example a count of 12 puts "12"
     * there and styles the text in bold.
     */
    private fun updateListCount(count: Int) {
        mBinding.tvPackages.let {
            SpannableUtils().setBoldTextSpanStyle(
                it.context, mBinding.tvPackages, it.resources.getString(
                    R.string.packages_count_text
                ).replace("[COUNT]", "$count"), "", renvaro.sdk.lib.R.color.black
            )
        }
    }

    /**
     * Does nothing if the activity has no nav controller; otherwise it opens the pack detail
     * destination with the pack under "packDetails".
     */
    private fun redirectToPackDetail(pack: CommercialPackage, options: NavOptions? = null) {
        val navHostController = mActivity.navController
        navHostController?.let {
            val bundle = Bundle()
            bundle.putParcelable("packDetails", pack)
            navHostController.navigate(R.id.navigate_packs_v2_details, bundle, options)
        }
    }

    /**
     * Works on the package adapter's current items and does nothing for null data or an empty
     * list. Items with a sortType choose the sorting; every other item is a filter whose matches
     * are appended, so several filters add up to their union, and duplicates are removed at the
     * end. An empty selection keeps every package.
     */
    override fun filterByOtherOptions(aData: Any?) {
        aData?.let {
            (aData as ArrayList<BuySelectedFilterItem>).let { filterselecteditems ->
                mPackListAdapter?.getItems()?.let {
                    if (it.isNotEmpty()) {

                        var isFilterSort = false
                        var sortBy = ""
                        var sortType = ""
                        var isFilterNotOptions = false

                        // An empty selection counts as "no filter", so the full list is copied in
                        // just below.
                        isFilterNotOptions = filterselecteditems.size == 0

                        val mFinalResult = arrayListOf<CommercialPackage>()
                        var mFilteredFinalResult = arrayListOf<CommercialPackage>()
                        mFinalResult.addAll(it as Collection<CommercialPackage>)
                        if (isFilterNotOptions){
                            mFilteredFinalResult.addAll(mFinalResult)
                        }

                        // Items with a sort type select the sorting, all others are filters
                        filterselecteditems.forEach { filterby ->
                            val mSortType = filterby.filterSubCategory?.sortType
                            if (!mSortType.isNullOrEmpty()) {
                                isFilterSort = true
                                sortBy = filterby.filterSubCategory?.mapping_field ?: ""
                                sortType = filterby.filterSubCategory?.sortType ?: ""
                            } else {
                                isFilterNotOptions = true
                            }
                        }
                        if (isFilterNotOptions) {
                            filterselecteditems.forEach { filterby ->
                                // Tariff filter
                                if (filterby.filterSubCategory?.mapping_field?.uppercase() == "TARIFF") {
                                    // A blank bound becomes 0, a missing one stays null, and any
                                    // other text must parse as an integer.
                                    val minTarriff = filterby.filterSubCategory?.
                                    min_value?.let { minVal ->
                                        if (minVal.isBlank())
                                            0
                                        else
                                            minVal.toInt()
                                    }
                                    var maxTarriff = filterby.filterSubCategory?.
                                    max_value?.let { maxVal ->
                                        if (maxVal.isBlank())
                                            0
                                        else
                                            maxVal.toInt()
                                    }

                                    // A missing bound takes the value of the other one. For
                                    // example min 10000 and max 50000 keep tariffs from 10000 to
                                    // 50000, while min 10000 with no max keeps only tariffs equal
                                    // to 10000.
                                    if (maxTarriff==null || maxTarriff!=0){
                                        val filteredData =
                                            mFinalResult.filter { it.tariff.toInt() >= (minTarriff ?: maxTarriff ?: 0) && it.tariff.toInt() <= (maxTarriff ?: minTarriff ?: 0) }
                                        mFilteredFinalResult.addAll(filteredData)
                                    }
                                    else{
                                        // A blank max becomes 0 and means no upper limit: min
                                        // 10000 with a blank max keeps every tariff of 10000 and
                                        // above.
                                        val filteredData =
                                            mFinalResult.filter { it.tariff.toInt() >= (minTarriff ?: 0)}
                                        mFilteredFinalResult.addAll(filteredData)
                                    }

                                    TraceUtils.logE("mFilteredFinalResult", "------${mFilteredFinalResult.size}====${mFilteredFinalResult}")

                                }
                                // Benefit filter
                                if (filterby.filterSubCategory?.mapping_field?.uppercase() == "BENEFIT_TYPE") {
                                    // Keeps packages whose benefit type contains the filter name,
                                    // ignoring case; an empty name adds nothing.
                                    val benefitValue = filterby.filterSubCategory?.name ?: ""
                                    if (benefitValue.isNotEmpty()){
                                        val filteredData =
                                            mFinalResult.filter { (it.benefitType?.lowercase() ?: "").contains(benefitValue.lowercase())}
                                        mFilteredFinalResult.addAll(filteredData)
                                    }
                                    else{
                                        mFilteredFinalResult.addAll(arrayListOf())
                                    }
                                    TraceUtils.logE("mFilteredFinalResult", "-----Benefit----${mFilteredFinalResult.size}====${mFilteredFinalResult}")

                                }
                                // Validity filter
                                if (filterby.filterSubCategory?.mapping_field?.uppercase() == "VALIDITY_TYPE") {
                                    // Same rule as for benefits, checked against the commercial
                                    // attribute's validity type.
                                    val validityType = filterby.filterSubCategory?.name ?: ""
                                    if (validityType.isNotEmpty()){
                                        val filteredData =
                                            mFinalResult.filter { (it.commercialAttribute?.validityType?.lowercase() ?: "").contains(validityType.lowercase())}
                                        mFilteredFinalResult.addAll(filteredData)
                                    }
                                    else{
                                        mFilteredFinalResult.addAll(arrayListOf())
                                    }
                                    TraceUtils.logE("mFilteredFinalResult", "-----Benefit----${mFilteredFinalResult.size}====${mFilteredFinalResult}")

                                }
                            }
                        }


                        // When the only selection is a sort, no filter has run and the result is
                        // still empty, so the full list is used instead.
                        if (isFilterSort && filterselecteditems.size==1){
                            mFilteredFinalResult = mFinalResult
                        }

                        TraceUtils.logE("mFilteredFinalResult", "---BEFORE---${mFilteredFinalResult.size}====${mFilteredFinalResult}")

                        // Sorting happens only for the TARIFF or TOTAL_DATA_QUOTA fields with a
                        // LOWEST or HIGHEST sort type; any other combination keeps the order in
                        // which items were added.
                        if(isFilterSort && sortBy.isNotEmpty() && sortType.isNotEmpty()
                            && (sortBy.equals("TARIFF",true)
                                    || sortBy.equals("TOTAL_DATA_QUOTA",true))){
                            if(sortType.equals("LOWEST",true)){
                                if (mFilteredFinalResult.size>1){
                                    mFilteredFinalResult.sortWith(compareValues(Ref.ObjectRef<String>().apply { element = sortBy }))
                                }
                                TraceUtils.logE("lowToHigh","-----")
                            } else if(sortType.equals("HIGHEST",true)){
                                if (mFilteredFinalResult.size>1){
                                    mFilteredFinalResult.sortWith(compareValuesDescending(Ref.ObjectRef<String>().apply { element = sortBy }))
                                }
                                TraceUtils.logE("lowToHigh","")
                            }
                        }

                        // Zero or one item needs no clean-up. Larger lists go through toSet, which
                        // keeps the first occurrence of each equal item in its original order.
                        when(mFilteredFinalResult.size){
                            0 -> {
                                mFilteredFinalResult = arrayListOf()
                            }
                            1 -> {

                            }
                            else -> {
                                // Drop duplicates added by several matching filters
                                mFilteredFinalResult = arrayListOf(*mFilteredFinalResult.toSet().toTypedArray())
                            }
                        }
                        // Ends the shimmer that applyBuyFilter started before it called this
                        // method.
                        showFilteredPackageData(mFilteredFinalResult)
                        hideShimmerLoading()
                    }
                }
            }
        }
    }

    /**
     * Puts the filtered list into the package adapter and updates the count. If there is no banner
     * image, the banner is hidden and a non-empty list returns early. In every other case the
     * no-record messages are set and the "more" message is hidden.
     */
    private fun showFilteredPackageData(filteredList: ArrayList<CommercialPackage>) {
        mPackListAdapter?.let { adapter ->
            adapter.setItems(filteredList)
            adapter.notifyDataSetChanged()
            SpannableUtils().setBoldTextSpanStyle(
                mActivity, mBinding.tvPackages, mActivity.resources.getString(
                    R.string.packages_count_text
                ).replace("[COUNT]", "${filteredList.size}"), "", renvaro.sdk.lib.R.color.black
            )

            mBinding.clMoreMessage.visibility = View.VISIBLE
            mBinding.clStatus.visibility = View.VISIBLE

            if (mCatImage.isNullOrEmpty()) {
                mBinding.sivBanner.gone()
                if (filteredList.size >= 1) return
            }
        }
        mBinding.rvPackList.setNoRecordMessages(
            arrayOf(
                mActivity.getString(R.string.cfwylf),
                mActivity.getString(R.string.mtudk)
            )
        )
        mBinding.rvPackList.setNoRecordImage(R.drawable.ic_no_data_found)
        mBinding.clMoreMessage.visibility = View.GONE
    }

    /**
     * Runs the parent's filter selection again each time this screen comes back.
     */
    override fun onResume() {
        super.onResume()
        applyBuyFilter(1)
    }

    /**
     * Turns a pending subcategory filter id from the parent into a selected filter item by
     * matching it against mapping_value, then either applies all selected items or, when there are
     * none, resets the parent's filter if it is flagged as reset.
     */
    private fun applyBuyFilter(type: Int) {
        val parentFrgament = parentFragment
        (parentFrgament as? BuyFragment)?.let { buyFragment ->
            if (buyFragment.mSubCatFilterId.isNotEmpty()) {
                // Walks every filter group and subcategory, keeping both indexes so the parent can
                // find the selected chip again.
                buyFragment.filterData.forEachIndexed { filterIndex, filterData ->
                    filterData.subcategory.forEachIndexed { filterItemIndex, filterSubCat ->
                        if (filterSubCat.mapping_value == buyFragment.mSubCatFilterId) {
                            val item = BuySelectedFilterItem(
                                1,
                                filterSubCat.name.toString(),
                                filterIndex,
                                filterItemIndex,
                                filterSubCat
                            )
                            buyFragment.selectedFilterItems.add(item)
                            // Cleared as soon as it matches, so the pending id is used up and is
                            // not added again on the next resume.
                            buyFragment.mSubCatFilterId = ""
                        }
                    }
                }
            }
            if (buyFragment.selectedFilterItems.size > 0) {
                showShimmerLoading()
                // The parent is told about the selection first, and then the same items filter
                // this list.
                buyFragment.dialogCallBack(1, "", buyFragment.selectedFilterItems)
                filterByOtherOptions(buyFragment.selectedFilterItems)
            } else if (buyFragment.isFilterReseted && type != 2) {
                buyFragment.resetFilter()
            }
        }
    }

    /**
     * Each filter event reloads the current tab, but only while this fragment is visible, and
     * shows the tab strip again.
     */
    private fun handleFilter() {
        mViewModel?.mFilter?.observe(viewLifecycleOwner) {
            if (isVisible) {
                mBinding.tlChildCategory.visibility = View.VISIBLE
                mSelectedSubCat?.let { showCategoryContent(it) }
            }
        }
    }

    /**
     * Filters the cached packages of the selected tab, not the adapter's current items, so typing
     * does not build on earlier filters. Names are matched ignoring case, and packages with a null
     * name are left out.
     */
    override fun filterByText(aInput: String) {
        mDataList[mSelectedSubCat]?.let {
            it.commercialPackage?.let { packageList ->
                val filteredList = packageList.filterTo(ArrayList()) {
                    it.packageName?.contains(aInput, ignoreCase = true) ?: false
                }
                showFilteredPackageData(filteredList)
            }
        }
    }

    /**
     * Only a BuyFragment parent is told; any other parent is ignored.
     */
    private fun disableFilter(toReset: Boolean) {
        parentFragment?.let {
            (it as? BuyFragment)?.disableFilter(toReset)
        }
    }

    // Scrolls the tab strip so that the given tab ends up centred
    private fun moveTheSubTab(aTab: TabLayout.Tab) {
        try {
            // Posted so the tabs are already laid out; the TabLayout's first child holds one view
            // per tab, in tab order.
            mBinding.tlChildCategory.post {
                val sub: View = mBinding.tlChildCategory.getChildAt(0)
                val sub_sub: View =
                    (sub as ViewGroup).getChildAt(aTab.position)
                // For example, a tab at left 300 with width 100 in a 400-wide strip scrolls to 300
                // - (400 - 100) / 2 = 150.
                val current_position =
                    sub_sub.left - (mBinding.tlChildCategory.width - sub_sub.width) / 2
                mBinding.tlChildCategory.smoothScrollTo(current_position, 0)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Selects the tab whose category id matches mSubSubCatId, scrolls it into view and loads it.
     * When there is no id, or no category matches it, the first category is loaded instead.
     */
    fun autoSelectTab() {
        // Logs the category list before any tab is selected.
        TraceUtils.logE("category list", mCategory.toString())
        mCategory?.let { categories ->
            mSubSubCatId?.let { subSubCatId ->
                categories.find { it.categoryId.equals(subSubCatId) }?.let { item ->
                    mBinding.tlChildCategory.selectTab(
                        mBinding.tlChildCategory.getTabAt(mCategory!!.indexOf(item))
                    )
                    moveTheSubTab(mBinding.tlChildCategory.getTabAt(mCategory!!.indexOf(item))!!)
                    showCategoryContent(item.title ?: "")
                }
            } ?: run {
                // An empty category list gives an empty title, which matches no category and sends
                // no request.
                val mSubCategoryName = mCategory?.firstOrNull()?.title
                showCategoryContent(mSubCategoryName ?: "")
            }
        }
    }

    /**
     * A price tap leads to the same place as a tap on the pack itself.
     */
    override fun priceClick(view: View, id: String, cvmType: String) {
        packClick(view,id,cvmType)
    }

    /**
     * Finds the tapped pack's position by comparing pvrCode with the id; the position falls back
     * to 0 only when the adapter or its items are null.
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        mBinding.rvPackList.rvCustomList?.let { rv ->
            val mPackageData = mPackListAdapter?.mItems?.find {
                (it as CommercialPackage).pvrCode == id
            }
            val index =
                mPackListAdapter?.mItems?.indexOf(mPackageData)?:0

            (parentFragment as? BaseFragment)?.setCurTabPositions()
            // The index found in the package adapter is also used for the category adapter when
            // category tiles are attached.
            when (rv.adapter) {
                is PackListAdapter -> {
                    redirectToPackDetail(
                        mPackListAdapter!!.getItems()[index] as CommercialPackage,
                        NavOptions.Builder().setEnterAnim(R.anim.slide_in).build()
                    )
                }
                is BillerGamesCategoryAdapter -> {
                    val category = mBillerGamesAdapter!!.getItems()[index] as Category
                    val options =
                        NavOptions.Builder().setEnterAnim(R.anim.slide_in).build()
                    val bundle = Bundle()
                    bundle.putParcelable("category", category)
                    DeeplinkHandler.redirectToPage(
                        mActivity,
                        "billerproduct",
                        bundle,
                        null,
                        options
                    )
                }
            }
        }
    }


    /**
     * Shows the banner and loads the image only for a non-empty URL; otherwise it leaves the
     * banner as it was.
     */
    private fun showBanner(it: String?) {
        if (!it.isNullOrEmpty()) {
            mBinding.sivBanner.visible()
            mBinding.sflBanner.visible()
            AppImageUtils().loadImageResource(mContext, mBinding.sivBanner, it, null)
            mBinding.sivBanner.setOnClickListener(this)
        }
    }

}
