/*
 * Runs a voucher reload screen. The user picks a recipient number and either redeems a voucher
 * code or checks a validity code, and the result is shown on a status page. The recipient comes
 * from RecipientNumberWidget, which can be filled from the profile, the managed numbers,
 * frequently used numbers stored in AppPreference, or a contact picked elsewhere. Codes can be
 * typed or read by the OCR camera scanner. onValidNumber and onInvalidNumber set mobileNumber and
 * name, and these work with the two TextWatchers to enable the Continue and Check buttons.
 * onViewCreated starts the ViewModel requests and then registers observers tied to
 * viewLifecycleOwner, which handle success, failure and navigation.
 */
package com.selvifen.modules.voucher

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.EventObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.extensions.toIDR
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.rewards.mgm.adapter.MgmAdapter
import com.selvifen.modules.voucher.model.VoucherObject
import com.selvifen.modules.voucher.viewmodel.VoucherViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.galbevel.card.activities.OcrNumberCaptureActivity
import com.galbevel.card.detectors.OCRNumberDetectorManager
import com.galbevel.card.interfeaces.OCRCallback
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentVoucherBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The fragment is its own listener for the recipient widget, the OCR scanner, dialogs and adapter
 * clicks, so the callbacks below are called by those components rather than by this class.
 */
class VoucherFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    OCRCallback, RecipientNumberWidget.OnNumberChangedListener,
    RecipientNumberWidget.RecipientControlEvent {


    /**
     * Scoped to this fragment; it holds the voucher details, redeem and validate LiveData and the
     * request ids that handleErrorResponse compares against.
     */
    private val mViewModel: VoucherViewModel by viewModels()
    /**
     * Shared with the host activity, so the number list, profile, settings and dashboard data may
     * already be loaded by other screens.
     */
    private val mSharedViewModel : SharedViewModel by activityViewModels()
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null

    /**
     * Recipient number as last accepted by onValidNumber, with any "-suffix" removed; it is empty
     * while the widget reports an invalid number, which keeps both action buttons disabled.
     */
    var mobileNumber=""
    var name=""
    var isPermissionGranted=false
    /**
     * In-memory list of selectable numbers; it is filled either from AppPreference or from the
     * managed-number LiveData, depending on AppUtils.isBima().
     */
    var fetchedNumbers = ArrayList<ContactDetails>()
    /**
     * Set as aId on every contact dialog item.
     */
    private val mListRequestId=1
    /**
     * Request id of the contact list dialog; onOK only applies a selection when this id comes
     * back.
     */
    private val mDialogContactListRequestId=2
    private val MAX_DENIAL_COUNT=2
    private val REDIRECT_TO_SETTING=3

    private lateinit var mBinding: FragmentVoucherBinding
    /**
     * Minimum code length that enables Continue; it also sets both the minimum and maximum length
     * for the OCR detector. onCreateView raises it to 16 when AppUtils.isBima() is true.
     */
    private var mVoucherLength=14
    /**
     * Minimum validity-code length that enables the Check button.
     */
    private var mValidityLength=12
    /**
     * Read from the "link" argument; the value "ownnumber" locks the recipient field.
     */
    private var mLink: String? = null
    private lateinit var mAdapter: MgmAdapter
    /**
     * Recipient chosen through the "requestKey" fragment result; while it is empty, the profile
     * observer may fill in the account's own number.
     */
    private var mSelectedMSISDN="";
    private var mSelectedName="";
    /**
     * Screen name passed to the analytics screen-view log in onCreateView.
     */
    private var mState="voucher_reload_bima"

    companion object {
        @JvmStatic
        fun newInstance() =
            VoucherFragment()

        @JvmStatic
        fun newInstance(aLink: String) =
            VoucherFragment().apply {
                // Only this overload sets arguments; with newInstance() mLink stays null, and the
                // recipient field stays editable with the contact icon shown.
                arguments = Bundle().apply {
                    putString("link", aLink)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "voucher reload"
        arguments?.let {
            mLink = it.getString("link")
        }

        // A result from another screen under "requestKey" overrides the recipient. Fragment
        // results are delivered once the fragment is at least STARTED, which is after onCreateView
        // has set mBinding.
        setFragmentResultListener("requestKey") { _, bundle ->
            mSelectedMSISDN = bundle.getString("selectedMSISDN","")
            mSelectedName = bundle.getString("selectedName","")

            mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN, mSelectedName)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentVoucherBinding.inflate(layoutInflater)
        // Continue starts disabled until the code watcher or onValidNumber enables it.
        mBinding.cbContinue.isEnabled=false
        // Both handlers are registered here, during view creation, so they exist before
        // onViewCreated passes permissionLauncher to the recipient widget.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(
                R.string.vouchercode
            ), -1, "", true
        )
        // When AppUtils.isBima() is true, the code must be 16 characters and is capped by a
        // LengthFilter, the validity section is shown and the package list is hidden. Otherwise no
        // input cap is set and the limit stays at 14.
        if (AppUtils.isBima()) {
            mVoucherLength = 16
            mBinding.etVoucherCode.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    mVoucherLength
                )
            )
            mBinding.llValidity.visibility = View.VISIBLE
            mBinding.tvPackages.visibility = View.GONE
            mBinding.view.visibility = View.GONE
        }
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the voucher option list that fills rvVoucherInfo in handleSuccessResponse.
        mViewModel.getVoucherDetails()
        mSharedViewModel.getNumberList(mContext)
        mSharedViewModel.getProfile(mContext)
        mBinding.rnMobileNumber.let{
            it.setActionClickListener(this)
            it.setCallbackForGetContact(permissionLauncher)
            it.setRecipientControlEvent(this)
            it.setEventState(pageName)
            // Falls back to 13 and 9 digits when the shared settings object has not been loaded.
            it.setMsidnMaxValue(mSharedViewModel.availableSettingsObject?.MSISDN_MAX_LENGTH ?: 13)
            it.setMsidnMinValue(mSharedViewModel.availableSettingsObject?.MSISDN_MIN_LENGTH ?: 9)
        }

        mBinding.rnMobileNumber.setNumberChangedListener(this)
        if (!AppUtils.isBima())
            mBinding.btnScanVoucher.setIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_scan))

        mBinding.btnScanVoucher.setOnClickListener {
            // Scanning only goes ahead after the camera permission is granted. setUpCustomIcon
            // configures the scanner screen's icons and texts first, and pageName is switched so
            // that later logging reports the scan page.
            logEvent("click_btn", "scan page",  mBinding.btnScanVoucher.text.toString(),"", 2, null, 3);
            OcrNumberCaptureActivity.setUpCustomIcon(
                R.drawable.ic_arrow_left,
                -1,
                -1, "", resources.getString(R.string.ptcatvc),
                com.selvifen.controls.R.drawable.bg_custom_toast,
                R.drawable.ic_toast_warning,
                resources.getString(R.string.sdvc),
                this
            )
            pageName = "Voucher scan page"
            logScreenViewEvent(2, null, "");
            getCameraPermission()
        }

        mBinding.etVoucherCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit clears the red error styling and the error text that a failed check
                // may have set.
                mBinding.etVoucherCode.background = ContextCompat.getDrawable(mContext, com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
                mBinding.errorView1.visibility = View.GONE
                // Once the trimmed code reaches mVoucherLength (for example 14 characters) and a
                // recipient number is set, Continue is enabled, while shorter input disables it.
                // onValidNumber and onInvalidNumber check the code length together with the
                // recipient number.
                if (mBinding.etVoucherCode.getText().toString().trim().length >= mVoucherLength) {
                    mBinding.cbContinue.isEnabled =
                        mBinding.etVoucherCode.getText().toString().trim().length > 0 && mobileNumber.length > 0
                } else {
                    mBinding.cbContinue.isEnabled = false
                }

            }

        })
        mBinding.etVoucherValidity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mBinding.etVoucherValidity.background = ContextCompat.getDrawable(mContext, com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
                mBinding.errorView2.visibility = View.GONE

                // Check needs a recipient number and at least mValidityLength characters; for
                // example, 11 trimmed characters keep it disabled and 12 enable it.
                if(mobileNumber.length > 0) {
                    if (mBinding.etVoucherValidity.getText().toString()
                            .trim().length >= mValidityLength
                    ) {
                        mBinding.cbCheckVoucher.isEnabled =
                            mBinding.etVoucherValidity.getText().toString().trim().length > 0
                    } else {
                        mBinding.cbCheckVoucher.isEnabled = false
                    }
                } else {
                    mBinding.cbCheckVoucher.isEnabled = false
                }

            }

        })
        mBinding.cbContinue.setOnClickListener(View.OnClickListener {
            logEvent("click_btn_primary", "status page", mBinding.cbContinue.text.toString(),"", 2, null, 0);
            // Shadows the field with a trimmed copy so that the stored mobileNumber is left as it
            // is.
            var mobileNumber = mobileNumber.trim()
            mViewModel.getVoucher(mContext, mobileNumber, mBinding.etVoucherCode.getText().toString().trim(),name)
        })

        mBinding.cbCheckVoucher.setOnClickListener(View.OnClickListener {
            logEvent("click_btn", "",  mBinding.cbCheckVoucher.text.toString(),"", 2, null, 1);
            getVoucherValidateApi()

        })
        // mLink.equals is Kotlin's null-safe String equals, so a null link takes the else branch.
        if (mLink.equals("ownnumber")) {
            mBinding.rnMobileNumber.setEditable(false)
            mBinding.rnMobileNumber.contactIconVisible(false)
        } else {
            mBinding.rnMobileNumber.contactIconVisible(true)

        }

        // The emergency-credit banner is shown only for prepaid subscriptions ("PREPAID" compared
        // after uppercasing) whose due amount is non-empty and parses to a non-zero integer. The
        // amount replaces [ECBALANCE] in the message.
        mSharedViewModel.dashBoardData?.let {
            if(it.packData.subsType?.uppercase() == "PREPAID") {
                it.emergencyCredit?.let { emergencyCredit ->
                    emergencyCredit.ecDetail?.let { ecDetail ->
                        ecDetail.dueAmount?.let { dueAmount ->
                            if(dueAmount.length > 0 && dueAmount.toInt() != 0) {
                                mBinding.ecAlert.visibility = View.VISIBLE
                                SpannableUtils().setOoredoHeavyTextSpanStyle(
                                    mActivity,
                                    mBinding.tvEcMessage,
                                    mActivity.resources.getString(R.string.espltuwbadfesr)
                                        .replace(
                                            "[ECBALANCE]", AppUtils.getAmountWithConversion(
                                                dueAmount,
                                                mActivity
                                            )
                                        ),"",
                                    R.color.red
                                )
                            }
                        }
                    }
                }
            }
        }

        // Observers are registered after the ViewModel requests above; LiveData still delivers the
        // latest value to an observer added later, so responses that arrive first are not lost.
        handleSuccessResponse()
        handleErrorResponse()
    }

    private fun getVoucherValidateApi() {
        // Sends the trimmed recipient, the trimmed validity code and the current name to the
        // validate request; the result arrives through voucherValidateObject or apiError.
        var mobileNumber = mobileNumber.trim()
        mViewModel.getVoucherValidate(mContext, mobileNumber, mBinding.etVoucherValidity.getText().toString().trim(),name)
    }

    private fun handleErrorResponse() {
        // Errors are told apart by request id. A redeem failure with code "90702" marks the
        // recipient field red. Any other redeem failure reads the proTip from the same data as a
        // VoucherObject and opens the status page as FAILED. A validate failure marks the validity
        // field and shows its error text. A redeem error whose data is null does nothing.
        mViewModel.apiError.observe(
            viewLifecycleOwner,
            Observer { aApiOnError ->
                if (aApiOnError.aRequestId == mViewModel.mVoucherAPIRId) {
                    aApiOnError.data?.let {
                        if ((it as CommonObject).code == "90702") {
                            mBinding.rnMobileNumber.setBackGround(
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.bg_red_stroke
                                ),
                                AppStrings.getInstance().getString(
                                    mContext,
                                    "rninp",
                                    R.string.rninp
                                )
                            )
                        } else {
                            var mProTip = ""
                            aApiOnError.data?.let {
                                (it as VoucherObject).data?.let {
                                    it.proTip?.let {
                                        mProTip = it
                                    }
                                }
                            }
                            goToStatusPage("FAILED",mProTip)
                        }
                    }
                } else if (aApiOnError.aRequestId == mViewModel.mVoucherValidateAPIRId) {
                    mBinding.etVoucherValidity.setBackgroundResource(R.drawable.bg_red_stroke)
                    mBinding.errorView2.visibility = View.VISIBLE
                    mBinding.errorView2.text = mBinding.errorView2.resources.getString(R.string.tsnyeii)
                    mBinding.etVoucherValidity.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black1
                        ))
                }
            })
    }


    /**
     * Exceptions thrown while launching the request are logged and swallowed. When the camera
     * permission is denied, nothing else happens.
     */
    private fun getCameraPermission() {
        try {
            permissionLauncher?.launch(arrayOf<String>(Manifest.permission.CAMERA)) {
                if (Utils.allPermissionGranted(it)) {
                    onRequestPermissionsResult(3333, true)
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }


    private fun onRequestPermissionsResult(
        aRequestCode: Int, isGranted: Boolean
    ) {
        // Only request code 3333 with a grant starts the detector; getCameraPermission is the only
        // caller that passes 3333.
        if (isGranted && aRequestCode == 3333) {
            initNumberDetector()
        }
    }

    private fun initNumberDetector() {
        // The detector looks only for digits, with a length of exactly mVoucherLength (14, or 16
        // when AppUtils.isBima() is true), and reports back through onSuccess, onError and
        // onOCRPermissionNotGranted.
        OCRNumberDetectorManager.OCRBuilder(mActivity)
            .setminimumLength(mVoucherLength)
            .setmaximumLength(mVoucherLength)
            .setIsFace(false)
            .setOnlyNumber(true)
            .setuseFlash(false)
            .setautofocus(true)
            .build()
            .detect(this@VoucherFragment)
    }

    private fun handleSuccessResponse() {
        mViewModel.voucherDetailObject.observe(
            viewLifecycleOwner,
            Observer { aMGMBonusObject ->
                mBinding.rvVoucherInfo.adapter = MgmAdapter(mContext).apply {
                    setOnClickListener(this@VoucherFragment)
                    setItems(aMGMBonusObject.options)
                    mAdapter = this
                }
            })
        mViewModel.voucherValidateObject.observe(
            viewLifecycleOwner,
            Observer { aVoucherValidateObject ->
                aVoucherValidateObject.data?.let {
                    // Both branches show the serial, unlock and expiry details. A status other
                    // than the string "true" also switches the card tint, icon and texts to the
                    // red palette. Nothing in this observer switches the colors back.
                    if (it.status.equals("true")) {
                        mBinding.clSerialVoucher.visibility = View.VISIBLE
                        mBinding.tvSerialNumber.text = aVoucherValidateObject.data?.voucherSerialNumber
                        mBinding.tvUnlockDateValue.text = aVoucherValidateObject.data?.unlockDate
                        mBinding.tvExpirationValue.text = aVoucherValidateObject.data?.expiryTime
                        mBinding.ivVoucher.setImageResource(com.selvifen.controls.R.drawable.ic_toast_success)
                    } else {
                        mBinding.clSerialVoucher.visibility = View.VISIBLE
                        mBinding.clSerialVoucher.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_light_red
                            )
                        )
                        mBinding.ivVoucher.setImageResource(R.drawable.ic_error_icon)
                        mBinding.tvVoucherTitle.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_thick_red
                            ))
                        mBinding.tvUnlockDate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_thick_red
                            ))
                        mBinding.tvExpiration.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_thick_red
                            ))
                        mBinding.tvSerialNumber.text = aVoucherValidateObject.data?.voucherSerialNumber
                        mBinding.tvSerialNumber.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_red
                            ))
                        mBinding.tvUnlockDateValue.text = aVoucherValidateObject.data?.unlockDate
                        mBinding.tvUnlockDateValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_red
                            ))
                        mBinding.tvExpirationValue.text = aVoucherValidateObject.data?.expiryTime
                        mBinding.tvExpirationValue.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_red
                            ))
                    }
                }

            })

        mSharedViewModel.mManageNumberData.observe(
            viewLifecycleOwner,
            Observer {
                mBinding.rnMobileNumber.numbersList(it)
            }
        )
        mSharedViewModel.mProfileObject.observe(
            viewLifecycleOwner,
            Observer {
                // The profile fills the recipient only when no number has been picked yet, so a
                // selection from the "requestKey" result is not overwritten. When
                // AppUtils.isBima() is true the name is the first and last names joined through
                // two_replacements, with nulls turned into "". Otherwise it is userName.
                if (mSelectedMSISDN.length == 0) {
                    it.msisdn?.let { mSelectedMSISDN = it }
                    var mFirstName = it.firstName
                    if (it.firstName == null) mFirstName = ""
                    var mLastName = it.lastName
                    if (it.lastName == null) mLastName = ""
                    if (AppUtils.isBima()) {
                        mSelectedName =
                            mContext.getString(R.string.two_replacements, mFirstName, mLastName)
                    } else {
                        mSelectedName = it.userName ?: ""
                    }
                    mBinding.rnMobileNumber.setParentNumber(mSelectedMSISDN, mSelectedName)
                    // Focus is given to the widget with its cursor hidden whenever a profile
                    // number or name was applied.
                    if (mSelectedMSISDN.length > 0 || mSelectedName.length > 0) {
                        mBinding.rnMobileNumber.requestFocus()
                        mBinding.rnMobileNumber.showHideCursor(false)
                    }
                }
            }
        )

        mViewModel.voucherObject.observe(
            viewLifecycleOwner,
            Observer { aVoucherObject ->
                if(aVoucherObject != null) {
                    goToStatusPage("SUCCESS")
                }
            })

    }

    private fun goToStatusPage(aStatus: String, aProTip: String? = null) {
        // Navigation pops back to navigation_my_im3 without removing it, so the status page is
        // placed right above that destination.
        val options =
            NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false).build()
        // With no navController nothing happens, and the error or success is not shown.
        mActivity.navController?.let {
            val args = Bundle()
            args.putParcelableArrayList(
                "keyValueList",
                getDisplayObject()
            )
            args.putString("status", aStatus)
            var lProTip: String? = aProTip
            // Failure calls pass their own tip. A success call passes none, so the tip is taken
            // from the current voucherObject, or "" when it has none.
            if (lProTip == null) {
                lProTip =
                    mViewModel.voucherObject.value?.data?.proTip ?: ""
            }
            args.putString("proTip", lProTip)
            args.putString("offerType", "reload")
            args.putString("sourcePage", "voucher_reload")
            args.putString("transType", "voucher")
            it.navigate(R.id.navigate_status, args, options)
        }
    }


    /**
     * A contact chosen in the contact list dialog becomes the recipient, and the list-dialog log
     * event is recorded even when the returned object is not a DialogContactListItem.
     */
    override fun onOK(requestCode: Int, obj: Any?) {
        if (requestCode == mDialogContactListRequestId) {
            if (obj != null && obj is DialogContactListItem) {
                mBinding.rnMobileNumber.setContactNumber(obj.aTextNum, obj.aText)
            }
            logEvent("Send package page","btnclick" , "device contacts list","select contact","bottomDrawer_selectNumber",-1)

        }
    }

    override fun onCancel(requestCode: Int, obj: Any?) {
        // Only request code 1 is handled; the event is logged and the app's contact list page is
        // opened.
        if (requestCode == 1) {
            logEvent("Send package page","btnclick" , "device contacts list","search from contact","bottomDrawer_selectNumber",-1)
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }

    override fun onError(s: String?) {
        TraceUtils.logE("scannerError", s.toString())
    }

    /**
     * Reached when the scanner lacks camera access. Camera is requested again, and a grant starts
     * the detector straight away without going through the 3333 request code.
     */
    override fun onOCRPermissionNotGranted() {
        permissionLauncher?.launch(arrayOf<String>(Manifest.permission.CAMERA)) {
            if (Utils.allPermissionGranted(it)) {
                initNumberDetector()
            }
        }
    }

    override fun onClick(view: View?) {

    }

    override fun onSuccess(aResult: JSONObject) {
        // The scanned number goes into the validity field when AppUtils.isBima() is true and into
        // the voucher code field otherwise; optString gives "" when the "number" key is missing.
        if (AppUtils.isBima())
            mBinding.etVoucherValidity.setText(aResult.optString("number"))
        else
            mBinding.etVoucherCode.setText(aResult.optString("number"))
    }

    override fun onSuccess(aResult: String?) {
        mBinding.etVoucherValidity.setText(aResult)
    }

    override fun onValidNumber(aNumber: String, aName: String?) {
        name=aName ?: ""
        TraceUtils.logE("edittext",aNumber+""+aName)
        // A value like "08123456789-Home" keeps only the part before the first "-", which is
        // "08123456789".
        if(aNumber.contains("-")) {
            mobileNumber = aNumber.split("-")[0];
        }
        else{
            mobileNumber=aNumber
        }
        // Repeats the watcher checks now that the recipient has changed. Here the code length is
        // measured without trimming, while the validity length is trimmed.
        mBinding.cbContinue.isEnabled = (mBinding.etVoucherCode.getText().toString().length>=mVoucherLength && mobileNumber.length>0)
        mBinding.cbCheckVoucher.isEnabled = (mBinding.etVoucherValidity.getText().toString().trim().length>=mValidityLength && mobileNumber.length>0)
    }

    override fun onInvalidNumber() {
        // Clearing the number makes both conditions false, so both buttons are disabled.
        mobileNumber = ""
        mBinding.cbContinue.isEnabled = (mBinding.etVoucherCode.getText().toString().length>=mVoucherLength && mobileNumber.length>0)
        mBinding.cbCheckVoucher.isEnabled = (mBinding.etVoucherValidity.getText().toString().trim().length>=mValidityLength && mobileNumber.length>0)
    }

    override fun onNumberSelect(contactDetails: ContactDetails) {
        // The stored list is reloaded first, so the duplicate check and the saved pair are based
        // on what AppPreference holds.
        getDataFromAppPreference()
        storeToPreferences(contactDetails)
    }

    /**
     * Skips a phone that is already listed. The new one goes to the front. Only indexes 0 and 1
     * are written, for example [A,B] plus C becomes [C,A,B] and C and A are stored.
     */
    private fun storeToPreferences(details: ContactDetails){
        // Compares by phone only; when the phone is already listed, nothing is reordered or
        // written.
        if (fetchedNumbers.any { it.phone == details.phone }){
            return
        }
        fetchedNumbers.add(0, details)

        val jsonObj = JSONObject()
        val fetchedNumbersArray = JSONArray()
        // store only two items in list
        fetchedNumbers.withIndex().forEach {(index, it) ->
            if (index == 0 || index == 1) {
                val detailsObj = Gson().toJson(it)
                // The same jsonObj is put into the array for both entries, so each entry holds
                // keys "0" and "1"; getDataFromAppPreference reads key i from entry i.
                fetchedNumbersArray.put(jsonObj.put(index.toString(), detailsObj))
            }
        }
        AppPreference.getInstance(mContext).addFrequentlyUsedNumbers("numbers",fetchedNumbersArray.toString())
    }

    /**
     * Loads the selectable numbers from AppPreference when AppUtils.isBima() is true, or from the
     * managed-number LiveData otherwise. It then shows the list dialog if any numbers exist. With
     * no numbers and the contact permission granted, it opens the contact list page, and with
     * neither it does nothing.
     */
    override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
        this.isPermissionGranted = isPermissionGranted
        if (AppUtils.isBima()){
            getDataFromAppPreference()
        }else {
            getOtherContactList()
        }
        if (fetchedNumbers.size > 0){
            showContactListWithOtherNumber()
        }else if (isPermissionGranted){
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        }
    }

    private fun getOtherContactList() {
        // Earlier observers on this LiveData are removed so that repeated calls do not stack up.
        // Each emission rebuilds fetchedNumbers, and an empty list asks for a new fetch.
        mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
        mSharedViewModel.mManageNumberDataParent.observe(
            viewLifecycleOwner,
            Observer {
                fetchedNumbers.clear()
                if (it.numberList.isEmpty()){
                    mSharedViewModel.getNumberList(mContext)
                    return@Observer
                }
                if (it.numberList.isNotEmpty() && it.numberList.size > 0){
                    for (item in it.numberList) {
                        addOtherNumbers(item)
                    }
                }
            }
        )
    }

    /**
     * The numbers list is refreshed first, and a HashSet then removes duplicate entries with a
     * phone; this drops the original order. The dialog is built from whatever fetchedNumbers holds
     * at that moment.
     */
    private fun showContactListWithOtherNumber(){
        var fetchedNumberList: ArrayList<DialogContactListItem> = ArrayList()
        val fetchedNumberListHelper: MutableSet<ContactDetails> = HashSet()

        if (AppUtils.isBima()){
            getDataFromAppPreference()
        }else {
            mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
            mSharedViewModel.mManageNumberDataParent.observe(
                viewLifecycleOwner,
                Observer {
                    // Unlike getOtherContactList, this checks for an empty list before clearing,
                    // so the previous numbers stay when a refetch is triggered.
                    if (it.numberList.isEmpty()) {
                        mSharedViewModel.getNumberList(mContext)
                        return@Observer
                    }
                    fetchedNumbers.clear()
                    if (it.numberList.isNotEmpty() && it.numberList.size > 0) {
                        for (item in it.numberList) {
                            addOtherNumbers(item)
                        }
                    }
                }
            )
        }
        for (item in fetchedNumbers){
            item.phone?.let { fetchedNumberListHelper.add(item) }
        }
        for (item in fetchedNumberListHelper) {
            fetchedNumberList.add(
                DialogContactListItem().apply {
                    aId = mListRequestId
                    aImage = item.photoUrl
                    aText = item.name
                    aTextNum = item.phone
                    aTextType = item.serviceType
                }
            )
        }
        val lDialogObject = ContactListDialogObject()
        lDialogObject.aRequestId = mDialogContactListRequestId
        lDialogObject.isCloseRequired = true
        lDialogObject.aTitle = resources.getString(R.string.selectnumber)
        lDialogObject.aItems = fetchedNumberList
        DialogUtils.showContactListDialog(mActivity, lDialogObject, this@VoucherFragment, isPermissionGranted)
        logEvent("Send package page","popupview" , "","","bottomDrawer_selectNumber",-1)

    }

    private fun addOtherNumbers(it: OtherNumberListItemData) {
        // The account's own number, read from the "msisdn" store entry, is left out by comparing
        // both values after AppUtils.removeZeroAnd62. When the stored value comes out empty, every
        // managed number is added.
        if (AppUtils.removeZeroAnd62(AppPreference.getInstance(mActivity).getFromStore("msisdn").toString()).isNullOrEmpty()) {
            fetchedNumbers.add(
                ContactDetails(
                    "",
                    it.name,
                    it.msisdn,
                    it.msisdn,
                    it.imageUrl, false, it.serviceType
                )
            )
        } else {
            if (AppUtils.removeZeroAnd62(it.msisdn) != AppUtils.removeZeroAnd62(AppPreference.getInstance(mActivity).getFromStore("msisdn").toString())) {
                fetchedNumbers.add(
                    ContactDetails(
                        "",
                        it.name,
                        it.msisdn,
                        it.msisdn,
                        it.imageUrl, false, it.serviceType
                    )
                )
            }
        }
    }

    /**
     * [PERMISSION_NAME] in the title and message is replaced with text. The dialog's final request
     * id is REDIRECT_TO_SETTING (3), because the earlier value of 1 is overwritten.
     */
    private fun showPermissionDialog(text:String) {
        val aRedirectDialogTitle = mContext.getString(R.string.aptay)
            .replace("[PERMISSION_NAME]",text)
        val aRedirectDialogText = mContext.getString(R.string.tfetfyntapf)
            .replace("[PERMISSION_NAME]",text)


        val mCommonDialogObject =
            CommonDialogObject()
        mCommonDialogObject.aRequestId = 1
        mCommonDialogObject.aImage =  R.drawable.ic_warning
        mCommonDialogObject.aTitle = aRedirectDialogTitle
        mCommonDialogObject.aMessage = aRedirectDialogText
        val aPositiveButtonObject = PositiveButtonObject()
        aPositiveButtonObject.aText = "Go to Settings"
        mCommonDialogObject.aRequestId = REDIRECT_TO_SETTING
        mCommonDialogObject.aPositiveButton = aPositiveButtonObject
        val aNegativeButtonObject = NegativeButtonObject()
        aNegativeButtonObject.aText = "Cancel"
        aNegativeButtonObject.aBgColor = R.color.grey13
        aNegativeButtonObject.aTextColor = R.color.black1

        mCommonDialogObject.aNegativeButton = aNegativeButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, mCommonDialogObject, this, null)
    }

    private fun getDataFromAppPreference() {
        // When nothing is stored, fetchedNumbers is left as it is; otherwise it is replaced by the
        // saved entries. Each entry is a JSON string under key i that Gson parses back into
        // ContactDetails.
        val getData:String? = AppPreference.getInstance(mContext).getFrequentlyUsedNumbers("numbers", "")
        if (getData != null && getData.isNotEmpty()) {
            fetchedNumbers.clear()
            val arr = JSONTokener(getData).nextValue() as JSONArray
            for (i in 0 until arr.length()) {
                val detailsObj = arr.getJSONObject(i)
                val details = detailsObj.get(i.toString())
                val gson = Gson()
                val contactDetails = gson.fromJson(details.toString(), ContactDetails::class.java)
                fetchedNumbers.add(contactDetails)
            }
        }
    }
    /**
     * Builds the same dialog as showContactListWithOtherNumber from the current fetchedNumbers
     * without refreshing it, and skips entries with no phone.
     */
    private fun showContactList() {
        var fetchedNumberList: ArrayList<DialogContactListItem> = ArrayList()
        val fetchedNumberListHelper: MutableSet<ContactDetails> = HashSet()
        for (item in fetchedNumbers){
            item.phone?.let{fetchedNumberListHelper.add(item)}
        }

        for (item in fetchedNumberListHelper) {
            item.phone?.let{fetchedNumberList.add(
                DialogContactListItem().apply {
                    aId = mListRequestId
                    aImage = item.photoUrl
                    aText = item.name
                    aTextNum = item.phone
                    aTextType = item.serviceType
                }
            )}
        }
        val lDialogObject = ContactListDialogObject()
        lDialogObject.aRequestId = mDialogContactListRequestId
        lDialogObject.isCloseRequired = true
        lDialogObject.aTitle = resources.getString(R.string.selectnumber)
        lDialogObject.aItems = fetchedNumberList
        DialogUtils.showContactListDialog(mActivity, lDialogObject, this@VoucherFragment, isPermissionGranted)
        logEvent("Send package page","popupview" , "","","bottomDrawer_selectNumber",-1)

    }

    private fun getDisplayObject() : ArrayList<KeyValueData> {
        val aKeyValue =
            ArrayList<KeyValueData>()
        // Converting with getMsisdnZeroAppended also rewrites the mobileNumber field, so later
        // uses see the converted form.
        mobileNumber = AppUtils.getMsisdnZeroAppended(mobileNumber)
        // With a blank name only the number is shown; otherwise the name and number appear on two
        // lines.
        var detail = if (name.trim().length <= 0) mobileNumber else name + "\n" + mobileNumber

        aKeyValue.add(
            KeyValueData(
                mContext.getString(R.string.im3number),
              detail,""
            )
        )
        aKeyValue.add(
            KeyValueData(
                mContext.getString(R.string.reloadmethod),
                mContext.getString(R.string.voucher),""
            )
        )
        // The total row is added only when the redeem result has an amount, so failure pages
        // usually list just the number and method.
        mViewModel.voucherObject.value?.let {
            it.data?.amount?.let {
                aKeyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.total),
                        it.toIDR()
                    )
                )
            }
        }
        return aKeyValue
    }

    /**
     * Widget analytics events are passed unchanged to the activity's logger.
     */
    override fun onRecipientEvent(aEventObject: EventObject, aNameId: Int, aValue: Any?) {
        mActivity.logEvent(aEventObject, aNameId, aValue)
    }

}
