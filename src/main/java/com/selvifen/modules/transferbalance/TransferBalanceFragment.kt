/*
 * Runs the balance-transfer screen. The user picks a recipient number and an amount, either from a
 * grid of denominations or by typing it, and the screen checks the amount against the sender's
 * balance and transfer limits before opening a confirmation page with a TransferObject. Data
 * arrives through LiveData: SharedViewModel supplies the dashboard balance and saved numbers,
 * TransferBalanceViewModel supplies limits, fee ranges and denominations, and ContactsViewModel
 * supplies a picked contact. Observers and recipient-widget callbacks write shared fields such as
 * price, selectedTab, mobileNumber, rangeArray and transferFee, which calculateInputAmount and
 * validateCasesForAmountSelection read to drive the pay-now button and the error views. Recently
 * chosen contacts are kept in app preferences as JSON, and device contacts are loaded on a
 * background HandlerThread to feed the number field's autocomplete.
 */
package com.selvifen.modules.transferbalance

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomTextWatcher
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.controls.adapter.ContactAutoCompleteAdapter
import com.selvifen.controls.callbacks.OnTextChangedCallback
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.contactretrival.GetContactsThread
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.contactretrival.viewmodel.ContactsViewModel
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.transferbalance.adapter.AmountAdapter
import com.selvifen.modules.transferbalance.model.DenomsItem
import com.selvifen.modules.transferbalance.model.RangeData
import com.selvifen.modules.transferbalance.model.TransferObject
import com.selvifen.modules.transferbalance.viewmodel.TransferBalanceViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTransferBalanceBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * One instance serves as the click listener for AmountAdapter rows, the callback target for its
 * dialogs, and the listener for RecipientNumberWidget number changes and events, so all of these
 * land on the same shared fields.
 */
class TransferBalanceFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    RecipientNumberWidget.OnNumberChangedListener, RecipientNumberWidget.RecipientControlEvent {
    /**
     * Set in onCreateView and read by every listener and observer below, including the fragment
     * result listener registered in onCreate.
     */
    private lateinit var binding: FragmentTransferBalanceBinding

    /**
     * Last typed amount parsed by returnValue, without the fee.
     */
    var inputAmount = 0
    /**
     * Amount plus the fee taken from rangeArray, written by calculateInputAmount; with no ranges
     * it equals the amount alone.
     */
    var inputTotalAmount = 0
    /**
     * Denomination tapped in the cvRowBima grid; the amount field's text watcher resets it to null
     * on every text change, and pay-now passes its current value to validationMethod.
     */
    private var mSelectedDenoms: DenomsItem? = null
    private lateinit var mAdapter: AmountAdapter
    /**
     * Number prefixes from AppUtils, handed to GetContactsThread.
     */
    private lateinit var mPrefixArray: ArrayList<String>
    /**
     * Holds the confirmation-page arguments built in validationMethod.
     */
    private var bundle: Bundle? = null
    /**
     * Registered in onCreateView and passed to the recipient widget for its contact action.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    /**
     * 0 for the denomination tab and 1 for the typed-amount tab; validation uses it to choose
     * toast or inline error display, and calculateInputAmount enables pay-now only on tab 1.
     */
    private var selectedTab = 0
    /**
     * Set as aId on dialog items in the contact dialogs.
     */
    private val mListRequestId = 1
    /**
     * Request id of the dialog built by showContactList(entry); onOK reacts only to
     * mDialogContactListRequestId.
     */
    private val mDialogListRequestId = 2
    /**
     * Fee for the current amount, set from a denomination or from rangeArray in
     * calculateInputAmount; validationMethod adds it to a typed amount.
     */
    private var transferFee = 0
    /**
     * Prepaid balance as integer text from the dashboard; parsed with toInt for validation, for
     * AmountAdapter and for the remaining balance in TransferObject, and stays "0" until prepaid
     * data arrives.
     */
    private var price = "0"
    /**
     * Copy of transferObject.userRemaining made by showRemainingBalanceAlert and passed to
     * AmountAdapter.
     */
    private var userRemainingBalance = 0
    /**
     * Amount last checked by validateCasesForAmountSelection, overwritten on every call.
     */
    var totalAmount = 0
    private val mTransferViewModel: TransferBalanceViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val contactsViewModel: ContactsViewModel by activityViewModels()
    /**
     * Recipient number from the widget, cut at the first "-"; its trimmed length is compared with
     * minLength and maxLength before any transfer.
     */
    var mobileNumber = ""
    var name = ""
    /**
     * Recipient length limits; onViewCreated replaces both from the settings object, falling back
     * to 0 and 13 when a setting is null.
     */
    private var minLength = 0
    private var maxLength = 13
    var nummberName = ""
    var productId = ""
    /**
     * Numbers shown in the select-number dialog; filled from preferences or from the manage-number
     * list, depending on AppUtils.isBima().
     */
    var fetchedNumbers = ArrayList<ContactDetails>()
    private val mContactPDRequestID = 3
    private val mDialogContactListRequestId = 4
    private val MAX_DENIAL_COUNT = 2
    private val REDIRECT_TO_SETTING = 3
    var isPermissionGranted = false
    /**
     * Fee ranges from transferObject; the previous ranges are kept when a new response has none.
     */
    var rangeArray = ArrayList<RangeData>()
    /**
     * Number and name returned through the "requestKey" fragment result.
     */
    private var mSelectedMSISDN = ""
    private var mSelectedName = ""

    private var mState = "tranfer_balance_bima"

