/*
 * Shows a ten-minute countdown screen while a payment finishes, choosing what to display from the
 * payment method and debit response passed in as JSON extras. onCreate decodes the extras and
 * starts the timer. It then either fetches the default mapped account and starts a primary-source
 * payment, starts one directly from the extras' bic and token, or hands off to redirectToNextStep,
 * which shows a QR code, VA details, a web view, a custom tab or the bank-list fragment. Every
 * fifth timer tick asks PubSubViewModel for the status. Its live data, the "paymentStatus" local
 * broadcast, SDK failure callbacks and the timeout all end by starting SucessActivity or
 * FailedActivity and finishing this activity. Back navigation either drops the bank-list fragment
 * and finishes, or opens the cancel dialog.
 */
package com.quarilor.umps.paymentlib.views

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.SucessActivity
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.Utils.Companion.currencyFormatter
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.DebitResponse
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.data.models.PaymentMethodType
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.PubSubViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.PubSubViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityStatusTimerBinding
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.fragments.AllBankFragment
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * Implements CancelPaymentDialogListener, so the cancel dialogs started from this screen call back
 * into onPositiveButtonClicked and onNegativeButtonClicked here.
 */
class StatusTimerActivity : AppCompatActivity(), CancelPaymentDialogListener {
    private val TAG: String = StatusTimerActivity::class.java.simpleName
    var projectId = "your-gcp-project-id"

    /**
     * onCreate appends the debit response's paymentReferenceId to this prefix once, giving each
     * payment its own value.
     */
    var subId = "tara-payment-topic-sub-"
    var topicName = "tara-payment-topic"

    private val scope: String = "https://www.googleapis.com/auth/cloud-platform"
    /**
     * Assigned in onCreate only after the timer has started. CountDownTimer delivers ticks through
     * its handler after onCreate returns, and the first poll waits for the fifth tick, so the
     * property is set before any tick reads it.
     */
    private lateinit var pubSubViewModel: PubSubViewModel
    /**
     * Filled from the "paymentMethod" extra in onCreate; redirectToNextStep reads it, so that call
     * must come after the assignment.
     */
    lateinit var paymentMethod: PaymentMethod
    /**
     * Filled from the "debitResponse" extra in onCreate; redirectToNextStep and
     * openBankListFragment read its code, amount and URLs.
     */
    lateinit var debitResponse: DebitResponse
    var isFromPrimaryMethod = false
    /**
     * Counts timer ticks rather than measured seconds; onTick polls whenever the count is a
     * multiple of 5.
     */
    var elapsedSeconds = 0

    /**
     * Set by startCountDownTimer. Every success, failure, cancel and destroy path cancels it, so
     * onFinish cannot also open the timeout failure screen.
     */
    var timer: CountDownTimer? = null

    var bottomSheetDialog: BottomSheetDialog? = null

    var methodJson =
        "{\"channelLogoUrl\":\"https://images.example/app/icons/5609_APP_ICON_1675251413838.png\",\"id\":\"359aeb9f-06cf-428f-8b4f-58ae629fd253\",\"isActive\":true,\"isLinkable\":false,\"isPopular\":false,\"langType\":{\"en\":\"Virtual Account\",\"id\":\"Virtual Account\"},\"logoUrl\":\"https://images.example/app/icons/17203_APP_ICON_1673545924383.\",\"name\":\"VA_PERMATA\",\"orderBy\":0,\"pg\":\"MCPAYMENT\",\"type\":\"VA\"}"

    var debitJson =
        "{\"statusMessage\":\"ACTIVE\",\"statusCode\":201,\"transactionId\":\"c6de9aec-637a-4200-ad1c-8c5a4aff758d\",\"paymentReferenceId\":\"b4008591-3a5e-421a-ab7e-44e46be8b9c5\",\"amount\":90000,\"transactionTime\":null,\"expiredTime\":\"2023-06-08T00:16:19.265+07:00\",\"remarks\":null,\"pg\":\"mcpayment\",\"payment_id\":null,\"paymentCode\":\"7888001084546975\",\"deeplinkUrl\":null,\"generateQrCodeUrl\":null,\"redirectAppUrl\":null,\"redirectHttpUrl\":null,\"getStatusUrl\":null,\"rtpregistered\":false}"

    /**
     * These three texts start empty. The timeout screen reads them, and the SDK failure path
     * replaces an empty bodyText with "Something went wrong".
     */
    var headingText: String = ""
    var bodyText: String = ""
    var buttonText: String = ""
    /**
     * Set true in onCreate, onStart, onResume and onRestart, and false in onStop and onDestroy.
     */
    var isActivityRunning: Boolean = false

    /**
     * Kept so onDestroy can unregister the "paymentStatus" receiver; it stays null until onCreate
     * registers it. The receiver also removes itself on its first matching broadcast, and
     * LocalBroadcastManager returns quietly when asked to remove a receiver it no longer holds.
     */
    private var paymentStatusReceiver: BroadcastReceiver? = null

