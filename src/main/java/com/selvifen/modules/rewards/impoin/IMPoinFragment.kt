/*
 * Shows the points-rewards screen: a tier dashboard with one tab per loyalty tier, a list of
 * reward products split into category tabs, and server-driven page modules for guests or members.
 * onViewCreated starts a shimmer and requests tiers and filters, then registers observers on the
 * view models. From there, tier data builds the tier tabs and filter options, and product data
 * builds the category tabs and the visible list. Filter-dialog results and chip removals pass
 * through dialogCallBack and updateFiltersData into getRewards, which builds the request from the
 * shared sort, points and category fields; onResume calls getRewards too. The tiers, unlockedTiers
 * and tierPosition lists are indexed by tab position, so setUpCustomTabs must fill them before any
 * tier tab is selected.
 */
package com.selvifen.modules.rewards.impoin

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.IMPoinDashboardPoint
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.FilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.modules.rewards.RewardsFragment
import com.selvifen.modules.rewards.impoin.adapter.IMPoinAdapter
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.modules.rewards.impoin.model.FilterCategory
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.modules.rewards.impoin.model.Tier
import com.selvifen.modules.rewards.model.MemberBenefitData
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentIMPoinBinding
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Implements the click, dialog, dashboard, filter-chip, list-item and template callbacks, so each
 * UI part reports back into the same fragment fields.
 */
class IMPoinFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    IMPoinDashboardPoint.DashboardCallback,
    FilterDialog.FilterDialogCallBack, FilterSelectedCategoryAdapter.ActionCallBack,
    OnItemClickListener, TemplateEvent {

    companion object {
        /**
         * Request code passed to the join dialog; onOK and onCancel use it to pick the join
         * branches.
         */
        const val JOIN_IMPOIN = 1996
        val categoryTypeBundle: String = "ALL"

        @JvmStatic
        fun newInstance() = IMPoinFragment()
    }

    /**
     * Fragment-scoped, while mSharedViewModel below is scoped to the activity, so its point data
     * is shared with other fragments of that activity.
     */
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mViewModel: RewardViewModel by viewModels()
    lateinit var mBinding: FragmentIMPoinBinding
    internal var mTemplateBinding: TemplateBinding? = null
    /**
     * Built by getFilter from filters in the same order, handed to the filter dialog, and
     * unchecked in place by resetAllSelectedCategory.
     */
    private val filterData: ArrayList<FilterData> = ArrayList()
    /**
     * Current filter selection; each item's categoryPosition and subCategoryPosition index into
     * filters and that filter's options in updateFiltersData.
     */
    private var mSelectedFilterItem = ArrayList<SelectedFilterItem>()
    private val rewardProduct: ArrayList<Product> = ArrayList()
    private var tiers = ArrayList<Tier>()
    /**
     * Sort option id from the filter dialog; "" means no sort chosen, which getRewards sends as
     * ASC.
     */
    private var mSortby = ""
    /**
     * Kept as text; getRewards treats "", "0" and "0.0" as unset and falls back to pStart or pEnd.
     */
    private var selectedMinPoints = ""
    private var selectedMaxPoints = ""
    /**
     * Default points range sent when no points filter is set.
     */
    private val pStart = "1"
    private val pEnd = "30000"
    /**
     * Index in tiers of the user's current tier, or -1 when no tier matches imPointData.tierLevel.
     */
    private var tierPosition = -1
    /**
     * Parallel to tiers: true for every index up to and including tierPosition, and true for all
     * indices when tierPosition is -1.
     */
    private var unlockedTiers = ArrayList<Boolean>()
    /**
     * maxpoints of the user's tier, passed to the dashboard when a locked tier is shown.
     */
    private var activeTierMaxPoints = ""
    /**
     * Category name to products, in insertion order; the first key is the localized "all" string.
     * typesOfKey holds the same keys in the same order, so a category tab position indexes into
     * it.
     */
    var productsMap: LinkedHashMap<String, ArrayList<Product>> = LinkedHashMap()
    private var filters = ArrayList<Filter>()
    private var typesOfKey: MutableList<String> = ArrayList()
    /**
     * Tier of the selected tier tab; set by unlockLoyalty and setUpCustomTabs and read by
     * handleIMPoinCard.
     */
    private var currentTierData: Tier? = null
    /**
     * Tier code used as the benefits dialog argument and title.
     */
    private var selectedTierLevel: String? = null
    /**
     * Request id of the benefits list dialog.
     */
    private val mBenefitRequestId = 1 // member benefit click
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Request id checked in onOK and onCancel to route the guest login dialog.
     */
    private val mGuestLoginDRId = 200 // redirect to login
    /**
     * Holds the tab_bgcolor of the last selected tier tab.
     */
    private var selectedColor: Int = Color.WHITE

    /**
     * Request id of the registration error dialog; onOK and onCancel have no branch for it.
     */
    private val mRegisterIMPoinTry = 300
    /**
     * Created in onViewCreated and replaced on each category tab selection without a keyword;
     * showEmptyData casts its items to ArrayList.
     */
    private lateinit var imPoinAdapter: IMPoinAdapter

    /**
     * Page-module screen names passed to showGuestNewUser: the first for guests and non-members,
     * the second for members.
     */
    private var mGuestUser: String = "joinimpoin.json"
    private var mExistingUser: String = "myim3-impoin.json"

    private var imPointData: ImPointData? = null

    /**
     * When non-empty, matchSearchResults matches this text and ignores filterCategoryType.
     */
    private var searchKeyWord: String = ""
    /**
     * "ALL", "NONTELCO" or a product type; decides which products matchSearchResults keeps when
     * there is no keyword.
     */
    private var filterCategoryType:String = "ALL"
    private val mState: String = "impoin"
    private var filterSelectedCategoryAdapter: FilterSelectedCategoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onCreateView sets its language.
        mTemplateBinding = TemplateBinding(mContext, "IMpoin", this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the returned root is attached by the framework.
        mBinding = FragmentIMPoinBinding.inflate(layoutInflater)
        mTemplateBinding?.setLanguage(mActivity.mLanguageId)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a non-null adapter before any observer can call showEmptyData or
        // filterSearchResults.
        imPoinAdapter = IMPoinAdapter(mContext)
        mBinding.tvReset.setOnClickListener(this)
        mBinding.rlFilter.setOnClickListener(this)
        // The shimmer stays up until mLMSRewards delivers products or apiError reports a failure.
        showShimmerLoading()
        // Guest-type users lose the dashboard and tier tabs and get the guest modules at once;
        // other users wait for shared point data to choose the screen.
        when (mActivity.mUserType.uppercase()) {
            "TELCOAGNOSTIC", "GUEST" -> {
                mBinding.dashBoard.visibility = View.GONE
                mBinding.tlImpoin.visibility = View.GONE
                showGuestNewUser(mGuestUser)
            }
        }
        // Asks for tiers and filters; the result comes back through lmsImpoin, observed in
        // handleSuccessAPI.
        mViewModel.getLMSIMPoin(mContext)
        mBinding.rlFilter.showFilterText(true)
        handleSuccessAPI()
        handleFailedAPI()

        rewardTabLayoutEvents()
        imPointDashBoardTabLayout()
    }

    /**
     * A registration failure opens a retry dialog, and a rewards failure makes the view model emit
     * empty-data content. Every error then shows its description as the no-data message and ends
     * the shimmer.
     */
    private fun handleFailedAPI() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            when (it.aRequestId) {
                mViewModel.mRegisterIMPoinARID -> {
                    showCommonErrorDialog(it.statusDesc)
                }
                mViewModel.mLMSRewardsAPIRID -> {
                    mViewModel.showIMPoinEmptyData()
                }
            }
            showNoDataFound(it.statusDesc)
            hideShimmerLoading()
        }
    }

    /**
     * Hides hslIMPoin and shows the status text with the no-data image in the rewards list.
     */
    private fun showNoDataFound(statusDesc: String?) {
        mBinding.hslIMPoin.visibility = View.GONE
        val crvReward = mBinding.crvReward
        crvReward.setNoRecordMessages(arrayOf(statusDesc))
        crvReward.setNoDataImage(R.drawable.ic_no_data_found)
    }

    /**
     * Bottom dialog with a try-again and a cancel button, tagged with mRegisterIMPoinTry.
     */
    private fun showCommonErrorDialog(statusDesc: String?) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aRequestId = mRegisterIMPoinTry
        commonDialogObject.aImage = R.drawable.ic_failed

        val HeaderText = mContext.getString(R.string.failed_to_load_content)
        commonDialogObject.aTitle = HeaderText
        // A null description becomes an empty message.
        commonDialogObject.aMessage = statusDesc ?: ""

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.tryagain)
        commonDialogObject.aPositiveButton = positiveButtonObject

        val negativebutton = NegativeButtonObject()
        negativebutton.aText = getString(R.string.cancel)
        negativebutton.aBgColor = R.color.grey13
        negativebutton.aTextColor = R.color.black1
        commonDialogObject.aNegativeButton = negativebutton

        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, null, null)
    }

    /**
     * Selecting a tier tab updates the dashboard for that tier, then colours the dashboard, its
     * progress bar and the tab from the tier's colour fields.
     */
    private fun imPointDashBoardTabLayout() {
        mBinding.tlImpoin.addOnTabSelectedListener(@SuppressLint("UseCompatLoadingForDrawables")
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {

                    val position = it.position
                    // Runs first so that currentTierData below is the tier of this tab.
                    unlockLoyalty(position)
                    val tabView = tab.customView as ViewGroup
                    currentTierData?.let { state ->
                        if (state.gradient_start.isNotEmpty() && state.gradient_end.isNotEmpty()) {
                            val colors = intArrayOf(
                                Color.parseColor(state.gradient_start.replace(" ", "")),
                                Color.parseColor(state.gradient_end.replace(" ", "")))
                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.RIGHT_LEFT, colors)
                            // Corner radius of 16 viewport units, converted to pixels.
                            gradientDrawable.cornerRadius = JavaUtils().getSizeByViewport(16,
                                mActivity).toFloat()
                            mBinding.dashBoard.setBackgroundColor(gradientDrawable)
                        } else
                            mBinding.dashBoard.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pigment_red))
                        // The same tab_bgcolor drives selectedColor, the progress bar and the
                        // tab's tint.
                        selectedColor = Color.parseColor(state.tab_bgcolor.replace(" ", ""))
                        mBinding.dashBoard.setProgressBarColor(Color.parseColor(state.tab_bgcolor.replace(
                            " ",
                            "")))
                        tabView.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(state.tab_bgcolor.replace(" ",
                                "")))

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the first tab runs the selection handling again; reselecting any other
            // tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == 0)
                        onTabSelected(it)
                }
            }
        })
    }

    /**
     * Reads tiers and unlockedTiers at the same position, so both must come from one
     * setUpCustomTabs run. Example with four tiers and the user on index 1 (unlockedTiers
     * [T,T,F,F]): position 1 enables the dashboard with the user's data. Position 0 calls
     * unlockLevel with its title, and position 2 calls lockLevel with tier 1 as the previous tier.
     */
    private fun unlockLoyalty(position: Int) {
        currentTierData = tiers[position]
        selectedTierLevel = currentTierData?.tier
        val isUnlocked =
            unlockedTiers[position] && tierPosition == position
        currentTierData?.title?.let {
            mBinding.dashBoard.changeFooterValues(it)
        }
        if (isUnlocked) {
            mBinding.dashBoard.setViewEnabled(true)
            // The dashboard gets data only when both point data and a tier exist; otherwise it
            // keeps its earlier content.
            if (imPointData != null && currentTierData != null) imPointData?.let { point ->
                currentTierData?.let { tier ->
                    mBinding.dashBoard.setData(point, tier)
                }
            }
        } else {
            if (unlockedTiers[position])
                mBinding.dashBoard.unlockLevel(tiers[position].title)
            else if (position > 0) {
                currentTierData?.title?.let {
                    mBinding.dashBoard.lockLevel(tiers[position - 1],
                        imPointData,
                        activeTierMaxPoints, it)
                }

            }
            // Every tab other than the user's own tier leaves the dashboard disabled.
            mBinding.dashBoard.setViewEnabled(false)
        }
    }

    /**
     * Selecting a category tab shows that category's products; setUpTabs adds the tabs in the same
     * order as typesOfKey.
     */
    private fun rewardTabLayoutEvents() {
        mBinding.tlReward.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val rewardModel = productsMap[typesOfKey[tab.position]]
                // With a keyword, the category list is searched and shown in the current adapter.
                // Without one, a new adapter gets the category list as it is, with no
                // category-type filter or sort.
                if (searchKeyWord.isNotEmpty()) {
                    rewardModel?.let {
                        filterSearchResults(it)
                    }

                } else {
                    val crvReward = mBinding.crvReward
                    imPoinAdapter = IMPoinAdapter(mContext)
                    // Card size of 156 by 174 viewport units, converted to pixels.
                    imPoinAdapter.setMWidth(
                        JavaUtils().getSizeByViewport(156, mContext))
                    imPoinAdapter.setMHeight(
                        JavaUtils().getSizeByViewport(174, mContext))
                    imPoinAdapter.setOnClickListener(this@IMPoinFragment)
                    rewardModel?.let {
                        imPoinAdapter.items = it
                    }
                    crvReward.setAdapter(imPoinAdapter)

                    val space =
                        resources.getDimensionPixelSize(R.dimen.margin_16)
                    // Existing spacing decorations are removed from the last index down, so that
                    // the removals do not shift indices still to be visited. The loop keeps
                    // spacing from stacking up on each tab selection before one new decoration is
                    // added.
                    mBinding.crvReward.rvCustomList?.let { rv ->
                        for (i in rv.itemDecorationCount - 1 downTo 0) {
                            if (rv.getItemDecorationAt(i) is HorizontalSpaceItemDecoration) rv.removeItemDecorationAt(i)
                        }
                    }
                    mBinding.crvReward.rvCustomList?.addItemDecoration(
                        HorizontalSpaceItemDecoration(
                            space))
                }

                // After 500 ms the parent RewardsFragment recomputes its pager height, once the
                // list has new content.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    parentFragment?.let {
                        if (it is RewardsFragment) {
                            it.updateViewPagerHeight()
                        }
                    }
                }, 500)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun handleSuccessAPI() {
        // Content emitted by showIMPoinEmptyData; hides the points strip and the redeem label
        // before showing it.
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
            it?.let {
                mBinding.hslIMPoin.visibility = View.GONE
                mBinding.tvRedeem.visibility = View.GONE
                showEmptyData(it)
            }
        }

        // Content emitted by showSearchNoData when a search or filter leaves no products.
        mViewModel.searchEmptyData.observe(viewLifecycleOwner) {
            showEmptyData(it)
        }

        // Each value pairs a page-module index with its loaded data; showTemplateData looks the
        // module up by that index.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let { templateData ->
                showTemplateData(templateData)
            }
        }

        // After a successful registration, the join content is fetched; its dialog is shown by the
        // next observer.
        mViewModel.registerIMPoinSuccess.observe(viewLifecycleOwner) {
            it?.let {
                mViewModel.getJoinIMPoin()
            }
        }

        mViewModel.mJoinIMPoinData.observe(viewLifecycleOwner) {
            it?.let {
                // The dialog's buttons come back to onOK and onCancel with JOIN_IMPOIN.
                DialogUtils.showIMPoinJoinDialog(mActivity,
                    it,
                    JOIN_IMPOIN,
                    this,
                    null)
            }
        }

        // setUpCustomTabs matches tiers against this data, so tiers are marked against the user's
        // level only if this arrives before lmsImpoin.
        mSharedViewModel.mImPointData.observe(viewLifecycleOwner) {
            it?.let {
                TraceUtils.logE("REWARDS", "REWARDS Refresh from ImPoin")
                imPointData = it
                // Clears modules of the previous screen before showGuestNewUser binds the new
                // ones.
                mBinding.llIMPoin3Container.removeAllViews()
                // returnCode "0" shows the member screen and fills the dashboard; any other code
                // shows the guest screen and hides the tier views.
                if (it.returnCode == "0") {
                    showGuestNewUser(mExistingUser)
                    handleIMPoinCard(it)
                } else {
                    showGuestNewUser(mGuestUser)
                    mBinding.tlImpoin.visibility = View.GONE
                    mBinding.dashBoard.visibility = View.GONE
                }
            }
        }

        mViewModel.lmsImpoin.observe(viewLifecycleOwner) {
            // Replaces tiers and filters, then rebuilds the tier tabs and the dialog's filter data
            // from them.
            tiers = it.tiers as ArrayList<Tier>
            filters = it.filters as ArrayList<Filter>
            setUpCustomTabs()
            getFilter(it.filters)
        }

        mViewModel.mLMSRewards.observe(viewLifecycleOwner) {
            // Cleared here because setUpTabs only appends keys.
            typesOfKey.clear()
            it.data.products.product.let { products ->
                setUpTabs(products as ArrayList<Product>)
                // The full list is passed through the keyword, category and sort rules before it
                // is shown.
                filterSearchResults(products)
            }
            hideShimmerLoading()
        }

        mViewModel.mBenefitData.observe(viewLifecycleOwner) {
            showBenefitsDialog(it)
        }
    }

    /**
     * Empties the adapter's own list in place, so items must be an ArrayList, then shows the
     * title, description and icon as the no-data view.
     */
    private fun showEmptyData(it: CommonNoDataDisplayData) {
        (imPoinAdapter.items as ArrayList<Product>).clear()
        imPoinAdapter.notifyDataSetChanged()
        val crvReward = mBinding.crvReward
        crvReward.let { rewards ->
            rewards.setNoRecordMessages(arrayOf(it.title, it.desc))
            rewards.setNoDataImage(it.icon)
        }
    }

    /**
     * Empty input changes nothing, not even the count label. Otherwise, matches are deduplicated
     * by their toString() text, keeping the first of each. The count is shown, and the list is set
     * in order or reversed when mSortby is DESC. No match asks the view model for search-empty
     * content.
     */
    private fun filterSearchResults(it: java.util.ArrayList<Product>) {
        if (it.isNotEmpty()) {
            val searchedList: ArrayList<Product> = ArrayList()
            val unique: ArrayList<String> = ArrayList()
            val matchedList = matchSearchResults(it)
            // Filter out duplicate values
            matchedList.forEachIndexed { position, product ->
                if (!unique.contains(matchedList[position].toString())) {
                    unique.add(matchedList[position].toString())
                    searchedList.add(product)
                }
            }
            showSelectedCategoryData()
            val textUtils = SpannableUtils()
            textUtils.setOoredoHeavyTextSpanStyle(mActivity,
                mBinding.tvFoundPackageCount,
                mActivity.getResources().getString(R.string.sbr, "${searchedList.size}"),
                "",
                R.color.black1)
            if (searchedList.isNotEmpty()) {
                if (mSortby.equals("DESC", true)) {
                    try {
                        val productRec: java.util.ArrayList<Product> = ArrayList<Product>()
                        // Copies backwards, so [A, B, C] becomes [C, B, A].
                        for (i in searchedList.size - 1 downTo 0) {
                            productRec.add(searchedList.get(i))
                        }
                        imPoinAdapter.setItems(productRec)

                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }


                } else {
                    imPoinAdapter.setItems(searchedList)
                }
            } else {
                mViewModel.showSearchNoData()
            }
            imPoinAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any exception while matching returns the input list unfiltered.
     */
    private fun matchSearchResults(inputProducts: ArrayList<Product>): ArrayList<Product> {
        if (inputProducts.isEmpty()) {
            return inputProducts
        } else {
            try{
            val searchedList: ArrayList<Product> = ArrayList()
            if (searchKeyWord.isNotEmpty()) {
                // The keyword is trimmed; runs of whitespace and any literal "|" both act as word
                // separators. Words are lowercased like the product fields, and a keyword of only
                // whitespace leaves the one word "".
                val searchItem = searchKeyWord.trim().replace("\\s+".toRegex(), "|")
                val split = searchItem
                    .split("\\|".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .map { it.lowercase(Locale.getDefault()) }
                    .ifEmpty { listOf("") }
                // A product is added once, in list order, when any search word is in its
                // productname, productdescriptionen or productdescriptionid.
                for(inputProduct in inputProducts) {
                    if (split.any { text ->
                            inputProduct.productname?.lowercase(Locale.getDefault())
                                ?.contains(text) == true ||
                            inputProduct.productdescriptionen?.lowercase(Locale.getDefault())
                                ?.contains(text) == true ||
                            inputProduct.productdescriptionid?.lowercase(Locale.getDefault())
                                ?.contains(text) == true
                        }
                    ) {
                        searchedList.add(inputProduct)
                    }
                }
            } else {
                // With no keyword, category filtering applies: "ALL" keeps every product,
                // "NONTELCO" keeps two product types, and any other value keeps products whose
                // producttype equals it, ignoring case.
                for (i in inputProducts.indices) {
                    if(filterCategoryType.equals("ALL",true)){
                        searchedList.add(inputProducts[i])
                    }else if(filterCategoryType.equals("NONTELCO",true)){
                        // matches() needs the whole producttype to be NONTELCO or TPARTY. A null
                        // producttype does not match.
                        if(inputProducts[i].producttype?.matches(("NONTELCO|TPARTY").toRegex()) == true) {
                            searchedList.add(inputProducts[i])
                        }
                    }else if(inputProducts[i].producttype.equals(filterCategoryType,true)){
                        searchedList.add(inputProducts[i])
                    }

                }
            }
            return searchedList
            }catch (e:Exception){
                return inputProducts
            }
        }
    }

    /**
     * Products [A(Data), B(Food), C(Data)] give keys [All, Data, Food] with Data = [A, C]. The All
     * entry is the list passed in, cast rather than copied. A null productcategory becomes the key
     * "null" through the string template. An empty category is left out of the category tabs but
     * stays in All.
     */
    private fun setUpTabs(list: List<Product>) {
        if (productsMap.isNotEmpty()) productsMap.clear()
        if (rewardProduct.isNotEmpty()) rewardProduct.clear()
        val mapProducts = LinkedHashMap<String, ArrayList<Product>>()
        mapProducts[mContext.getString(R.string.all)] = list as ArrayList<Product>
        for (item in list) {
            val keys = "${item.productcategory}"
            if (keys.isNotEmpty()) {
                if (mapProducts.containsKey(keys)) {
                    val categoryProducts = mapProducts[keys]
                    categoryProducts?.add(item)
                } else {
                    val productList = java.util.ArrayList<Product>()
                    productList.add(item)
                    mapProducts[keys] = productList
                }
            }
            // rewardProduct collects every product, whether or not it has a category.
            rewardProduct.add(item)
        }
        productsMap = mapProducts
        for ((key) in mapProducts) {
            typesOfKey.add(key)
        }
        mBinding.tlReward.createTabs(getTabs(typesOfKey))
    }

    /**
     * Builds one text-only tab per key, in key order.
     */
    private fun getTabs(typesOfKey: MutableList<String>): ArrayList<TabObject> {
        val tab = arrayListOf<TabObject>()
        for (item in typesOfKey)
            tab.add(TabObject(item))
        return tab
    }

    /**
     * Rebuilds the tier tabs and recomputes tierPosition, unlockedTiers and activeTierMaxPoints.
     * Each flag is added before its own tier is compared, so the matching tier itself counts as
     * unlocked.
     */
    private fun setUpCustomTabs() {
        if (tiers.isNotEmpty()) {
            mBinding.tlImpoin.removeAllTabs()
            unlockedTiers.clear()
            tierPosition = -1
            tiers.forEachIndexed { index, tier ->
                unlockedTiers.add(tierPosition == -1)
                if (tier.tier == imPointData?.tierLevel?.uppercase()) {
                    tierPosition = index
                    activeTierMaxPoints = tier.maxpoints
                }
            }
            mBinding.tlImpoin.createTabs(getTiersTabs(tiers))
            // Selecting the user's tab fires onTabSelected and so unlockLoyalty. With no match,
            // tier 0 is shown directly through unlockLoyalty(0).
            if (tierPosition != -1) {
                currentTierData = tiers[tierPosition]
                mBinding.tlImpoin.getTabAt(tierPosition)?.select()
            } else
                unlockLoyalty(0)
        }
    }

    /**
     * Must run after tierPosition and unlockedTiers are set. The user's tier gets a check icon,
     * lower tiers an unlock icon and higher tiers a lock icon; with no match, every tier shows the
     * unlock icon.
     */
    private fun getTiersTabs(it: ArrayList<Tier>): ArrayList<TabObject> {
        val tab = arrayListOf<TabObject>()
        for ((i, item) in it.withIndex()) {
            when {
                i == tierPosition -> {
                    tab.add(TabObject(item.title, "", "", R.drawable.ic_impoin_check))
                }
                unlockedTiers[i] -> {
                    tab.add(TabObject(item.title, "", "", R.drawable.ic_impoin_light_unlock))
                }
                else -> {
                    tab.add(TabObject(item.title, "", "", R.drawable.ic_impoin_lock))
                }
            }
        }
        return tab
    }

    /**
     * Fills the dashboard only if a tier is already selected; otherwise the data is applied later
     * through unlockLoyalty.
     */
    private fun handleIMPoinCard(it: ImPointData) {
        selectedTierLevel = it.tierLevel
        mBinding.dashBoard.initClick(this)
        currentTierData?.let { tier ->
            mBinding.dashBoard.setData(it, tier)
        }
    }

    /**
     * Each filter becomes one category, whose position is its index in filters, so
     * updateFiltersData can map a selection back. Each option becomes an unselected subcategory,
     * flagged as sort when the filter type is "sort" and carrying the option id.
     */
    private fun getFilter(filters: List<Filter>) {
        filterData.clear()
        filters.forEachIndexed { index, item ->
            val subCategory = ArrayList<FilterSubCategory>()
            val options = item.options
            val icon = item.icon
            options.forEach { option ->
                subCategory.add(FilterSubCategory(icon,
                    false,
                    item.type == "sort",
                    mActivity.getDelimeterStringBasedOnLanguage(mContext, option.`val`),
                    null,
                    null,
                    option.id))
            }
            val filterData = FilterData(subCategory,
                FilterCategory(item.icon,
                    mActivity.getDelimeterStringBasedOnLanguage(mContext, item.title),
                    index,
                    item.type,
                    index))
            this.filterData.add(filterData)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlFilter -> {
                DialogUtils.showFilterDialog(mActivity,
                    filterData,
                    "",
                    mSelectedFilterItem,
                    this,
                    null,
                    false)
            }
            R.id.tvReset -> {
                resetFilter()
            }
            R.id.cvVoucher -> {
                // The card's tag must hold a Product; it is passed to the details page under
                // "reward_details".
                val productDetail = view.tag as Product
                val bundle = Bundle()
                bundle.putParcelable("reward_details", productDetail)
                DeeplinkHandler.redirectToPage(mActivity, "REWARD DETAILS", bundle)
            }
        }
    }

    /**
     * Clears the category tabs, the selection, the chips and the keyword, and restores the default
     * sort, points range and category type before fetching again.
     */
    private fun resetFilter() {
        mBinding.tlReward.removeAllTabs()
        mSelectedFilterItem.clear()
        resetAllSelectedCategory(true)
        mBinding.rlFilter.showFilterText(true)
        selectedMaxPoints = pEnd
        selectedMinPoints = pStart
        mSortby = ""
        filterCategoryType = "ALL"
        getRewards()
    }

    /**
     * View id 2 opens the benefits dialog for selectedTierLevel, and view id 1 opens the activity
     * page.
     */
    override fun onViewClicked(aViewId: Int, aData: Any?) {
        when (aViewId) {
            2 -> { // member benefit click
                mViewModel.showMemberBenefitDialog(selectedTierLevel)
            }
            1 -> {
                DeeplinkHandler.redirectToPage(mActivity, "LMSMYACTIVITY", null)
            }
        }
    }

    override fun logEvent(aEventObject: EventObject, i: Int, data: Any?) {
        mActivity.logEvent(aEventObject, i, data)
    }

    /**
     * Each benefit becomes a list row with id -1. The title is filled with the tier level,
     * capitalized, or null when no level is set.
     */
    private fun showBenefitsDialog(it: List<MemberBenefitData>) {
        val listItem = ArrayList<DialogListItem>()
        for (item in it) {
            val dialogItem = DialogListItem()
            dialogItem.aId = -1
            dialogItem.aImage = item.icon
            dialogItem.aText = item.title
            dialogItem.aDesc = item.desc
            listItem.add(dialogItem)
        }
        val listDialogObject = ListDialogObject()
        listDialogObject.aRequestId = mBenefitRequestId
        listDialogObject.isCloseRequired = true

        val headerText = mContext.getResources()
            .getString(R.string.memberbenefit, selectedTierLevel?.let { AppUtils.capitalizeWords(it) })
        listDialogObject.aTitle = headerText
        listDialogObject.aItems = listItem
        DialogUtils.showMyIm3ListDialog(mActivity, listDialogObject, this, null)
    }

    /**
     * A null list keeps the current selection. An empty list with an empty keyword resets
     * everything. A non-empty keyword replaces the selection with a single chip built from it. The
     * chips are then rebuilt and shown, the badge count is updated and rewards are fetched again.
     */
    override fun dialogCallBack(aReqId: Int, keyword: String, selectedFilterItem: ArrayList<SelectedFilterItem>?) {
        selectedFilterItem?.let {
            mSelectedFilterItem = it
        }
        searchKeyWord = keyword
        if (selectedFilterItem?.isEmpty() == true && searchKeyWord.isNullOrEmpty()) {
            resetFilter()
            return
        }
        if(keyword.isNotEmpty()){
            val list = ArrayList<SelectedFilterItem>()
            list.add(SelectedFilterItem(0,keyword,0,0,null))
            mSelectedFilterItem = list
        }
        val rvSelectedItemList = mBinding.rvSelectedItemList
        val categoryAdapter =
            FilterSelectedCategoryAdapter(mContext)
        categoryAdapter.setItems(mSelectedFilterItem)
        categoryAdapter.setOnItemClickListener(this)
        filterSelectedCategoryAdapter = categoryAdapter
        rvSelectedItemList.adapter = filterSelectedCategoryAdapter
        mBinding.clFilter.visibility = View.VISIBLE

        updateFiltersData()
        showFilterCount(mSelectedFilterItem.size)
        getRewards()
    }

    /**
     * The badge shows the number of active chips.
     */
    private fun showFilterCount(size: Int) {
        mBinding.rlFilter.setCount(size)
    }

    /**
     * Example: a min of "150.6" is sent as "151", while "", "0" or "0.0" sends "1". Sort is ASC
     * only for "ASC" or a blank value, and DESC for any other id. The page range is fixed at 1 to
     * 100, and producttype is always ALL, since category filtering happens locally. Guest-type
     * users get the guest request key.
     */
    private fun getRewards() {
        updateFiltersData()
        val requestParams = JSONObject()
        requestParams.put("producttype", "ALL")
        val pstart =
            if (selectedMinPoints.isNotEmpty() && !selectedMinPoints.equals("0",
                    true) && !selectedMinPoints.equals("0.0", true)
            ) "" + selectedMinPoints.toFloat().roundToInt() else pStart
        val pend =
            if (selectedMaxPoints.isNotEmpty() && !selectedMaxPoints.equals("0",
                    true) && !selectedMaxPoints.equals("0.0", true)
            ) "" + selectedMaxPoints.toFloat().roundToInt() else pEnd
        requestParams.put("pstart", pstart)
        requestParams.put("pend", pend)
        requestParams.put("start", "1")
        requestParams.put("end", "100")
        requestParams.put("sort", if (mSortby.equals("ASC", true))
            "ASC" else "DESC")
        if (mSortby.trim { it <= ' ' }.isEmpty())
            requestParams.put("sort", "ASC")
        requestParams.put("redeem", "N")
        when (mActivity.mUserType.uppercase()) {
            "TELCOAGNOSTIC", "GUEST" -> {
                mViewModel.getRewards(mContext,
                    requestParams,
                    mViewModel.REQUEST_GT_KEY_REWARD)
            }
            else -> {
                mViewModel.getRewards(mContext,
                    requestParams,
                    mViewModel.REQUEST_LOGIN_KEY_REWARD)
            }
        }
    }

    /**
     * Each pass starts from category "ALL" and walks the selection. A sort item sets mSortby, and
     * a points item fills min and max from its option; only the first points item counts. A
     * category item sets the type and returns at once, so items after it are not read. mSortby is
     * written only by a sort item.
     */
    private fun updateFiltersData() {
        if (mSelectedFilterItem.isNotEmpty()) {
            var aMinPoint = ""
            var aMaxPoint = ""
            filterCategoryType = "ALL"
            for (filter in mSelectedFilterItem) {
                // Both positions must be non-null and in range of filters and its options, which
                // getFilter built in the same order.
                val filterObject = filters[filter.categoryPosition!!]
                val type = filterObject.type
                val id = "${filter.filterSubCategory?.id}"
                val option = filterObject.options[filter.subCategoryPosition!!]
                when (type) {
                    "sort" -> {
                        mSortby = id
                    }
                    "category" -> {
                        filterCategoryType =  "${filter.filterSubCategory?.id}"

                        return
                    }
                    "points" -> {
                        if (aMinPoint.isEmpty())
                            aMinPoint = "${option.min_value}"
                        if (aMaxPoint.isEmpty())
                            aMaxPoint = "${option.max_value}"
                    }
                }
                // Written after every item, so an earlier points item keeps its values when a
                // later item is read.
                selectedMinPoints = aMinPoint.ifEmpty {
                    pStart
                }
                selectedMaxPoints = aMaxPoint.ifEmpty {
                    pEnd
                }
            }
        } else {
            mSortby = ""
            selectedMinPoints = pStart
            selectedMaxPoints = pEnd
            filterCategoryType = "ALL"
        }
    }

    /**
     * Goes through onClick so a dialog reset takes the same resetFilter path as the reset label.
     */
    override fun dialogReset() {
        this.onClick(mBinding.tvReset)
    }

    /**
     * Re-runs dialogCallBack with the remaining chips and an empty keyword; an empty remainder
     * resets all filters.
     */
    override fun onRemoveCategoryItem(selectedFilterItem: SelectedFilterItem) {
        mSelectedFilterItem.remove(selectedFilterItem)
        dialogCallBack(1, "",mSelectedFilterItem)
    }

    /**
     * Unchecks every subcategory in filterData. The cast requires each entry to be a
     * FilterSubCategory. With isClosed, the chip bar is hidden and the keyword is cleared;
     * otherwise the chips stay visible and the filter fields are recomputed.
     */
    private fun resetAllSelectedCategory(isClosed: Boolean) {
        for (outIndex in 0 until filterData.size) {
            for (innerIndex in 0 until filterData[outIndex].subcategory.size) {
                (filterData[outIndex].subcategory[innerIndex] as FilterSubCategory).isSelected =
                    false
            }
        }
        showSelectedCategoryData()
        if (isClosed) {
            mBinding.clFilter.visibility = View.GONE
            mBinding.rvSelectedItemList.adapter = null
            searchKeyWord = ""
            mBinding.rlFilter.resetFilter(isClosed)
            filterSelectedCategoryAdapter?.notifyDataSetChanged()
        } else {
            if (mSelectedFilterItem.isNotEmpty())
                mBinding.clFilter.visibility = View.VISIBLE
            updateFiltersData()
        }
    }

    /**
     * The badge shows the chip count, or is reset when there are no chips. Exceptions are logged
     * and not rethrown.
     */
    private fun showSelectedCategoryData() {
        try {
            if (!mSelectedFilterItem.isNullOrEmpty())
                mBinding.rlFilter.setCount(mSelectedFilterItem.size)
            else
                mBinding.rlFilter.resetFilter(false)
            filterSelectedCategoryAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume scrolls the category tabs back to the start, fetches rewards again and logs
        // a screen view under "impoin".
        mBinding.tlReward.smoothScrollTo(0,0)
        getRewards()
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
    }

    /**
     * Handles the login-dialog id by opening login. Join confirmation clears the modules and
     * reloads points, tiers and rewards.
     */
    override fun onOK(aRequestCode: Int, aData: Any?) {
        if (aRequestCode == mGuestLoginDRId) {
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
            return
        }
        if (aRequestCode == JOIN_IMPOIN) {
            mBinding.llIMPoin3Container.removeAllViews()
            mSharedViewModel.refreshImPoint(mContext)
            mViewModel.getLMSIMPoin(mContext)
            getRewards()
        }
    }

    /**
     * Cancelling the login dialog opens the guest learn-more page, and the join dialog's second
     * button opens the terms page for joining.
     */
    override fun onCancel(aRequestCode: Int, aData: Any?) {
        if (aRequestCode == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
            return
        }
        if (aRequestCode == JOIN_IMPOIN) {
            val bundle = Bundle()
            bundle.putString("page",
                mActivity.applicationContext.resources.getString(R.string.join_impoin))
            DeeplinkHandler.redirectToPage(mActivity, "TERMSCONDITIONS", bundle)
        }
    }

    /**
     * Loads the page modules for the given screen name, registering the observer before the
     * request. For each module by index, three module ids are skipped. Banner modules load banners
     * for their slot id, api modules call their method on their datasource, and category modules
     * do nothing. The index passed on lets showTemplateData map each result back to its module.
     */
    private fun showGuestNewUser(screen: String) {
        mBinding.llIMPoin3Container.visibility = View.VISIBLE
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) {
            it?.let { modules ->
                for (i in modules.indices) {
                    val aModuleProperty = modules[i]
                    when {
                        aModuleProperty.moduleId == 1005 -> {}
                        aModuleProperty.moduleId == 3012 -> {}
                        aModuleProperty.moduleId == 1004 -> {}
                        aModuleProperty.datatype?.lowercase(Locale.ROOT)?.equals("banners") == true -> {
                            aModuleProperty.sourceId?.toInt()
                                ?.let { adSlotId ->
                                    aModuleProperty.datasource?.let {
                                        mPageModulesViewModel.getBanners(i,
                                            adSlotId,
                                            it)
                                    }
                                }
                        }
                        aModuleProperty.datatype?.lowercase(Locale.ROOT)?.equals("api") == true -> {
                            aModuleProperty.sourceId?.toInt()?.let { module ->
                                aModuleProperty.method?.let { method ->
                                    aModuleProperty.datasource?.let {
                                        mPageModulesViewModel.getAPIData(mContext,
                                            i,
                                            method,
                                            it,
                                            module)
                                    }
                                }
                            }
                        }
                        aModuleProperty.datatype?.lowercase(Locale.ROOT)?.equals("category") == true -> {
                        }
                    }
                }
            }
        }
        mPageModulesViewModel.getPageModules(screen)
    }

    /**
     * Looks up the module by the index in the pair; when the modules are gone, nothing is bound.
     * Position defaults to 1, and the data is bound into the module container.
     */
    private fun showTemplateData(it: Pair<Int, Any?>) {
        val module = mPageModulesViewModel.mPageModules.value?.get(it.first)
        module?.let { aModuleProperty ->
            val templateData = TemplateData()
            templateData.positionId = aModuleProperty.position ?: 1
            templateData.moduleId = aModuleProperty.moduleId
            templateData.title = aModuleProperty.name
            templateData.data = it.second
            templateData.metadata = aModuleProperty.metadata
            mTemplateBinding?.bindModule(mBinding.llIMPoin3Container, templateData, this, null)
        }
    }

    /**
     * A chip tap removes that item and re-runs dialogCallBack, then clicks reset when no chips
     * remain. Join and mission links ask guest-type users to log in. Otherwise, join registers the
     * user, mission opens the missions page, and any other data goes to the deeplink redirect.
     */
    override fun onItemClick(view: View, aPosition: Int, aData: Any?, aRequestID: Int) {
        if (view.id == R.id.constraintSubCategory) {
            mSelectedFilterItem.remove(aData)
            dialogCallBack(1,"",mSelectedFilterItem)
            if (mSelectedFilterItem.size == 0) {
                mBinding.tvReset.callOnClick()
            }
        }
        if (aData is DeeplinkObject) {
            if (aData.url.equals("IMPOIN_JOIN", true)) {
                logEvent("Click_btn_primary", "Join impoin", -1, "Join impoin",
                    "Link with im3 popup")
                when (mActivity.mUserType.uppercase()) {
                    "TELCOAGNOSTIC", "GUEST" -> {
                        mActivity.getLoginDialogData(this)
                    }
                    else -> {
                        mViewModel.registerIMPoin(mContext)
                    }
                }
                return
            }
            if (aData.url.equals("IMPOIN_MISSION", true)) {
                when (mActivity.mUserType.uppercase()) {
                    "TELCOAGNOSTIC", "GUEST" -> {
                        mActivity.getLoginDialogData(this)
                    }
                    else -> {
                        DeeplinkHandler.redirectToPage(mActivity, "MISSIONS",
                            null)
                    }
                }
                return
            }
        }

        DeeplinkHandler.redirectToPage(mActivity, aData)

    }

    /**
     * The shimmer and constraintLayout16 are shown alternately; hideShimmerLoading reverses this.
     */
    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.constraintLayout16.visibility = View.GONE
    }
    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
        mBinding.constraintLayout16.visibility = View.VISIBLE
    }

    /**
     * Builds an event under category "impoin", using aCategory as the action and aNextState as the
     * extra value, and sends it through the activity.
     */
    fun logEvent(
        aEventName: String = "",
        aLabel: String = "",
        aValue: Int = -1,
        aCategory: String = "",
        aNextState: String = "",
    ) {
        val eventProperties =
            EventProperties(aExtra1 = aNextState, aLabel = aLabel, aValue = aValue)
        val aEvent = EventObject(
            event_category = mState,
            event_action = aCategory,
            event_name = aEventName,
            metadata = eventProperties
        )
        mActivity.logEvent(aEvent, 1, null)
    }
}
