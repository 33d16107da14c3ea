/*
 * Runs the first screen of a payment flow: it checks whether the SDK's stored pay id matches the
 * current phone, registers through SDKImplementation when needed, then asks PaymentInitViewModel
 * to initialise the payment. The init reply updates shared PaymentLib state (amount, discount,
 * reference id, remarks) and picks the next step: a direct debit through MainViewModel that leads
 * to StatusTimerActivity, the method selection screen, or a saved-account lookup that opens
 * SavedMethodScreen or the payment details screen. Splash texts and config come from MainViewModel
 * and are cached as JSON in shared preferences, so a later launch can fill the views before the
 * network replies. The isActivityRunning flag, cleared in onStop, stops the reply-driven
 * navigation from starting screens while this one is hidden.
 */
package com.quarilor.umps.paymentlib.views

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.example.DebitRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.SavedMethodScreen
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.CustomerDetails
import com.quarilor.umps.paymentlib.data.models.DebitResponse
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.data.models.footerdata.SplashScreenData
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.MainViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.MyViewModelFactory
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityOnboardingBinding
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.adapters.SliderAdapterSplash
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount

import io.sentry.Sentry

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the view binding, two view models and a few flags; most state that other screens read is
 * written into PaymentLib rather than kept here.
 */
class OnboardingActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any view is touched; being lateinit, any access before that
     * throws.
     */
    lateinit var binding: QuarilorActivityOnboardingBinding
    val TAG = "OnboardingActivity"

    /**
     * Set from the init reply's paymentChannel or from the debit reply's paymentChannel, and
     * handed to redirectToStatus.
     */
    lateinit var method: PaymentMethod
    /**
     * Created in onCreate; startRegistration calls initPayment on it, so startRegistration may
     * only run after onCreate has built it, which holds for both of its callers.
     */
    lateinit var viewModel: PaymentInitViewModel
    /**
     * Assigned after the init-reply observer is registered, yet that observer uses it; this works
     * because LiveData delivers to a lifecycle owner only once it is started, which is after
     * onCreate has finished.
     */
    lateinit var mainViewModel: MainViewModel
    /**
     * Read from the launching intent, copied into PaymentLib and sent in every PaymentInitData
     * this screen builds.
     */
    private var isCollectPayment: Boolean = false
    /**
     * Filled by the mainViewModel.privacyUrl observer and read when the privacy link is tapped.
     */
    var privacyUrl: String = ""

    /**
     * Filled by the mainViewModel.termsConditionUrl observer and read when the terms link is
     * tapped.
     */
    var termCondition: String = ""

    /**
     * True means the start button is shown and registration waits for a tap; false means
     * registration or init starts at once.
     */
    private var isFirstTime = true
    /**
     * Checked before each navigation that follows an init, debit or account reply; set false in
     * onStop and in two registration-failure paths.
     */
    private var isActivityRunning = true

    /**
     * Worked out once in onCreate from PaymentLib.directPaymentType and sent as paymentMethod in
     * every init request.
     */
    var paymentType: String? = ""

    /**
     * Registered in onCreate for the local action "closePreviousScreen" and unregistered in
     * onDestroy, so another screen of the flow can close this one with a local broadcast.
     */
    private val closeScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // toString turns a missing extra or null intent into "null", so only an extra "close"
            // equal to "true" finishes the screen.
            if (intent?.getStringExtra("close").toString() == "true") {
                this@OnboardingActivity.finish()
            }
        }
    }

    /**
     * Registration happens before the forBack early return in onCreate, so the receiver is always
     * registered by the time this runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeScreenReceiver)
    }

    /**
     * The order of steps matters: receiver, intent extras, back handling, binding, crash hook,
     * content view, the forBack exit, view models, the pay-id check, then the observers that react
     * to the requests started above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done first so that even the forBack path leaves a receiver for onDestroy to remove.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(closeScreenReceiver, IntentFilter("closePreviousScreen"))

        isActivityRunning = true
        val deepLinkData = intent

        val data = deepLinkData.data
        Log.w(TAG, "onCreate Intent URI: $data")
        // Defaults to false when the caller passes no flag.
        isCollectPayment = intent.getBooleanExtra("isCollectPayment", false)

        // A missing paymentId extra is stored as an empty string rather than null.
        PaymentLib.paymentId = intent.getStringExtra("paymentId") ?: ""
        PaymentLib.isCollectPayment = isCollectPayment

        // The version check guards the status-bar call; with(PaymentLib) brings PaymentLib's
        // setStatusBarColor into scope.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(PaymentLib) { setStatusBarColor(Color.parseColor("#f2f1f6")) }
        }

        isActivityRunning = true
        // From API 33 back gestures go through OnBackInvokedDispatcher; older versions use the
        // AndroidX dispatcher. Both show the same cancel dialog, and only its positive button
        // finishes the screen. PaymentLib.paymentListener must be set before back is pressed,
        // since it is read with !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                System.out.print("onBackInvokedDispatcher")

                val utils = Utils()
                utils.showCancelPaymentDialog(
                    this@OnboardingActivity,
                    PaymentLib.paymentListener!!,
                    object : CancelPaymentDialogListener {
                        override fun onPositiveButtonClicked() {
                            finish()
                        }

                        override fun onNegativeButtonClicked() {}
                    }
                )
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    System.out.print("handleOnBackPressed")
                    val utils = Utils()
                    utils.showCancelPaymentDialog(
                        this@OnboardingActivity,
                        PaymentLib.paymentListener!!,
                        object : CancelPaymentDialogListener {
                            override fun onPositiveButtonClicked() {
                                finish()
                            }

                            override fun onNegativeButtonClicked() {}
                        }
                    )
                }

            })
        }


        // Inflated before setContentView so the layout shown is the one the binding fields point
        // to.
        binding = QuarilorActivityOnboardingBinding.inflate(layoutInflater)


        // The current process-wide handler is kept and called after the Sentry report, so the
        // normal crash path still runs; an error while reporting is printed and swallowed.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                QuariLorSentryLog.sendMessageDataToSentry(
                    "Onboarding Activity",
                    throwable.stackTrace,
                    null,
                    throwable.message
                )
            } catch (e: Exception) {
                println(e)
            }
            previousHandler?.uncaughtException(thread, throwable)
        }


        setContentView(binding.root)

        // A launch with forBack=true shows the layout and finishes at once, before any view model,
        // request or observer is set up.
        if (intent.getBooleanExtra("forBack", false)) {
            finish()
            return
        }

        // The image placeholder shimmers until splash data arrives through setDataToViews.
        binding.shimmerOnboardingImageView.visibility = View.VISIBLE
        binding.imageSlider.visibility = View.GONE
        binding.shimmerOnboardingImageView.startShimmer()

        // One repository backs both view-model factories.
        val apiService = PaymentService.getInstance(env = ApiRoutes.env)
        val repository = PaymentRepository(apiService)
        val factory = PaymentInitViewModelFactory(repository)

        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this, factory).get(PaymentInitViewModel::class.java)

        // A null directPaymentType sends no method. "BANK" is renamed to Quarilor_Fast_Checkout,
        // and any other type is sent by its enum name.
        paymentType = if (PaymentLib.directPaymentType == null) null else {
            if (PaymentLib.directPaymentType!!.name == "BANK") {
                "Quarilor_Fast_Checkout"
            } else {
                PaymentLib.directPaymentType!!.name
            }
        }

        // The same preferences file holds the cached splash data, logos, certificate and footer
        // written below.
        val prefs = getSharedPreferences("TaraSDK", MODE_PRIVATE)


        // The stored value is replaced in every branch of the pay-id check that follows.
        isFirstTime = prefs.getBoolean("isFirstTime", true)

        // getPayId returns its result directly; of the listener callbacks, only a failure code
        // containing "001" has an effect, storing this activity as PaymentLib.backButtonCallback.
        val res = SDKImplementation().getPayId(this, object : SdkListener {
            override fun onResultSuccess(
                status: String?,
                code: String?,
                details: String?,
                message: String?
            ) {
            }

            override fun onResultFailure(
                status: String?,
                code: String?,
                details: String?,
                message: String?
            ) {

                try {
                    if (code != null && code.isNotEmpty()) {
                        if (code.contains("001")) {
                            PaymentLib.backButtonCallback = this@OnboardingActivity
                        }
                    }

                } catch (e: java.lang.Exception) {
                    println("Error in startPaymentUsingRTP $e")
                }
            }

        })

        // isFirstTime ends false only when the result exists, succeeded and its data equals
        // PaymentLib.phone. For example, with phone "123", data "123" skips the start button,
        // while data "456", null data, a failed result or no result shows it.
        if (res != null) {
            if (res.success) {
                if (res.data != null) {
                    isFirstTime = res.data != PaymentLib.phone
                } else {
                    isFirstTime = true
                }
            } else {
                isFirstTime = true
            }
        } else {
            isFirstTime = true
        }

        binding.materialButtonStart.visibility = View.GONE

        // On the first-time path the stored flag is set to false and the user must tap start;
        // otherwise the spinner shows and work starts at once.
        if ((isFirstTime)) {
            isFirstTime = false
            prefs.edit().putBoolean("isFirstTime", isFirstTime).apply()
            binding.materialButtonStart.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.materialButtonStart.visibility = View.GONE

            // With needReRegistration set, startRegistration takes its re-registration branch,
            // which clears SDK data before registering again.
            if (PaymentLib.needReRegistration) {
                binding.materialButtonStart.visibility = View.GONE
                binding.progressBar.visibility = View.GONE

                startRegistration(
                    this,
                    PaymentLib.firstName,
                    PaymentLib.lastName, PaymentLib.phone
                )
            } else {
                // The init phone is countryCode followed by phone, e.g. "+60" and "123" give
                // "+60123"; the debit requests built later send phone alone.
                viewModel.initPayment(
                    PaymentInitData(
                        amount = PaymentLib.amount,
                        customerDetails = CustomerDetails(
                            email = PaymentLib.email,
                            firstName = PaymentLib.firstName,
                            lastName = PaymentLib.lastName,
                            phone = PaymentLib.countryCode + PaymentLib.phone
                        ),
                        finishUrl = PaymentLib.deeplinkCallback,
                        paymentMethod = paymentType,
                        referenceId = PaymentLib.orderId,
                        remarks = PaymentLib.remarks,
                        isCollectPayment = isCollectPayment,
                        paymentId = PaymentLib.paymentId,
                        refSource = PaymentLib.refSource
                    ), this
                )
            }
        }
        // The button hides itself and shows the spinner so it cannot be tapped twice while
        // registration runs.
        binding.materialButtonStart.setOnClickListener {
            binding.materialButtonStart.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

            startRegistration(
                this,
                PaymentLib.firstName,
                PaymentLib.lastName, PaymentLib.phone
            )
        }
        // Observe the data from ViewModel
        viewModel.data.observe(this) { response ->
            Log.w(TAG, "onCreate: $response")

            // A null reply is only logged, leaving the screen on its spinner.
            if (response != null) {
                Log.w(TAG, "onCreate: $response")
                // A failure to store the payment id is reported to the listener with code "400",
                // but processing of the reply goes on.
                try {
                    PaymentLib.setPaymentReferenceId(response.data.paymentId)
                } catch (e: Exception) {
                    Log.w(TAG, "onCreate: $e")
                    e.printStackTrace()
                    PaymentLib.paymentListener?.onResultFailure("PaymentId is empty", "400", null, null)
                }
                println("PaymentId: ${response.data.paymentId}")
                // With a discount, discountedPrice is parsed to a Double, falling back to the
                // current amount when absent, and the old amount is kept as originalPrice. For
                // example, amount 100.0 and discountedPrice "80" give originalPrice 100.0 and
                // amount 80.0.
                if (response.data.isDiscountAvailable != null && response.data.isDiscountAvailable == true) {
                    val discountedAmount = response.data.discountedPrice?.toDouble() ?: PaymentLib.amount
                    PaymentLib.originalPrice = PaymentLib.amount
                    PaymentLib.isDiscountAvailable = response.data.isDiscountAvailable
                    PaymentLib.isSavedCardInputValidationEnabled =
                        response.data.isSavedCardInputValidationEnabled ?: false
                    PaymentLib.promoText = response.data.promoText
                    PaymentLib.promoBanner = response.data.promoBanner
                    PaymentLib.iconBanner = response.data.iconBanner
                    PaymentLib.amount = discountedAmount
                } else {
                    // Without a discount the amount stays as is and the promo fields set by an
                    // earlier discounted reply are left untouched.
                    PaymentLib.amount = PaymentLib.amount
                    PaymentLib.isDiscountAvailable = false
                }

                // A null referenceId is reported as a failure, but routing still goes on with the
                // orderId already in PaymentLib.
                if (response.data.referenceId != null) {
                    PaymentLib.orderId =  response.data.referenceId
                } else {
                    PaymentLib.paymentListener?.onResultFailure("ReferenceId is empty", "400", null, null)
                }
                // The default remark uses orderId, which may just have been replaced by the
                // reply's referenceId.
                PaymentLib.remarks = response.data.remarks ?: "Payment for order ${PaymentLib.orderId}"
                // The server amount is assigned last, so it replaces both the original and any
                // discounted amount computed above.
                PaymentLib.amount = response.data.amount

                PaymentLib.infoText = response.data.infoText
                PaymentLib.qualifiedOffers = response.data?.qualifiedPromoOffer

                // Routing order: an explicit paymentChannel wins. Next, a category containing
                // "quarilor" or equal to "bank" (case-insensitive) goes to Quarilor_Fast_Checkout.
                // Next, a category containing "card" goes to "card". Any other non-null category
                // opens method selection, and a null category fetches saved accounts. For example,
                // "BANK" and "QuarilorWallet" both go to fast checkout, and "CreditCard" goes to
                // card.
                if (response.data.paymentMethod != null && response.data.paymentChannel != null) {
                    // Both paymentMethod and paymentChannel must be non-null for this branch; only
                    // the channel's methodName is sent in the debit request.
                    method = response.data.paymentChannel!!

                    // The debit reply arrives through the debitResponse observer, which opens the
                    // status screen; errors arrive through mainViewModel.errorMessage.
                    mainViewModel.debitPayment(
                        DebitRequest(
                            response.data.paymentChannel!!.methodName,
                            PaymentLib.amount,
                            null,
                            null,
                            CustomerDetails(
                                email = PaymentLib.email,
                                firstName = PaymentLib.firstName,
                                lastName = PaymentLib.lastName,
                                phone = PaymentLib.phone
                            ),
                            PaymentLib.remarks,
                            null,
                            PaymentLib.deeplinkCallback,
                            null,
                            PaymentLib.paymentId,
                            PaymentLib.refSource
                        ), this
                    )
                } else if (response.data.paymentMethodCategory != null && (response.data.paymentMethodCategory!!.lowercase(
                        Locale.ROOT
                    )
                        .contains("quarilor") || response.data.paymentMethodCategory!!.lowercase(
                        Locale.ROOT
                    ) == "bank")
                ) {
                    // The same debit request as the channel branch, but with the fixed
                    // fast-checkout method name.
                    mainViewModel.debitPayment(
                        DebitRequest(
                            "Quarilor_Fast_Checkout",
                            PaymentLib.amount,
                            null,
                            null,
                            CustomerDetails(
                                email = PaymentLib.email,
                                firstName = PaymentLib.firstName,
                                lastName = PaymentLib.lastName,
                                phone = PaymentLib.phone
                            ),
                            PaymentLib.remarks,
                            null,
                            PaymentLib.deeplinkCallback,
                            null,
                            PaymentLib.paymentId,
                            PaymentLib.refSource
                        ), this
                    )
                } else if (response.data.paymentMethodCategory != null && (response.data.paymentMethodCategory!!.lowercase(
                        Locale.ROOT
                    )
                        .contains("card"))
                ) {
                    // Tested after the fast-checkout check, so a category such as "QuarilorCard"
                    // matches the earlier branch and never reaches this one.
                    mainViewModel.debitPayment(
                        DebitRequest(
                            "card",
                            PaymentLib.amount,
                            null,
                            null,
                            CustomerDetails(
                                email = PaymentLib.email,
                                firstName = PaymentLib.firstName,
                                lastName = PaymentLib.lastName,
                                phone = PaymentLib.phone
                            ),
                            PaymentLib.remarks,
                            null,
                            PaymentLib.deeplinkCallback,
                            null,
                            PaymentLib.paymentId,
                            PaymentLib.refSource
                        ), this
                    )
                } else {
                    // open method selection screen
                    if (response.data.paymentMethodCategory != null) {
                        // If the screen is stopped when the reply lands, nothing is started and
                        // this screen stays as it is.
                        if (isActivityRunning) {
                            val intent = Intent(
                                this@OnboardingActivity,
                                PaymentDetailsQuarilorActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // A null category means no method was chosen, so the saved accounts for
                        // the phone decide the next screen.
                        Log.w(TAG, "onCreate Mobile Number passed: ${PaymentLib.phone}")
                        Log.w(TAG, "onCreate: ${PaymentLib.phone}")
                        if (isActivityRunning) {

                            startGettingCustomerProfile()
                        }
                    }
                }
            } else {
                Log.w(TAG, "onCreate: failure")
            }
        }

        // Any init error is reported with code "400" and the current orderId, shown as a toast,
        // and ends this screen.
        viewModel.errorMessage.observe(this) { error ->
            Log.w(TAG, "onCreate: $error")
            PaymentLib.paymentListener!!.onResultFailure(error, "400", null, PaymentLib.orderId)
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            this.finish()
        }


        // Built on the same repository as the init view model.
        val mainViewModelFactory = MyViewModelFactory(repository)
        mainViewModel = ViewModelProvider(this, mainViewModelFactory)[MainViewModel::class.java]

        // Must follow the mainViewModel assignment, because with no cached splash data it calls
        // mainViewModel.getConfigData.
        loadDynamicView()

        // Debit and config errors are handled like init errors: toast, failure with code "400",
        // then finish.
        mainViewModel.errorMessage.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            PaymentLib.paymentListener!!.onResultFailure(error, "400", null, PaymentLib.orderId)
            this.finish()
        }

        mainViewModel.debitResponse.observe(this) { response ->
            if (response != null) {
                method = response.paymentChannel!!

                PaymentLib.amount = response.amount.toDouble()
                redirectToStatus(this, response, method)
            }
        }

        // loadingDebit and loading drive the same progress bar, so whichever changes last decides
        // whether it is shown.
        mainViewModel.loadingDebit.observe(this) {
            if (it) {
                // Show loading indicator
                binding.progressBar.visibility = View.VISIBLE
            } else {
                // Hide loading indicator
                binding.progressBar.visibility = View.GONE
            }
        }


        mainViewModel.loading.observe(this) {
            if (it) {
                // Show loading indicator
                binding.progressBar.visibility = View.VISIBLE
            } else {
                // Hide loading indicator
                binding.progressBar.visibility = View.GONE
            }
        }

        // The underline spans the whole string, from index 0 to its length.
        val spanString = SpannableString(getString(R.string.terms_amp_conditions))
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0) // make it underlined
        binding.textView6.text = spanString

        // Opens TermsConditionActivity with the localized title and whatever termCondition holds
        // at tap time.
        binding.textView6.setOnClickListener {

            val intent = Intent(this, TermsConditionActivity::class.java)
            intent.putExtra("title", getString(R.string.terms_amp_conditions))
            intent.putExtra("url", termCondition)
            startActivity(intent)
        }



        val privacyPolicySpan = SpannableString(getString(R.string.privacy_policy))
        privacyPolicySpan.setSpan(UnderlineSpan(), 0, privacyPolicySpan.length, 0) // make it underlined
        binding.textViewPrivacyPolicy.text = privacyPolicySpan

        // Opens TermsConditionActivity with the privacy title and whatever privacyUrl holds at tap
        // time.
        binding.textViewPrivacyPolicy.setOnClickListener {

            val intent = Intent(this, TermsConditionActivity::class.java)
            intent.putExtra("title", getString(R.string.privacy_policy))
            intent.putExtra("url", privacyUrl)
            startActivity(intent)
        }

        // The url is stored for the link and also handed to SDKImplementation.
        mainViewModel.privacyUrl.observe(this) {
            privacyUrl = it

            SDKImplementation().privacyUrl(privacyUrl, this)
        }

        // The terms url is stored for the link and also handed to SDKImplementation.
        mainViewModel.termsConditionUrl.observe(this) {
            termCondition = it

            SDKImplementation().termConditionUrl(termCondition, this)
        }

        // Bank logos are stored as Gson JSON under "bankLogos", so any reader must parse the same
        // shape.
        mainViewModel.bankLogos.observe(this) {
            val gson = Gson()
            val json = gson.toJson(it)
            val prefs = getSharedPreferences("TaraSDK", MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("bankLogos", json)
            editor.apply()

        }

        // The certificate data is stored as Gson JSON under "certificate".
        mainViewModel.certificate.observe(this) {
            val gson = Gson()
            val json = gson.toJson(it)
            val prefs = getSharedPreferences("TaraSDK", MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("certificate", json)
            editor.apply()
        }

        // The footer header is stored as a plain string, without JSON encoding.
        mainViewModel.footerHeader.observe(this) {
            val prefs = getSharedPreferences("TaraSDK", MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("footerHeader", it)
            editor.apply()
        }

        // Fresh splash data fills the views and then replaces the cached copy, so the next launch
        // starts from it.
        mainViewModel.dynamicTextData.observe(this) {
            if (it != null) {
                getDynamicData()
                setDataToViews(it)
                saveDynamicData(it)
            }
        }

    }


    /**
     * Gson writes a null argument as the text "null", which getDynamicData later reads back as
     * null.
     */
    private fun saveDynamicData(splashData: SplashScreenData?) {
        val gson = Gson()
        val json = gson.toJson(splashData)
        print("saveDynamicData$json")
        val prefs = getSharedPreferences("TaraSDK", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("dynamicTextData", json)
        editor.apply()
    }

    /**
     * Returns the cached splash data, or null when the stored JSON cannot be parsed or holds
     * "null"; any exception is swallowed.
     */
    private fun getDynamicData(): SplashScreenData? {

        try {

            val gson = Gson()
            val prefs = getSharedPreferences("TaraSDK", MODE_PRIVATE)
            val json = prefs.getString("dynamicTextData", "")
            val type = object : TypeToken<SplashScreenData>() {}.type
            print("getDynamicData$json")
            return gson.fromJson<SplashScreenData>(json, type)
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Non-null data hides the placeholders, fills the texts and reveals the slider once a config
     * request succeeds; null data shows loading placeholders and asks mainViewModel for config,
     * whose dynamicTextData observer calls back here with data.
     */
    private fun setDataToViews(splashData: SplashScreenData?) {

        if (splashData != null) {
            binding.shimmerOnboardingImageView.visibility = View.GONE
            binding.imageSlider.visibility = View.VISIBLE
            binding.shimmerOnboardingImageView.stopShimmer()
            binding.imageSlider.visibility = View.GONE
            val splash = SliderAdapterSplash(
                this, binding.imageSlider
            )
            binding.imageSlider.startSliding(3000)


            // The coroutine runs on the main dispatcher; the slider becomes visible only on a
            // successful response, and any exception is logged while the slider stays hidden.
            CoroutineScope(Dispatchers.Main).launch {
                val clientId = PaymentLib.clientId
                Log.w(TAG, "getConfigData: $clientId")
                try {
                    val repository = PaymentRepository(PaymentService.getInstance(env = ApiRoutes.env))
                    val response = repository.getTaraConfigs(PaymentLib.locale, clientId)
                    withContext(Dispatchers.Main) {
                        // show the slider once the configuration has been fetched
                        if (response.isSuccessful) {
                            binding.imageSlider.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "getConfigData: ${e.message}")
                }
            }

            // Field mapping: header1 goes to textViewHello, header2 to the header1 view, header3
            // to the label, and subHeader1 to the description; a null field shows as empty text.
            binding.textViewHello.text = splashData.header1 ?: ""
            binding.header1Shimmer.visibility = View.GONE
            binding.header1Shimmer.stopShimmer()
            binding.header1.visibility = View.VISIBLE
            binding.header1.text = splashData.header2 ?: ""
            binding.textViewLabelOnBoardingShimmer.visibility = View.GONE
            binding.textViewLabelOnBoardingShimmer.stopShimmer()
            binding.textViewLabelOnBoarding.visibility = View.VISIBLE
            binding.textViewLabelOnBoarding.text = splashData.header3 ?: ""
            binding.textViewLabelDescShimmer.visibility = View.GONE
            binding.textViewLabelDescShimmer.stopShimmer()
            binding.textViewLabelDesc.visibility = View.VISIBLE
            binding.textViewLabelDesc.text = splashData.subHeader1 ?: ""
            binding.materialButtonStart.text = splashData.buttonText ?: ""
            binding.materialButtonStart.text = splashData.buttonText ?: ""
        } else {

            // Without data every text is hidden behind a running shimmer until config data
            // arrives.
            binding.shimmerOnboardingImageView.visibility = View.VISIBLE
            binding.imageSlider.visibility = View.GONE
            binding.shimmerOnboardingImageView.startShimmer()
            binding.header1Shimmer.visibility = View.VISIBLE
            binding.header1Shimmer.startShimmer()
            binding.header1.visibility = View.GONE
            binding.textViewLabelOnBoardingShimmer.visibility = View.VISIBLE
            binding.textViewLabelOnBoardingShimmer.startShimmer()
            binding.textViewLabelOnBoarding.visibility = View.GONE
            binding.textViewLabelDescShimmer.visibility = View.VISIBLE
            binding.textViewLabelDescShimmer.startShimmer()
            binding.textViewLabelDesc.visibility = View.GONE

            // The request's result returns through the mainViewModel observers set up in onCreate.
            mainViewModel.getConfigData()
        }
    }


    /**
     * Cached splash data is shown at once; with no cache, placeholders show and config is fetched.
     */
    private fun loadDynamicView() {
        val dynamicData = getDynamicData()
        setDataToViews(dynamicData)
    }

    /**
     * Pausing keeps navigation allowed; only onStop clears the flag.
     */
    override fun onPause() {
        super.onPause()
        isActivityRunning = true
    }

    override fun onStart() {
        isActivityRunning = true
        super.onStart()
    }

    override fun onRestart() {
        isActivityRunning = true
        super.onRestart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        isActivityRunning = true
        super.onSaveInstanceState(outState)
    }

    /**
     * Cleared before super.onStop so replies that arrive while hidden do not start new screens.
     */
    override fun onStop() {
        isActivityRunning = false
        super.onStop()
    }

    override fun onResume() {
        isActivityRunning = true
        super.onResume()
    }

    /**
     * super is not called, so back never finishes the screen directly; only the dialog's positive
     * button does. The listener must be set, as it is read with !!.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val utils = Utils()
        utils.showCancelPaymentDialog(this@OnboardingActivity, PaymentLib.paymentListener!!, object : CancelPaymentDialogListener {
            override fun onPositiveButtonClicked() {
                finish()
            }

            override fun onNegativeButtonClicked() {}
        })

    }


    /**
     * Fetches mapped accounts for PaymentLib.phone: success routes through redirectToSavedScreen,
     * while failure clears the SDK token and data, then either re-registers on "401" and fetches
     * again or finishes and reports.
     */
    private fun startGettingCustomerProfile() {
        PaymentLib.getBankAccountsWithApi(this, object : QuarilorCustomerListener {
            override fun onCustomerResultSuccess(
                status: String?,
                code: String?,
                list: ArrayList<MappedAccount>?
            ) {
                redirectToSavedScreen(list)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
            override fun onCustomerResultFailure(
                status: String?,
                code: String?,
                message: String?
            ) {
                Log.w(TAG, "onCustomerResultFailure: $status $code $message")
                // Cleared before the code check, so both failure paths drop the stored SDK
                // credentials.
                SDKImplementation().clearToken(this@OnboardingActivity)
                SDKImplementation().clearData(this@OnboardingActivity)
                if (code == "401") {
                    // Re-registers with the full name, appId and phone, passing true as the last
                    // argument; success fetches the accounts again.
                    SDKImplementation().startRegistration(
                        this@OnboardingActivity, "${PaymentLib.firstName} ${PaymentLib.lastName}",
                        PaymentLib.appId,
                        PaymentLib.phone,
                        object : SdkListener {
                            override fun onResultSuccess(
                                resultStatus: String?,
                                resultCode: String?,
                                resultDetails: String?,
                                resultMessage: String?
                            ) {
                                startGettingCustomerProfile()
                            }

                            override fun onResultFailure(
                                resultStatus: String?,
                                resultCode: String?,
                                resultDetails: String?,
                                resultMessage: String?
                            ) {
                                this@OnboardingActivity.finish()
                                // Reports the status and code of the account failure, not those of
                                // the registration result.
                                PaymentLib.paymentListener!!.onResultFailure(
                                    status, code,
                                    null,
                                    PaymentLib.orderId
                                )
                            }
                        },
                        true
                    )
                } else {
                    // Any code other than "401" ends the screen and passes the account failure on
                    // to the listener.
                    this@OnboardingActivity.finish()
                    PaymentLib.paymentListener!!.onResultFailure(
                        status, code,
                        null,
                        PaymentLib.orderId
                    )
                }
            }
        }, PaymentLib.phone)
    }

    /**
     * Redirects to the saved method screen
     * @param list is the list of bank accounts
     */
    internal fun redirectToSavedScreen(list: ArrayList<MappedAccount>?) {
        // A null or empty list opens PaymentDetailsQuarilorActivity, and a non-empty list opens
        // SavedMethodScreen. Nothing happens while the screen is stopped.
        if (list != null) {
            if (isActivityRunning) {
                if (list.isEmpty()) {
                    val intent = Intent(this, PaymentDetailsQuarilorActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, SavedMethodScreen::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            if (isActivityRunning) {
                val intent = Intent(this, PaymentDetailsQuarilorActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Replaces PaymentLib.rtpImplementation with a new SDKImplementation, then takes one of four
     * paths: stored pay id equal to phone initialises at once; success with another or null id
     * registers; a failed check registers; a null result or needReRegistration clears SDK data
     * first. Each successful registration clears needReRegistration and initialises the payment.
     */
    fun startRegistration(context: Context, firstName: String, lastName: String, phone: String) {
        val res = SDKImplementation()

        // Stored in PaymentLib so the rest of the library reaches this same instance.
        PaymentLib.rtpImplementation = res

        // check if user need re registration
        if (!PaymentLib.needReRegistration) {
            // The listener does nothing; the decision uses only the returned result.
            val result = PaymentLib.rtpImplementation!!.getPayId(context, object : SdkListener {
                override fun onResultSuccess(
                    status: String?,
                    code: String?,
                    details: String?,
                    message: String?
                ) {
                }

                override fun onResultFailure(
                    status: String?,
                    code: String?,
                    details: String?,
                    message: String?
                ) {
                }
            })

            if (result != null) {
                if (result.success) {
                    // Success with null data registers below. The comparison is against the phone
                    // argument, which both callers pass as PaymentLib.phone.
                    if (result.data == phone) {
                        // The pay id already belongs to this phone, so no registration is needed.
                        binding.progressBar.visibility = View.VISIBLE

                        viewModel.initPayment(
                            PaymentInitData(
                                amount = PaymentLib.amount,
                                customerDetails = CustomerDetails(
                                    email = PaymentLib.email,
                                    firstName = PaymentLib.firstName,
                                    lastName = PaymentLib.lastName,
                                    phone = PaymentLib.countryCode + PaymentLib.phone
                                ),
                                finishUrl = PaymentLib.deeplinkCallback,
                                paymentMethod = paymentType,
                                referenceId = PaymentLib.orderId,
                                remarks = PaymentLib.remarks,
                                isCollectPayment = isCollectPayment,
                                paymentId = PaymentLib.paymentId,
                                refSource = PaymentLib.refSource
                            ), this
                        )
                    } else {
                        // The spinner is hidden while registration runs and shown again once it
                        // succeeds.
                        binding.progressBar.visibility = View.GONE
                        // Passes PaymentLib.needReRegistration, which is false on this path.
                        PaymentLib.rtpImplementation!!.startRegistration(
                            context, "$firstName $lastName",
                            PaymentLib.appId,
                            phone,
                            object : SdkListener {
                                override fun onResultSuccess(
                                    status: String?,
                                    code: String?,
                                    details: String?,
                                    message: String?
                                ) {
                                    Log.w(
                                        TAG,
                                        "onResultSuccess: $status $code $details $message"
                                    )
                                    binding.progressBar.visibility = View.VISIBLE
                                    // Cleared only after a successful registration, so a failed
                                    // one leaves the flag as it was.
                                    PaymentLib.needReRegistration = false
                                    viewModel.initPayment(
                                        PaymentInitData(
                                            amount = PaymentLib.amount,
                                            customerDetails = CustomerDetails(
                                                email = PaymentLib.email,
                                                firstName = PaymentLib.firstName,
                                                lastName = PaymentLib.lastName,
                                                phone = PaymentLib.countryCode + PaymentLib.phone
                                            ),
                                            finishUrl = PaymentLib.deeplinkCallback,
                                            paymentMethod = paymentType,
                                            referenceId = PaymentLib.orderId,
                                            remarks = PaymentLib.remarks,
                                            isCollectPayment = isCollectPayment,
                                            paymentId = PaymentLib.paymentId,
                                            refSource = PaymentLib.refSource
                                        ), this@OnboardingActivity
                                    )
                                }

                                override fun onResultFailure(
                                    status: String?,
                                    code: String?,
                                    details: String?,
                                    message: String?
                                ) {
                                    Log.w(
                                        TAG,
                                        "onResultSuccess: $status $code $details $message"
                                    )
                                    try {

                                        // code is passed both as the first argument and,
                                        // defaulting to "400" when null, as the second; an
                                        // exception from the call is sent to Sentry, and the
                                        // screen is still marked stopped and finished.
                                        PaymentLib.paymentListener!!.onResultFailure(
                                            code,
                                            code ?: "400",
                                            PaymentLib.paymentId,
                                            PaymentLib.orderId
                                        )
                                        isActivityRunning = false
                                        finish()
                                    } catch (e: Exception) {
                                        Sentry.captureException(e)
                                        isActivityRunning = false
                                        finish()
                                    }
                                }
                            },
                            PaymentLib.needReRegistration
                        )
                    }
                } else {
                    // The pay-id check failed, so registration runs without clearing SDK data
                    // first.
                    binding.progressBar.visibility = View.GONE
                    PaymentLib.rtpImplementation!!.startRegistration(
                        context, "$firstName $lastName",
                        PaymentLib.appId,
                        phone,
                        object : SdkListener {
                            override fun onResultSuccess(
                                status: String?,
                                code: String?,
                                details: String?,
                                message: String?
                            ) {
                                Log.w(
                                    TAG,
                                    "onResultSuccess: $status $code $details $message"
                                )
                                binding.progressBar.visibility = View.VISIBLE
                                PaymentLib.needReRegistration = false
                                viewModel.initPayment(
                                    PaymentInitData(
                                        amount = PaymentLib.amount,
                                        customerDetails = CustomerDetails(
                                            email = PaymentLib.email,
                                            firstName = PaymentLib.firstName,
                                            lastName = PaymentLib.lastName,
                                            phone = PaymentLib.countryCode + PaymentLib.phone
                                        ),
                                        finishUrl = PaymentLib.deeplinkCallback,
                                        paymentMethod = paymentType,
                                        referenceId = PaymentLib.orderId,
                                        remarks = PaymentLib.remarks,
                                        isCollectPayment = isCollectPayment,
                                        paymentId = PaymentLib.paymentId,
                                        refSource = PaymentLib.refSource
                                    ), this@OnboardingActivity
                                )
                            }

                            override fun onResultFailure(
                                status: String?,
                                code: String?,
                                details: String?,
                                message: String?
                            ) {
                                Log.w(
                                    TAG,
                                    "onResultSuccess: $status $code $details $message"
                                )
                                // Reports the failure with code, or "400" when null, plus the
                                // current paymentId and orderId.
                                PaymentLib.paymentListener!!.onResultFailure(
                                    code,
                                    code ?: "400", PaymentLib.paymentId,
                                    PaymentLib.orderId
                                )
                            }
                        },
                        PaymentLib.needReRegistration
                    )
                }
            } else {
                // With no result at all, SDK data is cleared before registering; a failed
                // registration here reports and finishes.
                PaymentLib.rtpImplementation!!.clearData(context)
                PaymentLib.rtpImplementation!!.startRegistration(
                    context, "$firstName $lastName",
                    PaymentLib.appId,
                    phone,
                    object : SdkListener {
                        override fun onResultSuccess(
                            status: String?,
                            code: String?,
                            details: String?,
                            message: String?
                        ) {
                            Log.w(
                                TAG,
                                "onResultSuccess: $status $code $details $message"
                            )
                            binding.progressBar.visibility = View.VISIBLE
                            PaymentLib.needReRegistration = false

                            viewModel.initPayment(
                                PaymentInitData(
                                    amount = PaymentLib.amount,
                                    customerDetails = CustomerDetails(
                                        email = PaymentLib.email,
                                        firstName = PaymentLib.firstName,
                                        lastName = PaymentLib.lastName,
                                        phone = PaymentLib.countryCode + PaymentLib.phone
                                    ),
                                    finishUrl = PaymentLib.deeplinkCallback,
                                    paymentMethod = paymentType,
                                    referenceId = PaymentLib.orderId,
                                    remarks = PaymentLib.remarks,
                                    isCollectPayment = isCollectPayment,
                                    paymentId = PaymentLib.paymentId,
                                    refSource = PaymentLib.refSource
                                ), this@OnboardingActivity
                            )
                        }

                        override fun onResultFailure(
                            status: String?,
                            code: String?,
                            details: String?,
                            message: String?
                        ) {
                            Log.w(
                                TAG,
                                "onResultSuccess: $status $code $details $message"
                            )
                            PaymentLib.paymentListener!!.onResultFailure(
                                code, code ?: "400",
                                PaymentLib.paymentId,
                                PaymentLib.orderId
                            )
                            finish()
                        }
                    },
                    PaymentLib.needReRegistration
                )
            }
        } else {
            // A forced re-registration always clears SDK data first and passes needReRegistration,
            // which is true here.
            PaymentLib.rtpImplementation!!.clearData(context)
            PaymentLib.rtpImplementation!!.startRegistration(
                context, "$firstName $lastName",
                PaymentLib.appId,
                phone,
                object : SdkListener {
                    override fun onResultSuccess(
                        status: String?,
                        code: String?,
                        details: String?,
                        message: String?
                    ) {
                        Log.w(
                            TAG,
                            "onResultSuccess: $status $code $details $message"
                        )
                        binding.progressBar.visibility = View.VISIBLE
                        PaymentLib.needReRegistration = false

                        viewModel.initPayment(
                            PaymentInitData(
                                amount = PaymentLib.amount,
                                customerDetails = CustomerDetails(
                                    email = PaymentLib.email,
                                    firstName = PaymentLib.firstName,
                                    lastName = PaymentLib.lastName,
                                    phone = PaymentLib.countryCode + PaymentLib.phone
                                ),
                                finishUrl = PaymentLib.deeplinkCallback,
                                paymentMethod = paymentType,
                                referenceId = PaymentLib.orderId,
                                remarks = PaymentLib.remarks,
                                isCollectPayment = isCollectPayment,
                                paymentId = PaymentLib.paymentId,
                                refSource = PaymentLib.refSource
                            ), this@OnboardingActivity
                        )
                    }

                    override fun onResultFailure(
                        status: String?,
                        code: String?,
                        details: String?,
                        message: String?
                    ) {
                        Log.w(
                            TAG,
                            "onResultSuccess: $status $code $details $message"
                        )
                        // The report goes out before finish, with code defaulting to "400" when
                        // null.
                        PaymentLib.paymentListener!!.onResultFailure(
                            code, code ?: "400",
                            PaymentLib.paymentId,
                            PaymentLib.orderId
                        )

                        finish()

                        // A failure code containing "001" also stores this activity as
                        // PaymentLib.backButtonCallback, as in the pay-id check in onCreate.
                        try {
                            if (code != null
                                && code.isNotEmpty()
                            ) {
                                if (code.contains("001")) {
                                    PaymentLib.backButtonCallback = this@OnboardingActivity
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            println("Error in startPaymentUsingRTP $e")
                        }
                    }
                },
                PaymentLib.needReRegistration
            )
        }

    }

    /**
     * Starts StatusTimerActivity only while this screen runs, passing the method and debit reply
     * as Gson JSON in the "paymentMethod" and "debitResponse" extras, which that screen must parse
     * back.
     */
    private fun redirectToStatus(context: Context, response: DebitResponse, method: PaymentMethod) {
        if (isActivityRunning) {
            val goToStatus = Intent(context, StatusTimerActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity from the task, so the status screen
            // becomes its root.
            goToStatus.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val gson = Gson()
            val methodString = gson.toJson(method)
            val responseString = gson.toJson(response)
            goToStatus.putExtra("paymentMethod", methodString)
            goToStatus.putExtra("debitResponse", responseString)

            ContextCompat.startActivity(context, goToStatus, null)
            // Also finishes this screen explicitly after the status screen is started.
            finish()
        }
    }

}
