/*
 * Runs the kios purchase screen, where the user picks a recipient number and buys either credit or
 * data packages from their kios balance. onCreate reads the starting tab and balance from the
 * arguments, onCreateView builds the views, and onViewCreated asks the shared view model for kios
 * info and attaches every observer. A valid recipient number starts two requests: one for the
 * credit list and one for data package categories. Picking a category tab fills the sub-category
 * tabs, and picking a sub-category requests its packages, which appear in the view pager. Clicks
 * on a pack open the details page with a bundle built from the recipient, balance and
 * transaction-count fields that these callbacks share.
 */
package com.selvifen.modules.kios

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.contactretrival.viewmodel.ContactsViewModel
import com.selvifen.modules.kios.adapter.CreditListAdapter
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.modules.kios.model.KiosPackageCategoryData
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosPacksBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Acts as the listener for its own buttons, the recipient widget, bottom dialogs, list items and
 * both tab layouts, so every callback below lands on the same shared fields.
 */
class KiosPacksFragment : BaseFragment(), View.OnClickListener, RecipientNumberWidget.OnNumberChangedListener,
    IDialogCallbacks, OnItemClickListener, TabItemClickListener {
    /**
     * Created again in each onViewCreated, then filled with the credit list or category data by
     * the observers.
     */
    private var bundle: Bundle? = null
    val mViewModel: KiosViewModel by viewModels()
    private val contactsViewModel: ContactsViewModel by activityViewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var mBinding : FragmentKiosPacksBinding
    /**
     * Holds the latest result passed to onContactPermissionCheck.
     */
    var isPermissionGranted = false
    /**
     * Runs in parallel with subCategoryCategoryIdList: the tab at position i in tlSubCategory
     * belongs to the id at index i, and the tlCategory branch of onTabSelected fills both lists
     * together.
     */
    val subCategoryList = ArrayList<TabObject>()
    val subCategoryCategoryIdList = ArrayList<String>()
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    private lateinit var mCreditAdapter: CreditListAdapter
    private var mViewPagerAdapter: BaseViewPagerAdapterNew? = null
    /**
     * Holds the latest "sell" list from the credit observer, which initCreditView reads and marks
     * item by item.
     */
    private var mCreditList: ArrayList<KiosPack>? = null
    /**
     * Kept by initKiosQuoatPackView so that a later category tab selection can find that
     * category's sub-categories.
     */
    private var mKiosPackageCategory : KiosPackageCategoryData?=null
    /**
     * Both counts stay as strings from the kios object, and the daily-limit checks compare them as
     * text rather than as numbers.
     */
    var dailyMaxTransactionCount = ""
    var todayTransaction = ""
    private val mListRequestId = 1

    private val CREDIT = 1
    private val DATA_PACKAGE = 2
    /**
     * Comes from the "page" argument and defaults to CREDIT. initView uses it to pick which toggle
     * to click first, and onItemClick sends it as "type" for data packages.
     */
    private var pageType = CREDIT

    /**
     * These request ids tell apart the dialogs whose buttons come back through onOK.
     */
    private val mDialogContactListRequestId = 2
    private val MAX_DENIAL_COUNT = 2
    private val REDIRECT_TO_SETTING = 3
    private val REDIRECT_TO_TOPUP = 4
    private val minLength = 9
    private val maxLength = 13

    /**
     * Holds the current recipient. A fragment result, the contact observer path or onValidNumber
     * sets it, and every request and details bundle reads it.
     */
    private var mSelectedMSISDN = ""
    /**
     * Starts as the profile user name in initView and is replaced when a number is chosen.
     */
    private var mSelectedName = ""

    /**
     * Keeps the same order as the tlCategory tabs, so a selected tab's position indexes its title
     * here.
     */
    private val categoryTabNameList = ArrayList<TabObject>()
    var mTag = ""

    /**
     * Starts from the "KiosBalance" argument (default "0") and is replaced by the kios object's
     * amount. It is parsed in initCreditView and formatted with "%.0f" for bundles, e.g. "15000.6"
     * becomes "15001".
     */
    private var mKiosBalance = ""
    @RequiresApi(33)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.getInt("page", CREDIT)
            mKiosBalance = it.getString("KiosBalance", "0")
        }
        setFragmentResultListener("requestKey") { requestKey, bundle ->
            mSelectedMSISDN = bundle.getString("selectedMSISDN","")
            mSelectedName = bundle.getString("selectedName","")

            mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN,"")

            clear()
            mBinding.tlCategory.removeAllTabs()
        }
    }

    @RequiresApi(33)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKiosPacksBinding.inflate(layoutInflater)
        val rootView: View = mBinding.root

        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)

        handleToolbarText(resources.getString(R.string.kios_my_im3))


        initView()

        return rootView
    }

    @RequiresApi(33)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bundle = Bundle()
        sharedViewModel.getKios(mContext)

        handleSuccess()
        handleFailed()
    }

    /**
     * Balance errors only count when they carry the kios request id, and then the balance widget
     * is cleared. For this fragment's own view model, a failed category request shows the no-data
     * panel, and any other failed request shows its statusDesc in a dialog.
     */
    private fun handleFailed() {
        sharedViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == sharedViewModel.mKiosAPIRId) {
                mBinding.kiosBalance.setKiosBalanceData(null)
            }
        }

        mViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mViewModel.mKiosPackageCategoryRId) {
                mViewModel.showKiosNoData()
                showNoDataMessage()
            }
            else {
                showErrorMessage(it.statusDesc)
            }
        }
    }

    /**
     * Uses request id -1, which matches no branch in onOK or onCancel, so the OK button triggers
     * no further action.
     */
    fun showErrorMessage(string: String){
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aRequestId = -1
        commonDialogObject.aImage = R.drawable.ic_failed
        commonDialogObject.aMessage = string


        val positiveButton = PositiveButtonObject()
        positiveButton.aText = AppStrings.getInstance().getString(mContext,"ok",R.string.ok)
        commonDialogObject.aPositiveButton = positiveButton

        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this,null)
    }

    /**
     * Only hides the no-data panel. No shimmer is started here.
     */
    fun showShimmerLoading(){
        hideNoDataMessage()
    }

    @RequiresApi(33)
    private fun handleSuccess() {
        // Each new credit list rebuilds the credit view, which recomputes availability against the
        // current mKiosBalance.
        mViewModel.mKiosCreditPackListLiveData.observe(viewLifecycleOwner) {
            mCreditList = it.sell
            bundle?.putParcelableArrayList("kiosPacklist",it.sell)
            bundle?.putString("KiosBalance",String.format("%.0f", mKiosBalance.toDouble()))
            bundle?.putString("selectedMSISDN",mSelectedMSISDN)
            bundle?.putString("selectedName",mSelectedName)
            initCreditView()
        }

        // Updates the balance widget and the shared counters whenever kios info arrives, including
        // after a tvReload refresh.
        sharedViewModel.mKiosObject.observe(viewLifecycleOwner) {
            it.data?.let {
                mBinding.kiosBalance.setKiosBalanceData(it)
                mBinding.kiosBalance.showTopUpButton(false)

                dailyMaxTransactionCount =  it.maxtrans ?: ""
                todayTransaction =  it.trans  ?: ""
                mKiosBalance = it.amount.toString()
            }

            // The banner is only made visible when today's count parses to a number above 0, and a
            // count that does not parse counts as 0. Nothing here hides it again.
            if ((todayTransaction.toIntOrNull() ?: 0) > 0){
                mBinding.ctKios.visibility = View.VISIBLE
            }
            // Fills both placeholders, e.g. trans "3" and maxtrans "10" turn "[SUCCESSCOUNT]" into
            // "3 " plus the successful-transaction text and "[OUTOFCOUNT]" into "10 " plus the
            // daily-limit text.
            mBinding.ctKios.text = resources.getString(R.string.kios_successful_transaction).replace("[SUCCESSCOUNT]",todayTransaction + " " + resources.getString(R.string.successful_transaction)).replace("[OUTOFCOUNT]",dailyMaxTransactionCount + " " + resources.getString(R.string.daily_limit))

            // Equal strings mean the daily limit has been reached ("10" and "10"), which gives red
            // error styling. Anything else, e.g. "3" and "10", gives the yellow warning style.
            if(dailyMaxTransactionCount == todayTransaction){
                mBinding.ctKios.setMessageColorId(R.color.pigment_red)
                mBinding.ctKios.setBGColorId(R.color.red_FFDCDD)
                mBinding.ctKios.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)

            }else{
                mBinding.ctKios.setMessageColorId(R.color.yellow_99841C)
                mBinding.ctKios.setBGColorId(com.selvifen.controls.R.color.yellow_FFF8D3)
                mBinding.ctKios.setIcon(R.drawable.ic_toast_warning)
            }
        }

        // Each emission first empties the old adapter, then builds a new adapter on
        // childFragmentManager. Only the first entry of commercialDataPackList becomes a page, and
        // an empty list leaves the pager with no pages. The shimmer started in onTabSelected is
        // stopped here, and the pager is shown again.
        mViewModel.mKiosQuotaPackListLiveData.observe(viewLifecycleOwner) {
            it?.let {
                mBinding.tlSubCategory.setTabItemClickListener(this)
                mViewPagerAdapter?.items?.clear()
                mViewPagerAdapter?.notifyDataSetChanged()

                val fragmentList = ArrayList<Fragment>()
                val viewPger = mBinding.vpCategoryPack
                mViewPagerAdapter =
                    BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
                if (it.commercialDataPackList.isNotEmpty()) fragmentList.add(KiosSubcategoryResultListFragment.newInstance("",it.commercialDataPackList[0].commercialPackage,mSelectedMSISDN,mSelectedName,mKiosBalance,this))

                viewPger.adapter = mViewPagerAdapter
                mViewPagerAdapter?.let {
                    it.setItems(fragmentList)
                    mBinding.tlSubCategory.visibility = View.VISIBLE
                    mBinding.shimmerSubCatgeoryView.stopShimmer()
                    mBinding.shimmerSubCatgeoryView.visibility = View.GONE
                    mBinding.vpCategoryPack.visibility = View.VISIBLE
                }
            }
        }

        // The bundle is updated even for a null value, but tabs are only rebuilt for non-null
        // category data.
        mViewModel.mKiosInternetPackCategoriesLiveData.observe(viewLifecycleOwner){
            bundle?.putParcelable("kiosPackageCategory",it)
            bundle?.putString("KiosBalance",String.format("%.0f", mKiosBalance.toDouble()))
            bundle?.putString("selectedMSISDN",mSelectedMSISDN)
            bundle?.putString("selectedName",mSelectedName)
            it?.let {
                initKiosQuoatPackView(it)
            }
        }

        // A contact chosen through the activity-scoped contacts view model is written into the
        // recipient widget, which then reports back through onValidNumber or onInvalidNumber.
        contactsViewModel.selectedContact.observe(viewLifecycleOwner){
            mBinding.rnMobileNumber.setContactNumber(it.phone,it.name)
        }

        sharedViewModel.mManageNumberData.observe(viewLifecycleOwner) {
            mBinding.rnMobileNumber.numbersList(it)
        }
    }

    /**
     * The min/max fallbacks of 9 and 13 apply when settings are missing. The toggle click
     * listeners are set before performClick, so the chosen tab's onClick styling runs at once.
     */
    private fun initView() {
        mBinding.rnMobileNumber.setTitle(mContext.resources.getString(R.string.recipientnumber))
        mBinding.rnMobileNumber.setNumberChangedListener(this)
        mBinding.rnMobileNumber.setCallbackForGetContact(permissionLauncher)
        sharedViewModel.profileData?.let {
            mSelectedName = it.userName.toString()
        }
        mBinding.rnMobileNumber.setMsidnMaxValue(
            sharedViewModel.availableSettingsObject?.MSISDN_MAX_LENGTH?:13
        )
        mBinding.rnMobileNumber.setMsidnMinValue(
            sharedViewModel.availableSettingsObject?.MSISDN_MIN_LENGTH?:9
        )
        mBinding.btnOpenContact.setOnClickListener(this)
        mBinding.btnBalance.setOnClickListener(this)
        mBinding.btnDataPackage.setOnClickListener(this)

        if (pageType == CREDIT) mBinding.btnBalance.performClick()
        else mBinding.btnDataPackage.performClick()

        mBinding.kiosBalance.setTitle(mContext.resources.getString(R.string.kmb))
        mBinding.kiosBalance.setOnclickListener(this)
        mBinding.kiosBalance.showTopUpButton(false)


        mBinding.rnMobileNumber.setNumberChangedListener(this)
        mBinding.rnMobileNumber.setActionClickListener(mBinding.rnMobileNumber)
        mBinding.rnMobileNumber.setCallbackForGetContact(permissionLauncher)
    }

    /**
     * Keeps only the part before the first dash, e.g. "0812345678-1" gives "0812345678". It then
     * resets both tab layouts and the pager pages, and getCategoryTabs fires the credit and
     * category requests for this number.
     */
    override fun onValidNumber(number: String, name: String?) {
        mSelectedName = name ?: ""
        val mappedNumber = if (number.contains("-")) number.split("-")[0] else number
        mSelectedMSISDN = mappedNumber
        mBinding.tlCategory.removeAllTabs()
        mBinding.tlSubCategory.removeAllTabs()
        clear()
        getCategoryTabs()
        bindTabFragment()
    }

    /**
     * Clears the recipient and category tabs, then goes back to the contact view, hiding the
     * selection and pack sections.
     */
    override fun onInvalidNumber() {
        mSelectedMSISDN = ""
        mBinding.tlCategory.removeAllTabs()
        clear()
        showContactView()
    }

    /**
     * Prefers the view model's empty-data description and falls back to the default no-data text.
     * It also hides the category tabs so they don't show stale categories.
     */
    fun showNoDataMessage(){
        val emptyData  = mViewModel.kiosEmptyData.value
        mBinding.kiosQuotaNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
        mBinding.kiosQuotaNoData.tvMessage.text = emptyData?.desc ?: resources.getString(R.string.nodatafound)
        mBinding.kiosQuotaNoData.root.visibility = View.VISIBLE
        mBinding.tlCategory.visibility = View.GONE
    }

    /**
     * Puts the default image and text back so the next showNoDataMessage starts from a known
     * state.
     */
    fun hideNoDataMessage(){
        mBinding.kiosQuotaNoData.root.visibility = View.GONE
        mBinding.kiosQuotaNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
        mBinding.kiosQuotaNoData.tvMessage.text = resources.getString(R.string.nodatafound)
        mBinding.tlCategory.visibility = View.VISIBLE
    }

    /**
     * Only a granted permission opens the contact list page. A denial just records the flag.
     */
    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        this.isPermissionGranted = isPermissionGranted

        if (isPermissionGranted)
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
    }

    /**
     * Fills the "[PERMISSION_NAME]" placeholder in both strings, matching case exactly. aRequestId
     * ends up as REDIRECT_TO_SETTING, so the positive button leads to onOK and the app settings
     * screen.
     */
    private fun showPermissionDialog(permissionName: String) {
        var message = mContext.getString(R.string.aptay)
        message = message.replace("[PERMISSION_NAME]", permissionName, false)

        var extraMessage = mContext.getString(R.string.tfetfyntapf)
        extraMessage = extraMessage.replace("[PERMISSION_NAME]", permissionName, false)
        val dialog = CommonDialogObject().apply {
            aRequestId = 1
            aImage = R.drawable.ic_success
            aTitle = message
            aMessage = extraMessage
        }

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = "Go to Settings"
        dialog.aRequestId = REDIRECT_TO_SETTING
        dialog.aPositiveButton = positiveButton

        val negativeButton = NegativeButtonObject()
        negativeButton.aText = "Cancel"
        negativeButton.aBgColor = R.color.grey13
        negativeButton.aTextColor = R.color.black1
        dialog.aNegativeButton = negativeButton

        DialogUtils.showBottomMessageDialog(mActivity, dialog, this,null)
    }

    /**
     * Dispatches on the dialog's request id: 2 fills the recipient from the chosen contact, 3
     * opens app settings and 4 opens kios top-up. Any other id, such as -1, does nothing.
     */
    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == mDialogContactListRequestId) {
            // CONTACTS SELECTED FROM THE DIALOG
            if (data != null && data is DialogContactListItem) {
                mBinding.rnMobileNumber.setContactNumber(data.aTextNum, data.aText)
            }
        }
        else if (requestId == REDIRECT_TO_SETTING) {
            mActivity.appSettingPermission()
        }
        else if (requestId == REDIRECT_TO_TOPUP) {
            DeeplinkHandler.redirectToPage(mActivity, "KIOSTOPUP", null)
        }
    }

    /**
     * Only request id 1 reacts to cancel, by opening the contact list page.
     */
    override fun onCancel(requestId: Int, data: Any?) {
        if (requestId == 1) {
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }

    /**
     * For a KiosPack, the daily-limit check comes first. After that, the isAvailable flag set in
     * initCreditView decides between the details page and a top-up prompt. A CommercialPackage
     * goes straight to details without either check and carries pageType as text, e.g. "1" for
     * CREDIT.
     */
    override fun onItemClick(
        view: View,
        aRequestID: Int,
        aData: Any?,
        aAdditionalData: Int
    ) {
        if (aData is KiosPack) {

            // A non-empty maximum that equals today's count blocks any new credit purchase, e.g.
            // "10" and "10".
            if (dailyMaxTransactionCount.isNotEmpty() && dailyMaxTransactionCount == todayTransaction){
                showMaxTransAlert()
            }else{
                if(aData.isAvailable){
                    DeeplinkHandler.redirectToPage(mActivity,
                        "TOPUPDETAILS",
                        Bundle().apply {
                            this.putParcelable("cpackDetails", aData)
                            this.putString("selectedMSISDN", mSelectedMSISDN)
                            this.putString("selectedName", mSelectedName)
                            this.putString("action", "kiosPulsaVerifyPin")
                        }
                    )
                }else{
                    val commonDialogObject = CommonDialogObject()
                    // Using REDIRECT_TO_TOPUP makes the positive button open kios top-up through
                    // onOK.
                    commonDialogObject.aRequestId = REDIRECT_TO_TOPUP
                    commonDialogObject.aImage = R.drawable.ic_information_red
                    commonDialogObject.aTitle = mActivity.resources.getString(R.string.sybinsftt)
                    commonDialogObject.aMessage = mActivity.resources.getString(R.string.ptuykmbtbatctt)


                    val positiveButton = PositiveButtonObject()
                    positiveButton.aText = AppStrings.getInstance().getString(mContext,"tun",R.string.tun)
                    commonDialogObject.aPositiveButton = positiveButton

                    DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this,null)

                }
            }
        }
        else if(aData is CommercialPackage){
            DeeplinkHandler.redirectToPage(mActivity,
                "TOPUPDETAILS",
                Bundle().apply {
                    this.putParcelable("packDetails", aData)
                    this.putString("selectedMSISDN", mSelectedMSISDN)
                    this.putString("selectedName", mSelectedName)
                    this.putString("type", pageType.toString())

                })
        }
    }

    /**
     * Builds the limit message from the same template as the banner and uses request id -1, so
     * onOK takes no action for it.
     */
    private fun showMaxTransAlert(){
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aRequestId = -1
        commonDialogObject.aImage = R.drawable.ic_information_red
        commonDialogObject.aTitle = resources.getString(R.string.reaching_daily_limit)
        commonDialogObject.aMessage = resources.getString(R.string.kios_successful_transaction)
            .replace("[SUCCESSCOUNT]", dailyMaxTransactionCount + " " + resources.getString(R.string.successful_transaction))
            .replace("[OUTOFCOUNT]", todayTransaction + " " + resources.getString(R.string.daily_limit))


        val positiveButton = PositiveButtonObject()
        positiveButton.aText = AppStrings.getInstance().getString(mContext,"back",R.string.back)
        commonDialogObject.aPositiveButton = positiveButton

        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this,null)
    }

    /**
     * The two toggles mirror each other: one shows its section and gets the red rounded drawable
     * tinted white1 with dark text, while the other gets a transparent background and gray text.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvReload -> {
                sharedViewModel.refreshKios(mContext)
            }

            R.id.btnOpenContact -> {
                mBinding.rnMobileNumber.setClickOnPhoneBook(this)
            }

            R.id.btnDataPackage -> {
                mBinding.clCredit.visibility = View.GONE
                mBinding.clInternet.visibility = View.VISIBLE

                mBinding.btnBalance.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.gray_aa
                    )
                )

                mBinding.btnBalance.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, renvaro.sdk.lib.R.color.transparent
                    )
                )

                mBinding.btnDataPackage.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.black12
                    )
                )
                val buttonSelectedBgId = R.drawable.bg_solid_touch_red_round

                val buttonTxtSelBgDrawable: Drawable? = ContextCompat.getDrawable(
                    mContext,
                    buttonSelectedBgId
                )
                mBinding.btnDataPackage.background = buttonTxtSelBgDrawable

                mBinding.btnDataPackage.background.setTint(
                    ContextCompat.getColor(
                        mBinding.btnDataPackage.context,
                        R.color.white1
                    )
                )
            }

            R.id.btnBalance -> {
                mBinding.clCredit.visibility = View.VISIBLE
                mBinding.clInternet.visibility = View.GONE

                mBinding.btnDataPackage.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.gray_aa
                    )
                )

                mBinding.btnDataPackage.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, renvaro.sdk.lib.R.color.transparent
                    )
                )

                mBinding.btnBalance.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.black12
                    )
                )
                val buttonSelectedBgId = R.drawable.bg_solid_touch_red_round

                val buttonTxtSelBgDrawable: Drawable? = ContextCompat.getDrawable(
                    mContext,
                    buttonSelectedBgId
                )
                mBinding.btnBalance.background = buttonTxtSelBgDrawable

                mBinding.btnBalance.background.setTint(
                    ContextCompat.getColor(
                        mBinding.btnBalance.context,
                        R.color.white1
                    )
                )
            }
        }
    }

    /**
     * Shows a back arrow, the given title and a help icon in the host's header through mListener,
     * if one is set.
     */
    private fun handleToolbarText(toolbarTitle: String) {
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            toolbarTitle,
            R.drawable.ic_help,
            "",
            true
        )
    }


    /**
     * Empties the pager pages and sub-category tab titles. subCategoryCategoryIdList is not
     * touched here, only in the tlCategory branch of onTabSelected.
     */
    private fun clear() {
        mViewPagerAdapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }
        subCategoryList.clear()
    }


    /**
     * The replies come back through the credit-list and category observers in handleSuccess, and
     * the pack sections are shown straight away.
     */
    private fun getCategoryTabs() {
        mViewModel.getKiosPacks(mContext)
        mViewModel.getKiosPackageCategory(mContext,mSelectedMSISDN)
        hideContactView()
    }

    private fun hideContactView() {
        mBinding.llContacts.visibility = View.GONE
        mBinding.clSelection.visibility = View.VISIBLE
        mBinding.clPulsaDataPack.visibility = View.VISIBLE
    }

    private fun showContactView() {
        mBinding.llContacts.visibility = View.VISIBLE
        mBinding.clSelection.visibility = View.GONE
        mBinding.clPulsaDataPack.visibility = View.GONE
    }


    /**
     * Handles tabs from both layouts, told apart by the layout id that is passed in.
     */
    override fun onTabSelected(id: Int, tab: TabLayout.Tab?) {
        tab?.let { selectedTab ->
            when (id) {

                // Finds the category whose key equals the selected tab's title. This works because
                // initKiosQuoatPackView built the titles from the same keys. It then rebuilds the
                // sub-category tabs with ids in matching order and empties the pager so old
                // packages are not shown.
                R.id.tlCategory -> {
                    clear()
                    mKiosPackageCategory?.let {
                        val category = it.packages
                        subCategoryCategoryIdList.clear()
                        for (item in category) {
                            if (item.key == categoryTabNameList[selectedTab.position].title) {
                                if(item.value.categories.size > 0){
                                    mBinding.tlSubCategory.visibility = View.VISIBLE

                                    for ((index, subItem) in item.value.categories.withIndex()) {
                                        subCategoryCategoryIdList.add(subItem.category_id)
                                        subCategoryList.add(
                                            TabObject(
                                                subItem.category_name,
                                                subItem.category_feature_images,
                                                ""
                                            )
                                        )
                                    }

                                }
                            }
                        }

                        mBinding.tlSubCategory.setTabItemClickListener(this)
                        mBinding.tlSubCategory.createTabs(subCategoryList)

                        mViewPagerAdapter?.let {
                            it.items.clear()
                            it.notifyDataSetChanged()

                        }
                    }
                }

                // Shows the shimmer while loading and requests packages for the id at the tab's
                // position, e.g. position 1 uses subCategoryCategoryIdList[1]. The reply arrives
                // through the quota pack observer.
                R.id.tlSubCategory -> {
                    if (subCategoryCategoryIdList.size > 0) {
                        mBinding.shimmerSubCatgeoryView.startShimmer()
                        mBinding.shimmerSubCatgeoryView.visibility = View.VISIBLE
                        mBinding.vpCategoryPack.visibility = View.GONE
                    }
                    for ((index,item) in subCategoryCategoryIdList.withIndex()){
                        if(selectedTab.position == index){
                            mViewModel.getKiosDataPackages(mContext,item,mSelectedMSISDN)
                        }
                    }
               }
           }
        }
    }


    private fun setupPackageTab() {
    }

    private fun bindTabFragment(){

    }


    override fun onTabUnselected(id: Int, tab: TabLayout.Tab?) {
    }

    /**
     * The bundle should carry "page" and "KiosBalance", which onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle:Bundle): KiosPacksFragment {
            val kiosPacksFragment = KiosPacksFragment()
            kiosPacksFragment.arguments = bundle
            return kiosPacksFragment
        }
    }

    /**
     * Makes a new adapter on each call and marks each pack as affordable or not. The balance is an
     * int when it is all digits and rounded otherwise, e.g. "15000.6" gives 15001. Prices are
     * rounded up, e.g. "9999.1" gives 10000, so that pack is available with a balance of 15001.
     * Each pack's discount comes from AppUtils.getProfitPercentage using its price and
     * salmoDiscountPercentage. The shimmer stops in both the list and empty cases.
     */
    fun initCreditView(){
        val imeImeStep3 =  when(mActivity.getUserType().uppercase()) {
            "PREPAID" -> mActivity.getString(R.string.postpaid_background_kios_topup)
            "POSTPAID" -> mActivity.getString(R.string.postpaid_background_kios_topup)
            else -> mActivity.getString(R.string.postpaid_background_kios_topup)
        }

        mBinding.rvKiosCredit.apply {
            val countryListAdapter = CreditListAdapter(mContext)
            countryListAdapter.setOnItemClickListener(this@KiosPacksFragment)
            countryListAdapter.setDefaultPackBg(imeImeStep3)
            mCreditAdapter = countryListAdapter
            adapter = mCreditAdapter
        }

        mBinding.rvKiosCredit.apply {
            val creditList = mCreditList
            if (creditList != null && creditList.isNotEmpty()
                && creditList.size > 0
            ) {

                var creditAmount = 0

                if (TextUtils.isDigitsOnly(mKiosBalance.trim().toString()))
                    creditAmount = mKiosBalance.trim().toInt()
                else
                    creditAmount = Math.round(mKiosBalance.trim().toDouble()).toInt()

                for ((index,item) in creditList.withIndex()){

                    var price = 0
                    // A price that isn't all digits (e.g. with a decimal point) is rounded up to a
                    // whole number.
                    if (TextUtils.isDigitsOnly(item.price.trim().toString()))
                        price = item.price.trim().toInt()
                    else
                        price = Math.ceil(item.price.trim().toDoubleOrNull() ?: 0.0).toInt()


                    var isAvailable = true
                    if(creditAmount < price){
                        isAvailable = false
                    }
                    item.isAvailable = isAvailable


                    val profitPercentage = AppUtils.getProfitPercentage(item.price.toDouble(),item.salmoDiscountPercentage.toDouble())
                    item.discountPercentage = profitPercentage
                }

                mCreditAdapter.setItems(creditList)
                mCreditAdapter.notifyDataSetChanged()

                recyclerLayoutType(3)

                mCreditAdapter?.let {
                    it.setLayoutType(1)
                }

            } else {
                showCreditEmptyData("")
            }
        }

        mBinding.shimmerCreditView.stopShimmer()
        mBinding.shimmerCreditView.visibility = View.GONE
    }


    /**
     * Keeps the data for onTabSelected and rebuilds the category tabs in the iteration order of
     * packages, so tab positions follow that order. It hides the no-data panel and makes sure the
     * pack sections are shown.
     */
    fun initKiosQuoatPackView(kiopPackageCategoryData: KiosPackageCategoryData){
        mKiosPackageCategory = kiopPackageCategoryData
        val category = kiopPackageCategoryData.packages
        mBinding.tlCategory.removeAllTabs()
        hideNoDataMessage()
        categoryTabNameList.clear()
        for (item in category) {
            // Each category tab uses the image of its first sub-category, or none when it has none.
            categoryTabNameList.add(TabObject(item.key,item.value.categories.firstOrNull()?.category_feature_images ?: "",""))
        }

        mBinding.tlCategory.setTabItemClickListener(this)
        mBinding.tlCategory.createTabs(categoryTabNameList)
        hideContactView()
    }

    /**
     * Shows the no-record image and the given message on the credit list instead of packs.
     */
    private fun showCreditEmptyData(errorMessage: String) {
        mBinding.rvKiosCredit.apply {
            setNoRecordMessages(arrayOf(errorMessage))
            setNoRecordImage(R.drawable.ic_no_data_found)
        }
    }

    /**
     * Opens the kios help link in the in-app browser only when both the web links and their
     * kioshelp entry exist. Otherwise the help icon does nothing.
     */
    override fun onEndIconClick() {
        val mWeblinks = sharedViewModel.mWebLinks
        mWeblinks?.let { links ->
            links.kioshelp?.let {toUrl->
                mActivity.openInAppBrowser(mContext.getString(R.string.help),toUrl)
            }

        }
    }



}
