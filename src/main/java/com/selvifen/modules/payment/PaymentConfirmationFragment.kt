package com.selvifen.modules.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.reloadbalance.adapter.PaymentConfirmationAdapter
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DateUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import java.util.Locale

/**
 * Confirmation screen for a purchase. When a transactionDetail argument is present, it reopens
 * that transaction instead: card payments go back to the payment web view, and other methods go to
 * the waiting page.
 */
class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    lateinit var binding: FragmentPaymentConfirmationBinding
    private var mPurchaseObject: PurchaseObject? = null
    private var mCRKeyValueList: ArrayList<KeyValueData>? = null
    private var mECKeyValueList: ArrayList<KeyValueData>? = null
    private var mAddonPack: CommercialPackage? = null
    private var channelId: String? = null
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    lateinit var mAdapter: PaymentConfirmationAdapter
    private var mTitle: String = ""
    private var mCDTitle: String = ""
    private var aActionData1: String = ""
    private var contractRenewalObject: ContractRenewalObject? = null
    private var nameDetails = ""
    private var mByopPackName: String? = null
    private var mByopPackPrice: String? = null
    private var mSelectedChannel: Channel? = null
    private var mOfferType = ""
    private var transactionDetail: TransactionItem? = null
    private var paymentWaitingView: PaymentWaitingBinding? = null
    private var mState = "confirmation_page_bima"

    private var isDynamicTopup = false
    private var mDialog: ProgressDialog? = null

    //Quarilor
    private lateinit var mQuarilorOrderId: String
    private var mQuarilorTransactionStatus = false
    private var mHasQuarilorResponse = false
    private var mQuarilorUtils = QuarilorUtils(this)

    //Activity result
    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    private var mTransactionExpiryTime: Int? = 0
    private val mPaymentViewModel: PaymentViewModel by viewModels()

    /**
     * Dialog ids. Keep these values distinct from one another, including mDownloadDRId and
     * mShareDRId, so each dialog can be told apart.
     */
    private val mInEligibilityDRId = 100
    private val mUpgradeDowngradeAJDRId = 200
    private val mESBEligibilityErrorDRId = 300
    private val mPaymentFailed = 500
    private var mTotalCalls = 3
    private var mTimeDelay = 5L
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mPaymentWarningDRId = 400
    private var mDownloadDRId = 1
    private var mShareDRId = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = mState
        // The typed getParcelable overload exists only from API 33 (TIRAMISU), so older devices
        // use the untyped call. The same split repeats for every parcelable read below.
        mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "purchaseDetails",
                PurchaseObject::class.java
            )
        } else {
            arguments?.getParcelable("purchaseDetails")
        }
        mCRKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("CRKeyValueList", KeyValueData::class.java)
        } else {
            arguments?.getParcelableArrayList("CRKeyValueList")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                mECKeyValueList = it.getParcelableArrayList("ecKeyValueList", KeyValueData::class.java)
                mAddonPack = it.getParcelable("addonPack", CommercialPackage::class.java)
            }
        } else {
            arguments?.let {
                mECKeyValueList = it.getParcelableArrayList("ecKeyValueList")
                mAddonPack = it.getParcelable("addonPack")
            }
        }

        if (arguments != null) {
            channelId = arguments?.getString("channelId", null)
            contractRenewalObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("CRDetails", ContractRenewalObject::class.java)
            } else {
                arguments?.getParcelable("CRDetails")
            }
        }
        if (arguments != null) {
            transactionDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("transactionDetail", TransactionItem::class.java)
            } else {
                arguments?.getParcelable("transactionDetail")
            }
            // getBoolean returns false when the key is absent. The !! relies only on the arguments
            // null check just above.
            isDynamicTopup = arguments?.getBoolean("dynamicTopUp")!!
            TraceUtils.logE("dynamictop11", isDynamicTopup.toString())
        }
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        // Without an add-on, the BYOP name and price stay null. With one, they combine the base
        // purchase and the add-on.
        if (mAddonPack == null) {
            mByopPackName = null
            mByopPackPrice = null
        } else {
            mByopPackName = mPurchaseObject?.packageName + "\n" + mAddonPack?.packageName
            // A missing base tariff counts as 0.0. For example, 25000.0 + 10000.0 gives the string
            // "35000.0".
            mByopPackPrice = ((mPurchaseObject?.tariff ?: 0.0) + mAddonPack!!.tariff).toString()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentConfirmationBinding.inflate(layoutInflater)
        binding.cbPayNow.isEnabled = false
        contractRenewalObject?.let {
            it.packageAlert?.let {
                binding.ctvContractExpire.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.ctvContractExpire.text = it
                binding.ctvContractExpire.setTextColor()
            }
        }
        // Result launchers must be registered before the fragment reaches STARTED, and
        // onCreateView runs before that.
        mPermissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        mActivityResultHandler = ActivityResultHandler.registerActivityForResult(this)

        mPurchaseObject?.let {
            mTitle = if (it.offerType == "p2ptopupmobo" || it.offerType == "billpay") {
                mContext.getString(R.string.confirmation)
            } else {
                mContext.getString(R.string.confirmation)
            }
            if (it.offerType.equals("billpay", true)) {
                binding.tvPurchase.text = mContext.getString(R.string.billsummary)
            }
        }


        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mTitle,
            -1,
            "",
            true
        )

        transactionDetail?.let {
            TraceUtils.logE(
                "transactiondetail",
                "trasansactionn"
            )
            // Only card payments take this branch. They need an ajReferenceId, and without one
            // nothing is shown for the transaction.
            it.paymentMethod?.let { paymentMethod ->
                if (paymentMethod.uppercase(Locale.ROOT)
                        .equals(("CREDIT/DEBIT CARD"), true)
                ) {
                    transactionDetail?.let {
                        it.ajReferenceId?.let {
                            mCDTitle = "Credit Card"
                            redirectToPaymentWebView(
                                it,
                                transactionDetail?.let { it1 -> it1.tId }
                            )
                        }
                    }
                } else {
                    // The view model gets the transaction id before the purchase is rebuilt from
                    // the history item.
                    mPaymentViewModel.mPaymentTransId = it.tId
                    val newPurchase = PurchaseObject(
                        action = it.transactionType?.lowercase(Locale.ROOT) ?: "",
                        actionType = it.operationType?.lowercase(Locale.ROOT) ?: "",
                        bonus = "",
                        clientTransId = it.tId,
                        name = "",
                        nameDetails = "",
                        offerType = it.productName ?: "",
                        price = it.price?.toDouble() ?: 0.0,
                        tariff = it.price?.toDouble() ?: 0.0,
                        termsAndCondition = it.discountPrice ?: "",
                        voucherCode = "0",
                        selectedNumber = Utils.getMsisdnWithZeroPrefix(
                            AppPreference.getInstance(
                                mActivity
                            ).getFromStore("msisdn") ?: ""
                        ),
                        buyerMSISDN = Utils.getMsisdn62Appended(
                            AppPreference.getInstance(
                                mActivity
                            ).getFromStore("msisdn") ?: ""
                        ),
                        packageOwnerMSISDN = Utils.getMsisdn62Appended(
                            AppPreference.getInstance(
                                mActivity
                            ).getFromStore("msisdn") ?: ""
                        ),
                        transferMSISDN = Utils.getMsisdn62Appended(
                            it.walletmsisdn ?: ""
                        ),
                        duration = AppPreference.getInstance(mActivity).getFromStore("name") ?: "",
                        packageName = it.paymentMethod,
                        kode_cluster = it.channelId.toString(),
                        expiryTime = "0"
                    )
                    // Replaces any purchase passed in arguments, so later steps act on the rebuilt
                    // transaction.
                    mPurchaseObject = newPurchase
                    bindDisplayObject(newPurchase)
                    mSelectedChannel = Channel(
                        channelId = it.channelId ?: "",
                        groupId = it.groupId ?: "",
                        pcId = it.pcIcon ?: "",
                        paymentMethod = it.paymentMethod,
                        isPopularChannel = it.walletmsisdn?.let {it.length > 0  } == true,
                        isConnected = it.isConnected,
                        tokenizationMsisdn = it.tokenizationMsisdn,
                    )
                    // A null transDateTime is passed as an empty string. The result is used as
                    // seconds already elapsed since the transaction.
                    val diffTime = DateUtils().getSeconds(
                        (it.transDateTime ?: ""),
                        DateUtils.DATE_FORMAT_33
                    )
                    // expiryTime is in minutes. With expiryTime 15 the window is 900 s, so
                    // diffTime 300 leaves 600 s. A negative diffTime, or one of 900 or more, falls
                    // outside the range and shows 0.
                    if (diffTime in 0L until (it.expiryTime * 60)) {
                        // Recalculate time left with elapsed time
                        val adjustedExpiry = (it.expiryTime * 60) - diffTime
                        showFinalWaitingPage(
                            null,
                            adjustedExpiry.toInt(),
                            it.ajReferenceId,
                            it.proTip
                        )
                    } else {
                        // No time left when the elapsed time is outside the expiry window
                        showFinalWaitingPage(
                            null,
                            0,
                            it.ajReferenceId,
                            it.proTip
                        )
                    }
                }
            }
        }
        return binding.root
    }


}
