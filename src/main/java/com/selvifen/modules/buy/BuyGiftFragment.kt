/*
 * Lets the user pick a recipient for a gifted package and passes the purchase on to the
 * confirmation screen. A PurchaseObject comes in through the arguments. The recipient comes from
 * RecipientNumberWidget callbacks, a fragment result from the contact list page, or the
 * number-picker dialog, and is held in mSelectedMSISDN and mSelectedName. The picker's entries
 * live in fetchedNumbers, filled from saved frequently used numbers when AppUtils.isBima() is
 * true, and otherwise from the shared view model's number list without the user's own number.
 * onValidNumber enables Continue, onInvalidNumber disables it, and onClick fills in the purchase
 * and navigates.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBuyGiftBinding
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Acts as its own click listener, widget number listener and dialog callback target, so widget and
 * dialog events all land in the overrides below.
 */
class BuyGiftFragment : BaseFragment(), View.OnClickListener,
    RecipientNumberWidget.OnNumberChangedListener, IDialogCallbacks {

    private lateinit var mBinding: FragmentBuyGiftBinding
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Read once in onCreate; while it is null, pressing Continue after validation does nothing.
     */
    private var mPurchaseObject: PurchaseObject? = null
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>? =
        null
    /**
     * Backing list for the number picker, shared by the saved-history path and the server-list
     * path; cleared and refilled by getDataFromAppPreference or the number-list observers.
     */
    private var fetchedNumbers = ArrayList<ContactDetails>()
    private var mobileNumber: String = ""
    private var name: String = ""
    /**
     * onValidNumber uses this as a fixed lower bound; the widget gets its limits from settings and
     * falls back to the same 9 and 13.
     */
    private val minLength = 9
    private val maxLength = 13
    /**
     * Request id set on each picker item; onCancel reacts only to this id.
     */
    private val mListRequestId = 1
    /**
     * Request id of the picker dialog itself; onOK applies the chosen item only for this id.
     */
    private val mDialogContactListRequestId = 2
    /**
     * Last value given to onContactPermissionCheck, passed on to the contact list dialog.
     */
    private var isPermissionGranted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Uses the class-typed getParcelable on API 33 and later, and the older form below
            // that.
            mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("purchaseDetails", PurchaseObject::class.java)
            else
                arguments?.getParcelable("purchaseDetails")
        }
        // Receives a contact posted under "requestKey"; missing name or number become empty
        // strings before being pushed into the widget, which then reports validity through the
        // listener methods.
        setFragmentResultListener("requestKey") { _, bundle ->
            mSelectedName = bundle.getString("selectedName") ?: ""
            mSelectedMSISDN = bundle.getString("selectedMSISDN") ?: ""
            mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN, mSelectedName)
        }

    }

    private val MAX_DENIAL_COUNT = 2
    /**
     * Request id for the settings prompt; onOK opens the app settings when a result with this id
     * comes back.
     */
    private val REDIRECT_TO_SETTING = 3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBuyGiftBinding.inflate(layoutInflater)
        // Stays disabled until onValidNumber accepts a number.
        mBinding.btnContinue.isEnabled = false

        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
            mContext.getString(R.string.sendpackage2), -1, "", true
        )

        mBinding.btnContinue.setOnClickListener(this)
        // mState supplies the screen name for this analytics call.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.rnMobileNumber.setActionClickListener(this)
        mBinding.rnMobileNumber.setCallbackForGetContact(permissionLauncher)
        // Length limits come from the settings object when one is available; otherwise they fall
        // back to 13 and 9.
        mBinding.rnMobileNumber.setMsidnMaxValue(mSharedViewModel.getAvailableSettingsObject()?.getMSISDN_MAX_LENGTH() ?: 13)
        mBinding.rnMobileNumber.setMsidnMinValue(mSharedViewModel.getAvailableSettingsObject()?.getMSISDN_MIN_LENGTH() ?: 9)
        mBinding.rnMobileNumber.setNumberChangedListener(this)
        handleSuccessResponse()
    }

    private fun handleSuccessResponse() {
        // Every update of the managed number list is handed to the widget, tied to the view
        // lifecycle.
        mSharedViewModel.mManageNumberData.observe(viewLifecycleOwner) {
            mBinding.rnMobileNumber.numbersList(it)
        }
    }

    override fun onInvalidNumber() {
        mSelectedMSISDN = ""
        mBinding.btnContinue.isEnabled = false
        // Focus is restored with the cursor hidden only while the widget still shows some text.
        if (mBinding.rnMobileNumber.getNumber().isNotEmpty() || mBinding.rnMobileNumber.getName().isNotEmpty()) {
            mBinding.rnMobileNumber.requestFocus()
            mBinding.rnMobileNumber.showHideCursor(false)
        }
    }

    override fun onNumberSelect(contactDetails: ContactDetails) {
        // Only this mode keeps a local history; the saved list is loaded first so the duplicate
        // check in storeToPreferences can see it.
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
            storeToPreferences(contactDetails)
        }
    }

    private fun storeToPreferences(
        details: ContactDetails
    ) {
        // The return leaves storeToPreferences itself, so a phone already in the list leaves the
        // saved history untouched.
        fetchedNumbers.forEachIndexed { _, bimaNumbers ->
            if (bimaNumbers.phone.equals(details.phone)) {
                return
            }
        }
        // The new pick always goes to the front and is saved with the first old entry. For
        // example, [A, B] plus C gives [C, A, B], and C, A are stored. [A] plus B gives [B, A].
        fetchedNumbers.add(0, details)

        var obj = JSONObject()
        val jsonArr = JSONArray()
        // Only the first two numbers are kept as frequently used
        fetchedNumbers.forEachIndexed { index, it ->
            if (index == 0 || index == 1) {
                // The same obj gains key "0" and then "1" and is appended on each pass;
                // getDataFromAppPreference reads key i from element i, which matches this layout.
                obj = obj.put(
                    index.toString(),
                    Gson().toJson(it)
                )
                jsonArr.put(obj)
            }
        }
        AppPreference.getInstance(mContext)
            .addFrequentlyUsedNumbers("numbers", jsonArr.toString())
    }

    /**
     * Loads the picker's numbers for the current mode, then either opens the picker or falls back
     * to the device contact list.
     */
    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        this.isPermissionGranted = isPermissionGranted
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else {
            getOtherContactList()
        }

        // Uses whatever fetchedNumbers holds at this moment; with nothing to offer and permission
        // granted, the user goes straight to the CONTACTLIST page.
        if (fetchedNumbers.isNotEmpty())
            showContactListWithOtherNumber()
        else if (isPermissionGranted)
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)

    }

    private fun showContactListWithOtherNumber() {
        val mDialogContactList = ArrayList<DialogContactListItem>()
        // A HashSet drops entries that compare equal, and its iteration order, not the order of
        // fetchedNumbers, decides the order of the dialog items.
        val contactData: MutableSet<ContactDetails> = HashSet()
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else {
            // Existing observers are removed first, so opening the picker again does not stack
            // several observers on the same LiveData.
            mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
            mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner) {
                // An empty list triggers a fetch and waits for the next emission instead of
                // clearing the picker.
                if(it.numberList.isEmpty()){
                    mSharedViewModel.getNumberList(mContext)
                    return@observe
                }
                fetchedNumbers.clear()
                if (it.numberList.isNotEmpty() && it.numberList.size > 0) {
                    it.numberList.forEach { it ->
                        addOtherNumbers(it)
                    }
                }
            }
        }
        fetchedNumbers.forEach {
            contactData.add(it)
        }
        contactData.forEach {
            val item = DialogContactListItem()
            item.aId = mListRequestId
            item.aImage = it.photoUrl
            item.aText = it.name
            item.aTextNum = it.phone
            item.aTextType = it.serviceType
            mDialogContactList.add(item)
        }
        val contactListDialogObject = ContactListDialogObject()
        contactListDialogObject.aRequestId = mDialogContactListRequestId
        contactListDialogObject.isCloseRequired = true
        contactListDialogObject.aTitle = resources.getString(R.string.selectnumber)
        contactListDialogObject.aItems = mDialogContactList
        // Results come back through onOK or onCancel with the request ids set above.
        DialogUtils.showContactListDialog(mActivity, contactListDialogObject, this, isPermissionGranted)
        logEvent(
            "Send package page",
            "popupview",
            "",
            "",
            "bottomDrawer_selectNumber", -1
        )
    }

    private fun getOtherContactList() {
        // Removed first so repeated permission checks keep only one observer.
        mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
        mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner) {
            // Here the list is cleared before the empty check, so an empty emission leaves the
            // picker empty while the fetch runs.
            fetchedNumbers.clear()
            if(it.numberList.isEmpty()){
                mSharedViewModel.getNumberList(mContext)
                return@observe
            }
            if (it.numberList.isNotEmpty() && it.numberList.size > 0) {

                it.numberList.forEach {
                    addOtherNumbers(it)
                }
            }
        }
    }

    private fun addOtherNumbers(it: OtherNumberListItemData) {
        // The user's own number is read from the store under "msisdn" and normalized with
        // removeZeroAnd62. When it is empty, every entry is kept; otherwise, entries equal to it
        // after the same normalization are skipped, so the user's own number is left out.
        if (AppUtils.removeZeroAnd62(AppPreference.getInstance(mActivity).getFromStore("msisdn")
                .toString()).isNullOrEmpty()
        ) {
            fetchedNumbers.add(
                ContactDetails(
                    "",
                    it.name,
                    it.msisdn,
                    it.msisdn,
                    it.imageUrl,
                    false,
                    it.serviceType
                )
            )
        } else if (AppUtils.removeZeroAnd62(it.msisdn) != AppUtils.removeZeroAnd62(
                AppPreference.getInstance(mActivity).getFromStore("msisdn")
                    .toString()
            )
        ) {
            fetchedNumbers.add(
                ContactDetails(
                    "",
                    it.name,
                    it.msisdn,
                    it.msisdn,
                    it.imageUrl,
                    false,
                    it.serviceType
                )
            )
        }
    }

    private fun getDataFromAppPreference() {
        val recentNumberString =
            AppPreference.getInstance(mContext).getFrequentlyUsedNumbers("numbers", "")
        // An empty or missing value leaves fetchedNumbers as it was.
        if (!recentNumberString.isNullOrEmpty()) {
            fetchedNumbers.clear()
            // Expects the array written by storeToPreferences, where element i holds the Gson JSON
            // of a ContactDetails under key i.
            val json = JSONTokener(recentNumberString).nextValue() as JSONArray
            for (i in 0 until json.length()) {
                val number = json.getJSONObject(i)[i.toString()].toString()
                val bimaNumbers = Gson().fromJson(number, ContactDetails::class.java)
                fetchedNumbers.add(bimaNumbers)
            }

        }
    }

    @SuppressLint("StringFormatMatches")
    private fun showPermissionDialog(permissionName: String) {
        // Both texts carry a "[PERMISSION_NAME]" placeholder that is replaced with the given name.
        val message =
            mContext.resources.getString(R.string.tfetfyntapf)
                .replace("[PERMISSION_NAME]", permissionName)
        val titleText = mContext.getString(R.string.aptay).replace(
            "[PERMISSION_NAME]",
            permissionName
        )

        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aImage = R.drawable.ic_warning
        commonDialogObject.aTitle = titleText
        commonDialogObject.aMessage = message
        // Overwritten below with REDIRECT_TO_SETTING, which is the id onOK checks.
        commonDialogObject.aRequestId = 1
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = "Go to Settings"
        commonDialogObject.aRequestId = REDIRECT_TO_SETTING
        commonDialogObject.aPositiveButton = positiveButtonObject
        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = "Cancel"
        negativeButtonObject.aBgColor = R.color.grey13
        negativeButtonObject.aTextColor = R.color.black1
        commonDialogObject.aNegativeButton = negativeButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this, null)
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.btnOpenContact -> {
                mBinding.rnMobileNumber.setClickOnPhoneBook(this)
            }
            R.id.btnContinue -> {
                // The sender is the user's stored "msisdn", and an empty string when absent; both
                // numbers get the 62 form before the length check.
                val senderNumber = mContext.let { AppPreference.getInstance(it) }
                    ?.getFromStore("msisdn") ?: ""
                val senderNumberWith62Added = Utils.getMsisdn62Appended(senderNumber)
                val toNumberWith62Added = Utils.getMsisdn62Appended(mSelectedMSISDN)
                // The check applies only when settings are loaded and define a minimum. For
                // example, with a minimum of 10, a 62-form recipient of 9 characters shows a toast
                // and stops here.
                mSharedViewModel.mSettingsData.value?.let {
                    val minMsisdnLength = it.getMSISDN_MIN_LENGTH()
                    if (minMsisdnLength != null && toNumberWith62Added.length < minMsisdnLength) {
                        mActivity.showToast(
                            resources.getString(R.string.invalid_im3)
                        )
                        return
                    }
                }

                // Marks the purchase as a gift and fills both display and 62-form numbers from the
                // current selection.
                mPurchaseObject?.let {
                    it.transType = "gift"
                    it.displayName = mSelectedName
                    it.displayMSISDN = Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                    it.aMSISDN = senderNumberWith62Added
                    it.toMSISDN = toNumberWith62Added
                    // The current screen is popped first, then the updated purchase is sent to
                    // confirmation as "purchaseDetails".
                    mActivity.back()
                    mActivity.navController?.let { navController ->
                        val bundle = Bundle()
                        bundle.putParcelable("purchaseDetails", it)
                        navController.navigate(R.id.navigate_confirmation, bundle)
                    }
                }
            }

        }
    }

    private var mSelectedMSISDN = ""
    private var mSelectedName = ""
    /**
     * Screen name used for analytics in onCreateView.
     */
    private var mState = "buy_gift_bima"
    /**
     * Normalizes the widget's number and enables Continue when it passes the local checks.
     */
    override fun onValidNumber(number: String, name: String?) {
        mSelectedName = name ?: ""
        mSelectedMSISDN = number.trim()
        if (mSelectedMSISDN.contains("-")) {
            // Keeps only the part before the first hyphen; for example, "08123456789-Ana" becomes
            // "08123456789".
            mSelectedMSISDN = mSelectedMSISDN.split("-")[0]
        }
        // This method only ever enables the button; disabling is left to onInvalidNumber.
        if (mSelectedMSISDN.length >= minLength) {
            if (!AppUtils.isInvalidPrefix(
                    AppUtils.getDefaultNumberPrefix(),
                    mSelectedMSISDN.trim()
                )
            )
                mBinding.btnContinue.isEnabled = true
        }
    }

    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == mDialogContactListRequestId) {
            // Only a DialogContactListItem is applied; its number and name go into the widget,
            // which then reports validity.
            if (data != null && data is DialogContactListItem) {
                val item = data as DialogContactListItem
                mBinding.rnMobileNumber.setContactNumber(item.aTextNum, item.aText)
                mBinding.rnMobileNumber.requestFocus()
                mBinding.rnMobileNumber.showHideCursor(false)
            }
            // Logged for any result with this id, even when no item came back.
            logEvent(
                "Send package page",
                "btnclick",
                "device contacts list",
                "contact list",
                "bottomDrawer_selectNumber", -1
            )
        }else if (requestId == REDIRECT_TO_SETTING)
            mActivity.appSettingPermission()
    }

    /**
     * Reacts only to mListRequestId, sending the user to the device contact list page.
     */
    override fun onCancel(requestId: Int, data: Any?) {
        if (requestId == mListRequestId) {
            logEvent(
                "Send package page",
                "btnclick",
                "",
                "search from contact",
                "bottomDrawer_selectNumber", -1
            )
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }

    companion object {
        /**
         * Sets no arguments, so mPurchaseObject stays null unless arguments are attached before
         * onCreate.
         */
        @JvmStatic
        fun newInstance() = BuyGiftFragment()
    }
}
