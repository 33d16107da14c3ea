/*
 * Runs a full-screen confirmation step that completes a transaction with a one-time password. It
 * reads its choices from arguments, asks the presenter for an OTP once the view exists, and fills
 * the PIN field itself when the Play services SMS retriever delivers a matching message. Request,
 * resend and submit each pick one of three routes by the same test: balance transfer when
 * transactionType is TRANSFER_BALANCE, otherwise account closing when isCloseAccount is set,
 * otherwise package purchase. All three routes share the mutable requestProduct. The presenter
 * reports back through the interface callbacks, and outcomes are shown by pushing
 * PaymentResultFragment.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.DeleteAccountModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RequestDeleteOtpModel
import com.ixranix.bimatri.data.remote.entity.TranferPulsaRequestModel
import com.ixranix.bimatri.databinding.OneTimePasswordConfirmationDialogBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.OneTimePasswordConfirmationInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.SmsReceiver
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.presenter.OneTimePasswordConfirmationPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener for the back arrow, send button and resend link. It is also the
 * view the presenter calls back into, wired by initView(this) in onCreate.
 */
@AndroidEntryPoint(DialogFragment::class)
class OneTimePasswordConfirmationDialog : Hilt_OneTimePasswordConfirmationDialog(), View.OnClickListener,
    OneTimePasswordConfirmationInterface {

    @Inject
    lateinit var presenter: OneTimePasswordConfirmationPresenter
    @Inject
    lateinit var repository: DataRepository
    @Inject
    lateinit var preferences: SharedPrefs
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Holds at most one resend countdown: countDownTimer cancels the previous one before replacing
     * it, and onDetach cancels the last one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Built once in onViewCreated, then changed in place: productId is set for package purchases
     * and otp is written by the text watcher. Every click and text-change path reads it, so no
     * path may run before onViewCreated.
     */
    private lateinit var requestProduct: TranferPulsaRequestModel
    private lateinit var binding: OneTimePasswordConfirmationDialogBinding
    /**
     * Only its language is used: 0 selects the Indonesian result labels, and any other value or
     * null selects English.
     */
    private var loginData: LoginEmailResponse? = null
    /**
     * Created in onCreateView, registered in onResume, unregistered in onPause and dropped in
     * onDestroy.
     */
    private var smsReceiver: SmsReceiver? = null
    private var transactionType: TransactionType? = null
    private var isCloseAccount = false
    /**
     * Shown as the transfer cost on the balance result screen; it stays 0 when the argument is
     * absent.
     */
    private var transactionCharge = 0L
    /**
     * Assigned in initBroadcast; onResume relies on onCreateView having run before it, which the
     * fragment lifecycle gives.
     */
    private lateinit var intentFilter: IntentFilter
    /**
     * Amount kept as text and parsed with toLong where it is used, so a non-numeric value throws
     * at that point.
     */
    private var selectedPulsa: String? = null
    private var selectedProduct: ProductDetail? = null
    private var selectedAddons: ProductDetail? = null
    private var selectedMsisdn: String? = null

    /**
     * Starts the retriever each time the view is created; a matched message then reaches
     * smsReceiver as a broadcast.
     */
    private fun initSmsListener() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        val client = SmsRetriever.getClient(requireContext())

        // Starts SmsRetriever, which waits for one matching SMS message. The matching
        // SMS message will be sent via a Broadcast Intent with action
        // SmsRetriever#SMS_RETRIEVED_ACTION.
        client.startSmsRetriever()
    }

    private fun initBroadcast() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        smsReceiver = SmsReceiver()
        smsReceiver?.setOTPListener(object : SmsReceiver.OTPReceiveListener {
            // Setting the text fires the watcher from otpTextWatcher, so a six-character code is
            // stored and submitted without a tap.
            override fun onOTPReceived(otp: String) {
                otp?.let {
                    binding.pinOTP.setText(otp)
                }
            }

            override fun onTimeOut(msg: String) {
                appUtils.showShortToast(msg, requireContext())
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the receiver only listens while the dialog is
        // resumed.
        requireContext().registerReceiver(smsReceiver, intentFilter)
    }

    override fun onPause() {
        requireContext().unregisterReceiver(smsReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written by newInstance. A missing boolean reads as false and a
        // missing long as 0.
        arguments?.let {
            selectedPulsa = it.getString("KIKIPU_PULSA")
            selectedMsisdn = it.getString("TARGET_MSISDN")
            selectedProduct = it.getParcelable("PRODUCT")
            selectedAddons = it.getParcelable("ADDONS")
            // The safe cast yields null when the value is absent or of another type. Null never
            // equals TRANSFER_BALANCE, so it falls to the close-account or package route.
            transactionType = it.getSerializable("TRANSACTION_TYPE") as? TransactionType
            isCloseAccount = it.getBoolean("IS_CLOSE_ACCOUNT")
            transactionCharge = it.getLong(TRANSACTION_CHARGE)
        }
        // Hands the presenter its callback target before onViewCreated launches the first OTP
        // request.
        presenter.initView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OneTimePasswordConfirmationDialogBinding.inflate(
            inflater,
            container,
            false
        )

        initSmsListener()
        initBroadcast()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginData = preferences.getUser()

        binding.btnSendOTP.setOnClickListener(this)

        with(binding) {
            btnSendOTP.setOnClickListener(this@OneTimePasswordConfirmationDialog)
            imgBack.setOnClickListener(this@OneTimePasswordConfirmationDialog)
            tvResendOTP.setOnClickListener(this@OneTimePasswordConfirmationDialog)
        }

        val user = preferences.getUser()
        val uid = user.msisdn
        val secretKey  = user.secretKey
        val subsType  = user.subscriberType
        val callPlan  = user.callPlan
        val language  = user.language
        val imei  = appUtils.getImei()
        val model  = appUtils.productModel()
        val os  = appUtils.getOS()
        val manufacture  = appUtils.productManufacture()
        // The target number is required: newInstance falls back to msisdn, but if both are null
        // this throws.
        val targetMsisdn  = selectedMsisdn!!
        // Stays null for flows that pass no pulsa, such as package purchase.
        val amount  = selectedPulsa?.toLong()

        val customData  = selectedProduct?.customData
        val customDataId  = selectedProduct?.customDataId
        val customDataQuota  = selectedProduct?.customDataQuota
        val productValidity  = selectedProduct?.productValidity
        val customDataAddOnsId  = selectedProduct?.customDataAddOnId
        val addonsId  = selectedAddons?.productId
        val xProduct  = ""
        val xAmount  = ""

        // Arguments are positional, so their order must follow the TranferPulsaRequestModel
        // constructor.
        requestProduct = TranferPulsaRequestModel(uid, secretKey, subsType, callPlan, language, imei, model, os, manufacture, xProduct, xAmount, targetMsisdn, amount, addonsId, customData, productValidity, customDataId, customDataQuota, customDataAddOnsId)

        // Sends the first OTP request as soon as the view is ready, on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            if(transactionType == TransactionType.TRANSFER_BALANCE) {
                presenter.transferPulsaRequestOtp(requestProduct)
            } else {
                if(isCloseAccount) {
                    // The close-account route builds its own request from the stored user and does
                    // not use requestProduct.
                    val requestDeleteOtpModel  = RequestDeleteOtpModel(appUtils.getImei(), user.language, user.msisdn, user.secretKey)
                    presenter.closeAccountRequestOtp(lifecycleScope, requestDeleteOtpModel)
                } else {
                    requestProduct?.let {
                        // Requires a selected product on the package route; the productId set here
                        // is reused by later resends and submits.
                        it.productId = selectedProduct?.productId!!
                    }
                    presenter.transferPackageRequestOtp(requestProduct)
                }
            }
        }
        otpTextWatcher()
    }

    private fun otpTextWatcher() {
        binding.pinOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val length = s.toString().length

                // Exactly six characters arms the form. For example, typing the sixth digit stores
                // the otp and submits, while deleting back to five clears otp so a later
                // submitData does nothing.
                if (length == 6) {
                    binding.btnSendOTP.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    requestProduct?.otp = binding.pinOTP.text.toString()
                    binding.btnSendOTP.isEnabled = true
                    submitData()
                } else {
                    binding.btnSendOTP.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
                    requestProduct?.otp = ""
                    binding.btnSendOTP.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Disables the link and restarts the 30-second countdown. It then clears any old error
            // and repeats the same three-way request used in onViewCreated.
            R.id.tvResendOTP -> {
                binding.tvResendOTP.let {
                    it.isEnabled = false
                    it.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
                }

                countDownTimer()
                binding.tvErrorMessage.text = ""

                lifecycleScope.launch(Dispatchers.IO) {
                    if(transactionType == TransactionType.TRANSFER_BALANCE) {
                        presenter.transferPulsaRequestOtp(requestProduct)
                    } else {
                        if(isCloseAccount) {
                            val requestDeleteOtpModel  = RequestDeleteOtpModel(appUtils.getImei(), preferences.getUser().language, preferences.getUser().msisdn, preferences.getUser().secretKey)
                            presenter.closeAccountRequestOtp(lifecycleScope, requestDeleteOtpModel)
                        } else {
                            presenter.transferPackageRequestOtp(requestProduct)
                        }
                    }
                }
            }
            R.id.imgBack -> {
                if (transactionType == TransactionType.TRANSFER_BALANCE) {
                    // Labels follow the stored language: 0 gives the Indonesian wording, anything
                    // else English.
                    val text = if (loginData?.language == 0) {
                        "Pulsa ${appUtils.doubleToCurrency(selectedPulsa!!.toLong())} + Biaya kirim ${appUtils.doubleToCurrency(transactionCharge)}"
                    } else {
                        "Balance  ${appUtils.doubleToCurrency(selectedPulsa!!.toLong())} + Transfer cost  ${appUtils.doubleToCurrency(transactionCharge)}"
                    }
                    val amount = appUtils.doubleToCurrency(selectedPulsa!!.toLong())
                    val subscriberNumber = requestProduct?.targetMsisdn
                    // Leaving by back still opens the result screen, marked status = false,
                    // so the back button shows a not-purchased outcome rather than just closing.
                    val navigateModel = ProductDetail(productDescription = text, productPrice = amount, status = false, targetMsisdn = subscriberNumber)
                    navigation.push(requireActivity(), PaymentResultFragment.newInstance(navigateModel, transactionType = TransactionType.TRANSFER_BALANCE))
                    dismiss()
                } else {
                    // Closing an account returns without a result screen; the dialog is just
                    // dismissed.
                    if(isCloseAccount) {
                        dialog?.dismiss()
                    } else {
                        selectedProduct?.let {
                            it.targetMsisdn = requestProduct?.targetMsisdn
                        }
                        // Marks the package result as not purchased before it is shown.
                        selectedProduct?.status = false
                        navigation.push(requireActivity(), PaymentResultFragment.newInstance(selectedProduct!!, productAddOn = selectedAddons, transactionType = TransactionType.TRANSFER_PACKAGE))
                        dismiss()
                    }
                }
            }
            // Same path the watcher takes automatically at six characters.
            R.id.btnSendOTP -> {
                submitData()
            }
        }
    }

    /**
     * Does nothing while otp is empty, so it only sends once the watcher has stored six
     * characters. It then takes the same three-way route as the OTP request, but calls the submit
     * methods.
     */
    private fun submitData() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (requestProduct?.otp?.isNotEmpty() == true) {
                if(transactionType == TransactionType.TRANSFER_BALANCE) {
                    presenter.transferPulsaWithOtp(requestProduct)
                } else {
                    if(isCloseAccount) {
                        val user = preferences.getUser()
                        val imei = appUtils.getImei()
                        // The OTP for account deletion is read from requestProduct, where the
                        // watcher stored it.
                        val modelDeleteAccount  = DeleteAccountModel(requestProduct!!.otp, user.msisdn, imei, user.secretKey)
                        presenter.doDeleteAccount(lifecycleScope, modelDeleteAccount)
                    } else {
                        presenter.transferPackageWithOtp(requestProduct)
                    }
                }
            }
        }
    }

    /**
     * Counts down 30 seconds with 1-second ticks, shown as whole seconds padded to two digits. For
     * example, 9,500 ms left gives 9 and "00:09", while 25,000 ms gives "00:25".
     */
    private fun countDownTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timerVal = millisUntilFinished / 1000
                if (timerVal < 10) {
                    binding.tvTimer.text = "00:0$timerVal"
                } else {
                    binding.tvTimer.text = "00:$timerVal"
                }
            }

            // When the count ends, the resend link is enabled again and turns orange.
            override fun onFinish() {
                binding.tvResendOTP.let {
                    it.isEnabled = true
                    it.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
                }
            }
        }
        timer?.start()
    }

    /**
     * Stops the countdown so no tick or finish touches the view after detach.
     */
    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
    }

    /**
     * Locks both the PIN field and the send button while a request runs.
     */
    override fun showLoading() {
        binding.pgOTP.visibility = View.VISIBLE
        binding.btnSendOTP.isEnabled = false
        binding.pinOTP.isEnabled = false
    }

    override fun hideLoading() {
        binding.pinOTP.isEnabled = true
        // Re-enables the send button only if six characters are already typed.
        binding.btnSendOTP.isEnabled = binding.pinOTP.text?.length == 6
        binding.pgOTP.visibility = View.GONE
    }

    /**
     * Called back after an OTP request; restarting the countdown keeps resend disabled for 30
     * seconds from that point.
     */
    override fun responseOtp() {
        countDownTimer()
    }

    override fun purchaseWithOtp(response: BaseResponse) {
        // On success it shows a result screen with status true and dismisses. On failure it stays
        // open and shows the server message with its placeholders filled.
        if (response.status) {
            if (transactionType == TransactionType.TRANSFER_BALANCE) {
                val text = if (loginData?.language == 0) {
                    "Pulsa ${appUtils.doubleToCurrency(selectedPulsa!!.toLong())} + Biaya kirim ${appUtils.doubleToCurrency(transactionCharge)}"
                } else {
                    "Balance  ${appUtils.doubleToCurrency(selectedPulsa!!.toLong())} + Transfer cost ${appUtils.doubleToCurrency(transactionCharge)}"
                }
                val amount = appUtils.doubleToCurrency(selectedPulsa!!.toLong())
                val subscriberNumber = requestProduct?.targetMsisdn
                // Only the successful balance result carries transferCharge; the back-arrow result
                // leaves it out.
                val navigateModel = ProductDetail(productDescription = text, productPrice = amount, targetMsisdn = subscriberNumber, status = true, transferCharge = transactionCharge)
                navigation.push(requireActivity(), PaymentResultFragment.newInstance(navigateModel, transactionType = TransactionType.TRANSFER_BALANCE))
            } else {
                selectedProduct?.let {
                    it.targetMsisdn = requestProduct?.targetMsisdn
                }
                selectedProduct?.status = true
                navigation.push(requireActivity(), PaymentResultFragment.newInstance(selectedProduct!!, productAddOn = selectedAddons, transactionType = TransactionType.TRANSFER_PACKAGE))
            }
            dismiss()
        } else {
            binding.tvErrorMessage.text = requestProduct?.targetMsisdn?.let {
                // For example, "Sent {getAmount} to {getTargetMsisdn}" with amount 5000 and target
                // 0811 becomes "Sent 5000 to 0811". If the target is null, the error text is set
                // to null instead.
                response.message.replace("{getAmount}", requestProduct?.amount.toString()).replace("{getTargetMsisdn}", it)
            }
        }
    }

    override fun getTheme(): Int = R.style.full_screen_dialog
    /**
     * On success the close-account result dialog is shown as a child of this one; otherwise the
     * server message appears as a long toast.
     */
    override fun onSuccessRequestDeleteAccount(response: BaseResponse) {
        if(response.status) {
            CloseAccountResultDialog.newInstance().show(childFragmentManager, "")
        } else {
            Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val TRANSACTION_CHARGE: String = "TRANSACTION_CHARGE"

        /**
         * Every parameter has a default. transactionType defaults to PRODUCT, so any caller that
         * omits it takes the package or close-account route.
         */
        fun newInstance(
            pulsa: String? = null,
            targetMsisdn: String? = null,
            transactionType: TransactionType = TransactionType.PRODUCT,
            product: ProductDetail? = null,
            addons: ProductDetail? = null,
            isCloseAccount: Boolean = false,
            transactionCharge: Long = 0L,
            // The close-account screen names the number msisdn and the flag isDeleteAccount.
            msisdn: String? = null,
            isDeleteAccount: Boolean = false,
        ) = OneTimePasswordConfirmationDialog().apply {
            arguments = Bundle().apply {
                putString("KIKIPU_PULSA", pulsa)
                // Whichever number the caller supplied becomes TARGET_MSISDN, and targetMsisdn
                // wins when both are given.
                putString("TARGET_MSISDN", targetMsisdn ?: msisdn)
                putSerializable("TRANSACTION_TYPE", transactionType)
                putParcelable("ADDONS", addons)
                putParcelable("PRODUCT", product)
                // Either flag selects the close-account route.
                putBoolean("IS_CLOSE_ACCOUNT", isCloseAccount || isDeleteAccount)
                putLong(TRANSACTION_CHARGE, transactionCharge)
            }
        }
    }
}
