/*
 * Shows one package, lets the user pick a recipient number to gift it to, and opens the
 * confirmation screen with a PurchaseObject for that purchase. The fragment arguments fill the
 * view model's product, quota and validity before initView draws the package card from them. The
 * recipient widget callbacks, the fragment result listener and the contact dialog callbacks all
 * write mSelectedMSISDN/mSelectedName and enable the buy button. fetchedNumbers is shared by the
 * contact flow: it is filled from saved preferences when AppUtils.isBima() is true, or from the
 * shared view model's manage-number list otherwise, and the selection dialog is built from it. The
 * buy button reads the view model product and the selected recipient to build the purchase.
 */
package com.selvifen.modules.byop

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.extensions.toIDR
import com.selvifen.modules.byop.viewmodel.ByopSendGiftViewModel
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.ManageNumberData
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentByopSendGiftBinding
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.util.Locale

/**
 * Acts as the recipient widget's number listener, the dialogs' callback target and the click
 * handler for the buy and change-pack views, so all user input arrives through the overrides
 * below.
 */
class ByopSendGiftFragment : BaseFragment(), RecipientNumberWidget.OnNumberChangedListener, IDialogCallbacks,
    View.OnClickListener {
    /**
     * Last value reported by onContactPermissionCheck; it is passed to the contact list dialog
     * when that dialog is shown.
     */
    var isPermissionGranted = false
    lateinit var mBinding: FragmentByopSendGiftBinding

    var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null

    private val mViewModel: ByopSendGiftViewModel by viewModels()

    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * An empty string means no recipient was chosen; redirectToConfirmationPage and onResume both
     * test for emptiness.
     */
    var mSelectedMSISDN = ""
    var mSelectedName = ""

    /**
     * ArrayList of contacts as object.
     */
    var fetchedNumbers: ArrayList<ContactDetails> = ArrayList()
    val MAX_DENIAL_COUNT = 2
    /**
     * Request id of the bottom message dialog; onOK maps it to opening the app settings.
     */
    val REDIRECT_TO_SETTING = 3
    /**
     * The dialog as a whole carries mDialogContactListRequestId (checked in onOK), while each list
     * item is stamped with mListRequestId (checked in onCancel).
     */
    val mDialogContactListRequestId = 2
    val mListRequestId = 1
    var mState: String = "byop_send_pack_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register fragment result listener in onCreate
        setFragmentResultListener("requestKey") { _, bundle ->
            mSelectedMSISDN = bundle.getString("selectedMSISDN") ?: ""
            mSelectedName = bundle.getString("selectedName") ?: ""
            // mBinding is lateinit, and fragment results are only delivered once the fragment is
            // at least STARTED, which is after onCreateView has assigned it.
            mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN, mSelectedName)
            mBinding.btnBuy.isEnabled = true
            mActivity.logEvent("byop_send_gift","screenview","","")

        }

        pageName = "byop send pack"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentByopSendGiftBinding.inflate(layoutInflater)
        // Buy stays disabled until a recipient exists; a fresh binding always starts disabled,
        // which is why onResume re-enables it.
        mBinding.btnBuy.isEnabled = false

        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.byop_send_gift),
            0,
            "",
            true
        )

        // Must run before initView, which hands this launcher to the recipient widget through
        // setCallbackForGetContact.
        permissionLauncher =
            ActivityResultHandler.registerPermissionForResult(
                this
            )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initView because initView draws from mSelectedProduct.value;
        // without "packDetails" the value is null and the package card and final price are left
        // unset.
        arguments?.let { it ->

            mViewModel.mSelectedProduct.value =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("packDetails", CommercialPackage::class.java)
                } else {
                    it.getParcelable<CommercialPackage>("packDetails")
                }

            // Both default to "" when absent and are forwarded unchanged into the PurchaseObject.
            mViewModel.mByopQuota = it.getString("quota", "")
            mViewModel.mByopValidity = it.getString("validity", "")

        }
        initView()

    }

    fun initView() {

        mBinding.btnBuy.setOnClickListener(this)
        mBinding.tvChangePack.setOnClickListener(this)

        mViewModel.mSelectedProduct.value?.let { itPack ->
            logScreenViewEvent(
                2, itPack
            )
            mBinding.clclPackDetails.run {
                setLikeIcon(com.selvifen.uitemplates.R.drawable.ic_red_next)
                setDescription(itPack.packageName)
                val packageAttribute = itPack.commercialAttribute
                showDurationNAutoRenew(
                    packageAttribute?.durationMonth,
                    packageAttribute?.autoRenew,
                    mActivity.getDurationNAutoBorder()
                )
                setBonusText(
                    itPack.packageFooterDesc,
                    mActivity.getString(R.string.footerbackground)
                )
                setPriceText(itPack.tariffDisplay)
                // The discount is shown only when the price was cut, e.g. originalTariff 50000 and
                // tariff 40000 give (10000 / 50000) * 100 = 20.0, formatted as "20.00%" with the
                // default locale's decimal separator.
                if (itPack.originalTariff > itPack.tariff) {
                    val discountPercentage =
                        ((itPack.originalTariff - itPack.tariff) / itPack.originalTariff) * 100
                    setDiscountText(String.format("%.2f", discountPercentage) + "%")
                    setDiscountPriceText(
                        this@ByopSendGiftFragment.mContext.getString(
                            R.string.rp_amount,
                            itPack.originalTariff.toString()
                        )
                    )
                }
                // A background from the package attribute wins; otherwise the user type,
                // uppercased with Locale.ROOT, selects it, and any type other than "POSTPAID" gets
                // the prepaid background.
                val packagebg = itPack.commercialAttribute?.packageBackground
                    ?: run {
                        val packageBg =
                            if (mActivity.getUserType().uppercase(Locale.ROOT)
                                    .equals("PREPAID")
                            )
                                mActivity.getString(R.string.package_background_prepaid)
                            else if (mActivity.getUserType().uppercase(Locale.ROOT)
                                    .equals("POSTPAID")
                            )
                                mActivity.getString(R.string.package_background_postpaid)
                            else
                                mActivity.getString(R.string.package_background_prepaid)
                        packageBg
                    }

                setPackageBackground(packagebg)
            }
            mBinding.tvFinalPrice.run {
                text = itPack.tariff.toIDR()
            }
        }
        mBinding.rnMobileNumber.apply {
            setActionClickListener(this@ByopSendGiftFragment)
            setCallbackForGetContact(permissionLauncher)
            setNumberChangedListener(this@ByopSendGiftFragment)
            // Length limits come from the shared settings, falling back to 13 (max) and 9 (min)
            // when the lookup yields null.
            setMsidnMaxValue(
                mSharedViewModel.getAvailableSettingsObject()?.getMSISDN_MAX_LENGTH() ?: 13
            )
            setMsidnMinValue(
                mSharedViewModel.getAvailableSettingsObject()?.getMSISDN_MIN_LENGTH() ?: 9
            )
        }
    }

    override fun onValidNumber(number: String, name: String?) {
        mSelectedName = name ?: ""
        // Only the text before the first hyphen is kept, e.g. "08123456789-x" becomes
        // "08123456789".
        mSelectedMSISDN = if (number.contains("-")) {
            val numberData = number.split("-")
            numberData[0]
        } else {
            number
        }
        mBinding.btnBuy.isEnabled = true
    }

    override fun onInvalidNumber() {
        mBinding.btnBuy.isEnabled = false
    }


    /**
     * Refreshes fetchedNumbers first; if it then holds numbers the selection dialog opens,
     * otherwise the device contact list page opens only when permission was granted, and with
     * neither nothing happens.
     */
    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        this.isPermissionGranted = isPermissionGranted
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else {
            getOtherContactList()
        }

        if (fetchedNumbers.isNotEmpty()) {
            showContactListWithOtherNumber()
        } else if (isPermissionGranted) {
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }

    /**
     * get data from app preferences
     */
    private fun getDataFromAppPreference() {
        // Expects a JSON array whose element i holds key i mapped to a Gson-serialized
        // ContactDetails, the layout written by storeToPreferences.
        val storedNumbers = AppPreference.getInstance(mContext)
            .getFrequentlyUsedNumbers("numbers", "")
        if (storedNumbers != null) {
            if (storedNumbers.isNotEmpty()) {
                // The list is cleared only when something was stored; a null or empty preference
                // leaves fetchedNumbers as it was.
                fetchedNumbers.clear()
                val data = JSONTokener(storedNumbers).nextValue() as JSONArray
                for (i in 0 until data.length()) {
                    val jsonObject = data.getJSONObject(i)
                    val contactDetails =
                        Gson().fromJson(
                            jsonObject.get(i.toString()).toString(),
                            ContactDetails::class.java
                        )
                    fetchedNumbers.add(contactDetails)
                }
            }
        }
    }

    /**
     * method to get other numbers from API
     */
    private fun getOtherContactList() {
        // Removing earlier observers first keeps repeated calls from stacking several callbacks
        // that would each clear and refill the same list.
        mSharedViewModel.getMManageNumberDataParent().removeObservers(viewLifecycleOwner)
        mSharedViewModel.getMManageNumberDataParent().observe(
            viewLifecycleOwner
        ) { data: ManageNumberData ->
            fetchedNumbers.clear()
            if (data.numberList.isEmpty()) {
                // An empty list triggers a getNumberList request instead of filling
                // fetchedNumbers.
                mSharedViewModel.getNumberList(mContext)
            } else {
                if (data.numberList.isNotEmpty()) {
                    if (data.numberList.size > 0) {
                        for (otherNumberListItemData: OtherNumberListItemData in data.numberList) addOtherNumbers(
                            otherNumberListItemData
                        )
                    }
                }
            }
        }
    }

    /**
     * show other numbers with the default number in a dialog
     */
    private fun showContactListWithOtherNumber() {
        val contactListArray: MutableList<DialogContactListItem> = ArrayList()
        // The HashSet drops entries that are equal under ContactDetails.equals, and its iteration
        // order is unspecified, so dialog rows need not follow fetchedNumbers order.
        val mcontactDetails: HashSet<ContactDetails> = HashSet()

        // Reloads the numbers with the same source choice as onContactPermissionCheck before the
        // dialog rows are built.
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else {
            mSharedViewModel.getMManageNumberDataParent().removeObservers(viewLifecycleOwner)
            mSharedViewModel.getMManageNumberDataParent().observe(
                viewLifecycleOwner
            ) { data: ManageNumberData ->
                if (data.numberList.isEmpty()) {
                    mSharedViewModel.getNumberList(mContext)

                } else {
                    fetchedNumbers.clear()
                    if (data.numberList.isNotEmpty()) {
                        if (data.numberList.size > 0) {
                            for (otherNumberListItemData: OtherNumberListItemData in data.numberList) addOtherNumbers(
                                otherNumberListItemData
                            )
                        }

                    }
                }
            }
        }

        for (item in fetchedNumbers) {
            item.phone

            mcontactDetails.add(item)

        }
        for (item in mcontactDetails) {

            val contactListDialogItem = DialogContactListItem()

            // Every row gets mListRequestId (1), which differs from the dialog's own request id
            // (2).
            contactListDialogItem.aId = mListRequestId
            contactListDialogItem.aImage = item.photoUrl
            contactListDialogItem.aText = item.name
            contactListDialogItem.aTextNum = item.phone
            contactListDialogItem.aTextType = item.serviceType
            contactListArray.add(contactListDialogItem)
        }

        val contactListDialog = ContactListDialogObject()
        contactListDialog.aRequestId = mDialogContactListRequestId
        contactListDialog.isCloseRequired = true
        contactListDialog.aTitle = resources.getString(R.string.selectnumber)
        contactListDialog.aItems = contactListArray

        DialogUtils.showContactListDialog(
            mActivity,
            contactListDialog,
            this,
            isPermissionGranted
        )
        logEvent(
            "Send package page",
            "popupview",
            "",
            "",
            "bottomDrawer_selectNumber",
            -1
        )

    }

    /**
     * method to show contact permission request dialog
     */
    private fun showPermissionDialog(permissionName: String) {

        // Put the permission name into the dialog title and message
        var messageBottomDialogTitle: String =
            mContext.getString(R.string.aptay)
        messageBottomDialogTitle = messageBottomDialogTitle.replace("[PERMISSION_NAME]",permissionName)

        var messageBottomDialogMessage: String =
            mContext.getString(R.string.tfetfyntapf)

        messageBottomDialogMessage =
            messageBottomDialogMessage.replace("[PERMISSION_NAME]",permissionName)
        val messageDialog = CommonDialogObject()

        messageDialog.aRequestId = 1

        messageDialog.aImage = R.drawable.ic_warning
        messageDialog.aTitle = messageBottomDialogTitle
        messageDialog.aMessage = messageBottomDialogMessage
        val mPositiveButtonObject: PositiveButtonObject = PositiveButtonObject()
        mPositiveButtonObject.aText = "Go to Settings"
        messageDialog.aRequestId = REDIRECT_TO_SETTING
        messageDialog.aPositiveButton = mPositiveButtonObject
        val mNegativeButtonObject: NegativeButtonObject = NegativeButtonObject()
        mNegativeButtonObject.aText = "Cancel"
        mNegativeButtonObject.aBgColor = R.color.grey13
        mNegativeButtonObject.aTextColor = R.color.black1
        messageDialog.aNegativeButton = mNegativeButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, messageDialog, this, null)
    }

    override fun onOK(requestId: Int, data: Any?) {
        // Selecting a row fills the widget with that row's number and name and enables buy
        // directly; the click event is logged even if data is not a DialogContactListItem.
        if (requestId == mDialogContactListRequestId) {

            val contactDetail = data as? DialogContactListItem
            if (contactDetail != null) {
                mBinding.rnMobileNumber.setContactNumber(
                    contactDetail.aTextNum,
                    contactDetail.aText
                )
                mBinding.btnBuy.isEnabled = true
            }
            logEvent(
                "Send package page",
                "btnclick",
                "device contacts list",
                "contact list",
                "bottomDrawer_selectNumber",
                -1
            )

        } else if (requestId == REDIRECT_TO_SETTING) {
            // Reached from the dialog whose request id is REDIRECT_TO_SETTING.
            mActivity.appSettingPermission()
        }
    }

    override fun onCancel(requestId: Int, data: Any?) {
        // Matches the id stamped on the contact rows and sends the user to the full device contact
        // list page.
        if (requestId == mListRequestId) {
            logEvent(
                "Send package page",
                "btnclick",
                "device contacts list",
                "search from contact",
                "bottomDrawer_selectNumber",
                -1
            )
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }


    /**
     * Parsing other numbers to ContactDetails object
     */
    private fun addOtherNumbers(data: OtherNumberListItemData) {
        // The user's own stored number is normalized with removeZeroAnd62 so it can be compared
        // with each listed number regardless of prefix.
        val currentMsisdn =
            (AppUtils.removeZeroAnd62(AppPreference.getInstance(mActivity).getFromStore("msisdn").toString()))

        // With no stored own number every entry is added; otherwise the entry equal to the user's
        // own number is skipped, so the user cannot gift to themselves from this list.
        if (currentMsisdn == null || currentMsisdn.isEmpty()) {
            fetchedNumbers.add(
                ContactDetails(
                    "",
                    data.name,
                    data.msisdn,
                    data.msisdn,
                    data.imageUrl,
                    false,
                    data.serviceType
                )
            )
        } else {
            // Recomputes the same normalized value as currentMsisdn, so both sides are compared in
            // the same form.
            if (AppUtils.removeZeroAnd62(data.msisdn) != (AppUtils.removeZeroAnd62(
                    AppPreference.getInstance(
                        mActivity
                    ).getFromStore("msisdn").toString()
                ))
            ) {
                fetchedNumbers.add(
                    ContactDetails(
                        "",
                        data.name,
                        data.msisdn,
                        data.msisdn,
                        data.imageUrl,
                        false,
                        data.serviceType
                    )
                )
            }
        }


    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.btnBuy -> {
                // Builds the purchase and navigates to the confirmation screen.
                redirectToConfirmationPage("gift")
            }

            // Returns to the previous destination so another package can be picked.
            R.id.tv_change_pack -> mActivity.navController?.popBackStack()

        }
    }

    override fun onNumberSelect(contactDetails: ContactDetails) {
        // Only the isBima() path saves picks; reloading the saved list first lets
        // storeToPreferences check duplicates against what is stored rather than against a stale
        // in-memory list.
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
            storeToPreferences(contactDetails)
        }
    }

    /**
     * Storing values to Preferences
     */
    private fun storeToPreferences(newNumberDetail: ContactDetails) {

        // A number whose phone is already present is ignored and nothing is written.
        fetchedNumbers.any { it.phone == newNumberDetail.phone }.let { isExist ->
            if (!isExist) {
                // With two or more saved entries the new one goes to the front; with fewer it is
                // appended. E.g. [A, B] plus C becomes [C, A, B] and saves C and A, so B drops
                // out, while [A] plus B becomes [A, B].
                if (fetchedNumbers.size >= 2) {
                    fetchedNumbers.add(0, newNumberDetail)
                } else {
                    fetchedNumbers.add(newNumberDetail)
                }
                val contactDetails = JSONObject()
                val contactNumbers = JSONArray()
                var index = 0
                for (number: ContactDetails in fetchedNumbers) {
                    // Only indices 0 and 1 are serialized, so at most two numbers are kept.
                    if (index == 0 || index == 1) {
                        // The same JSONObject is reused for each index, so every array element
                        // ends up holding all keys written; getDataFromAppPreference still finds
                        // entry i under key i.
                        contactNumbers.put(
                            contactDetails.put(
                                index.toString(),
                                Gson().toJson(number)
                            )
                        )
                    }
                    index++
                }

                AppPreference.getInstance(mContext).addFrequentlyUsedNumbers(
                    "numbers",
                    contactNumbers.toString()
                )

            }
        }

    }

    private fun redirectToConfirmationPage(transType: String) {
        // Does nothing when no product was passed in.
        mViewModel.mSelectedProduct.value?.let { it ->
            val discountVal = if (it.originalTariff > 0) {
                (it.originalTariff - it.tariff)

            } else {
                0.0
            }

            // Builds the purchase for the logged-in user's own stored msisdn and name, using the
            // zero-prefixed form for display and the 62-prefixed form for both number fields.
            val paymentObj = PurchaseObject(
                it.offerType ?:"",
                transType,
                it.pvrCode,
                "",
                it.keyword,
                it.shortcode,
                it.packageName ?:"",
                it.originalTariff,
                it.tariff,
                discountVal.toString(),
                it.discountPercentage ?:"",
                null,
                Utils.getMsisdnWithZeroPrefix(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                ),
                AppPreference.getInstance(mActivity)
                    .getFromStore("name") ?: "",
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                ),
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                ),
                "",
                paymentChannels = it.paymentChannels ?: "",
                pvrDisplayCode = it,
                byopQuota = mViewModel.mByopQuota,
                byopValidity = mViewModel.mByopValidity,
                cvmType = it.cvmType

            )

            // Once a recipient is chosen, the display name and number fields are overwritten with
            // the recipient; with no recipient the purchase keeps the user's own number.
            if (mSelectedMSISDN.isNotEmpty()) {
                paymentObj.transType = "gift"
                paymentObj.displayName = mSelectedName
                paymentObj.displayMSISDN = Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                paymentObj.toMSISDN = Utils.getMsisdn62Appended(mSelectedMSISDN)
            }

            // The confirmation destination receives the purchase under the key "purchaseDetails".
            val bundle =
                bundleOf("purchaseDetails" to paymentObj)
            mActivity.navController
                ?.navigate(
                    R.id.navigate_confirmation,
                    bundle
                )
        }
    }

    override fun onResume() {
        super.onResume()

        // The recipient field outlives the view, but a recreated binding starts with buy disabled,
        // so the button is re-enabled here.
        if (mSelectedMSISDN.isNotEmpty()) {
            mBinding.btnBuy.isEnabled = true
        }
    }

}