    /**
     * onCreate adds the "paymentStatus" action before registering the status receiver with this
     * filter.
     */
    val intentFilter = IntentFilter()

    /**
     * Handles "closeBankFragment" local broadcasts. Both string extras decide the outcome:
     * "success" with close "true" removes only the bank-list fragment and keeps this screen.
     * "back" with close "true" removes it and finishes. Any other combination is ignored.
     */
    private val closeBankFragmentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val isClose = intent?.getStringExtra("close")
            // toString turns a missing extra into the text "null", which matches neither branch,
            // so nothing happens.
            val action = intent?.getStringExtra("action").toString()
            if (action == "success") {
                if (isClose == "true") {
                    closeAllBankFragment()
                }
            } else if (action == "back") {
                if (isClose == "true") {
                    gracefullyback()
                }
            }

        }

    }

    /**
     * Order matters here. The closeBankFragment receiver is registered first, then the layout is
     * set, the extras are parsed and the timer started. After that one payment path is chosen, the
     * view model and its observer are created, the status receiver is registered, and back
     * handling is wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // register to local broadcast
        LocalBroadcastManager.getInstance(this).registerReceiver(closeBankFragmentReceiver, IntentFilter("closeBankFragment"))

        // The status bar colour is only changed on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val color = Color.parseColor("#f2f1f6")
            with(PaymentLib) { setStatusBarColor(color) }
        }

        val binding = QuarilorActivityStatusTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back icon opens the shared Utils cancel dialog only when PaymentLib.paymentListener
        // is set; otherwise a tap does nothing.
        binding.backIcon.setOnClickListener {
            val paymentListener = PaymentLib.paymentListener
            if (paymentListener != null) {
                Utils().showCancelPaymentDialog(this, paymentListener, this)
            }

        }

        val extras = intent.extras
        val json = extras?.getString("paymentMethod")

        val defaultPaymentMethodJSON = extras?.getString("debitResponse")
        // When a bundle exists, getBoolean gives false and getLong gives 0 for a missing key;
        // these values are null only when the intent has no extras at all.
        val isFromPrimaryMethod = extras?.getBoolean("isFromPrimaryMethod")
        val directRTP = extras?.getBoolean("directRTP")
        val accountTokenId = extras?.getLong("accountTokenId")
        val bicCode = extras?.getString("bicCode")
        val paymentService = PaymentService.getInstance(ApiRoutes.env)
        val paymentRepository = PaymentRepository(paymentService)
        val gson = Gson()
        val paymentMethodType = object : TypeToken<PaymentMethod?>() {}.type
        val debitType = object : TypeToken<DebitResponse?>() {}.type
        // Both extras must hold JSON for these types. The parsed objects are copied into the
        // lateinit fields that the branch methods read.
        val paymentMethod1: PaymentMethod = gson.fromJson(json, paymentMethodType)
        val debitResponse1: DebitResponse = gson.fromJson(defaultPaymentMethodJSON, debitType)
        paymentMethod = paymentMethod1
        debitResponse = debitResponse1

        "onCreate: JSON $json"
        "onCreate: JSON $defaultPaymentMethodJSON"
        "onCreate: $paymentMethod1"
        "onCreate: $debitResponse1"
        // For example, paymentReferenceId "abc" turns the prefix into the prefix followed by
        // "abc"; this runs once per onCreate.
        subId += debitResponse1.paymentReferenceId

        // The timer text shows "00:00" until the first tick overwrites it.
        binding.textViewTimer.text = "00:00"
        val txt = binding.textViewTimer

        // 10 × 60 × 1000 = 600000 ms, or ten minutes. With 1000 ms ticks this gives about 600
        // ticks, so about 120 status polls.
        val milliseconds = (10 * 60 * 1000).toLong()
        startCountDownTimer(milliseconds, txt)
        "onCreate: $subId"
        "onCreate: $subId"
        // Clears whatever fragment the container holds at start, such as one the fragment manager
        // restored, before a branch may add a new one.
        removeFragment(binding)
        // VA details stay hidden by default; only the VA branch of redirectToNextStep shows them.
        binding.vaLayout.visibility = View.GONE

        // The three paths are exclusive, and isFromPrimaryMethod wins over directRTP. Only the
        // last path goes through redirectToNextStep.
        if (isFromPrimaryMethod == true) {

            // Looks up the customer's mapped accounts by PaymentLib.phone. Only the first account
            // is considered, and a payment starts only when that account is marked default.
            PaymentLib.getDefaultPaymentMethodWithApi(this, object : QuarilorCustomerListener {
                override fun onCustomerResultSuccess(
                    message: String?,
                    code: String?,
                    userAccount: ArrayList<MappedAccount>?
                ) {
                    if (!userAccount.isNullOrEmpty()) {
                        val defaultMappedAccount = userAccount[0]
                        if (defaultMappedAccount.isDefault) {
                            binding.vaLayout.visibility = View.GONE
                            binding.textViewDescription.text = getString(
                                R.string.complete_payment_on_sdk,
                                paymentMethod1.name?.replace("_", " ")
                            )
                            // "ACCOUNT" and any other card type lead to the same call. Either way,
                            // a null bic or accountTokenId skips the payment.
                            if (defaultMappedAccount.cardType=="ACCOUNT") {
                                defaultMappedAccount.bic?.let { bic ->
                                    defaultMappedAccount.accountTokenId?.let {
                                        startPaymentUsingPrimarySource(
                                            this@StatusTimerActivity,bic,
                                            it)
                                    }
                                }

                            } else {
                                defaultMappedAccount.bic?.let { bic ->
                                    defaultMappedAccount.accountTokenId?.let {
                                        startPaymentUsingPrimarySource(
                                            this@StatusTimerActivity,bic,
                                            it)
                                    }
                                }
                            }
                        }
                    }
                }

                // On failure nothing changes on screen; the timer keeps running and polling
                // continues until a status arrives or time runs out.
                override fun onCustomerResultFailure(
                    message: String?,
                    code: String?,
                    desc: String?
                ) {
                }
            },PaymentLib.phone)
        } else if (directRTP == true) {
            // Needs both a bic code and a token id. A token id missing from a present bundle
            // arrives as 0, which still passes the let.
            binding.vaLayout.visibility = View.GONE
            binding.textViewDescription.text = getString(
                R.string.complete_payment_on_sdk,
                paymentMethod1.name?.replace("_", " ")
            )
            accountTokenId?.let {
                if (bicCode != null) {
                    startPaymentUsingPrimarySource(this@StatusTimerActivity, bicCode,
                        it
                    )
                }
            }
        } else {
            redirectToNextStep(binding)
        }

        // The repository wraps the PaymentService chosen for ApiRoutes.env; the factory lets the
        // view model receive it.
        val factory = PubSubViewModelFactory(paymentRepository)
        // ViewModelProvider ties the view model to this activity, so the same instance survives a
        // configuration change.
        pubSubViewModel = ViewModelProvider(this, factory).get(PubSubViewModel::class.java)
        isActivityRunning = true

        // Acts only when httpStatus is "OK" or "SUCCESS". Then paymentStatus "SUCCESS" opens the
        // success screen and "FAILED" cancels the timer. Any other status, including "PENDING",
        // leaves the screen and polling as they are.
        pubSubViewModel.transactionStatusLiveData.observe(this) {
            "onCreate: $it"

            try {
                if (it != null) {
                    if (it.httpStatus == "OK" || it.httpStatus == "SUCCESS") {


                        if (it.data?.paymentStatus == "SUCCESS") {
                            try {
                                timer?.cancel()
                                // Navigates even when texts are missing; the button and body
                                // texts fall back to defaults.
                                showBottomSheetDialogSuccess(
                                    it.data?.paymentId, it.data?.paymentStatus,
                                    PaymentLib.orderId, it.data?.bodyText,
                                    it.data?.buttonText ?: "Continue",
                                    it.data?.headerText,
                                    it.data?.bodyText
                                        ?: "Congratulations Payment is Successful",
                                )

                                // Runs after the success activity has been started and finish
                                // requested; any exception here is caught by the surrounding try.
                                removeFragment(binding)
                            } catch (e: Exception) {
                                QuariLorSentryLog.sendMessageDataToSentry(
                                    "getTransactionStatusLiveData",
                                    e,
                                    null,
                                    "Exception in showing bottom sheet dialog"
                                )
                            }
                        } else if (it.data?.paymentStatus == "FAILED") {

                            timer?.cancel()

                            // The failure screen opens only when header, body and button texts are
                            // all present. The timer is cancelled and the fragment removed whether
                            // or not it opens.
                            if (it.data?.headerText != null && it.data?.bodyText != null && it.data?.buttonText != null) {
                                showBottomSheetDialogFailed(
                                    it.data?.paymentId, it.data?.paymentStatus,
                                    PaymentLib.orderId,
                                    "Payment FAILED",
                                    it.data?.buttonText,
                                    it.data?.headerText, it.data?.bodyText
                                )
                            }

                            removeFragment(binding)
                        } else if (it.data?.paymentStatus == "PENDING") {
                            //Do nothing
                        }
                    }
                } else {
                    // A null status is reported with no exception attached.
                    QuariLorSentryLog.sendMessageDataToSentry(
                        "getTransactionStatusLiveData",
                        null,
                        null,
                        "Transaction Status is null"
                    )
                }
            } catch (e: Exception) {

                // Exceptions thrown while handling a status, navigation included, are reported
                // with the same message as the null case; only the attached exception tells the
                // two apart.
                QuariLorSentryLog.sendMessageDataToSentry(
                    "getTransactionStatusLiveData",
                    e,
                    null,
                    "Transaction Status is null"
                )

            }

        }

        // register the receiver
        intentFilter.addAction("paymentStatus")

        // Removes itself before acting, so a second "paymentStatus" broadcast cannot open the
        // failure screen twice. Missing extras become empty strings before markPaymentFailed
        // replaces underscores.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                "onReceive: ${intent?.action}"
                if (intent != null && intent.action == "paymentStatus") {
                    LocalBroadcastManager.getInstance(this@StatusTimerActivity)
                        .unregisterReceiver(this)
                    markPaymentFailed(
                        intent.getStringExtra("errorDescription") ?: "",
                        intent.getStringExtra("headerText") ?: "",
                        intent.getStringExtra("bodyText") ?: "",
                        intent.getStringExtra("buttonText") ?: ""
                    )

                }
            }
        }
        // Stored so onDestroy can unregister it if no broadcast arrived first.
        paymentStatusReceiver = receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)

        // On API 33 and above back goes through OnBackInvokedDispatcher; below that an
        // OnBackPressedCallback is added. In both, a visible bank-list fragment means remove it
        // and finish; otherwise the cancel dialog opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("AllBankFragmentTag")
                if (fragment != null && fragment.isVisible) {
                    gracefullyback()
                } else {
                    val paymentListener = PaymentLib.paymentListener
                    paymentListener?.let {
                        Utils().showCancelPaymentDialog(
                            this,
                            it,
                            this
                        )
                    }
                }
            }
        } else {
            // Unlike the API 33 path, this callback uses this activity's own
            // showCancelPaymentDialog rather than the Utils version.
            onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        System.out.print("handleOnBackPressed")
                        val fragment =
                            supportFragmentManager.findFragmentByTag("AllBankFragmentTag")
                        if (fragment != null && fragment.isVisible) {
                            gracefullyback()
                        } else {
                            val paymentListener = PaymentLib.paymentListener
                            paymentListener?.let {
                                this@StatusTimerActivity.showCancelPaymentDialog(
                                    this@StatusTimerActivity,
                                    it,
                                    this@StatusTimerActivity
                                )
                            }
                        }

                    }
                }
            )
        }
    }

    /**
     * Shows a dialog that back press and outside touches cannot close. Confirm calls
     * getPaymentStatus, cancels what it returns, reports "Payment cancelled by user" with code
     * "400" to the listener, broadcasts "closePreviousScreen", then calls the dialog listener's
     * positive action. Cancel only dismisses the dialog and calls the negative action.
     */
    fun showCancelPaymentDialog(
        context: Context,
        paymentListener: PaymentListener,
        cancelPaymentDialogListener: CancelPaymentDialogListener
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false) // Make the dialog non-dismissable on backpress and outside touch
        dialog.setContentView(R.layout.quarilor_dialog_cancel_payment)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog layout must contain both ids, because findViewById returns null for a missing
        // one.
        val confirm_button = dialog.findViewById<MaterialButton>(R.id.btn_confirm)
        val cancel_button = dialog.findViewById<MaterialButton>(R.id.btn_cancel)

        confirm_button.setOnClickListener {

            pubSubViewModel.getPaymentStatus(this).cancel()
            dialog.dismiss()
            paymentListener.onResultFailure(
                "Payment cancelled by user",
                "400",
                PaymentLib.paymentId,
                PaymentLib.orderId
            )
            // Sends close "true" on "closePreviousScreen" to whatever listens for that action, the
            // same broadcast markPaymentFailed sends.
            val intent = Intent("closePreviousScreen");
            intent.putExtra("close", "true");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            // When the listener is this activity, this cancels the timer, opens OnboardingActivity
            // and finishes; the failure has already been reported above.
            cancelPaymentDialogListener.onPositiveButtonClicked()

            PaymentLib.setBackButtonCallback(this)


        }

        cancel_button.setOnClickListener {
            dialog.dismiss()
            cancelPaymentDialogListener.onNegativeButtonClicked()
        }

        dialog.show()
    }


    /**
     * Repeats the dispatcher callbacks' check. It skips super, so the default behaviour of
     * finishing on back never runs from this method.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        val fragment =
            supportFragmentManager.findFragmentByTag("AllBankFragmentTag")
        if (fragment != null && fragment.isVisible) {
            gracefullyback()
        } else {
            val paymentListener = PaymentLib.paymentListener
            paymentListener?.let { Utils().showCancelPaymentDialog(this, it, this) }
        }
    }

    override fun onStart() {
        super.onStart()
        isActivityRunning = true
    }

    override fun onStop() {
        super.onStop()
        isActivityRunning = false
    }

    override fun onResume() {
        super.onResume()
        isActivityRunning = true
    }

    /**
     * Unregisters both receivers and cancels the timer, so no tick polls and onFinish cannot open
     * a failure screen after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeBankFragmentReceiver)
        paymentStatusReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        timer?.cancel()
        isActivityRunning = false
    }


    /**
     * Uses commitAllowingStateLoss because broadcasts can arrive after the state is saved, when a
     * plain commit would throw IllegalStateException. A missing fragment means nothing is done.
     */
    fun closeAllBankFragment() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("AllBankFragmentTag")
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Removes the bank-list fragment when present, then always finishes this activity.
     */
    fun gracefullyback() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("AllBankFragmentTag")
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()

        }

        finish()
    }

    /**
     * Finds the fragment by container id rather than tag, so it also removes the web view
     * fragment. A commit that throws, such as after state is saved, is caught and reported through
     * QuariLorSentryLog.
     */
    fun removeFragment(binding: QuarilorActivityStatusTimerBinding) {
        try {
            val transaction = supportFragmentManager.findFragmentById(binding.fragmentContainerView.id)

            if (transaction != null) {
                supportFragmentManager.beginTransaction().remove(transaction).commit()
            }

        } catch (e: Exception) {
            QuariLorSentryLog.sendMessageDataToSentry(
                "removeFragment",
                e,
                null,
                null
            )
        }

    }

    /**
     * Starts the primary-source payment with PaymentLib's paymentId and amount plus the given bic
     * and token. The success callback is empty because the outcome comes from status polling.
     * Failures go through markPaymentFailed, which uses the SDK code as header text.
     */
    fun startPaymentUsingPrimarySource(
        context: Context,
        bic: String,
        accountTokenId: Long
    ) {
        "startPaymentUsingRTP: ${PaymentLib.amount}"
        PaymentLib.startRTPPaymentPrimarySource(
            context,
            PaymentLib.paymentId,
            PaymentLib.amount,
            object : SdkListener {
                override fun onResultSuccess(
                    result: String?,
                    code: String?,
                    paymentId: String?,
                    qrCode: String?
                ) {
                }

                override fun onResultFailure(
                    result: String?,
                    code: String?,
                    paymentId: String?,
                    qrCode: String?
                ) {
                    "onResultFailure: $result $code $paymentId $qrCode"
                    // Example: result "Declined" with code null gives header "Something went
                    // wrong". The description then lacks "cancel", so the failure screen shows the
                    // amount message.
                    if (result != null && result.isNotEmpty()) {
                        markPaymentFailed(
                            result, code ?: "Something went wrong",
                            bodyText.ifEmpty { "Something went wrong" }, buttonText
                        )
                    } else {
                        // Example: empty result with code "PAYMENT_CANCELLED" gives description
                        // "Something went wrong" and header "PAYMENT CANCELLED".
                        markPaymentFailed(
                            "Something went wrong", code?.replace("_", " ") ?: "Payment Failed",
                            bodyText.ifEmpty { "Something went wrong" }, buttonText
                        )
                    }
                    // markPaymentFailed only posts to the main looper. When this callback runs on
                    // the main thread, the back-button callbacks below are set before the failure
                    // screen is started.
                    try {
                        if (code != null && code.isNotEmpty()) {
                            if (code.contains("001")) {
                                PaymentLib.setBackButtonCallback(this@StatusTimerActivity)
                            }
                        }

                        if (code != null && code.isNotEmpty()) {
                            if (code.contains("PAYMENT_CANCELLED")) {
                                PaymentLib.setBackButtonCallback(this@StatusTimerActivity)
                            }
                        }
                    } catch (e: Exception) {
                        println("Error in startPaymentUsingRTP $e")
                    }
                }
            },bic, accountTokenId )
    }


    /**
     * Lowercases the method type and tests it by substring in a fixed order: QRIS, VA, EMoney,
     * netbanking, fast checkout, card, then any other non-null type. The first match wins. A null
     * type shows nothing beyond the defaults set in onCreate.
     */
    fun redirectToNextStep(binding: QuarilorActivityStatusTimerBinding) {
        val methodType = paymentMethod.type?.toString()?.lowercase(Locale.ROOT)
        println("methodType $methodType")
        // Matched in lowercase both as written and with underscores turned into spaces.
        val generateCustomCheckout = "Quarilor_Fast_Checkout"
        if (methodType?.contains(PaymentMethodType.QRIS.toString().lowercase(Locale.ROOT)) == true) {

            binding.vaLayout.visibility = View.GONE
            binding.textViewDescription.text = getString(R.string.scan_the_qr_code)

            // The QR image here comes from deeplinkUrl, unlike the EMoney and netbanking branches,
            // which use generateQrCodeUrl.
            if (debitResponse.deeplinkUrl?.toString().isNullOrEmpty()) {
                binding.imageViewQR.visibility = View.GONE
            } else {
                binding.imageViewQR.visibility = View.VISIBLE
                // NO_CACHE makes Picasso skip the disk cache and fetch the image over the network.
                Picasso.get().load(debitResponse.deeplinkUrl?.toString())
                    .networkPolicy(
                        NetworkPolicy.NO_CACHE,
                    )
                    .into(binding.imageViewQR)
            }


        } else if (methodType?.contains(
                PaymentMethodType.VA.toString().lowercase(Locale.ROOT)
            ) == true
        ) {

            binding.vaLayout.visibility = View.VISIBLE
            binding.textViewDescription.text = getString(R.string.description_va)

            binding.textViewDescription.gravity = Gravity.CENTER
            binding.textViewDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // Example: name "VA_XYZ" becomes "VA XYZ", then " XYZ" once the first "VA" is removed,
            // keeping the leading space. A null name becomes "NULL".
            binding.textViewBankName.text = paymentMethod.name.toString()
                .replace("_", " ")
                .uppercase(Locale.ROOT)
                .replaceFirst("VA", "")
            // Shows the payment code, else the transaction id, else an empty string.
            binding.textViewAccountNumber.text =
                debitResponse.paymentCode?.toString() ?: debitResponse.transactionId ?: ""
            binding.textViewAmountVA.text =
                currencyFormatter(debitResponse.amount.toDouble())

            // Each of the three VA fields copies its current text to the clipboard under its own
            // label and confirms with a short toast.
            binding.textViewAccountNumber.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        getString(R.string.account_number),
                        binding.textViewAccountNumber.text.toString()
                    )
                )
                Toast.makeText(
                    this,
                    getString(R.string.account_number_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            binding.textViewBankName.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        getString(R.string.bank_name),
                        binding.textViewBankName.text.toString()
                    )
                )
                Toast.makeText(this, getString(R.string.bank_name_copied), Toast.LENGTH_SHORT)
                    .show()
            }

            binding.textViewAmountVA.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        getString(R.string.amount),
                        binding.textViewAmountVA.text.toString()
                    )
                )
                Toast.makeText(this, getString(R.string.amount_copied), Toast.LENGTH_SHORT).show()
            }

        } else if (methodType?.contains(
                PaymentMethodType.EMoney.toString().lowercase(Locale.ROOT)
            ) == true
        ) {
            // The description is set here and then replaced below: "payment_instructions_1" when
            // there is no QR URL, "payment_instructions" when there is one.
            binding.vaLayout.visibility = View.GONE
            binding.textViewDescription.text = getString(
                R.string.payment_instructions,
                paymentMethod.name?.replace("_", " ")
            )

            binding.textViewDescription.gravity = Gravity.CENTER
            binding.textViewDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER

            if (debitResponse.generateQrCodeUrl?.toString().isNullOrEmpty()) {
                binding.textViewDescription.text = getString(
                    R.string.payment_instructions_1,
                    paymentMethod.name?.replace("_", " ")
                )
                binding.imageViewQR.visibility = View.GONE
            } else {
                binding.textViewDescription.text = getString(
                    R.string.payment_instructions,
                    paymentMethod.name?.replace("_", " ")
                )
                binding.imageViewQR.visibility = View.VISIBLE
                Picasso.get().load(debitResponse.generateQrCodeUrl?.toString())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(binding.imageViewQR)
            }
            // Tries deeplinkUrl, then redirectHttpUrl, then redirectAppUrl, skipping null or empty
            // values. The result may still be null or empty when handed to openLinkInCustomTab.
            var deepLinkURL =
                debitResponse.deeplinkUrl?.toString()

            if (deepLinkURL.isNullOrEmpty()) {
                deepLinkURL =
                    debitResponse.redirectHttpUrl?.toString()
            }

            if (deepLinkURL.isNullOrEmpty()) {
                deepLinkURL =
                    debitResponse.redirectAppUrl?.toString()
            }

            "redirectToNextStep$deepLinkURL"

            try {

                // Receives the binding, fragment manager and an install message along with the
                // link. If no activity can handle it, the same message is shown as a toast.
                Utils.openLinkInCustomTab(
                    this,
                    deepLinkURL,
                    binding,
                    supportFragmentManager,
                    getString(R.string.install_payment_app, paymentMethod.name)
                )

            } catch (e: ActivityNotFoundException) {
                // Handle the exception if the app is not installed
                Toast.makeText(
                    this,
                    getString(R.string.install_payment_app, paymentMethod.name),
                    Toast.LENGTH_SHORT
                ).show()

                e.printStackTrace()
            }
        } else if (methodType?.contains(
                PaymentMethodType.netbanking.toString().lowercase(
                    Locale.ROOT
                )
            ) == true
        ) {
            binding.vaLayout.visibility = View.GONE
            binding.textViewDescription.text = getString(
                R.string.payment_instructions,
                paymentMethod.name?.replace("_", " ")
            )
            binding.textViewDescription.gravity = Gravity.CENTER
            binding.textViewDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER

            if (debitResponse.generateQrCodeUrl?.toString().isNullOrEmpty()) {
                binding.imageViewQR.visibility = View.GONE
            } else {
                binding.imageViewQR.visibility = View.VISIBLE
                Picasso.get().load(debitResponse.generateQrCodeUrl?.toString())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(binding.imageViewQR)
            }


            // Unlike the EMoney branch, this checks the app URL before the HTTP URL and skips only
            // nulls, not empty strings. When all three are null, no page is opened.
            val deepLinkURL =
                debitResponse.deeplinkUrl?.toString() ?: debitResponse.redirectAppUrl?.toString()
                ?: debitResponse.redirectHttpUrl?.toString() ?: ""

            // The web view opens only when one of the three URLs is non-null and non-empty.
            if (deepLinkURL.isNotEmpty()) {
                openWebViewFragment(deepLinkURL, binding)
            }

        } else if (methodType?.contains(generateCustomCheckout.lowercase(Locale.ROOT)) == true ||
            methodType?.contains(generateCustomCheckout.lowercase(Locale.ROOT).replace("_", " ")) == true
        ) {
            // Opens the bank list in account mode with the generic "Bank Account" label.
            binding.vaLayout.visibility = View.GONE

            binding.textViewDescription.text = getString(
                R.string.complete_payment_on_sdk,
                "Bank Account"
            )

            openBankListFragment(false, binding, debitResponse)
        } else if (methodType?.contains(
                PaymentMethodType.card.toString().lowercase(Locale.ROOT)
            ) == true ||
            methodType?.contains(
                PaymentMethodType.card.toString().lowercase(Locale.ROOT)
                    .replace("_", " ")
            ) == true
        ) {
            // Same bank-list flow as fast checkout, but with forCard true and the method's own
            // name in the description.
            binding.vaLayout.visibility = View.GONE

            binding.textViewDescription.text = getString(
                R.string.complete_payment_on_sdk,
                paymentMethod.name?.replace("_", " ")
            )

            openBankListFragment(true, binding, debitResponse)
        } else if (methodType != null) {
            binding.vaLayout.visibility = View.GONE

            binding.textViewDescription.text = getString(
                R.string.payment_instructions,
                paymentMethod.name?.replace("_", " ")
            )

            val deepLinkURL =
                debitResponse.redirectHttpUrl?.toString()
                    ?: debitResponse.redirectAppUrl?.toString() ?: ""

            if (deepLinkURL.isNotEmpty()) {
                openWebViewFragment(deepLinkURL, binding)
            }
        }
    }

    /**
     * Replaces the container's content with a CommonWebViewFragment that receives the URL under
     * "url". It gets no tag and no back-stack entry, so back handling never treats it as the bank
     * list.
     */
    private fun openWebViewFragment(deepLinkURL: String, binding: QuarilorActivityStatusTimerBinding) {
        // open the webview on the fragment user have to continue
        val bundle = Bundle()
        val commonWebViewFragment =
            CommonWebViewFragment()
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        bundle.putString("url", deepLinkURL)
        commonWebViewFragment.arguments = bundle

        fragmentTransaction.replace(
            binding.fragmentContainerView.id,
            commonWebViewFragment
        )
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.commit()
    }

    /**
     * Ticks every 1000 ms. Example: 125000 ms left gives 125 % 60 = 5 seconds and 125000 / 60000 =
     * 2 minutes, shown as "02:05".
     */
    private fun startCountDownTimer(dateDifference: Long, txt: TextView) {
        timer = object : CountDownTimer(dateDifference, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                val second = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()


                val s = String.format("%02d:%02d", minutes, second)
                txt.text = s

                elapsedSeconds += 1

                // poll the payment status every fifth tick
                if (elapsedSeconds % 5 == 0) {
                    pubSubViewModel.getPaymentStatus(this@StatusTimerActivity)
                }


            }

            // On timeout it shows a toast and then the failure screen with status "PENDING". The
            // description "Payment failed due to timeout" contains neither "cancel" nor "back", so
            // the amount message is used.
            override fun onFinish() {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.time_out),
                    Toast.LENGTH_LONG
                ).show()

                showBottomSheetDialogFailed(
                    PaymentLib.paymentId,
                    "PENDING",
                    PaymentLib.orderId, "Payment failed due to timeout",
                    headingText,
                    bodyText,
                    buttonText
                )

            }

        }
        (timer as CountDownTimer).start()
    }

    override fun onRestart() {
        super.onRestart()
        isActivityRunning = true
    }

    /**
     * Posts to the main looper so the broadcast, timer cancel and navigation run on the main
     * thread whichever thread the caller uses. The timer is cancelled before navigating so
     * onFinish cannot open a second failure screen.
     */
    private fun markPaymentFailed(
        errorDescription: String,
        headerText: String,
        bodyText: String,
        buttonText: String
    ) {
        Handler(Looper.getMainLooper()).post {
            val intent = Intent("closePreviousScreen");
            intent.putExtra("close", "true");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            timer?.cancel()

            // Every text has underscores replaced by spaces, for example "PAYMENT_CANCELLED"
            // becomes "PAYMENT CANCELLED".
            showBottomSheetDialogFailed(
                PaymentLib.paymentId, "FAILED", PaymentLib.orderId,
                errorDescription.replace("_", " "),
                buttonText.replace("_", " "),
                headerText.replace("_", " "),
                bodyText.replace("_", " ")
            )
        }


    }

    /**
     * No dialog is shown. It starts SucessActivity in a new task with clear-top, passing the ids,
     * status and texts as extras, then finishes this activity. The payment listener is not called
     * here.
     */
    private fun showBottomSheetDialogSuccess(
        paymentId: String?,
        paymentStatus: String?,
        orderId: String?,
        errorDescription: String?,
        buttonText: String?,
        headerText: String?,
        bodyText: String?
    ) {
        val i = Intent(this, SucessActivity::class.java)
        i.putExtra("paymentId", paymentId)
        i.putExtra("paymentStatus", paymentStatus)
        i.putExtra("buttonText", buttonText)
        i.putExtra("headerText", headerText)
        i.putExtra("bodyText", bodyText)
        i.putExtra("orderId", orderId)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("errorDescription", errorDescription)


        startActivity(i)
        finish()
    }

    /**
     * Reports the failure to the listener with code "400" first; a throwing listener is logged so
     * navigation still happens. Then FailedActivity starts in a new task with clear-top and this
     * activity finishes.
     */
    private fun showBottomSheetDialogFailed(
        paymentId: String?,
        paymentStatus: String?,
        orderId: String?,
        errorDescription: String = "",
        buttonText: String?,
        headerText: String?,
        bodyText: String?
    ) {
        try {
            val paymentListener = PaymentLib.paymentListener
            paymentListener?.onResultFailure(
                errorDescription,
                "400",
                paymentId,
                orderId
            )

        } catch (e: Exception) {
            QuariLorSentryLog.sendMessageDataToSentry(
                "showBottomSheetDialogFailed",
                e,
                null,
                e.message?.toString() ?: ""
            )
        }

        val intent = Intent(this, FailedActivity::class.java)
        intent.putExtra("paymentId", paymentId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("paymentStatus", paymentStatus)
        intent.putExtra("buttonText", buttonText)
        intent.putExtra("headerText", headerText)
        intent.putExtra("bodyText", bodyText)
        intent.putExtra("orderId", orderId)
        // Only the "cancelled" test ignores case; "back" and "cancel" are matched as written.
        // Example: "PAYMENT CANCELLED" lowercases to contain "cancelled", so the cancelled message
        // is shown. "User pressed Back" matches nothing and gets the amount message.
        if (errorDescription.lowercase(Locale.ROOT)
                .contains("cancelled") || errorDescription.contains(
                "back"
            ) || errorDescription.contains("back pressed")
            || errorDescription.contains("cancel")
        ) {
            intent.putExtra("errorDescription", "Oops! Payment cancelled.")
            intent.putExtra("errorReason", errorDescription)
        } else {
            intent.putExtra(
                "errorDescription",
                "Oops! Your payment of ${currencyFormatter(PaymentLib.amount)} is failed. Please try again."
            )
            // The raw description always travels as errorReason, whichever message is shown.
            intent.putExtra("errorReason", errorDescription)
        }

        startActivity(intent)
        finish()
    }


    // register the activity for result
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            "startForResult: resultCode" + result.resultCode
            "startForResult: data" + result.data

            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 1) {
            } else {
            }

        }

    /**
     * Hides the toolbar and replaces the container's content with AllBankFragment, passing forCard
     * and the serialized debit response. Its tag "AllBankFragmentTag" is what back handling and
     * the closeBankFragment receiver look up. With no back-stack entry, back press never pops it
     * automatically.
     */
    private fun openBankListFragment(isCard: Boolean, binding: QuarilorActivityStatusTimerBinding, debitResponse: DebitResponse) {
        // show a fragment for choosing the bank


        binding.linearLayoutToolbar.visibility = View.GONE

        val bundle = Bundle()
        val bankListFragment =
            AllBankFragment()
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()

        bundle.putBoolean("forCard", isCard)
        bundle.putSerializable("debitResponse", debitResponse)

        bankListFragment.arguments = bundle
        fragmentTransaction.replace(
            binding.fragmentContainerView.id,
            bankListFragment,
            "AllBankFragmentTag"
        )
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.commit()

    }

    /**
     * Cancels the timer, starts OnboardingActivity in a new task with "forBack" true, and finishes
     * this activity.
     */
    override fun onPositiveButtonClicked() {
        timer?.cancel()
        // cancel the timer
        val intent = Intent(this, OnboardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("forBack", true)
        startActivity(intent)
        finish()
    }

    /**
     * Choosing to stay leaves the timer and status polling running.
     */
    override fun onNegativeButtonClicked() {
        // do nothing
    }


}