    /**
     * The result listener is registered here so that a number chosen on another screen is applied
     * on return; fragment results reach only a started fragment, so binding already exists when
     * the callback runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "transferBalance"
        setFragmentResultListener("requestKey") { _, bundle: Bundle ->
            mSelectedMSISDN =
                bundle.getString(
                    "selectedMSISDN",
                    ""
                )
            mSelectedName =
                bundle.getString("selectedName", "")
            binding.rnMobileNumber.setContactNumber(mSelectedMSISDN, mSelectedName)
        }

        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState,
            mActivity.mUserType
        )
        mPrefixArray = AppUtils.getDefaultNumberPrefix()
    }

    /**
     * Inflates the binding, keeps pay-now disabled until a valid amount and number are present,
     * registers the permission launcher and sets the header with a back icon and a note icon.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransferBalanceBinding.inflate(layoutInflater)
        binding.cbPayNow.isEnabled = false
        permissionLauncher =
            ActivityResultHandler.registerPermissionForResult(this)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.transferbalance2),
            R.drawable.ic_note,
            "",
            true
        )
        return binding.root
    }

    /**
     * Order matters here. The recipient widget gets its listeners and length limits before
     * initView attaches the field listeners, and the shimmer starts before the transfer list
     * request so it stays until the transferObject observer or the error observer hides it. The
     * observers are attached after the requests; LiveData still delivers the latest value once
     * they are active. handleUi runs after initView.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPhoneBookContacts()
        mSharedViewModel.getNumberList(mContext)
        mSharedViewModel.getDashBoard(mContext, "")

        binding.rnMobileNumber.setNumberChangedListener(this)
        // The widget gets 9 as its own fallback minimum, while minLength here falls back to 0.
        maxLength = mSharedViewModel.getAvailableSettingsObject()?.MSISDN_MAX_LENGTH ?: 13
        minLength = mSharedViewModel.getAvailableSettingsObject()?.MSISDN_MIN_LENGTH ?: 0
        binding.rnMobileNumber.setActionClickListener(this)
        binding.rnMobileNumber.setCallbackForGetContact(permissionLauncher)
        binding.rnMobileNumber.setRecipientControlEvent(this)
        binding.rnMobileNumber.setEventState(pageName)
        binding.rnMobileNumber.setMsidnMaxValue(
            mSharedViewModel.getAvailableSettingsObject()?.MSISDN_MAX_LENGTH
                ?: 13
        )
        binding.rnMobileNumber.setMsidnMinValue(
            mSharedViewModel.getAvailableSettingsObject()?.MSISDN_MIN_LENGTH
                ?: 9
        )
        binding.rnMobileNumber.setPhoneBookIcon(R.drawable.bg_black_solid_stroke_ee10)
        initView()
        showShimmerLoading()
        mTransferViewModel.getTransferBalanceList(mContext)
        handleSuccessAPIResponse()
        handleErrorApiResponse()
        handleUi()
    }

    /**
     * Every API error hides the shimmer. Only an error whose request id matches the transfer-list
     * request shows a bottom dialog with the server's statusDesc and an OK button.
     */
    private fun handleErrorApiResponse() {
        mTransferViewModel.apiError.observe(viewLifecycleOwner) { errData ->
            hideShimmerLoading()
            if (errData.aRequestId == mTransferViewModel.mTransferBalanceRID) {
                val dialogObj = CommonDialogObject()
                dialogObj.aImage = R.drawable.ic_failed
                dialogObj.aMessage = errData.statusDesc
                val mPositive = PositiveButtonObject()
                mPositive.aText = mContext.getString(R.string.ok)
                dialogObj.aPositiveButton = mPositive
                DialogUtils.showBottomMessageDialog(mActivity, dialogObj, this, null)
            }
        }
    }

