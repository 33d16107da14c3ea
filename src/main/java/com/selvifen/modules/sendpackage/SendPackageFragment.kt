/*
 * Runs the send-package screen, where the user picks a recipient number and then browses packs for
 * it. A valid number from the number widget, a fragment result or the contact dialog clears the
 * pager and reloads the category tabs. When AppUtils.isBima() is false, sub-categories are fetched
 * first, and they are later matched by category id. Choosing a category tab fills a ViewPager2
 * with one PacksListFragment per sub-category. Contact picking reads up to two frequently used
 * numbers from AppPreference, or the shared view model's number list, into fetchedNumbers and
 * shows them in a dialog whose result returns through onOK.
 */
package com.selvifen.modules.sendpackage

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.buy.PacksListFragment
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSendPackageBinding
import java.util.ArrayList
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Acts as the listener for its own number widget, both tab layouts, its dialogs and the contact
 * button, so most flow enters through these overrides.
 */
class SendPackageFragment : BaseFragment(),
    View.OnClickListener,
    IDialogCallbacks,
    RecipientNumberWidget.OnNumberChangedListener, TabItemClickListener, OnItemClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = SendPackageFragment()
    }

    /**
     * Assigned in onCreateView; any callback that reaches it before the view exists throws.
     */
    lateinit var mBinding: FragmentSendPackageBinding
    private val mPageModulesViewModel by viewModels<PageModulesViewModel>()
    private val mBuyViewModel by viewModels<BuyViewModel>()
    /**
     * Scoped to the activity, so the number list it loads is shared with other screens of that
     * activity.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Request id for the permission dialog and the tag on each contact dialog item; onCancel with
     * this id opens the contact list page.
     */
    private val mListRequestId = 1
    /**
     * Request id of the contact list dialog; onOK with this id reads the chosen
     * DialogContactListItem.
     */
    private val mDialogContactListRequestId = 2

    var mPagerAdapter: BaseViewPagerAdapterNew? = null
    /**
     * Filled either from preferences, which hold at most two entries, or from the shared number
     * list without the user's own number; the contact dialog is built from whatever it holds at
     * that time.
     */
    var fetchedNumbers = ArrayList<ContactDetails>()
    /**
     * Kept without the country prefix; Utils.getMSISDNCountryAppended is applied only where it is
     * passed on to the API or to PacksListFragment.
     */
    private var mSelectedMSISDN: String = ""
    private var mSelectedName: String = ""
    val MAX_DENIAL_COUNT = 2
    /**
     * Request id that the permission dialog ends up with; onOK with it opens the app settings.
     */
    val REDIRECT_TO_SETTING = 3
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    var isPermissionGranted: Boolean = false
    /**
     * Title of the chosen category tab, passed to each PacksListFragment.
     */
    private var mSelectedCatName: String = ""
    /**
     * Swiping is turned off on the pager, so this callback only mirrors page changes into the
     * sub-category tab strip.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.tlSubCategory.selectTab(mBinding.tlSubCategory.getTabAt(position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A number sent back from another screen under "requestKey" is shown in the widget and
        // triggers the same clear-and-reload as a valid typed number; missing keys become empty
        // strings.
        setFragmentResultListener(
            "requestKey"){_, bundle ->
            mSelectedMSISDN =  bundle.getString("selectedMSISDN") ?: ""
            mSelectedName =  bundle.getString("selectedName") ?: ""
            mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN,mSelectedName)
            clear()
            getCategoryTabs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentSendPackageBinding.inflate(layoutInflater)

        mBinding.btnOpenContact.setOnClickListener(this)
        // Registered before initView passes it to the number widget in onViewCreated.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        logEvent("screenview", "", "", "")
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.send_quota2),
            -1, "", true
        )
        mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN,mSelectedName)
        // This later call with empty strings is the one that stays, so the field starts empty on
        // every view creation.
        mBinding.rnMobileNumber.setContactNumber("","")
        // The tab strip height is set in code from 86, scaled by JavaUtils.getSizeByViewport.
        mBinding.tlSubCategory.layoutParams.height = JavaUtils().getSizeByViewport(86,mContext)
        clear()
        mBinding.rnMobileNumber.requestFocus()
        // Focuses the number input and fires its click handler so it is ready for entry when the
        // screen opens.
        mBinding.rnMobileNumber.callOnClick()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // Requests the user's number list; the observer set in handleSuccessResponse hands it to
        // the widget.
        mSharedViewModel.getNumberList(mContext)
        handleSuccessResponse()
        handleFailedResponse()
    }

    private fun getSendPackageCategories() {
        // The one-shot observer is attached before the request, so the response builds the
        // category tabs once. A null result leaves the contact panel visible and creates no tabs.
        observeOnce(mPageModulesViewModel.mCategoriesData, this) {
            val tl = mBinding.tlCategory
            tl.setTabItemClickListener(this)
            it?.let {
                hideContactView()
                tl.createTabs(
                    getTabs(it)
                )
            }
        }
        mPageModulesViewModel.getCategories(1, 4, "categories.json")
    }

    private fun callCategoriesAPI() {
        // Success and the matching error both go on to load categories, so tabs appear even when
        // the sub-category call fails. Errors with any other request id are ignored.
        observeOnce(mBuyViewModel.mSubCategoriesData, this){
            getSendPackageCategories()
        }
        observeOnce(mBuyViewModel.apiError, this) { error ->
            error.aRequestId?.let {
                // Reacts only when the error's request id is that of the sub-category call.
                if (it ==mBuyViewModel.mSubCategoriesAPIRId){
                    getSendPackageCategories()
                }
            }
        }
        mBuyViewModel.getSubCategories(
            mContext,
            Utils.getMSISDNCountryAppended(mSelectedMSISDN),
            )
    }

    private fun getCategoryTabs(){
        // When true, categories load directly; otherwise sub-categories are fetched first, because
        // onTabSelected looks them up for partner categories.
        when(AppUtils.isBima()){
            true -> { getSendPackageCategories() }
            false -> {
                callCategoriesAPI()
            }
        }
    }
    private fun handleSuccessResponse() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        mSharedViewModel.mManageNumberData.observe(viewLifecycleOwner) {
            mBinding.rnMobileNumber.numbersList(it)
        }
    }

    private fun initView() {
        mBinding.rnMobileNumber.setActionClickListener(this)
        mBinding.rnMobileNumber.setCallbackForGetContact(permissionLauncher)
        mBinding.rnMobileNumber.setNumberChangedListener(this)
    }

    override fun onValidNumber(number: String, name: String?) {
        mSelectedName = name ?: ""
        // Keeps only the part before the first "-": "0812345-Home" becomes "0812345". A number
        // without "-" is kept whole.
        mSelectedMSISDN = if(number.contains("-")){
            number.split("-")[0]
        }else{
            number
        }
        // Clearing first removes the previous recipient's packs before categories load for the new
        // number.
        clear()
        getCategoryTabs()
    }

    private fun hideContactView() {
        mBinding.llContacts.visibility = View.GONE
        mBinding.clPacks.visibility = View.VISIBLE
    }

    private fun showContactView() {
        mBinding.llContacts.visibility = View.VISIBLE
        mBinding.clPacks.visibility = View.GONE
    }

    override fun onInvalidNumber() {
        // Drops both tab levels and the pages, then shows the contact panel again in place of the
        // packs area.
        mBinding.tlCategory.removeAllTabs()
        clear()
        showContactView()
    }

    override fun onNumberSelect(contactDetails: ContactDetails) {
        // Reloads the saved list before storing, so the duplicate check in storeToPreferences
        // compares against what is persisted.
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
            storeToPreferences(contactDetails)
        }
    }

    /**
     * Skips a number whose phone is already saved, and inserts a new one at the front. Only
     * positions 0 and 1 are persisted, so [A,B] plus C becomes [C,A,B] and stores C and A, while
     * [A] plus B stores B and A.
     */
    private fun storeToPreferences(details: ContactDetails) {

        fetchedNumbers.forEach {
            if (it.phone == details.phone)
                // This returns from storeToPreferences itself, not just from the lambda, so a
                // known phone saves nothing.
                return
        }
        fetchedNumbers.add(0, details)
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()

        var count = 0
        fetchedNumbers.forEach {
            if (count == 0 || count == 1) {
                // The same JSONObject is put each time, so every array element holds keys "0" and
                // "1", and getDataFromAppPreference reads key i from element i. Each value is the
                // contact serialized by Gson as a string.
                jsonArray.put(jsonObject.put(count.toString(), Gson().toJson(it)))
            }
            count++

        }
        AppPreference.getInstance(mContext)
            .addFrequentlyUsedNumbers("numbers", jsonArray.toString())

    }

    override fun onOK(requestCode: Int, data: Any?) {
        if (requestCode == mDialogContactListRequestId) {
            if (data != null && data is DialogContactListItem) {
                // Fills the widget with the number and name of the chosen dialog item.
                mBinding.rnMobileNumber.setContactNumber(data.aTextNum, data.aText)
            }
            logEvent("Send package page", "btnclick",       "contact list", "select numner", "bottomDrawer_selectNumber", -1)

        } else if (requestCode == REDIRECT_TO_SETTING) {
            // Reached from the permission dialog's positive button, whose request id is
            // REDIRECT_TO_SETTING.
            mActivity.appSettingPermission()
        }

    }

    override fun onCancel(requestCode: Int, data: Any?) {
        // Only mListRequestId is handled; cancelling other dialogs does nothing here.
        when(requestCode) {
            mListRequestId -> {
                logEvent("Send package page", "btnclick",   "", "search from contact", "bottomDrawer_selectNumber", -1)

                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "CONTACTLIST", null
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOpenContact -> {
                logEvent("open_contact", "contact list page", mBinding.btnOpenContact.text.toString(), "")
                // Hands this fragment to the widget, which opens the phone book.
                mBinding.rnMobileNumber.setClickOnPhoneBook(this)
            }
        }

    }

    override fun onEndIconClick() {
        logEvent("click_btn", "Transaction history","Transaction history", "sendPackage")

        // The header's end icon leads to the transaction history page.
        DeeplinkHandler.redirectToPage(mActivity, "TRANSACTIONHISTORY",null)

    }

    override fun onTabSelected(id: Int, tab: TabLayout.Tab?) {
        when (id) {
            R.id.tlCategory -> {
                if (tab != null) {
                    clear()
                    // The tab position indexes the same list getTabs built the tabs from, so both
                    // stay in the same order.
                    val mCategories = mPageModulesViewModel.mCategoriesData.value
                    mCategories?.let {
                        mSelectedCatName = it[tab.position].title ?: ""
                        // Partner categories take their pages from the separately fetched
                        // sub-category data, matched by categoryId ("0" when null);
                        // getSubCategories shows its own empty state.
                        if (!it[tab.position].partnerCode.isNullOrEmpty()) {
                            var categoryId: String = it[tab.position].categoryId ?: "0"
                            getSubCategories(categoryId)
                            return
                        }
                        val mCategoryObject = it[tab.position]
                        // Other categories use their nested list; a null or empty list falls
                        // through to the no-data view below, as does missing category data.
                        mCategoryObject.categories?.let { categoryList ->
                            if (categoryList.isNotEmpty()) {
                                mBinding.vpSendPack.visibility = View.VISIBLE
                                showSubCategoriesNContent(categoryList)
                                return
                            }
                        }
                        mSelectedCatName = mCategoryObject.title?:""
                        logEvent("click_tab_auto_filled", "", mSelectedCatName, mSelectedCatName)
                    }
                    mBinding.vpSendPack.visibility = View.GONE
                    mBinding.mainNoData.root.visibility = View.VISIBLE
                    mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
                    mBinding.mainNoData.tvMessage.text =
                        mContext.getString(R.string.packs_categories_failure)
                }
            }

        }
    }

    /**
     * Builds a new adapter on each call. Categories without apiURL get neither a page nor a tab,
     * so pages and tab objects stay aligned one to one.
     */
    private fun showSubCategoriesNContent(categoryList: List<Category>) {
        if (categoryList.isNotEmpty()) {
            mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
            categoryList.forEach {
                it.apiURL?.let { packagesURL ->
                    val fragment = PacksListFragment.newInstance(
                        packagesURL,
                        Utils.getMSISDNCountryAppended(
                            mSelectedMSISDN
                        ),
                        mSelectedName,null, mSelectedCatName, isSendPackage = true
                    )
                    mPagerAdapter?.items?.add(fragment)
                    val apiURLPackages = it.apiURL ?: AppSettings.getInstance()
                        .getPropertyValue(
                            "no_domain_getPackageListByCatId"
                        ).replace("[CATID]", it.categoryId ?: "0")
                    it.apiURL = apiURLPackages
                    // Added right after its fragment, which keeps the tab at the same index as its
                    // page.
                    mPagerAdapter?.objects?.add(TabObject(it.title ?: "", it.icon ?: "", ""))
                }
            }
            mBinding.vpSendPack.adapter = mPagerAdapter
            mBinding.vpSendPack.isUserInputEnabled = false
            // Unregistering first stops the callback from being added twice when sub-categories
            // are shown again.
            mBinding.vpSendPack.unregisterOnPageChangeCallback(mPageChangeCallback)
            mBinding.vpSendPack.registerOnPageChangeCallback(mPageChangeCallback)
            val tl = mBinding.tlSubCategory
            tl.setViewPager2(mBinding.vpSendPack)
            // Tabs come from the adapter's TabObject list, after the pager is linked.
            mPagerAdapter?.let { tl.setTabsFromAdapter(it) }
        }
    }

    override fun onTabUnselected(id: Int, tab: TabLayout.Tab?) {
    }

    private fun getSubCategories(catId: String) {
        val subCategories = mBuyViewModel.mSubCategoriesData.value
        subCategories?.let {subCategories_ ->
            val subCategory = subCategories_.find { it.categoryId.equals(catId, true) }
            subCategory?.let {subCategory_ ->
                subCategory_.categories?.let {categories ->
                    if (categories.isNotEmpty()){
                        mBinding.vpSendPack.visibility = View.VISIBLE
                        showSubCategoriesNContent(categories)
                        return
                    }
                }
            }
        }
        // Reached when there is no sub-category data, no matching id, or an empty list.
        mBinding.mainNoData.root.visibility = View.VISIBLE
        mBinding.vpSendPack.visibility = View.GONE
        mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
        mBinding.mainNoData.tvMessage.text = mContext.getString(R.string.packs_categories_failure)
    }

    /**
     * Resets pages and sub-category tabs but keeps the adapter object until
     * showSubCategoriesNContent replaces it; category tabs are left alone.
     */
    private fun clear(){
        mBinding.mainNoData.root.visibility = View.GONE
        mBinding.tlSubCategory.removeAllTabs()
        if (mPagerAdapter!=null){
            mPagerAdapter?.items?.clear()
            mPagerAdapter?.objects?.clear()
            mPagerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * One tab per category in list order; a null title or icon becomes an empty string.
     */
    private fun getTabs(list: List<Category>): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        list.forEach {
            tabs.add(TabObject(it.title ?: "", it.icon ?: "", ""))
        }
        return tabs
    }
    private fun handleFailedResponse() {}

    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        logEvent("click_btn","contacts list" ,"contact list", "sendPackage")

        // Kept because showContactListWithOtherNumber passes it on to the dialog.
        this.isPermissionGranted = isPermissionGranted
            getDataFromAppPreference()
            // Saved numbers show the picker dialog even without permission; with none saved, only
            // a granted permission opens the contact list page, and otherwise nothing happens.
            if (fetchedNumbers.isNotEmpty()) {
                showContactListWithOtherNumber()
            } else if (isPermissionGranted) {
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "CONTACTLIST", null
                )
            }
    }

    private fun getDataFromAppPreference() {
        val frequentlyUsedNumbers =
            AppPreference.getInstance(mContext)
                .getFrequentlyUsedNumbers("numbers", "")
        // A missing or empty stored value leaves fetchedNumbers as it was instead of clearing it.
        if (frequentlyUsedNumbers != null && frequentlyUsedNumbers.isNotEmpty()) {
            fetchedNumbers.clear()
            // The stored value must parse as a JSON array; anything else makes this cast throw.
            val json = JSONTokener(frequentlyUsedNumbers).nextValue() as JSONArray
            val size = json.length()
            for (i in 0 until size) {
                val value = json.getJSONObject(i).get(i.toString())
                val fetchedFromLocal =
                    Gson().fromJson(value.toString(), ContactDetails::class.java)
                fetchedNumbers.add(fetchedFromLocal)
            }
        }

    }

    private fun addOtherNumbers(item: OtherNumberListItemData) {
        // Numbers are compared after AppUtils.removeZeroAnd62 on both sides, so differently
        // prefixed forms of the user's own number are skipped.
        val prefMSISDN = AppUtils.removeZeroAnd62(
            AppPreference.getInstance(mActivity)
                .getFromStore("msisdn").toString()
        )
        // With no stored user number, every item is added.
        if (prefMSISDN == null || prefMSISDN.isEmpty()) {
            fetchedNumbers.add(
                ContactDetails(
                    "",
                    item.name,
                    item.msisdn,
                    item.msisdn,
                    item.imageUrl,
                    false,
                    item.serviceType,
                )
            )
        } else {
            if (AppUtils.removeZeroAnd62(item.msisdn) != AppUtils.removeZeroAnd62(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn").toString()
                )
            ) {
                fetchedNumbers.add(
                    ContactDetails(
                        "",
                        item.name,
                        item.msisdn,
                        item.msisdn,
                        item.imageUrl,
                        false,
                        item.serviceType,
                    )
                )
            }
        }

    }

    private fun showContactListWithOtherNumber() {
        val arrayList = arrayListOf<DialogContactListItem>()
        // The set drops entries that ContactDetails treats as equal; as a HashSet it does not keep
        // the list order in the dialog.
        val hashSet = HashSet<ContactDetails>()
        // The Bima path uses the saved frequent numbers; the other path refills fetchedNumbers
        // from the shared number list.
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else {
            // Removing earlier observers keeps repeated dialog openings from stacking observers on
            // the same LiveData.
            mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
            mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner) {
                // An empty list triggers a new fetch and leaves fetchedNumbers unchanged for this
                // pass.
                if (it.numberList.isEmpty()) {
                    mSharedViewModel.getNumberList(mContext)
                    return@observe
                }
                fetchedNumbers.clear()
                if (it.numberList.isNotEmpty() && it.numberList.size > 0) {
                    it.numberList.forEach {
                        addOtherNumbers(it)
                    }
                }
            }
        }
        fetchedNumbers.forEach {
            hashSet.add(it)
        }
        hashSet.forEach {
            val item = DialogContactListItem()
            // Every item carries mListRequestId, while the dialog itself uses
            // mDialogContactListRequestId, which onOK checks.
            item.aId = mListRequestId
            item.aImage = it.photoUrl
            item.aText = it.name
            item.aTextNum = it.phone
            item.aTextType = it.serviceType
            arrayList.add(item)
        }
        val listObject =
            ContactListDialogObject()
        listObject.aRequestId = mDialogContactListRequestId
        listObject.isCloseRequired = true
        val title = resources.getString(R.string.selectnumber)
        listObject.aTitle = title
        listObject.aItems = arrayList
        DialogUtils.showContactListDialog(
            mActivity,
            listObject,
            this,
            isPermissionGranted
        )
        logEvent("Send package page", "popupview", "", "", "bottomDrawer_selectNumber", -1)

    }

    private fun showPermissionDialog(permissionName: String) {
        // Both strings are resource templates in which "[PERMISSION_NAME]" is replaced by the
        // given name.
        val title: String = mContext.getString(R.string.aptay).replace("[PERMISSION_NAME]",permissionName)
        val msg :String = mContext.getString(R.string.tfetfyntapf).replace("[PERMISSION_NAME]",permissionName)
        val dialogObject =
            CommonDialogObject()
        dialogObject.aRequestId = mListRequestId
        dialogObject.aImage = R.drawable.ic_warning
        dialogObject.aTitle = title
        dialogObject.aMessage = msg
        val btnNegativeObject = NegativeButtonObject()
        val btnPositiveObject = PositiveButtonObject()
        btnPositiveObject.aText = "Go to Settings"
        // Replaces the id set above, so the buttons report REDIRECT_TO_SETTING to onOK and
        // onCancel.
        dialogObject.aRequestId = REDIRECT_TO_SETTING
        dialogObject.aPositiveButton = btnPositiveObject
        btnNegativeObject.aText = "Cancel"
        btnNegativeObject.aBgColor = R.color.grey13
        btnNegativeObject.aTextColor = R.color.black1
        dialogObject.aNegativeButton = btnNegativeObject
        DialogUtils.showBottomMessageDialog(
            mActivity,
            dialogObject, this, null
        )
    }

    override fun hideKeyboardCallBack(isClicked: Boolean) {
        // Hides the keyboard only when the widget reports a click.
        if (isClicked) {
            hideKeyboard(activity = mActivity)
        }
    }

    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
    private fun logEvent(
        event:String,
        screenName:String = "",
        toField:String = "",
        parentTag:String
    ) {
        // The sender is the stored user msisdn, with "" as default; every event from this method
        // goes under the "send quota" category.
        val eventProperties = EventProperties(fromField = AppPreference.getInstance(requireContext()).getFromStore("msisdn",""), toField = toField, screenName = screenName)
        val eventObject = EventObject(category = "send quota", event = event, parentTag = parentTag,eventProperties = eventProperties)
        mActivity.logEvent(eventObject)
    }
    override fun onInputTouch() {
        // Logs a touch on the recipient input hint.
        logEvent("click_input_hint", toField = "receipient number", parentTag = "sendPackage")
    }
    override fun onItemClick(view: View, position: Int, item: Any?, viewType: Int) {
    }
}
