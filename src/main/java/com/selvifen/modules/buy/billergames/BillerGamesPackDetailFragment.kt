/*
 * Shows the packs of one game category in two tabs, fed by the category's first two
 * sub-categories: combos and game credits. The user picks a pack and continues to purchase, and
 * can also mark the category as a favourite. The category comes from the arguments; when it is
 * absent, the whole category tree is fetched and searched by sub-category id, and initView runs
 * only once a Category is known. LiveData observers registered in onViewCreated fill the list,
 * hide the shimmer and call findProduct, which preselects a pack whose id was passed in the
 * arguments. The chosen pack is kept in mSelectedPack, and Continue either opens the confirmation
 * page or redirects for verification.
 */
package com.selvifen.modules.buy.billergames

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.buy.adapter.BillerGameComboAdapter
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.buy.viewmodel.EntertainmentViewModel
import com.selvifen.modules.favourite.model.FavouriteData
import com.selvifen.modules.favourite.viewmodel.FavouriteViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.PageModulesViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBillerGamesPackDetailBinding

/**
 * Receives pack taps from the adapter through IPackageItemClickHandler, and taps on the Continue
 * button, the heart icon and list items through View.OnClickListener.
 */
class BillerGamesPackDetailFragment : BaseFragment(), IPackageItemClickHandler, View.OnClickListener {

    /**
     * Inflated in onCreateView; because it is lateinit, any use before onCreateView throws.
     */
    lateinit var mBinding: FragmentBillerGamesPackDetailBinding
    /**
     * Each view model is scoped to this fragment by viewModels(). mViewModel holds the combo and
     * game credit LiveData that the tab listener, findProduct and the click handlers read by
     * index.
     */
    private val mViewModel: EntertainmentViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mBuyViewModel: BuyViewModel by viewModels()
    private val mFavViewModel: FavouriteViewModel by viewModels()
    /**
     * Argument ids. mCategoryId is the sub-category id searched for by findCategory,
     * mMainCategoryId is used only in the share link, and mPackageId is the pvrCode that
     * findProduct preselects.
     */
    var mCategoryId: String? = null
    var mMainCategoryId: String? = null
    var mPackageId: String? = null
    var mCategory: Category? = null
    var mAdapter: BillerGameComboAdapter? = null
    /**
     * The pack that Continue acts on. It stays null until the user taps a pack or findProduct
     * finds a match.
     */
    var mSelectedPack: CommercialPackage? = null

