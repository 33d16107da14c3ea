/*
 * Shows one biller-games category as a two-tab pack list, with combo packs at tab 0 and game
 * credits at tab 1, and lets the user pick a pack and continue to purchase, favourite the
 * category, or share a deep link. The category comes from the arguments or, when it is absent, is
 * looked up by sub-category id in the category tree that PageModulesViewModel loads; initView then
 * builds the tabs and requests both pack lists. Observers registered in onViewCreated fill the
 * adapter, show the empty state, preselect the pack named by the pack id argument, and update the
 * heart icon. mSelectedPack links selection (list clicks, packClick, findProduct) to the continue
 * button, which is enabled only once a pack is chosen.
 */
package com.selvifen.modules.buy.billergames

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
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
import com.ixranix.bimatri.databinding.FragmentBillerGamesV2PackDetailBinding

/**
 * Implements IPackageItemClickHandler for the adapter's pack callbacks and View.OnClickListener
 * for the buttons and list items; both lead into the same selection logic.
 */
class BillerGamesV2PackDetailFragment : BaseFragment(), IPackageItemClickHandler,
    View.OnClickListener {

    private val mViewModel by viewModels<EntertainmentViewModel>()
    private val mPageModulesViewModel by viewModels<PageModulesViewModel>()
    private val mBuyViewModel by viewModels<BuyViewModel>()
    private val mFavViewModel by viewModels<FavouriteViewModel>()
    private lateinit var mBinding: FragmentBillerGamesV2PackDetailBinding
    private var mAdapter: BillerGameComboAdapter? = null
    /**
     * Latest combo list delivered by mComboContents; it is reassigned on each emission and pushed
     * to the adapter only while the combo tab is selected.
     */
    var mComboList = ArrayList<CommercialPackage>()
    /**
     * Latest game credit list from mGameCreditContents; findProduct hands it to the adapter when
     * the requested pack is a credit.
     */
    var mGameCreditList = ArrayList<CommercialPackage>()
    private var mCategory: Category? = null
    /**
     * Sub-category id that findCategory matches when no category was passed in the arguments.
     */
    private var mCategoryId: String? = null
    /**
     * Parent category id; it is substituted for [catId] in the share link, with "32" used when it
     * is null.
     */
    private var mMainCategoryId: String? = null
    /**
     * Pack the continue button acts on; list clicks, packClick and findProduct set it. While it is
     * null, continuePurchase does nothing.
     */
    private var mSelectedPack: CommercialPackage? = null
    /**
     * pvrCode of a pack to preselect once the lists arrive; when it is null, findProduct does
     * nothing.
     */
    private var mPackageId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the class-typed getParcelable is used; the untyped overload serves older
            // releases.
            mCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_CATEGORY, Category::class.java)
            } else {
                it.getParcelable(ARG_CATEGORY)
            }
            mMainCategoryId = it.getString(ARG_CAT_ID)
            mCategoryId = it.getString(ARG_SUB_CAT_ID)
            mPackageId = it.getString(ARG_PACK_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBillerGamesV2PackDetailBinding.inflate(layoutInflater)
        pageName = "package detail page"
        // Continue stays disabled until a pack is selected by a click or by findProduct.
        mBinding.btnContinue.isEnabled = false
        mListener?.onFragmentInteraction(
            headerType = HeaderTypes.IMAGE_TEXT_IMAGE,
            titleRes = R.drawable.ic_arrow_left,
            title = "-1",
            level = R.drawable.share_black,
            subtitle = "",
            visible = true
        )
        logEvent(
            eventName = "screenview",
            eventCategory = "",
            eventAction = "",
            screenName = PAGE_NAME,
            eventType = 1
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared-element enter transition waits until the view's first pre-draw, so it starts
        // only after the layout has been measured.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
        mBinding.root.transitionName = "sharedElementTransition"
        // Observers are attached before any request is issued, so every response, including the
        // category list requested below, reaches a handler tied to the view lifecycle.
        handleOnSuccess()
        handleFailedResponse()
        // Without a category argument the full category list is loaded, and findCategory calls
        // initView once the matching sub-category is found; otherwise the view is built at once.
        if (mCategory == null) {
            mPageModulesViewModel.getCategories(
                requestId = 0,
                sourceId = 1,
                aDataSource = "categories.json"
            )
        } else {
            initView()
        }
    }

    private fun initView() {
        // Title and description are joined with spaces, and a missing part becomes an empty
        // string; e.g. title "Voucher" with a null description gives "Voucher  ".
        mBinding.tvTitle.text = "${mCategory?.title ?: ""} ${mCategory?.description ?: ""} "
        mBinding.btnContinue.setOnClickListener(this)
        mBinding.ivLike.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.ivStart.setOnClickListener(this)
        // Called before the shimmer and button are made visible, so those visibility changes are
        // captured by the transition and animate.
        applyAnimations()
        // The like icon's tag holds the favourite state as a Boolean; onClick reads it to choose
        // add or delete, and the favourite observers update it.
        mBinding.ivLike.tag = false
        mBinding.tabLayout.apply {
            // Tabs are built only when the category has subcategories. Each subcategory becomes
            // one tab in order, so a tab index equals its subcategory index.
            if (mCategory?.categories != null) {
                createTabs(aTabs = getTabs(tabs = mCategory?.categories))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // Switching tab clears the adapter selection and disables continue, so
                            // a choice made on one tab does not carry over; the new tab's list is
                            // copied from the view model. A null list, meaning not loaded yet,
                            // leaves the adapter untouched.
                            mAdapter?.clearSelection()
                            mBinding.btnContinue.isEnabled = false
                            if (tab.position == TAB_COMBO) {
                                val list = mViewModel.mComboContents.value?.let {
                                    ArrayList(it)
                                }
                                if (list != null) {
                                    if (list.isNotEmpty()) {
                                        mBinding.btnContinue.visible()
                                        mAdapter?.setItems(list)
                                    } else {
                                        mBinding.btnContinue.gone()
                                        showEmptyData()
                                    }
                                }
                            } else {
                                val list = mViewModel.mGameCreditContents.value?.let {
                                    ArrayList(it)
                                }
                                if (list != null) {
                                    if (list.isNotEmpty()) {
                                        mBinding.btnContinue.visible()
                                        mAdapter?.setItems(list)
                                    } else {
                                        mBinding.btnContinue.gone()
                                        showEmptyData()
                                    }
                                }
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Resets the unselected tab's custom title to the primary text colour.
                        tab?.customView?.apply {
                            this.findViewById<CustomTextView>(R.id.tv_title).let {
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        it.context, R.color.primary_text_color
                                    )
                                )
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }

        // The shimmer stays until either list arrives non-empty, or an error or empty result hides
        // it.
        showShimmer()
        loadAdapter()

        // TAB_COMBO and TAB_VOUCHER index the subcategories directly. A missing subcategory
        // skips its request.
        mCategory?.categories?.getOrNull(TAB_COMBO)?.apiURL?.let {
            mViewModel.getComboContent(mContext, it)
        }
        mCategory?.categories?.getOrNull(TAB_VOUCHER)?.apiURL?.let {
            mViewModel.getGameCreditContent(mContext, it)
        }

        // Favourites are requested here; the apiSuccess observer fills the heart if this category
        // is among them.
        mFavViewModel.getFavourite(mContext)
    }

    private fun handleOnSuccess() {
        mViewModel.mComboContents.observe(viewLifecycleOwner) {
            mComboList = it as ArrayList<CommercialPackage>
            // Only the combo list goes into the adapter on arrival, and only while the combo tab
            // is selected. Credits are shown when their tab is selected or when findProduct
            // switches to it.
            if (mComboList.isNotEmpty()) {
                hideShimmer()
                if (mBinding.tabLayout.selectedTabPosition == TAB_COMBO) {
                    mBinding.btnContinue.visible()
                    mAdapter?.setItems(mComboList)
                    mAdapter?.notifyDataSetChanged()
                }

                // findProduct runs on each non-empty arrival of either list, so a preselected
                // credit pack is still found when the credit list arrives after the combo list.
                findProduct()
            } else {
                if (mBinding.tabLayout.selectedTabPosition == TAB_COMBO) {
                    TraceUtils.logE("tab1", "tablllsss")
                    mBinding.btnContinue.gone()
                    showEmptyData()
                }
            }
        }
        // Credits are never put into the adapter here; only the empty state is shown, and only
        // while the voucher tab is selected.
        mViewModel.mGameCreditContents.observe(viewLifecycleOwner) {
            mGameCreditList = it as ArrayList<CommercialPackage>
            if (mGameCreditList.isNotEmpty()) {
                hideShimmer()
                findProduct()
            } else {
                if (mBinding.tabLayout.selectedTabPosition == TAB_VOUCHER) {
                    mBinding.btnContinue.gone()
                    showEmptyData()
                }
            }
        }

        // The loaded category tree is searched for mCategoryId; a null emission is ignored.
        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) {
            if (it != null) {
                findCategory(it)
            }
        }

        mBuyViewModel.mFavouriteSuccess.observe(viewLifecycleOwner) {
            // Status "0" marks a successful add: the tag becomes true, the heart fills and a green
            // confirmation toast shows the server message.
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

        // A successful removal resets the tag and restores the outline heart; the toast keeps
        // whatever icon and colours were last set on it.
        mBuyViewModel.mDeleteFavouriteSuccess.observe(viewLifecycleOwner) {
            if (it?.status == "0") {
                mBinding.ivLike.tag = false
                mBinding.ivLike.setImageResource(R.drawable.ic_black_heart)

                mBinding.customToastView.setText(it?.message)
                mBinding.customToastView.visible()
                mBinding.customToastView.autoHide()
            }
        }

        // Fills the heart when any favourite's first gameCategory entry has the current category's
        // id, compared case-sensitively. Nothing happens while mCategory is null, and when nothing
        // matches the icon is left as it is.
        mFavViewModel.apiSuccess.observe(viewLifecycleOwner) {
            if (it != null) {
                mCategory?.run {
                    val dataList = ArrayList<FavouriteData>()
                    it.forEach { item ->
                        if (item.gameCategory != null) {
                            if ((item.gameCategory[0]as Category).categoryId.equals(
                                    categoryId, false
                                )
                            ) {
                                dataList.add(item)
                            }
                        }
                    }
                    val item =   dataList.firstOrNull()
                    if (item !=null) {
                        if(item?.gameCategory !=null){
                            mBinding.ivLike.tag = true
                            mBinding.ivLike.setImageResource(R.drawable.ic_heart_fill)
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches one level of the tree for mCategoryId, then descends into each item's
     * subcategories; a match becomes mCategory and triggers initView. E.g. with mCategoryId "12"
     * nested under top-level "3", the first call finds nothing and the recursive call on 3's
     * children matches.
     */
    private fun findCategory(list: List<Category>?) {
        list?.let {
            val category = list.find { item -> item.categoryId == mCategoryId }
            if (category != null) {
                mCategory = category
                initView()
            } else {
                list.forEach {
                    findCategory(it.categories)
                }
            }
        }
    }

    /**
     * Resolves mPackageId against the combo list first, then the credit list, marking the match
     * selected and enabling continue. A credit match also switches to the voucher tab. When the
     * tab changes, selectTab fires onTabSelected, which clears the selection and disables
     * continue, so enabling continue and setting the items here must come after selectTab.
     */
    private fun findProduct() {
        mPackageId?.run {
            mSelectedPack = mViewModel.mComboContents.value?.find { it.pvrCode == mPackageId }
            if (mSelectedPack == null) {
                mSelectedPack =
                    mViewModel.mGameCreditContents.value?.find { it.pvrCode == mPackageId }
                if (mSelectedPack != null) {
                    mSelectedPack?.isSelected = true
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(TAB_VOUCHER))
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

    /**
     * Any API error from the entertainment view model ends the shimmer and shows the empty state,
     * whichever tab is selected.
     */
    private fun handleFailedResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            hideShimmer()
            showEmptyData()
        }
    }

    /**
     * Empties the adapter and shows the list's no-record message and image; rvPackList stays
     * visible because it draws that empty state itself.
     */
    private fun showEmptyData() {
        hideShimmer()
        mBinding.rvPackList.visible()
        mAdapter?.setItems(arrayListOf())
        mBinding.rvPackList.refreshList()
        mBinding.rvPackList.run {
            setNoRecordMessages(arrayOf(mActivity.getString(R.string.no_record_found)))
            setNoRecordImage(R.drawable.ic_no_data_found)
        }
    }

    private fun hideShimmer() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.gone()
    }

    private fun showShimmer() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visible()
    }

    /**
     * Maps subcategories one-to-one onto tab objects with blank counts, using an empty string for
     * a missing icon. The list must be non-null, which initView checks before calling this.
     */
    private fun getTabs(tabs: List<Category?>?): ArrayList<TabObject> {
        val mTabObjectList = ArrayList<TabObject>()
        for (tab in tabs!!) {
            mTabObjectList.add(
                TabObject(
                    title = tab?.title.toString(),
                    image = tab?.icon ?: "",
                    count = ""
                )
            )
        }
        return mTabObjectList
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A logged-in user whose pack has verificationRequired "0" goes straight to
            // confirmation. Any other value, including a null pack or attribute, opens the
            // billerzone page with the pack and the category description. A user who is not logged
            // in gets the login dialog.
            R.id.btnContinue -> {
                logEvent(
                    eventName = "click_btn",
                    eventCategory = "billerzone",
                    eventAction = mBinding.btnContinue.text.toString(), screenName = PAGE_NAME,
                    eventType = 1
                )
                if (mActivity.isUserLogin()) {
                    if (mSelectedPack?.addonAttribute?.verificationRequired.equals("0")) {
                        continuePurchase()
                    } else {
                        DeeplinkHandler.redirectToPage(
                            aActivity = mActivity,
                            aPage = "billerzone",
                            aBundle = Bundle().apply {
                                putParcelable("packData", mSelectedPack)
                                putString("title", mCategory?.description)
                            }
                        )
                    }
                } else {
                    mActivity.getLoginDialogData(mActivity)
                }
            }

            R.id.ivLike -> {
                logEvent(
                    eventName = "click_btn",
                    eventCategory = "",
                    eventAction = "heart", screenName = PAGE_NAME,
                    eventType = 1
                )
                val id = mCategory?.categoryId
                if (id != null) {
                    // The tag set in initView decides the action: true deletes the favourite and
                    // false adds it, using type "C" for the category.
                    if (view?.tag as Boolean) {
                        mBuyViewModel.deleteFavourite(mContext, id, "C")
                    } else {
                        mBuyViewModel.addToFavourite(mContext, id, "C")
                    }
                }
            }

            R.id.ivShare -> {
                logEvent(
                    eventName = "click_btn",
                    eventCategory = "",
                    eventAction = "share", screenName = PAGE_NAME,
                    eventType = 1
                )
                // Sharing needs a title. The link fills [voucherId] with the category id or "0"
                // and [catId] with the parent id or "32"; e.g. category "105" with no parent gives
                // catid=32&subcatid=105.
                mCategory?.title?.let {
                    val shareText = mContext.getString(R.string.packsharechecknow)
                    val deepLinkUrl =
                        "https://app.example/en/deeplink?action=page&pagename=billerproduct&catid=[catId]&subcatid=[voucherId]".replace(
                            "[voucherId]",
                            mCategory?.categoryId ?: "0",
                            false
                        )
                            .replace("[catId]", mMainCategoryId ?: "32", false)
                    mActivity.openShare("$shareText  $it $deepLinkUrl")
                }
            }

            R.id.ivStart -> {
                mActivity.back()
            }

            else -> {
                // Any other click comes from a list item. Its adapter position indexes the view
                // model list of the selected tab, so the adapter must hold that same list in the
                // same order.
                logEvent(
                    eventName = "click_Product",
                    eventCategory = "",
                    eventAction = "Special for you",
                    screenName = PAGE_NAME,
                    eventType = 1
                )
                mBinding.rvPackList.rvCustomList?.run {
                    (parentFragment as? BaseFragment)?.setCurTabPositions()
                    val position = view?.let { getChildAdapterPosition(it) } ?: 0
                    mSelectedPack = if (mBinding.tabLayout.selectedTabPosition == TAB_COMBO) {
                        mViewModel.mComboContents.value?.get(position)
                    } else {
                        mViewModel.mGameCreditContents.value?.get(position)
                    }

                    mAdapter?.updateSelection(position)
                    mSelectedPack?.run {
                        mBinding.btnContinue.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Builds the purchase from mSelectedPack and navigates to confirmation; with no selection
     * nothing happens. The stored msisdn is formatted with a zero prefix for display and with 62
     * appended for the buyer and recipient fields. The discount is originalTariff minus tariff;
     * e.g. 50000 and 45000 give 5000.
     */
    private fun continuePurchase() {
        val purchaseObject = mSelectedPack?.run {
            PurchaseObject(
                offerType = offerType ?: "",
                transType = "buy",
                packCode = pvrCode,
                transId = mViewModel.mTransId ?: "",
                keyword = keyword,
                shortcode = shortcode,
                packageName = packageName ?: "",
                originalTariff = originalTariff,
                tariff = tariff,
                discountPrice = (originalTariff - tariff).toString(),
                discountPercentage = discountPercentage ?: "",
                displayMSISDN = Utils.getMsisdnWithZeroPrefix(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                aMSISDN = Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                toMSISDN = Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                walletMSISDN = "",
                displayName = AppPreference.getInstance(mActivity)
                    .getFromStore("name") ?: "",
                supportedPaymentChannels = paymentChannels ?: "",
                bonusList = bonus,
                packageType = packageType,
                cvmType = "0",
                mSelectedPack = this
            )
        }
        if (purchaseObject != null) {
            val nav = mActivity.navController
            nav?.navigate(R.id.navigate_confirmation, Bundle().apply {
                putParcelable("purchaseDetails", purchaseObject)
            })
        }
    }

    /**
     * Sets up rvPackList with a BillerGameComboAdapter whose clicks come back to this fragment
     * through packClick and onClick.
     */
    private fun loadAdapter() {
        mBinding.rvPackList.run {
            recyclerLayoutType(3)
            rvCustomList?.setHasFixedSize(false)
            mAdapter =
                BillerGameComboAdapter(
                    mContext
                ).apply {
                    this.setDefaultFooterBg(getString(R.string.footerbackground))
                    this.setDefaultPackBg(mActivity.getBimaPackNFooterBgColor("").first)
                    this.setLayoutType(2)
                    this.setDurationNAutoBorder(com.selvifen.controls.R.drawable.dura_auto_white_border)
                    this@BillerGamesV2PackDetailFragment.view?.tag = 2
                    setClickListener(this@BillerGamesV2PackDetailFragment)
                }
            mAdapter?.let {
                setAdapter(it)
            }
        }
    }

    /**
     * Finds the clicked pack's index in the adapter items by pvrCode and uses it to pick from the
     * selected tab's view model list, then highlights that pack and enables continue.
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        mBinding.rvPackList.rvCustomList?.run {
            (parentFragment as? BaseFragment)?.setCurTabPositions()
            val pack = mAdapter?.mItems?.find { it?.pvrCode == id }
            val position = mAdapter?.mItems?.indexOf(pack) ?: 0

            mSelectedPack = if (mBinding.tabLayout.selectedTabPosition == TAB_COMBO) {
                mViewModel.mComboContents.value?.get(position)
            } else {
                mViewModel.mGameCreditContents.value?.get(position)
            }

            mAdapter?.updateSelection(position)
            mSelectedPack?.run {
                mBinding.btnContinue.isEnabled = true
            }
        }
    }

    override fun priceClick(view: View, id: String, cvmType: String) {

    }

    /**
     * Begins a one-second delayed transition that combines bounds changes and fade-in on the root,
     * so the visibility changes made just after it animate.
     */
    private fun applyAnimations() {
        TransitionManager.beginDelayedTransition(
            mBinding.root, TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
                duration = 1000
            })
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.btnContinue.visibility = View.VISIBLE
    }

    /**
     * The header's end icon shares the same way as ivShare, with the same event and link.
     */
    override fun onEndIconClick() {
        logEvent(
            eventName = "click_btn",
            eventCategory = "",
            eventAction = "share", screenName = PAGE_NAME,
            eventType = 1
        )
        mCategory?.title?.let {
            val shareText = mContext.getString(R.string.packsharechecknow)
            val deepLinkUrl =
                "https://app.example/en/deeplink?action=page&pagename=billerproduct&catid=[catId]&subcatid=[voucherId]".replace(
                    "[voucherId]",
                    mCategory?.categoryId ?: "0",
                    false
                )
                    .replace("[catId]", mMainCategoryId ?: "32", false)
            mActivity.openShare("$shareText  $it $deepLinkUrl")
        }
    }

    companion object {
        private const val ARG_CATEGORY = "category"
        private const val ARG_CAT_ID = "catId"
        private const val ARG_SUB_CAT_ID = "subCatId"
        private const val ARG_PACK_ID = "packId"

        private const val PAGE_NAME = "Package Details"
        /**
         * Tab indices; they match subcategory positions because getTabs builds the tabs in
         * subcategory order.
         */
        private const val TAB_COMBO = 0
        private const val TAB_VOUCHER = 1

        /**
         * Creates a new instance of this fragment for the given category.
         *
         * @param category The Category.
         * @return A new instance of fragment BillerGamesV2PackDetailFragment.
         */
        @JvmStatic
        fun newInstance(category: Category) =
            BillerGamesV2PackDetailFragment().apply {
                // Only the category is passed, so mCategoryId, mMainCategoryId and mPackageId stay
                // null and no pack is preselected.
                arguments = Bundle().apply {
                    putParcelable(ARG_CATEGORY, category)
                }
            }
    }

}
