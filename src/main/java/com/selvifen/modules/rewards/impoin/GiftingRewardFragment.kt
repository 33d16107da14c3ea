/*
 * Lets the user pick a recipient number and either redeem an IMPoin product for it or, in "gift"
 * mode, move on to the send package screen. onCreate reads the product and mode from the
 * arguments, and onCreateView uses the mode to choose the header and whether the redeem button is
 * shown. The number widget reports valid numbers into mobileNumber, which enables the redeem
 * button. Clicking it opens a confirmation dialog whose onOK sends the redeem request through
 * RewardViewModel. The view model's success, failure and error LiveData become bottom dialogs
 * whose request ids lead back to onOK. Saved frequent numbers from AppPreference feed a contact
 * bottom sheet when the contact permission check runs.
 */
package com.selvifen.modules.rewards.impoin

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentGiftingRewardBinding
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class GiftingRewardFragment : BaseFragment(), View.OnClickListener,
    RecipientNumberWidget.OnNumberChangedListener,IDialogCallbacks {

    /**
     * Assigned in onCreateView and read by every later callback, so observers and click handlers
     * must not run before the view exists.
     */
    private lateinit var mBinding: FragmentGiftingRewardBinding
    /**
     * Registered in onCreateView and handed to the number widget in onViewCreated for its contact
     * lookup.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    /**
     * Filled from the "redeemData" argument; the redeem click writes the chosen recipient and the
     * dialog image into it before it goes to the confirmation dialog.
     */
    private var product: Product? = null
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mViewModel: RewardViewModel by viewModels()
    /**
     * Saved frequent numbers loaded by getDataFromAppPreference; they are cleared and refilled
     * only when the preference holds a non-empty string, otherwise earlier contents stay.
     */
    private var fetchedNumbers: ArrayList<ContactDetails> = arrayListOf()
    /**
     * Last valid number from the widget, cut before any "-", copied into the product as its
     * recipient when the redeem button is pressed.
     */
    private var mobileNumber: String = ""
    private var name: String = ""
    private var isPermissionGranted: Boolean = false
    /**
     * Fallback digit limits for the number widget, used when the shared settings object or its
     * MSISDN length is null.
     */
    private val minLength = 9
    private val maxLength = 13
    /**
     * Request ids: dialogs pass them back to onOK and onCancel, which branch on the value, so each
     * must match the id set when its dialog was built.
     */
    private val mListRequestId = 1
    private val mDialogContactListRequestId = 2
    private val MAX_DENIAL_COUNT = 2
    private val REDIRECT_TO_SETTING = 3
    private val DIALOG_REDEEM_CONFIRMATION = 1
    private val DIALOG_REDEEM_SUCCESS = 4
    private val DIALOG_REDEEM_FAIL = 5
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // call, typed by the declared type of product.
            this.product =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "redeemData", Product::class.java
                )
                else {
                    it.getParcelable("redeemData")
                }
            // A missing "type" gives an empty string, which takes the redeem path.
            mType = it.getString("type", "")
        }
        // A result under "requestKey" is acted on only in gift mode: it navigates to send package
        // with the received bundle and pops navigate_gift_redeem inclusively, so back does not
        // return here.
        setFragmentResultListener("requestKey") { _, bundle ->
            if (mType.equals("gift",true)){
                val options = NavOptions.Builder().setPopUpTo(R.id.navigate_gift_redeem, true).build()
                mActivity.navController?.navigate(R.id.navigate_send_package,bundle,options)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentGiftingRewardBinding.inflate(layoutInflater)
        // Stays disabled until onValidNumber sees a non-empty number.
        mBinding.btnUserVoucher.isEnabled = false
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        // Gift mode hides the redeem button and shows the send-package header with an end icon;
        // onEndIconClick then opens the transaction history.
        if (mType.equals("gift",true)){
            mBinding.btnUserVoucher.visibility = View.GONE
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                getMContext().getString(R.string.sendpackage),
                R.drawable.ic_note,
                "",
                true
            )
        }else if (!mType.equals("gift",true)){
            // Only redeem mode wires the button, so the btnUserVoucher branch of onClick runs only
            // in this mode.
            mBinding.btnUserVoucher.setOnClickListener(this)
            // If product or its points are null, only the words around the points are shown.
            mBinding.btnUserVoucher.text = getMContext().resources.getString(R.string.rnp,
                product?.productpoints?.let { AppUtils.fetchDecimalFormatter(it) }.orEmpty()
            )
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                getMContext().getString(R.string.srag),
                -1,
                "",
                true
            )
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.rnMobileNumber.setActionClickListener(this)
        mBinding.rnMobileNumber.setCallbackForGetContact(permissionLauncher)
        // Widget limits come from shared settings when present; with no settings object the widget
        // gets max 13 and min 9.
        mSharedViewModel.getAvailableSettingsObject()?.getMSISDN_MAX_LENGTH()
            ?.let { mBinding.rnMobileNumber.setMsidnMaxValue(it) }
            ?: run { mBinding.rnMobileNumber.setMsidnMaxValue(maxLength) }
        mSharedViewModel.getAvailableSettingsObject()?.getMSISDN_MIN_LENGTH()
            ?.let { mBinding.rnMobileNumber.setMsidnMinValue(it) }
            ?: run { mBinding.rnMobileNumber.setMsidnMinValue(minLength) }
        mBinding.btnOpenContact.setOnClickListener(this)
        mBinding.rnMobileNumber.setNumberChangedListener(this)
        // Observers are attached with viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again when it is recreated.
        handleSuccessResponse()
        handleErrorResponse()
    }

    private fun handleSuccessResponse() {

        // Managed numbers from the shared view model are pushed into the widget as its list.
        mSharedViewModel.getMManageNumberData().observe(viewLifecycleOwner) {
            mBinding.rnMobileNumber.numbersList(it)
        }
        // As on the reward's details page: a redeem result loads the success popup, which is shown.
        mViewModel.redeemApiSuccess.observe(viewLifecycleOwner) {
            mViewModel.getIMPoinSuccessDialog()
        }
        mViewModel.mRedeemSuccess.observe(viewLifecycleOwner) {
            // The "[REDEEM_VOUCHER]" placeholder is replaced by the product name; e.g. "You got
            // [REDEEM_VOUCHER]" with name "Voucher A" becomes "You got Voucher A".
            showRedeemResultDialog(DIALOG_REDEEM_SUCCESS, it, it.desc.replace("[REDEEM_VOUCHER]", product?.productname.toString()))
        }
        // The failure dialog shows the description unchanged; both result dialogs lead back to
        // onOK through their request ids.
        mViewModel.mRedeemFailed.observe(viewLifecycleOwner) {
            showRedeemResultDialog(DIALOG_REDEEM_FAIL, it, it.desc)
        }
    }

    /**
     * Builds a bottom dialog with a single positive button from the view model's display data;
     * requestId comes back to onOK, where success refreshes points before going back and failure
     * only goes back.
     */
    private fun showRedeemResultDialog(requestId: Int, data: CommonDialogDisplayData, message: String) {
        val dialogObject = CommonDialogObject()
        dialogObject.run {
            aRequestId = requestId
            aImage = data.icon
            aTitle = data.title
            aMessage = message
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    /**
     * Mode flag from the "type" argument; "gift", in any letter case, makes the screen forward to
     * send package instead of redeeming.
     */
    private var mType = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): GiftingRewardFragment {
            return GiftingRewardFragment()
        }
    }

    /**
     * Rebuilds fetchedNumbers from the "numbers" preference. It expects a JSON array whose element
     * at index i has the key i as text, holding a Gson string of ContactDetails; e.g. element 1 is
     * read by key "1". A string of any other shape makes the cast or key lookup throw.
     */
    private fun getDataFromAppPreference() {
        val fetchNumberData = AppPreference.getInstance(getMContext())
            .getFrequentlyUsedNumbers("numbers", "")
        // Null or empty data leaves the list as it was, without clearing it.
        if (fetchNumberData?.isNotEmpty() == true) {
            fetchedNumbers.clear()
            val array = JSONTokener(fetchNumberData).nextValue() as JSONArray
            val mLen = array.length()
            for (i in 0 until mLen) {
                val obj = array.getJSONObject(i)
                val toBeEvaluated = obj[i.toString()]
                val mObj = Gson().fromJson(
                    toBeEvaluated.toString(),
                    ContactDetails::class.java
                )
                fetchedNumbers.add(mObj)
            }
        }
    }

    private fun storeToPreferences(contactMobileNo: ContactDetails) {

        if (fetchedNumbers.none { it.phone == contactMobileNo.phone }) {
            if (fetchedNumbers.size >= MAX_DENIAL_COUNT) {
                fetchedNumbers.add(0, contactMobileNo)
            } else {
                fetchedNumbers.add(contactMobileNo)
            }
        } else {
            return
        }

        val jsonObj = JSONObject()
        val jsonArray = JSONArray()
        for ((num, i) in fetchedNumbers.withIndex()) {
            when (num) {
                0, 1 -> {
                    jsonArray.put(jsonObj.put(num.toString(), Gson().toJson(i)))
                }
            }

        }

        AppPreference.getInstance(getMContext())
            .addFrequentlyUsedNumbers("numbers", jsonArray.toString())
    }

    /**
     * Saved numbers win over the phone book: any stored number opens the bottom sheet whatever the
     * permission result, while with none stored the contact list page opens only when permission
     * was granted, and otherwise nothing happens.
     */
    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        this.isPermissionGranted = isPermissionGranted
        getDataFromAppPreference()
        if (fetchedNumbers.size > 0) {
            showContactList()
        } else if (isPermissionGranted) {
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }

    private fun showContactList() {
        val items = ArrayList<DialogContactListItem>()
        // The HashSet drops duplicates by ContactDetails equality, and the rows follow the set's
        // iteration order rather than the saved order.
        val bottomSheetData = HashSet<ContactDetails>()
        for (item in fetchedNumbers) {
            item.phone
            bottomSheetData.add(item)
        }
        for (f in bottomSheetData) {
            val contactListItem = DialogContactListItem()
            // Each row carries mListRequestId, while the sheet uses mDialogContactListRequestId,
            // which onOK matches to fill the widget from the chosen row.
            contactListItem.aId = mListRequestId
            contactListItem.aImage = f.photoUrl
            contactListItem.aText = f.name
            contactListItem.aTextNum = f.phone
            contactListItem.aTextType = f.serviceType
            items.add(contactListItem)
        }

        val dialog = ContactListDialogObject()
        dialog.aRequestId = mDialogContactListRequestId
        dialog.isCloseRequired = true
        dialog.aTitle = resources.getString(R.string.selectnumber)
        dialog.aItems = items
        // The permission flag stored in onContactPermissionCheck goes to the dialog along with the
        // rows.
        DialogUtils.showContactListDialog(mActivity, dialog, this, this.isPermissionGranted)
        logEvent(
            "Send package page",
            "popupview",
            "",
            "",
            "bottomDrawer_selectNumber",
            -1
        )
    }

    private fun showPermissionDialog(permissionName: String) {

        val appPermissionRequestTitle = getMContext().getString(R.string.aptay)
        val title = appPermissionRequestTitle.replace("[PERMISSION_NAME]", permissionName)
        val permissionRequestMessage = getMContext().getString(R.string.tfetfyntapf)
        val message = permissionRequestMessage.replace("[PERMISSION_NAME]", permissionName)
        val obj = CommonDialogObject()
        obj.aRequestId = 1
        obj.aImage = R.drawable.ic_warning
        obj.aTitle = title
        obj.aMessage = message
        val posBtn = PositiveButtonObject()
        posBtn.aText = "Go to Settings"
        obj.aRequestId = REDIRECT_TO_SETTING
        obj.aPositiveButton = posBtn
        val negBtn = NegativeButtonObject()
        negBtn.aText = "Cancel"
        negBtn.aBgColor = R.color.grey13
        negBtn.aTextColor = R.color.black1
        obj.aNegativeButton = negBtn
        DialogUtils.showBottomMessageDialog(mActivity, obj, this, null)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnOpenContact -> {
                mBinding.rnMobileNumber.setClickOnPhoneBook(this)
            }
            // The current number and a confirmation icon are written into product before the
            // dialog shows it; confirming hands the product back to onOK as data under
            // DIALOG_REDEEM_CONFIRMATION.
            R.id.btnUserVoucher -> {
                product?.dialogImage = R.drawable.ic_confirmation
                product?.recipientNumber = mobileNumber
                DialogUtils.showIMPoinRedeemPointDialog(
                    mActivity,
                    product,
                    DIALOG_REDEEM_CONFIRMATION,
                    this, null
                )
            }
        }

    }

    /**
     * Text after the first "-" is dropped, e.g. "81234567-Home" becomes "81234567"; the name
     * becomes the text form of contactName.
     */
    override fun onValidNumber(number: String, contactName: String?) {
        name = contactName.toString()
        mobileNumber = number
        if (mobileNumber.contains("-")) {
            mobileNumber = mobileNumber.split("-")[0]
        }
        // In gift mode a valid number leads straight to send package with no arguments, popping
        // this screen, and the button state is left alone.
        if (mType.equals("gift",true)){
            val options = NavOptions.Builder().setPopUpTo(R.id.navigate_gift_redeem, true)
                .build()
            mActivity.navController?.navigate(R.id.navigate_send_package,null,options)
            return
        }
        // In redeem mode the button is enabled only for a non-empty number.
        mBinding.btnUserVoucher.isEnabled = !mobileNumber.isNullOrEmpty()
    }

    override fun onInvalidNumber() {


    }


    /**Dialog Callbacks**/

    override fun onOK(requestCode: Int, data: Any?) {
        if (requestCode == mDialogContactListRequestId) {
            if (data is DialogContactListItem) {
                // The chosen row's number and name are written into the number widget.
                mBinding.rnMobileNumber.setContactNumber(data.aTextNum, data.aText)
            }
            logEvent(
                "Send package page",
                "popupview",
                "",
                "select number",
                "bottomDrawer_selectNumber",
                -1
            )

        } else if (requestCode == DIALOG_REDEEM_SUCCESS) {
            // After a successful redeem the point balance is refreshed before the screen is left.
            mSharedViewModel.refreshImPoint(getMContext())
            mActivity.back()
        } else if (requestCode == DIALOG_REDEEM_FAIL) {
            mActivity.back()
        } else if (requestCode == REDIRECT_TO_SETTING) {
            mActivity.appSettingPermission()
        } else if (requestCode == DIALOG_REDEEM_CONFIRMATION) {
            // The cast relies on the confirmation dialog handing back the product it was given as
            // data.
            val product = data as Product
            // Request body: product id and name, the fixed shortcode "999", and the recipient
            // passed through Utils.getMsisdn62Appended, using an empty string when no recipient
            // was set.
            val inputData = JSONObject().apply {
                put("productid", product.productid)
                put("productname", product.productname)
                put("shortcode", "999")
                put("tomsisdn", Utils.getMsisdn62Appended(product.recipientNumber.orEmpty()))
            }
            // The response arrives through the redeemApiSuccess or apiError observers attached in
            // onViewCreated.
            mViewModel.readRedeemVoucher(
                getMContext(),
                inputData
            )
        }
    }

    /**
     * Only mListRequestId is handled: it opens the phone contact list page and logs the "search
     * from contact" event, and other codes are ignored.
     */
    override fun onCancel(requestCode: Int, data: Any?) {
        when (requestCode) {
            mListRequestId -> {
                DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
                logEvent(
                    "Send package page",
                    "popupview",
                    "",
                    "search from contact",
                    "bottomDrawer_selectNumber",
                    -1
                )
            }

        }
    }

    /**
     * The header's end icon opens the transaction history page.
     */
    override fun onEndIconClick() {
        DeeplinkHandler.redirectToPage(mActivity, "TRANSACTIONHISTORY", null)
    }

    /**
     * Any API error asks the view model for the failure dialog content rather than building a
     * dialog here.
     */
    private fun handleErrorResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            mViewModel.getFailureDialog()
        }
    }
}