    /**
     * Replaces the amount list with the shimmer placeholder while the transfer list loads.
     */
    private fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
        binding.rvAmountList.visibility = View.GONE
    }

    /**
     * Stops the shimmer and brings the amount list back.
     */
    private fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.rvAmountList.visibility = View.VISIBLE
    }

    /**
     * Wires the two tab buttons, pay-now, the amount field and its clear icon; each tab button
     * also refreshes the remaining-balance alert.
     */
    private fun initView() {
        binding.btnChooseNominal.setOnClickListener {
            logEvent(
                "click_btn",
                "show nominal",
                binding.btnChooseNominal.text.toString(),
                "tab",
                2,
                null
            )
            onClickChooseNominal()
            showRemainingBalanceAlert()
        }
        binding.btnInputAmount.setOnClickListener {
            logEvent(
                "click_btn", "input amount",
                binding.btnInputAmount.text.toString(), "tab", 2, null
            )
            onClickInputAmount()
            showRemainingBalanceAlert()
        }

        // Pay-now first checks that the recipient length is within range, then parses the field
        // with returnValue and runs the balance and limit checks again before leaving the screen;
        // a failed check shows its message and keeps the user here.
        binding.cbPayNow.setOnClickListener {
            if (mobileNumber.trim().length >= minLength && mobileNumber.trim().length <= maxLength) {
                inputAmount = returnValue(binding.etEnterAmount.text.toString())
                if (validateCasesForAmountSelection(inputAmount, selectedTab)) {
                    logEvent(
                        "click_btn_primary", "balance transfer confirmation",
                        binding.cbPayNow.text.toString(), "", 2,
                        mSelectedDenoms
                    )

                    validationMethod(mSelectedDenoms)
                }
            }
        }

        // Returning true consumes every editor action, so the keyboard's action key does nothing
        // in this field.
        binding.etEnterAmount.setOnEditorActionListener { _, _, _ ->
            true
        }

        binding.etEnterAmount.addTextChangedListener(CustomTextWatcher(
            binding.ctilEnterAmount,
            object : OnTextChangedCallback {
                // Each edit clears the red border and the inline error, then recomputes the fee
                // and the button state only on the typed-amount tab.
                override fun afterTextChanged(s: Editable?) {
                    binding.etEnterAmount.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
                    binding.llError.visibility = View.GONE

                    // set analytics for input amount
                    logEvent(
                        "click_input_filled",
                        "",
                        "input amount",
                        "input amount",
                        -1,
                        null
                    )

                    if (mSelectedDenoms != null) {
                        mSelectedDenoms = null
                        TraceUtils.logE(
                            "-=-=-=-=-=-=mSelectedDenoms-",
                            "mSelectedDenoms"
                        )
                    }

                    // Empty text or a leading zero, such as "0" or "05", shows "-" as the fee and
                    // disables pay-now instead of computing anything.
                    if (selectedTab == 1 && "$s".isNotEmpty()
                        && "$s" != "0" && !"$s".startsWith("0")
                    ) {
                        inputAmount = returnValue("$s")
                        calculateInputAmount(inputAmount)
                    } else {
                        binding.tvServiceFeeValue.text = "-"
                        binding.cbPayNow.isEnabled = false
                    }
                }
            }))

        // Clearing the field through the end icon fires the watcher, which resets the fee to "-"
        // and disables pay-now.
        binding.ctilEnterAmount.setEndIconOnClickListener {
            binding.etEnterAmount.text?.clear()

            // set analytics for input amount
            logEvent(
                "click_close", "",
                "close", "input amount", -1, null
            )
        }

        binding.rnMobileNumber.setViewForBalanceTransfer()
        binding.rnMobileNumber.setPadding(mActivity.resources.getDimension(R.dimen._15dp).toInt())
    }

    /**
     * Registers the observers that fill the header, the saved numbers, the limits and
     * denominations, a picked contact and the empty state.
     */
    private fun handleSuccessAPIResponse() {
        mSharedViewModel.mDashboard.observe(viewLifecycleOwner) {
            // Only the PREPAID and POSTPAID subscription types update the header; the type is
            // upper-cased first, so its case in the response does not matter, and any other type
            // changes nothing.
            when (it.packData.subsType?.uppercase()) {
                "PREPAID" -> {
                    // Only the prepaid branch updates price, so validation and TransferObject use
                    // the prepaid balance; for postpaid, the header shows the bill total and price
                    // keeps its earlier value.
                    price = it.prepaidInfo.balance
                    val validDate = it.prepaidInfo.cardActiveUntil

                    binding.tvPrice.text =
                        if (price > "0") AppUtils.getAmountWithConversion(
                            price, mContext
                        ) else "0"
                    binding.tvValid.visibility = View.VISIBLE
                    // When AppUtils.isBima() is true, a plus button opens the reload page and the
                    // validity date is hidden; otherwise the formatted date replaces [DATE] in the
                    // validuntil text.
                    if (AppUtils.isBima()) {
                        binding.tvPlus.visibility = View.VISIBLE
                        binding.tvPlus.setOnClickListener {
                            logEvent(
                                "click_btn",
                                "reload",
                                "plus icon", "", 2, null
                            )
                            DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject("RELOADBALANCE"))
                        }
                        binding.tvValid.visibility = View.GONE
                    } else {
                        binding.tvValid.text = (resources.getString(R.string.validuntil))
                            .replace("[DATE]", "${DateUtils().getTimeStamp(validDate)}")
                    }
                }
                "POSTPAID" -> {
                    binding.tvPrice.text =
                        if (it.packData.totaltagihan <= 0) mContext?.resources?.getString(
                            R.string.rp_amount,
                            "0"
                        ) else AppUtils.getAmountWithConversion(
                            "${it.packData.totaltagihan}",
                            mContext
                        )
                    binding.tvValid.visibility = View.GONE
                }
            }
        }
        mSharedViewModel.mManageNumberData.observe(viewLifecycleOwner) {
            binding.rnMobileNumber.numbersList(it)
        }
        mTransferViewModel.transferObject.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            // A response with no ranges keeps the previous rangeArray, so the fee lookup continues
            // with the old ranges.
            if (it.ranges != null && it.ranges.size > 0) {
                rangeArray = it.ranges
            }
            // Called before the adapter is built, so userRemainingBalance is current when it is
            // passed to AmountAdapter.
            showRemainingBalanceAlert()

            binding.tvPoint.apply {
                SpannableUtils().setBoldString(
                    mContext,
                    mContext.resources.getString(R.string.tbfivpa),
                    this,
                    arrayOf(mContext.resources.getString(R.string.vary)),
                    ContextCompat.getColor(mContext, R.color.black1)
                )
            }
            // The [MAX] and [MIN] placeholders are replaced with formatted amounts, and the same
            // formatted amount is then shown in bold.
            binding.tvPoint1.apply {
                SpannableUtils().setBoldString(
                    mContext,
                    resources.getString(R.string.mdtbir)
                        .replace(
                            "[MAX]",
                            AppUtils.getAmountWithConversion(it.senderMax, mContext)
                        ),
                    this,
                    arrayOf(AppUtils.getAmountWithConversion(it.senderMax, mContext)),
                    ContextCompat.getColor(mContext, R.color.black1)
                )
            }
            binding.tvPoint2.apply {
                SpannableUtils().setBoldString(
                    mContext,
                    resources.getString(R.string.mrbatir).replace(
                        "[MIN]",
                        AppUtils.getAmountWithConversion(it.leftOverBalance, mContext)
                    ),
                    this,
                    arrayOf(AppUtils.getAmountWithConversion(it.leftOverBalance, mContext)),
                    ContextCompat.getColor(mContext, R.color.black1)
                )
            }
            binding.tvMinMax.text = mContext.getString(R.string.minmax).replace(
                "[MIN]",
                AppUtils.getAmountWithConversion(it.minBalance, mContext)
            )
                .replace(
                    "[MAX]",
                    AppUtils.getAmountWithConversion(it.senderMax, mContext)
                )

            // A new AmountAdapter is built on each emission with the current balance and remaining
            // allowance, and this fragment receives its row clicks through onClick. When
            // AppUtils.isBima() is true it uses a three-column grid with layout type 2; otherwise
            // it uses layout type 1.
            binding.rvAmountList.apply {
                mAdapter = AmountAdapter(
                    mContext,
                    (price.toInt()),
                    userRemainingBalance
                )
                mAdapter.setOnClickListener(this@TransferBalanceFragment)
                adapter = mAdapter
                if (AppUtils.isBima()) {
                    this.recyclerLayoutTypeGrid(3, 3)
                    mAdapter.setLayoutType(2)
                } else {
                    this.recyclerLayoutType(3)
                    mAdapter.setLayoutType(1)
                }
            }
            // An empty denomination list asks the view model for empty-state data, which returns
            // through emptyDataObject to showEmptyData.
            if (it.denoms.size == 0) {
                mTransferViewModel.showEmptyData()
            } else {
                mAdapter.setItems(it.denoms)
                mAdapter.notifyDataSetChanged()
            }
        }
        // A contact picked elsewhere fills the widget and is then added to the saved frequent
        // numbers; reloading preferences first lets storeToPreferences check for duplicates
        // against what is already stored.
        contactsViewModel.selectedContact.observe(viewLifecycleOwner) {
            binding.rnMobileNumber.setContactNumber(it.phone, it.name)
            getDataFromAppPreference()
            storeToPreferences(it)
            binding.rnMobileNumber.requestFocus()
            binding.rnMobileNumber.showHideCursor(false)
        }
        mTransferViewModel.emptyDataObject.observe(viewLifecycleOwner) {
            showEmptyData(it)
        }
    }

    /**
     * Does nothing until transferObject has a value. The alert shows only when senderMax exceeds
     * userRemaining. For example, senderMax 1000000 and userRemaining 400000 show it with 600000
     * and 400000 as the two formatted amounts, while equal values or a larger userRemaining hide
     * it. The text is set in every case.
     */
    private fun showRemainingBalanceAlert() {
        val transferObject = mTransferViewModel.transferObject.value
        if (transferObject != null) {
            val senderMax = transferObject.senderMax.toInt()
            val userRemaining = transferObject.userRemaining
            userRemainingBalance = transferObject.userRemaining
            val maxMinusRemainingBalance = senderMax - userRemaining
            binding.customAlert.visibility =
                if (senderMax == userRemaining) View.GONE else {
                    if (senderMax < userRemaining) View.GONE else View.VISIBLE
                }
            binding.customAlert.text =
                mActivity.resources.getString(
                    R.string.ytycotaft,
                    AppUtils.getAmountWithConversion(
                        "$maxMinusRemainingBalance",
                        mActivity
                    ),
                    AppUtils.getAmountWithConversion("$userRemaining", mActivity)
                )
        }
    }

    /**
     * Builds a select-number dialog from manage-number entries, using each entry's image, name,
     * msisdn and service type.
     */
    private fun showContactList(entry: ArrayList<OtherNumberListItemData>) {
        val contactList: ArrayList<DialogContactListItem> = ArrayList()

        for (entryContact in entry) {
            val dataItem = DialogContactListItem()
            dataItem.aId = mListRequestId
            dataItem.aImage = entryContact.imageUrl
            dataItem.aText = entryContact.name
            dataItem.aTextNum = entryContact.msisdn
            dataItem.aTextType = entryContact.serviceType
            contactList.add(dataItem)
        }

        val dialogObj = ContactListDialogObject()
        dialogObj.aRequestId = mDialogListRequestId
        dialogObj.isCloseRequired = true
        dialogObj.aTitle = resources.getString(R.string.selectnumber)
        dialogObj.aItems = contactList
        DialogUtils.showContactListDialog(mActivity, dialogObj, this, null)

        // set analytics for dialog contact list
        logEvent(
            "Send package page", "popupview",
            "", "",
            "bottomDrawer_selectNumber", -1
        )
    }

    /**
     * Switches to the typed-amount tab. When the field already holds text, it recalculates the fee
     * and the button state from the last parsed inputAmount.
     */
    private fun onClickInputAmount() {

        selectedTab = 1
        binding.etEnterAmount.apply {
            // Calling setText("") on an empty field still runs the watcher, which shows "-" as the
            // fee and disables pay-now.
            if (binding.etEnterAmount.text?.isEmpty() == true) {
                binding.etEnterAmount.setText("")
            } else {
                binding.etEnterAmount.text
                calculateInputAmount(inputAmount)
            }
        }

        binding.btnInputAmount.apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.black12))
            background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_solid_touch_red_round
            )
            background.setTint(ContextCompat.getColor(binding.btnInputAmount.context, R.color.white1))
        }

        binding.btnChooseNominal.apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.gray_aa))
            setBackgroundColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.transparent))
        }

        binding.rvAmountList.visibility = View.GONE
        binding.clInputAmount.visibility = View.VISIBLE
        binding.cbPayNow.visibility = View.VISIBLE
        // The length filter allows at most four characters. Without "Rp", "R" or a dot, and with
        // AppUtils.isBima() false, returnValue multiplies plain digits by 1000, so "25" means
        // 25000.
        binding.etEnterAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    /**
     * Switches to the denomination tab. The grid shows and the typed field and pay-now are hidden,
     * because a tapped cvRow denomination goes straight to validation in onClick.
     */
    private fun onClickChooseNominal() {

        // Setting the same text runs the watcher again while selectedTab still holds the previous
        // tab, and it clears mSelectedDenoms.
        binding.etEnterAmount.setText(binding.etEnterAmount.text)

        selectedTab = 0

        binding.btnInputAmount.apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.gray_aa))
            setBackgroundColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.transparent))
        }

        binding.btnChooseNominal.apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.black12))
            background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_solid_touch_red_round
            )
            background.setTint(ContextCompat.getColor(binding.btnChooseNominal.context, R.color.white1))
        }

        binding.rvAmountList.visibility = View.VISIBLE
        binding.clInputAmount.visibility = View.GONE
        binding.cbPayNow.visibility = View.GONE
    }

    /**
     * Handles row clicks from AmountAdapter; each row's tag holds its DenomsItem.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // On a cvRow tap, a number shorter than minLength scrolls to the top and marks the
            // number widget red with the pemn text. Otherwise, if the number fits maxLength and
            // the denomination's normalPrice passes validation, the row goes straight to
            // confirmation.
            R.id.cvRow -> {
                val item = view.tag as DenomsItem
                productId = item.productId

                if (mobileNumber.trim().length < minLength) {
                    binding.nestedScrollView.scrollTo(0, 0)
                    binding.rnMobileNumber.setBackGround(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_red_stroke
                        ),
                        AppStrings.getInstance().getString(mContext, "pemn", R.string.pemn)
                    )
                } else if (mobileNumber.trim().length <= maxLength && validateCasesForAmountSelection(
                        item.normalPrice.toInt(),
                        selectedTab
                    )
                ) {
                    validationMethod(item)
                }
            }
            // A cvRowBima tap copies the denomination into the amount field instead of confirming
            // it. setText fires the watcher, which resets mSelectedDenoms to null, so the local
            // copy carries the choice through this branch.
            R.id.cvRowBima -> {
                mSelectedDenoms = view.tag as DenomsItem
                binding.etEnterAmount.clearFocus()
                val selectedDenoms = mSelectedDenoms
                if (selectedDenoms != null) {
                    transferFee = selectedDenoms.fee.toInt()
                    binding.etEnterAmount.setText(
                        AppUtils.getAmountWithConversion(
                            (selectedDenoms.normalPrice.toInt()).toString(), mContext
                        )
                    )
                    binding.etEnterAmount.requestFocus(View.FOCUS_BACKWARD)
                    binding.etEnterAmount.setSelection(binding.etEnterAmount.text.toString().length)
                    TraceUtils.logE("-=-=-=-=-=-=-", "-=-=-=-=-=-oskdfgasf")
                    // calculateInputAmount resets transferFee to 0 and takes it from rangeArray,
                    // so the denomination fee set above does not survive this call.
                    calculateInputAmount(selectedDenoms.normalPrice.toInt())
                }
            }
        }
    }

    /**
     * Builds the TransferObject for the confirmation page. With a denomination, the total is its
     * fee plus normalPrice; for example, normalPrice 10000 and fee 1500 give 11500, and a price of
     * 50000 leaves 38500 as the remaining value. Without a denomination, the field is parsed again
     * with returnValue and transferFee is added. The object is passed as the "balanceTransfer"
     * parcelable to the BALANCE CONFIRMATION page.
     */
    private fun validationMethod(item: DenomsItem? = null) {
        var transferData = TransferObject()
        if (item != null) {

            val totalAmount =
                item.fee.toInt() +
                    item.normalPrice.toInt()
            transferData = TransferObject(
                item.productId,
                mobileNumber.toString(),
                name.toString(),
                item.normalPrice,
                item.normalPrice,
                item.fee,
                totalAmount.toInt(),
                (price.toInt() - (totalAmount.toInt())), selectedTab
            )
        } else {
            val totalAmount =
                returnValue(binding.etEnterAmount.text.toString()) +
                    transferFee
            transferData = TransferObject(
                productId,
                mobileNumber.toString(),
                name.toString(),
                returnValue(binding.etEnterAmount.text.toString()).toString(),
                returnValue(binding.etEnterAmount.text.toString()).toString(),
                transferFee.toString(),
                totalAmount,
                (price.toInt() - (totalAmount)), selectedTab
            )
        }
        bundle = Bundle()
        bundle?.putParcelable("balanceTransfer", transferData)
        DeeplinkHandler.redirectToPage(
            mActivity, "BALANCE CONFIRMATION",
            bundle
        )
    }

    /**
     * Runs the checks in order and stops at the first failure: recipient equals the profile
     * msisdn, balance below leftOverBalance, balance minus leftOverBalance below the amount,
     * amount above senderMax, amount above userRemaining. toastMode 0 shows the message in
     * customToastView; any other value marks the field red and shows the message inline. Example:
     * balance 50000, leftOverBalance 5000, senderMax 100000, userRemaining 30000 and amount 40000
     * pass the first four checks and fail the last.
     */
    private fun validateCasesForAmountSelection(price: Int, toastMode: Int): Boolean {
        totalAmount = price

        val priceAmount = this.price.toInt()
        var messageMaxBalance = ""
        var messageLeftOverBalance = ""
        var messageMinBalanceToTransferMessage: String
        var senderMax = 0
        var minBalance = 0
        var userRemaining = 0
        var leftOverBalance = 0

        // Until transferObject has a value, every limit stays 0, so any positive amount is
        // rejected by one of the checks below.
        mTransferViewModel.transferObject.value?.let {
            senderMax = it.senderMax.toInt()
            leftOverBalance = it.leftOverBalance.toInt()
            minBalance = it.minBalance.toInt()

            messageMaxBalance = it.messages.maxBalance
            messageLeftOverBalance = it.messages.leftOverBalance
            messageMinBalanceToTransferMessage = it.messages.minBalanceToTransferMessage
            userRemaining = it.userRemaining
        }

        // The difference shown in the userRemaining message; for example, senderMax 100000 minus
        // userRemaining 30000 gives 70000.
        val i = senderMax - userRemaining

        val boolean = if ((mSharedViewModel.mProfileObject.value?.msisdn ?: "0") == mobileNumber.trim()) {
            if (toastMode == 0) {
                binding.llError.visibility = View.GONE
                binding.customToastView.visibility = View.VISIBLE
                binding.customToastView.text = binding.customToastView.resources.getString(R.string.ycntbis)
            } else {
                binding.customToastView.visibility = View.GONE
                binding.etEnterAmount.setBackgroundResource(R.drawable.bg_red_stroke)
                binding.llError.visibility = View.VISIBLE
                binding.tvError.text = resources.getString(R.string.ycntbis)
            }
            false
        } else if (priceAmount < leftOverBalance) {
            if (toastMode == 0) {
                binding.llError.visibility = View.GONE
                binding.customToastView.visibility = View.VISIBLE
                binding.customToastView.text = messageLeftOverBalance
            } else {
                binding.customToastView.visibility = View.GONE
                binding.etEnterAmount.setBackgroundResource(R.drawable.bg_red_stroke)
                binding.llError.visibility = View.VISIBLE
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    binding.tvError,
                    messageLeftOverBalance,
                    "",
                    -1
                )
            }
            false
        } else if ((priceAmount - leftOverBalance) < totalAmount) {
            if (toastMode == 0) {
                binding.customToastView.visibility = View.VISIBLE
                binding.customToastView.text = messageLeftOverBalance
            } else {
                binding.customToastView.visibility = View.GONE
                binding.etEnterAmount.setBackgroundResource(R.drawable.bg_red_stroke)
                binding.llError.visibility = View.VISIBLE
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    binding.tvError,
                    messageLeftOverBalance,
                    "",
                    -1
                )
            }
            false
        } else if (totalAmount > senderMax) {
            if (toastMode == 0) {
                binding.customToastView.visibility = View.VISIBLE
                binding.customToastView.text = messageMaxBalance
            } else {
                binding.customToastView.visibility = View.GONE
                binding.etEnterAmount.setBackgroundResource(R.drawable.bg_red_stroke)
                binding.llError.visibility = View.VISIBLE
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    binding.tvError, messageMaxBalance, "", -1
                )
            }
            false
        } else if (totalAmount > userRemaining) {
            if (toastMode == 0) {
                binding.customToastView.visibility = View.VISIBLE
                binding.customToastView.text =
                    mActivity.resources.getString(
                        R.string.ytycotaft,
                        AppUtils.getAmountWithConversion("$i", mActivity),
                        AppUtils.getAmountWithConversion("$userRemaining", mActivity)
                    )
            } else {
                binding.customToastView.visibility = View.GONE
                binding.etEnterAmount.setBackgroundResource(R.drawable.bg_red_stroke)
                binding.llError.visibility = View.VISIBLE
                binding.tvError.text =
                    mActivity.resources.getString(
                        R.string.ytycotaft,
                        AppUtils.getAmountWithConversion("$i", mActivity),
                        AppUtils.getAmountWithConversion("$userRemaining", mActivity)
                    )
            }
            false
        } else {
            true
        }
        return boolean
    }

    /**
     * Sets transferFee, stores amount plus fee in inputTotalAmount and returns that total. With
     * ranges 0–9999 at fee 1000 and 10000–50000 at fee 2000, an input of 15000 takes 1000 at the
     * first range, moves on, takes 2000 and stops, giving 17000; an input of 0 keeps the fee at 0.
     * With ranges present, only the amount without the fee is validated. With no ranges, nothing
     * is validated and the button is left unchanged.
     */
    fun calculateInputAmount(inputTotalAmount: Int): Int {
        transferFee = 0
        if (rangeArray.size > 0) {
            // Uses the fee of the first range holding the amount, else the last range's fee
            for (i in rangeArray.indices) {
                try {
                    val minValue = rangeArray[i].minValue.toInt()
                    val maxValue = rangeArray[i].maxValue.toInt()
                    if (inputTotalAmount != 0)
                        transferFee = rangeArray[i].fee.toInt()
                    if (minValue <= inputTotalAmount && inputTotalAmount <= maxValue)
                        break
                } catch (e: JSONException) {
                    TraceUtils.logException(e)
                }
            }
            this@TransferBalanceFragment.inputTotalAmount = inputTotalAmount + transferFee
            binding.tvServiceFeeValue.text = AppUtils.fetchDecimalFormatter(transferFee.toString())

            if (validateCasesForAmountSelection(inputTotalAmount, selectedTab)) {
                if (mobileNumber.trim().length < minLength) {
                    binding.cbPayNow.isEnabled = false
                } else if (selectedTab == 1 && mobileNumber.trim().length >= minLength && mobileNumber.trim().length <= maxLength) {
                    if (binding.etEnterAmount.text.toString().isNotEmpty() && !binding.etEnterAmount
                            .text.toString().startsWith("0")
                    ) {
                        binding.cbPayNow.isEnabled = true
                    }
                }
            } else {
                binding.cbPayNow.isEnabled = false
            }
        } else {
            this@TransferBalanceFragment.inputTotalAmount = inputTotalAmount
        }
        return this@TransferBalanceFragment.inputTotalAmount
    }

    /**
     * Only the contact dialog's request fills the recipient, using the chosen item's number and
     * name; other request ids are ignored.
     */
    override fun onOK(requestId: Int, data: Any?) {
        when (requestId) {
            mDialogContactListRequestId -> {
                if (data != null && data is DialogContactListItem) {
                    binding.rnMobileNumber.setContactNumber(data.aTextNum, data.aText)
                }
                // set analytics for dialog contact list
                logEvent(
                    "Send package page", "btnclick",
                    "device contacts list",
                    "select contact",
                    "bottomDrawer_selectNumber", -1
                )
            }
        }
    }

    /**
     * Runs for every dialog's cancel, whatever its requestId, and opens the ContactList page.
     */
    override fun onCancel(requestId: Int, data: Any?) {
        // set analytics for dialog contact list
        logEvent(
            "Send package page", "btnclick",
            "device contacts list",
            "search from contact",
            "bottomDrawer_selectNumber", -1
        )

        DeeplinkHandler.redirectToPage(mActivity, "ContactList")
    }

    /**
     * Called by the widget and by an autocomplete pick with a complete number. Text from the first
     * "-" onward is dropped, so "123-4" becomes "123", and later checks use the trimmed length of
     * what remains.
     */
    override fun onValidNumber(number: String, contactName: String?) {
        name = contactName ?: ""
        nummberName = number
        TraceUtils.logE("edittext", number + contactName)
        if (number.contains("-")) {
            mobileNumber = number.split("-")[0]
            TraceUtils.logE("mobilesp", mobileNumber)
        } else {
            mobileNumber = number
            TraceUtils.logE("mobilesp1", mobileNumber)
        }
        // Only the typed-amount tab recomputes pay-now here, because rows on the denomination tab
        // confirm directly.
        if (selectedTab == 1) {
            if (mobileNumber.trim().length < minLength) {
                binding.cbPayNow.isEnabled = false
            } else {
                binding.cbPayNow.isEnabled = mobileNumber.trim().length >= minLength &&
                    mobileNumber.trim().length <= maxLength &&
                    binding.etEnterAmount.text.toString()
                        .trim().isNotEmpty() && !binding.etEnterAmount.text.toString().startsWith("0")
            }
        }
    }

    /**
     * Clears the recipient and sets pay-now from the cleared value. If the widget still shows a
     * number or a name, it keeps focus with the cursor hidden.
     */
    override fun onInvalidNumber() {
        mobileNumber = ""
        if (mobileNumber.trim().length <= minLength) {
            binding.cbPayNow.isEnabled = false
        } else {
            binding.cbPayNow.isEnabled = mobileNumber.trim().length >= minLength &&
                mobileNumber.trim().length <= maxLength &&
                binding.etEnterAmount.text.toString().trim()
                    .isNotEmpty() && !binding.etEnterAmount.toString().startsWith("0")
        }
        if (binding.rnMobileNumber.getNumber().isNotEmpty() || binding.rnMobileNumber.getName()
                .isNotEmpty()
        ) {
            binding.rnMobileNumber.requestFocus()
            binding.rnMobileNumber.showHideCursor(false)
        }
    }

    /**
     * When AppUtils.isBima() is true, a chosen number is added to the saved frequent numbers after
     * they are reloaded.
     */
    override fun onNumberSelect(contactDetails: ContactDetails) {
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
            storeToPreferences(contactDetails)
        }
    }

    /**
     * Callers reload fetchedNumbers from preferences first, so the duplicate check and the new
     * order build on what is stored; the phone field alone decides whether an entry is a
     * duplicate. The array is saved under "numbers", the key that getDataFromAppPreference reads.
     */
    private fun storeToPreferences(contactDetails: ContactDetails) {
        // a contact that is already stored is not added again
        if (fetchedNumbers.find { it.phone == contactDetails.phone } != null) {
            return
        }
        // A new contact goes to the front. For example, stored [A, B] plus C gives [C, A, B], and
        // [C, A] is saved; [A] plus B gives [B, A].
        fetchedNumbers.add(0, contactDetails)
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        // only the first two contacts are saved
        for ((index, contact) in fetchedNumbers.withIndex()) {
            if (index == 0 || index == 1) {
                jsonArray.put(
                    jsonObject.put(
                        index.toString(),
                        Gson().toJson(contact)
                    )
                )
            }
        }
        AppPreference.getInstance(mContext).addFrequentlyUsedNumbers("numbers", jsonArray.toString())
    }

    /**
     * Loads candidate numbers: the saved frequent numbers when AppUtils.isBima() is true,
     * otherwise the manage-number list without the stored msisdn. A non-empty list opens the
     * select-number dialog. An empty list opens the device contact list only when permission was
     * granted; otherwise nothing happens.
     */
    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        this.isPermissionGranted = isPermissionGranted
        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else
            getOtherContactList()

        if (fetchedNumbers.size > 0) {
            showContactListWithOtherNumber()
        } else {
            if (isPermissionGranted) {
                logEvent(
                    "click_btn",
                    "Contacts page",
                    "contact list", "", 2, null
                )
                DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST")
            }
        }
    }

    /**
     * Builds the dialog items from fetchedNumbers. Earlier observers on mManageNumberDataParent
     * are removed first so that repeated opens do not stack them, and an empty number list
     * triggers a new fetch without clearing fetchedNumbers. The HashSet drops entries that
     * ContactDetails equality treats as equal, and its iteration order, not the order of
     * fetchedNumbers, decides the order in the dialog.
     */
    private fun showContactListWithOtherNumber() {
        val contactList: ArrayList<DialogContactListItem> = ArrayList()
        val uniqueContacts: HashSet<ContactDetails> = HashSet()

        if (AppUtils.isBima()) {
            getDataFromAppPreference()
        } else {
            mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
            mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner) {
                if (it.numberList.isEmpty()) {
                    mSharedViewModel.getNumberList(mContext)
                    return@observe
                }
                fetchedNumbers.clear()
                if (it.numberList.isNotEmpty() && it.numberList.size > 0) {
                    for (info in it.numberList) {
                        addOtherNumbers(info)
                    }
                }
            }
        }
        for (contact in fetchedNumbers) {
            contact.phone
            uniqueContacts.add(contact)
        }
        for (entryContact in uniqueContacts) {
            val dataItem = DialogContactListItem()
            dataItem.aId = mListRequestId
            dataItem.aImage = entryContact.photoUrl
            dataItem.aText = entryContact.name
            dataItem.aTextNum = entryContact.phone
            dataItem.aTextType = entryContact.serviceType
            contactList.add(dataItem)
        }
        val dialogObj = ContactListDialogObject()
        dialogObj.aRequestId = mDialogContactListRequestId
        dialogObj.isCloseRequired = true
        dialogObj.aTitle = resources.getString(R.string.selectnumber)
        dialogObj.aItems = contactList
        DialogUtils.showContactListDialog(mActivity, dialogObj, this, isPermissionGranted)

        // set analytics for dialog contact list
        logEvent(
            "Send package page", "popupview",
            "", "",
            "bottomDrawer_selectNumber", -1
        )
    }

    /**
     * Replaces any earlier observer, then clears fetchedNumbers and refills it from the
     * manage-number list on each emission; an empty list leaves fetchedNumbers empty and requests
     * the list again.
     */
    private fun getOtherContactList() {
        mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
        mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner, {
            fetchedNumbers.clear()
            if (it.numberList.isEmpty()) {
                mSharedViewModel.getNumberList(mContext)
            } else {
                if (it.numberList.isNotEmpty() && it.numberList.size > 0) {
                    for (info in it.numberList) {
                        addOtherNumbers(info)
                    }
                }
            }
        })
    }

    /**
     * Adds a manage-number entry as a ContactDetails with its msisdn in both number fields. When a
     * msisdn is stored, any entry that matches it after removeZeroAnd62 is applied to both sides
     * is left out.
     */
    private fun addOtherNumbers(info: OtherNumberListItemData) {
        if (AppUtils.removeZeroAnd62(AppPreference.getInstance(mActivity).getFromStore("msisdn").toString()).isNullOrEmpty()) {
            fetchedNumbers.add(
                ContactDetails(
                    "", info.name,
                    info.msisdn, info.msisdn, info.imageUrl, false,
                    info.serviceType
                )
            )
        } else {
            if (AppUtils.removeZeroAnd62(info.msisdn) != AppUtils.removeZeroAnd62(
                    AppPreference.getInstance(
                        mActivity
                    ).getFromStore("msisdn").toString()
                )
            ) {
                fetchedNumbers.add(
                    ContactDetails(
                        "", info.name,
                        info.msisdn, info.msisdn, info.imageUrl, false,
                        info.serviceType
                    )
                )
            }
        }
    }

    /**
     * Reads the array written by storeToPreferences, in which element i holds key i with a Gson
     * JSON ContactDetails. fetchedNumbers is replaced only when something is stored; an empty or
     * missing value leaves it unchanged.
     */
    private fun getDataFromAppPreference() {
        val storedNumbers = AppPreference.getInstance(mContext)
            .getFrequentlyUsedNumbers("numbers", "")
        if (storedNumbers != null && storedNumbers.isNotEmpty()) {
            fetchedNumbers.clear()
            val jsonNumbers = JSONTokener(storedNumbers).nextValue() as JSONArray

            for (i in 0 until jsonNumbers.length()) {
                val value = jsonNumbers.getJSONObject(i).get(i.toString())
                val contact = Gson().fromJson(value.toString(), ContactDetails::class.java)
                fetchedNumbers.add(contact)
            }
        }
    }

    /**
     * Builds the select-number dialog from fetchedNumbers without reloading anything, skipping
     * contacts whose phone is null.
     */
    private fun showContactList() {
        val contactList: ArrayList<DialogContactListItem> = ArrayList()
        val uniqueContacts = HashSet<ContactDetails>()
        for (contact in fetchedNumbers) {
            contact.phone
            uniqueContacts.add(contact)
        }
        for (entryContact in uniqueContacts) {
            if (entryContact.phone != null) {
                val dataItem = DialogContactListItem()
                dataItem.aId = mListRequestId
                dataItem.aImage = entryContact.photoUrl
                dataItem.aText = entryContact.name
                dataItem.aTextNum = entryContact.phone
                dataItem.aTextType = entryContact.serviceType
                contactList.add(dataItem)
            }
        }
        val dialogObj = ContactListDialogObject()
        dialogObj.aRequestId = mDialogContactListRequestId
        dialogObj.isCloseRequired = true
        dialogObj.aTitle = resources.getString(R.string.selectnumber)
        dialogObj.aItems = contactList
        DialogUtils.showContactListDialog(mActivity, dialogObj, this, isPermissionGranted)

        // set analytics for dialog contact list
        logEvent(
            "Send package page", "popupview",
            "", "",
            "bottomDrawer_selectNumber", -1
        )
    }

    /**
     * Fills [PERMISSION_NAME] in both the title and the message. The second aRequestId assignment
     * wins, so the dialog carries REDIRECT_TO_SETTING.
     */
    private fun showPermissionDialog(extraPermission: String) {
        val permissionName = mContext.getString(R.string.aptay)
            .replace("[PERMISSION_NAME]", extraPermission)
        val permissionDesc = mContext.getString(R.string.tfetfyntapf)
            .replace("[PERMISSION_NAME]", extraPermission)
        val dialogObj = CommonDialogObject()
        dialogObj.aRequestId = 1
        dialogObj.aImage = R.drawable.ic_warning
        dialogObj.aTitle = permissionName
        dialogObj.aMessage = permissionDesc
        val positive = PositiveButtonObject()
        positive.aText = "Go to Settings"
        dialogObj.aRequestId = REDIRECT_TO_SETTING
        dialogObj.aPositiveButton = positive
        val mNegative = NegativeButtonObject()
        mNegative.aText = "Cancel"
        mNegative.aBgColor = R.color.grey13
        mNegative.aTextColor = R.color.black1
        dialogObj.aNegativeButton = mNegative
        DialogUtils.showBottomMessageDialog(mActivity, dialogObj, this, null)
    }

    /**
     * Shows the empty-state text and icon inside the amount list.
     */
    private fun showEmptyData(commonNoDataDisplayData: CommonNoDataDisplayData) {
        binding.rvAmountList.setNoRecordMessages(arrayOf(commonNoDataDisplayData.desc))
        binding.rvAmountList.setNoDataImage(commonNoDataDisplayData.icon)
    }

    /**
     * Turns amount text into an integer. "Rp10.000" and "R10.000" drop the prefix and the dots,
     * giving 10000. Plain text with a dot drops the dots, so "25.000" gives 25000. Plain digits
     * are used as they are when AppUtils.isBima() is true and multiplied by 1000 otherwise, so
     * "25" gives 25 or 25000. On a parse failure, the text is logged and 0 is returned.
     */
    fun returnValue(editable: String): Int {
        var convertAmount = 0
        try {
            if (editable.contains("Rp"))
                editable.replace("Rp", "").let {
                    convertAmount = when {
                        it.contains(".") ->
                            it.replace(".", "")
                                .toInt()
                        it.isNotEmpty() -> it.toInt()
                        else -> 0
                    }
                }
            else if (editable.contains("R"))
                convertAmount = editable.replace("R", "").replace(".", "").let { if (it.isNotEmpty()) it.toInt() else 0 }
            else
                if (AppUtils.isBima()) {
                    convertAmount = if (editable.contains("."))
                        editable.replace(".", "").toInt() else
                        editable.toInt()
                } else if (editable.contains("."))
                    convertAmount = editable.replace(".", "")
                        .toInt() else
                    convertAmount = editable.toInt() * 1000
            TraceUtils.logE("convertAmount", "" + convertAmount)
        } catch (e: Exception) {
            TraceUtils.logE("convert amount crash", "" + editable)
            if (editable.length > 2)
                returnValue(editable.removeRange(editable.length - 2, editable.length - 1).toString())
        }
        return convertAmount
    }

    /**
     * The header's end icon opens the transaction history page.
     */
    override fun onEndIconClick() {
        // set analytics for transaction history button
        logEvent(
            "click_btn", "transaction history",
            "history icon", "", 2, null
        )
        DeeplinkHandler.redirectToPage(mActivity, "TRANSACTIONHISTORY")
    }

    /**
     * When AppUtils.isBima() is true, the tab selector is hidden and the typed-amount tab is
     * forced with selectedTab 1, so pay-now and the min/max text show while the fee value is
     * hidden. Otherwise the tab selector shows and the typed field stays hidden until the input
     * tab is chosen.
     */
    private fun handleUi() {
        if (AppUtils.isBima()) {
            selectedTab = 1
            binding.clSelection.visibility = View.GONE
            binding.tvMinMax.visibility = View.VISIBLE
            binding.clInputAmount.visibility = View.VISIBLE
            binding.cbPayNow.visibility = View.VISIBLE
            binding.tvServiceFeeValue.visibility = View.GONE
            binding.cbPayNow.isEnabled = false
            binding.etEnterAmount.setSuffix()
            binding.etEnterAmount.hint = "Rp0"
        } else {
            binding.clSelection.visibility = View.VISIBLE
            binding.tvMinMax.visibility = View.GONE
            binding.clInputAmount.visibility = View.GONE
        }
    }

    /**
     * Posts GetContactsThread to a new HandlerThread's looper and receives its result on the main
     * thread through uiThreadHandler, so views are touched only from the main thread. A message
     * with what equal to 1 carries the contacts under "contacts"; they become unique "phone -
     * name" strings for the number field's autocomplete. The HandlerThread is quit after that
     * message or on an exception.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getPhoneBookContacts() {
        try {
            val contactThread = HandlerThread("ContactThread")
            contactThread.start()
            val uiThreadHandler = Handler(
                Looper.getMainLooper()
            ) { message ->
                try {
                    if (message.what == 1) {
                        val bundle = message.data
                        bundle.getStringArrayList("contacts")
                        val finalancecontact: ArrayList<ContactDetails> =
                            bundle.getStringArrayList("contacts") as ArrayList<ContactDetails>
                        val uniqueContacts: List<String> = removeDuplicateContacts(finalancecontact)
                        val finalspinneradapter2: ArrayList<String> =
                            ArrayList(uniqueContacts)

                        val acMobile = binding.rnMobileNumber.getBinding().acMobile
                        acMobile.setAdapter(
                            ContactAutoCompleteAdapter(
                                mContext,
                                R.layout.contact_list_auto_complete_item_view,
                                finalspinneradapter2
                            )
                        )
                        // Picking a suggestion splits it at " - " and passes the number and the
                        // name to onValidNumber, just as a typed number would be.
                        binding.rnMobileNumber.getBinding().acMobile.setOnItemClickListener { _, _, position, _ ->
                            val contactNumber =
                                acMobile.adapter.getItem(position) as String?
                            if (contactNumber != null) {
                                binding.rnMobileNumber.getBinding().acMobile.setText(contactNumber)
                                val contactDetail = contactNumber.split(" - ")
                                onValidNumber(contactDetail[0], contactDetail[1])
                            }
                        }
                        if (contactThread.isAlive) {
                            contactThread.quit()
                        }
                    }
                } catch (ex: Exception) {
                    TraceUtils.logException(ex)
                    contactThread.quit()
                }
                // Returning false lets Handler's own handleMessage run after this callback.
                false
            }

            Handler(contactThread.looper)
                .post(
                    GetContactsThread(
                        mContext, uiThreadHandler, mPrefixArray,
                        AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                    )
                )
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    /**
     * Builds "phone - name" strings with each phone passed through removeZeroAnd62. The
     * LinkedHashSet drops any later entry whose string matches an earlier one and keeps first-seen
     * order.
     */
    private fun removeDuplicateContacts(finalancecontact: List<ContactDetails>): List<String> {
        val finalspinneradapter = LinkedHashSet<String>()
        val invalidPhoneNumber: MutableList<ContactDetails> = ArrayList()
        for (detail in finalancecontact) {
            if (!finalspinneradapter.add(AppUtils.removeZeroAnd62(detail.phone) + " - " + detail.name)) {
                invalidPhoneNumber.add(detail)
            }
        }
        return finalspinneradapter.toList()
    }

    /**
     * Forwards recipient-widget events, with their request id and data, to the activity's
     * logEvent.
     */
    override fun onRecipientEvent(aEventObject: EventObject, requestId: Int, data: Any?) {
        mActivity.logEvent(aEventObject, requestId, data)
    }
}