    var mComboList: ArrayList<CommercialPackage> = arrayListOf()
    /**
     * Written by the observers. findProduct hands mGameCreditList to the adapter when it switches
     * to the second tab.
     */
    var mGameCreditList: ArrayList<CommercialPackage> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getParcelable overload exists only from API 33, so older devices use the
            // untyped one.
            mCategory =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "category", Category::class.java
                ) else it.getParcelable("category")
            mMainCategoryId = it.getString("catId", null)
            mCategoryId = it.getString("subCatId", null)
            mPackageId = it.getString("packId", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBillerGamesPackDetailBinding.inflate(layoutInflater)
        // Continue stays disabled until a pack is chosen; findProduct, onClick and packClick
        // enable it.
        mBinding.btnContinue.isEnabled = false
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            getString(R.string.packagedetail),
            R.drawable.share_black,
            "",
            true
        )
        logEvent(
            eventName = "screenview",
            eventCategory = "",
            eventAction = "",
            screenName = "Package Details",
            eventType = 1
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner and are registered before getCategories or
        // initView sends any request, so every response reaches them while the view exists.
        handleOnSuccess()
        handleFailedResponse()
        // Without a parcelled category, only the ids are known. The categories file is loaded, and
        // the mCategoriesData observer calls findCategory, which calls initView on a match.
        if (mCategory == null) {
            mPageModulesViewModel.getCategories(0, 1, "categories.json")
        } else {
            initView()
        }
    }

    private fun initView() {
        // Title and description are joined with spaces, and a null part becomes empty text.
        mBinding.tvTitle.text =
            "${mCategory?.title ?: ""} ${mCategory?.description ?: ""} "
        mBinding.btnContinue.setOnClickListener(this)
        mBinding.ivLike.setOnClickListener(this)
        // The tag holds the favourite state as a Boolean. onClick casts it directly, so it must be
        // set here before any heart tap.
        mBinding.ivLike.tag = false
        val tabLayout = mBinding.tabLayout
        mCategory?.let {
            if (it.categories != null) {
                // One tab is created per sub-category. The listener only tells position 0 apart
                // from the rest, so every tab after the first shows the game credit list.
                tabLayout.createTabs(getTabs(it.categories))
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // A tab switch clears the adapter's selection and disables Continue,
                            // so a pack chosen on the other tab cannot be continued from here.
                            mAdapter?.clearSelection()
                            mBinding.btnContinue.isEnabled = false
                            // Position 0 shows combos and any other position shows game credits.
                            // The list is copied into a new ArrayList for the adapter. While the
                            // LiveData value is still null, nothing changes.
                            if (it.position == 0) {
                                mViewModel.mComboContents.value?.let { value ->
                                    val list = ArrayList(value)
                                    if (list.isNotEmpty()) {
                                        mBinding.btnContinue.visible()
                                        mAdapter?.setItems(list)
                                    } else {
                                        mBinding.btnContinue.gone()
                                        showEmptyData()
                                    }
                                }
                            } else {
                                mViewModel.mGameCreditContents.value?.let { value ->
                                    val list = ArrayList(value)
                                    if (list.isNotEmpty()) {
                                        mBinding.btnContinue.visible()
                                        mAdapter?.setItems(list)
                                    } else {
                                        mBinding.btnContinue.gone()
                                        showEmptyData()
                                    }
                                }
                            }
                            // Needed after setItems so the list redraws with the new contents.
                            mAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Only the unselected tab's custom view is recoloured, back to the primary
                        // text colour.
                        tab?.customView?.let {
                            val tvTabName: CustomTextView = it.findViewById(R.id.tvTabName)
                            ContextCompat.getColor(
                                tvTabName.context, R.color.primary_text_color
                            ).let { col ->
                                tvTabName.setTextColor(
                                    col
                                )
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })
            }
        }
        // The shimmer stays until a non-empty list arrives, showEmptyData runs, or an API error is
        // reported.
        showShimmer()
        // The adapter is built before the requests go out so that mAdapter exists when results
        // arrive; while it is null, the mAdapter?. calls do nothing.
        loadAdapter()
        // Sub-category 0 supplies the combo URL and sub-category 1 the game credit URL. A missing
        // sub-category skips its request.
        mCategory?.categories?.getOrNull(0)?.apiURL?.let { mViewModel.getComboContent(mContext, it) }
        mCategory?.categories?.getOrNull(1)?.apiURL?.let { mViewModel.getGameCreditContent(mContext, it) }
        // The result arrives in the apiSuccess observer, which can fill the heart icon.
        mFavViewModel.getFavourite(mContext)
    }

    private fun handleOnSuccess() {
        // A non-empty combo list hides the shimmer, but it is pushed to the adapter only while tab
        // 0 is selected. An empty list shows the empty state only when tab 0 is current.
        mViewModel.mComboContents.observe(viewLifecycleOwner) {
            mComboList = it as ArrayList<CommercialPackage>
            mComboList?.let { list ->
                if (list.isNotEmpty()) {
                    hideShimmer()
                    if (mBinding.tabLayout.selectedTabPosition == 0) {
                        mBinding.btnContinue.visible()
                        mAdapter?.setItems(list)
                        mAdapter?.notifyDataSetChanged()
                    }
                    // findProduct runs after each list arrives, so a passed pack id is looked up
                    // again once the other list is loaded.
                    findProduct()
                } else if (mBinding.tabLayout.selectedTabPosition == 0) {
                    TraceUtils.logE("tab1", "tablllsss")
                    mBinding.btnContinue.gone()
                    showEmptyData()
                }
            }
        }

        // Game credits are not pushed to the adapter here. They are shown when a later tab is
        // selected or when findProduct switches to tab 1.
        mViewModel.mGameCreditContents.observe(viewLifecycleOwner) {
            mGameCreditList = it as ArrayList<CommercialPackage>
            mGameCreditList?.let { list ->
                if (list.isNotEmpty()) {
                    hideShimmer()
                    findProduct()
                } else if (mBinding.tabLayout.selectedTabPosition == 1) {
                    mBinding.btnContinue.gone()
                    showEmptyData()
                }
            }
        }
        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) { list ->
            list?.let {
                findCategory(it)
            }
        }
        // Only status "0" fills the heart, sets the tag to true and shows a green toast with the
        // response message. Any other status leaves the icon unchanged.
        mBuyViewModel.mFavouriteSuccess.observe(viewLifecycleOwner) {
            if (it?.status == "0") {
                mBinding.ivLike.tag = true
                mBinding.ivLike.setImageResource(R.drawable.ic_heart_fill)
                mBinding.customToastView.setText(it?.message)
                mBinding.customToastView.setIcon(R.drawable.ic_check)
                mBinding.customToastView.setBGColorId(R.color.green1)
                mBinding.customToastView.setMessageColorId(R.color.green2)
                mBinding.customToastView.show()
                mBinding.customToastView.visible()
                mBinding.customToastView.autoHide()
            }
        }
        // Removal sets no icon or colours on the toast, so it keeps whatever style it last had.
        mBuyViewModel.mDeleteFavouriteSuccess.observe(viewLifecycleOwner) {
            if (it?.status == "0") {
                mBinding.ivLike.tag = false
                mBinding.ivLike.setImageResource(R.drawable.ic_heart_empty)
                mBinding.customToastView.setText(it?.message)
                mBinding.customToastView.visible()
                mBinding.customToastView.autoHide()
            }
        }
        // Keeps the favourites whose first gameCategory entry has this category's id and fills the
        // heart if any match. For example, with entries for ids "A" and "B" and a current id of
        // "B", one entry matches. This observer never empties the heart.
        mFavViewModel.apiSuccess.observe(viewLifecycleOwner) { fav ->
            fav?.let { list ->
                mCategory?.let { cat ->
                    val finalList: ArrayList<FavouriteData> = arrayListOf()
                    list.forEach {
                        if (it.gameCategory != null && it.gameCategory?.get(0)?.categoryId == cat.categoryId) {
                            finalList.add(it)
                        }
                    }
                    finalList.firstOrNull()?.gameCategory?.let {
                        mBinding.ivLike.tag = true
                        mBinding.ivLike.setImageResource(R.drawable.ic_heart_fill)
                    }
                }
            }
        }
    }

    /**
     * Depth-first search. The current level is checked first; only when nothing matches does it
     * recurse into each child's categories. For example, with top level [Games{Voucher id "7"}]
     * and mCategoryId "7", the top level misses, the children of Games match, and initView runs.
     * If no level matches, initView is never called.
     */
    private fun findCategory(list: List<Category>) {
        var found = false
        list.firstOrNull { it.categoryId == mCategoryId }?.let {
            found = true
            mCategory = it
            initView()
        }
        if (!found) {
            list.forEach { findCategory(it.categories ?: arrayListOf()) }
        }
    }

    /**
     * Combos are searched first. A combo match is marked selected and Continue is enabled while
     * tab 0 stays selected. Otherwise the game credits are searched. When mPackageId is null,
     * nothing happens.
     */
    private fun findProduct() {
        mPackageId?.let { id ->
            mSelectedPack = mViewModel.mComboContents.value?.firstOrNull { it.pvrCode == id }
            if (mSelectedPack == null) {
                mSelectedPack =
                    mViewModel.mGameCreditContents.value?.firstOrNull { it.pvrCode == id }
                mSelectedPack?.let {
                    it.isSelected = true
                    // selectTab fires onTabSelected, which clears the selection and disables
                    // Continue. The lines after it therefore re-enable the button and reload the
                    // game credit list.
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(1))
                    mBinding.btnContinue.visible()
                    mBinding.btnContinue.isEnabled = true
                    mAdapter?.setItems(mGameCreditList)
                    mAdapter?.notifyDataSetChanged()
                }
            } else {
                mSelectedPack?.isSelected = true
                mBinding.btnContinue.isEnabled = true
            }
        }
    }

    private fun handleFailedResponse() {
        // Any error from EntertainmentViewModel, whichever request failed, hides the shimmer and
        // shows the empty state.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            hideShimmer()
            showEmptyData()
        }
    }

    /**
     * Empties the adapter and shows the list's no-record message and image in place of packs.
     */
    private fun showEmptyData() {
        hideShimmer()
        mBinding.rvPackList.visible()
        mAdapter?.setItems(arrayListOf())
        mBinding.rvPackList.refreshList()
        mBinding.rvPackList.setNoRecordMessages(arrayOf(mActivity.getString(R.string.oswwptaas)))
        mBinding.rvPackList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    private fun hideShimmer() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.gone()
    }

    private fun showShimmer() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visible()
    }

    private fun getTabs(list: List<Category>?): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        // Callers pass only a non-null list. A missing icon becomes an empty string.
        list!!.forEach {
            tabs.add(TabObject(it.title.toString(), it.icon ?: "", ""))
        }
        return tabs
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> {
                logEvent(
                    eventName = "click_btn",
                    eventCategory = "billerzone",
                    eventAction = mBinding.btnContinue.text.toString(),
                    screenName = "Package Details",
                    eventType = 1
                )
                // A user who is not logged in gets the login dialog, and no purchase step runs.
                if (mActivity.isUserLogin()) {
                    // Only verificationRequired equal to "0" goes straight to purchase. Any other
                    // value, including a null pack or attribute, opens the billerzone page with
                    // the pack and the category description.
                    if (mSelectedPack?.addonAttribute?.verificationRequired == "0") {
                        continuePurchase()
                    } else {
                        Bundle().apply {
                            putParcelable("packData", mSelectedPack)
                            putString("title", mCategory?.description)
                        }.let { bundle ->
                            DeeplinkHandler.redirectToPage(
                                mActivity,
                                "billerzone",
                                bundle
                            )
                        }
                    }
                } else {
                    mActivity.getLoginDialogData(mActivity)
                }
            }
            R.id.ivLike -> {
                logEvent(
                    eventName = "click_btn",
                    eventCategory = "",
                    eventAction = "heart",
                    screenName = "Package Details",
                    eventType = 1
                )
                // The Boolean tag decides the call: true deletes the favourite and false adds it,
                // both with type "C". No request is sent when categoryId is null.
                mCategory?.categoryId?.let {
                    if (view?.tag as Boolean) {
                        mBuyViewModel.deleteFavourite(
                            mContext, it, "C"
                        )
                    } else {
                        mBuyViewModel.addToFavourite(mContext, it, "C")
                    }
                }
            }
            else -> {
                // List item clicks arrive here because loadAdapter registers this fragment as the
                // adapter's click listener.
                logEvent(
                    eventName = "click_Product",
                    eventCategory = "",
                    eventAction = "Special for you",
                    screenName = "Package Details",
                    eventType = 1
                )
                mBinding.rvPackList.rvCustomList?.let { rv ->
                    (parentFragment as? BaseFragment)?.setCurTabPositions()
                    // The position comes from the tapped child, or 0 when the view is null. It
                    // indexes the current tab's LiveData list, so the adapter must hold those
                    // items in the same order.
                    val pos = view?.let { rv.getChildAdapterPosition(it) } ?: 0
                    if (mBinding.tabLayout.selectedTabPosition != 0) {
                        mSelectedPack = mViewModel.mGameCreditContents.value?.get(pos)
                    } else {
                        mSelectedPack = mViewModel.mComboContents.value?.get(pos)
                    }
                    mAdapter?.updateSelection(pos)
                    if (mSelectedPack != null) {
                        mBinding.btnContinue.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Nothing happens when no pack is selected. The discount string is originalTariff minus
     * tariff; for example, 50000 and 45000 give "5000". The stored msisdn is formatted once with
     * the zero-prefix helper and twice with getMsisdn62Appended.
     */
    private fun continuePurchase() {
        mSelectedPack?.let { pack ->
            val paymentDetails = PurchaseObject(
                pack.offerType ?: "",
                "buy",
                pack.pvrCode,
                mViewModel.mTransId.orEmpty(),
                pack.keyword,
                pack.shortcode,
                pack.packageName ?: "",
                pack.originalTariff,
                pack.tariff,
                (pack.originalTariff - pack.tariff).toString(),
                pack.discountPercentage ?: "",
                null,
                Utils.getMsisdnWithZeroPrefix(
                    AppPreference.getInstance(
                        mActivity
                    ).getFromStore("msisdn") ?: ""
                ),
                AppPreference.getInstance(mActivity)
                    .getFromStore("name") ?: "",
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(
                        mActivity
                    ).getFromStore("msisdn") ?: ""
                ),
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(
                        mActivity
                    ).getFromStore("msisdn") ?: ""
                ),
                "",
                supportedPaymentChannels = pack.paymentChannels ?: "",
                mSelectedPack = mSelectedPack,
                bonusList = pack.bonus,
                packageType = pack.packageType,
                cvmType = "0"
            )

            // The PurchaseObject is passed under "purchaseDetails" to the confirmation
            // destination.
            mActivity.navController?.navigate(
                R.id.navigate_confirmation,
                Bundle().apply { putParcelable("purchaseDetails", paymentDetails) })
        }
    }

    /**
     * Sets layout type 3 on the custom list and layout type 2 on the adapter, then makes this
     * fragment the click listener so item taps reach onClick.
     */
    private fun loadAdapter() {
        mBinding.rvPackList.let { recyclerView ->
            recyclerView.recyclerLayoutType(3)
            recyclerView.rvCustomList?.setHasFixedSize(false)
            val adapter = BillerGameComboAdapter(mContext)
            adapter.setDefaultFooterBg(getString(R.string.footerbackground))
            adapter.setDefaultPackBg(getString(R.string.biller_pack_background))
            adapter.setLayoutType(2)
            adapter.setDurationNAutoBorder(com.selvifen.controls.R.drawable.dura_auto_white_border)
            view?.tag = 2
            mAdapter = adapter
            adapter.setClickListener(this)
            recyclerView.setAdapter(adapter)
        }
    }

    /**
     * Shares the prefix string, the title and a deep link with [catId] and [voucherId] replaced by
     * mMainCategoryId and categoryId, or fixed fallbacks when they are null. For example, ids "4"
     * and "15" give catid=4&subcatid=15. Nothing is shared when the category or its title is null.
     */
    override fun onEndIconClick() {
        logEvent(
            eventName = "click_btn",
            eventCategory = "",
            eventAction = "share",
            screenName = "Package Details",
            eventType = 1
        )
        mCategory?.let {
            it.title?.let { title ->
                val separator = mContext.getString(R.string.packsharechecknow)
                val deepLink =
                    "https://shop.example/en/deeplink?action=page&pagename=billerproduct&catid=[catId]&subcatid=[voucherId]"
                        .replace("[voucherId]", it.categoryId ?: "0")
                        .replace("[catId]", mMainCategoryId ?: "32")
                mActivity.openShare("$separator  $title $deepLink")
            }
        }
    }

    /**
     * The factory puts only "category" in the arguments, so mPackageId stays null and no pack is
     * preselected.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param category Category data.
         * @return A new instance of fragment BillerGamesPackDetailFragment.
         */
        @JvmStatic
        fun newInstance(category: Category) =
            BillerGamesPackDetailFragment().apply {
                arguments = Bundle().apply { putParcelable("category", category) }
            }
    }

    /**
     * Finds the tapped pack in the adapter's items by pvrCode, then reads the same index from the
     * current tab's LiveData list. This relies on the adapter holding that list in the same order.
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        mBinding.rvPackList.rvCustomList?.let { rv ->
            (parentFragment as? BaseFragment)?.setCurTabPositions()
            val item = mAdapter?.mItems?.firstOrNull { it.pvrCode == id }
            val pos = mAdapter?.mItems?.indexOf(item) ?: 0
            if (mBinding.tabLayout.selectedTabPosition != 0) {
                mSelectedPack = mViewModel.mGameCreditContents.value?.get(pos)
            } else {
                mSelectedPack = mViewModel.mComboContents.value?.get(pos)
            }
            mAdapter?.updateSelection(pos)
            if (mSelectedPack != null) {
                mBinding.btnContinue.isEnabled = true
            }
        }
    }

    override fun priceClick(view: View, id: String, cvmType: String) {

    }
}
