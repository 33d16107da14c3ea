/*
 * Shows the customer's saved payment accounts and lets them pay with one, apply or remove a
 * qualified offer, mark an account as primary, or delete one. Order, customer, merchant and offer
 * data are read from PaymentLib in onCreate. Offer choices are written back to PaymentLib.amount
 * and PaymentLib.selectedVoucherId, so the discounted total is what gets charged. getBankAccounts
 * fills the list through a callback bridged into a coroutine, selects the first account and
 * enables Pay. Pay sends a debit through MainViewModel, and its debitResponse LiveData leads to
 * redirectToStatus and the status timer screen. The screen finishes itself on the local
 * "closePreviousScreen" broadcast that the success screen sends.
 */
package com.quarilor.umps.paymentlib

import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.example.DebitRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.CustomerDetails
import com.quarilor.umps.paymentlib.data.models.DebitResponse
import com.quarilor.umps.paymentlib.data.models.PaymentMethodType
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.MainViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.MyViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivitySavedMethodScreenBinding
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.utils.MyPicasso
import com.quarilor.umps.paymentlib.views.HelpSupportActivity
import com.quarilor.umps.paymentlib.views.OnItemClickListener
import com.quarilor.umps.paymentlib.views.PaymentDetailsQuarilorActivity
import com.quarilor.umps.paymentlib.views.StatusTimerActivity
import com.quarilor.umps.paymentlib.views.adapters.QualifiedOffersAdapter
import com.quarilor.umps.paymentlib.views.adapters.SavedBankAdapter
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// global variable
var selectedPaymentMethod: PaymentMethod? = null

/**
 * Implements OnItemClickListener so SavedBankAdapter rows can report selection, primary-account
 * and delete taps back here. selectedMappedAccount decides which account Pay uses, and every path
 * that changes the list also resets it and pushes it to the adapter.
 */
class SavedMethodScreen : AppCompatActivity(), OnItemClickListener {
    lateinit var binding: QuarilorActivitySavedMethodScreenBinding
    /**
     * Account the Pay button charges; null keeps Pay disabled. It is set to the first entry after
     * each list load, changed by row taps, and chosen again after a deletion.
     */
    var selectedMappedAccount: MappedAccount? = null
    /**
     * Shadows the top-level selectedPaymentMethod. Every use inside this class, including the
     * assignment from a debit response, touches this member and leaves the top-level variable
     * unchanged.
     */
    var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Last loaded accounts, with defaults first. Row callbacks index into it by position, so it
     * has to match what the adapter shows.
     */
    var mappedBankList: ArrayList<MappedAccount> = ArrayList<MappedAccount>()
    /**
     * Read by redirectToStatus, which passes it to the status screen once and then resets it to
     * false.
     */
    var isFromPrimaryMethod = false
    var adapter: SavedBankAdapter? = null
    lateinit var customerDetails: CustomerDetails
    internal var remarks: String? = null
    private var merchantId: String? = null
    private var merchantName: String? = null
    private var merchantLogo: String? = null
    internal var deeplinkCallback: String? = null
    private var appId: String? = null
    private var env: String? = null
    private var clientId: String? = null
    private var clientKey: String? = null
    private var locale: String? = null
    lateinit var viewModel: MainViewModel
    internal var amount: Double = 0.0
    internal val TAG: String = "SavedMethodScreen"
    /**
     * Progress dialog shown while a primary-account change or a deletion runs. getBankAccounts and
     * hideProgressDialogSafely dismiss whichever dialog this field holds at that moment.
     */
    var dialog: Dialog? = null
    private var paymentReferenceId: String? = null
    private var directPaymentType: PaymentMethodType? = null
    var bankNameLogoMapList: MutableMap<String, String> = mutableMapOf()
    /**
     * Does not call super. When PaymentLib.paymentListener is null, a back press does nothing;
     * otherwise the cancel dialog opens and only its positive button finishes the screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        PaymentLib.paymentListener?.let { paymentListener ->
            Utils().showCancelPaymentDialog(
                this,
                paymentListener,
                object : CancelPaymentDialogListener {
                    override fun onPositiveButtonClicked() {
                        this@SavedMethodScreen.finish()
                    }

                    override fun onNegativeButtonClicked() {

                    }

                }
            )
        }
    }

    /**
     * Finishes this screen when a local broadcast carries the extra "close" equal to "true". A
     * missing extra gives null, whose toString is "null", so it does not match.
     */
    private val closeScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // After Extracting the value from the Intent store in the String.
            val close = intent?.getStringExtra("close")

            if (close.toString() == "true") {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. LocalBroadcastManager keeps receivers until
        // they are removed, so without this the destroyed activity would stay registered.
        LocalBroadcastManager.getInstance(this@SavedMethodScreen).unregisterReceiver(closeScreenReceiver)
    }

    /**
     * Order matters here. The binding must exist before getBankAccounts touches the progress bar
     * and list, and ApiRoutes.env must be set before PaymentService.getInstance reads it further
     * down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(PaymentLib) { setStatusBarColor(Color.parseColor("#f2f1f6")) } // Light grey background color
        }
        // Listens for the "closePreviousScreen" action that SucessActivity broadcasts once the
        // payment is done.
        LocalBroadcastManager.getInstance(this@SavedMethodScreen).registerReceiver(closeScreenReceiver, IntentFilter("closePreviousScreen"))
        binding = QuarilorActivitySavedMethodScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts the account load at once. It runs in lifecycleScope and, when it returns, selects
        // the first account and enables the Pay button.
        getBankAccounts()


        binding.textViewHelp.setOnClickListener {
            startActivity(Intent(this, HelpSupportActivity::class.java))
        }
        // Uses the same cancel confirmation as back. If the listener is missing, a toast is shown
        // instead, and any exception from the dialog helper is also shown as a toast.
        binding.backIcon.setOnClickListener {
            try {
                val paymentListener = PaymentLib.paymentListener

                if (paymentListener != null) {
                    Utils().showCancelPaymentDialog(
                        this,
                        paymentListener,
                        object : CancelPaymentDialogListener {
                            override fun onPositiveButtonClicked() {
                                finish()
                            }

                            override fun onNegativeButtonClicked() {
                                // No action needed for now
                            }
                        }
                    )
                } else {
                    val message = "Payment listener is not available."
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {

                // Optionally show the error to the user
                Toast.makeText(this, "An error occurred: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }


        // Get the payment details from PaymentLib
        amount = PaymentLib.amount
        // Payment details are copied from PaymentLib only once, here. Afterwards only the offer
        // handlers below keep amount and PaymentLib.amount in step.
        paymentReferenceId = PaymentLib.orderId
        remarks = PaymentLib.remarks
        locale = PaymentLib.locale
        deeplinkCallback = PaymentLib.deeplinkCallback
        directPaymentType = PaymentLib.directPaymentType

        appId = PaymentLib.appId
        env = PaymentLib.env
        // Falls back to "prod" when no environment was given. The PaymentService instance created
        // below is chosen by this value.
        ApiRoutes.env = env ?: "prod"

        clientId = PaymentLib.clientId
        clientKey = PaymentLib.clientKey

        merchantId = PaymentLib.merchantId
        merchantName = PaymentLib.merchantName
        merchantLogo = PaymentLib.merchantLogoUrl

        val rewards = PaymentLib.qualifiedOffers

        // When offers exist, the first one is applied automatically. Its discounted amount
        // replaces both PaymentLib.amount and the local amount, and its voucherId is recorded. For
        // example, a discountedAmount of 90.0 on a 100.0 order shows 90.0 as the total, and 90.0
        // is the amount Pay sends.
        if (!rewards.isNullOrEmpty()) {
            binding.layDiscount.visibility = View.VISIBLE
            val response = rewards[0]
            binding.promoTextView.text = response.promoText ?: "No offers available"

            // A null or blank banner URL hides both the promo image and the green tick. Otherwise
            // the tick is shown and the banner is loaded into the promo image.
            response.iconBanner?.ifBlank { null }?.let { iconUrl ->
                MyPicasso().getPicassoInstance(this).apply {


                    binding.imageViewGreenTick.visibility = View.VISIBLE
                    load(iconUrl).into(binding.imageViewPromo)
                }
            } ?: run {
                binding.imageViewPromo.visibility = View.GONE
                binding.imageViewGreenTick.visibility = View.GONE
            }

            PaymentLib.amount = response.discountedAmount
            amount = response.discountedAmount
            binding.textViewTotalPayment.text = Utils.currencyFormatter(amount)

            PaymentLib.selectedVoucherId = response.voucherId

            // Update UI
            binding.applyButton.visibility = View.GONE
            binding.removeButton.visibility = View.VISIBLE

        } else {
            // With no offers, the total shows PaymentLib.amount unchanged and any earlier voucher
            // choice is cleared, so it is not carried into the payment.
            binding.layDiscount.visibility = View.GONE

            // Show updated amount
            binding.textViewTotalPayment.text = Utils.currencyFormatter(PaymentLib.amount)

            // Hide offer details
            binding.imageViewPromo.visibility = View.GONE
            binding.imageViewGreenTick.visibility = View.GONE

            // Show "Apply" button and hide "Remove" button
            binding.applyButton.visibility = View.VISIBLE
            binding.removeButton.visibility = View.GONE

            // Reset selected voucher ID
            PaymentLib.selectedVoucherId = null
        }

        // Undoes an applied offer. The restored amount is always the first offer's
        // unDiscountedAmount, whichever offer was applied; with no offers, the total just shows
        // PaymentLib.amount. The promo text then shows the offer count, e.g. "3 offers available".
        binding.removeButton.setOnClickListener {
            // Reset UI state
            binding.apply {
                applyButton.visibility = View.VISIBLE
                imageViewGreenTick.visibility = View.GONE
                removeButton.visibility = View.GONE
                promoTextView.text = "${PaymentLib.qualifiedOffers?.size ?: 0} offers available"
                imageViewPromo.setImageResource(R.drawable.quarilor_ic_baseline_card_giftcard_24)
            }





            // Reset to the first offer's undiscounted amount (if available)
            PaymentLib.qualifiedOffers?.firstOrNull()?.let {
                PaymentLib.amount = it.unDiscountedAmount
                amount = it.unDiscountedAmount // Sync activity
                binding.textViewTotalPayment.text = Utils.currencyFormatter(amount)
            } ?: run {
                binding.textViewTotalPayment.text =
                    Utils.currencyFormatter(PaymentLib.amount)
            }

            // Reset selected voucher ID
            PaymentLib.selectedVoucherId = null
        }



        // Check if qualified offers are initially available or empty
        val qualifiedOffers = PaymentLib.qualifiedOffers
        // Runs after the block above. For null or empty offers it leaves the same state: discount
        // row hidden, base total shown, no voucher.
        if (qualifiedOffers == null || qualifiedOffers.isEmpty()) {
            // If offers are initially null or empty, hide the discount view and update UI
            binding.layDiscount.visibility = View.GONE
            binding.textViewTotalPayment.text = Utils.currencyFormatter(PaymentLib.amount)
            PaymentLib.selectedVoucherId = null
        }

        val rewardslist = PaymentLib.qualifiedOffers

        // The button's role is fixed here from the offers present at creation. With offers it
        // opens the offer sheet; otherwise it becomes an APPLY button.
        if (!rewardslist.isNullOrEmpty()) {
            binding.applyButton.text = "View All"
            binding.applyButton.setOnClickListener {
                showOfferBottomSheet()
            }
        } else {
            binding.applyButton.text = "APPLY"
            // Reads PaymentLib.qualifiedOffers again at click time, so offers that appear after
            // creation get applied, first entry first. If there are still none, clearOfferDetails
            // resets the discount state.
            binding.applyButton.setOnClickListener {
                val offers = PaymentLib.qualifiedOffers
                if (!offers.isNullOrEmpty()) {
                    binding.apply {
                        layDiscount.visibility = View.VISIBLE
                        promoTextView.text = offers[0].promoText
                        imageViewGreenTick.visibility = View.VISIBLE

                        MyPicasso().getPicassoInstance(this@SavedMethodScreen).apply {
                            load(offers[0].iconBanner?.ifBlank { null })
                                .into(binding.imageViewPromo)
                        }
                        PaymentLib.amount = offers[0].discountedAmount
                        amount = offers[0].discountedAmount
                        binding.textViewTotalPayment.text = Utils.currencyFormatter(amount)
                        applyButton.visibility = View.GONE
                        removeButton.visibility = View.VISIBLE

                        PaymentLib.selectedVoucherId = offers[0].voucherId
                    }
                } else {
                    clearOfferDetails()
                }
            }
        }

        val firstName = PaymentLib.firstName
        val lastName = PaymentLib.lastName
        val email = PaymentLib.email
        val phone = PaymentLib.phone

        // Built once from PaymentLib's customer fields and reused in every debit request sent from
        // this screen.
        customerDetails = CustomerDetails(
            email = email,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
        )
        MyPicasso().getPicassoInstance(this).apply {


            // A missing or empty logo URL hides the logo view instead of loading anything.
            if (merchantLogo.isNullOrEmpty()) {
                binding.merchantLogoImageView.visibility = View.GONE
            } else {
                binding.merchantLogoImageView.visibility = View.VISIBLE
                load(merchantLogo).into(binding.merchantLogoImageView)
            }
        }

        // Opens the add-method screen with isFromSavedMethodScreen set, then finishes this one so
        // it is not left on the back stack behind the new screen.
        binding.buttonAdd.setOnClickListener {
            val intent = Intent(this, PaymentDetailsQuarilorActivity::class.java)
            //start new activity here
            intent.putExtra("isFromSavedMethodScreen", true)
            startActivity(intent)
            finish()
        }

        val paymentService = PaymentService.getInstance(ApiRoutes.env)

        val paymentRepository = PaymentRepository(paymentService)

        binding.textViewTransactionId.text = paymentReferenceId
        binding.textViewMerchantName.text = merchantName

        // The factory supplies the repository to MainViewModel. ViewModelProvider returns the same
        // instance after a configuration change, which is why its LiveData can still hold an
        // earlier debit response.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(paymentRepository)
        )[MainViewModel::class.java]

        // After an error, the Pay button comes back only if an account is still selected.
        viewModel.errorMessage.observe(this, Observer { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            binding.buttonPay.isEnabled = selectedMappedAccount != null
        })

        // On recreation, LiveData replays its last value to a new observer. Capturing that value
        // here and skipping it by reference in the observer keeps an already handled response from
        // opening the status screen a second time. On a fresh start this is null and nothing is
        // skipped.
        val handledDebitResponse = if (savedInstanceState != null) viewModel.debitResponse.value else null
        viewModel.debitResponse.observe(this, Observer { response ->
            if (response === handledDebitResponse) return@Observer
            // A paymentChannel in the response becomes the method for the status screen; without
            // one, the earlier value is kept. If the method is still null, redirectToStatus does
            // nothing and Pay is re-enabled when an account is selected.
            response?.let {
                response.paymentChannel?.let {
                    selectedPaymentMethod = response.paymentChannel
                }

                redirectToStatus(this, response, selectedPaymentMethod)
                if (selectedPaymentMethod == null) {
                    binding.buttonPay.isEnabled = selectedMappedAccount != null
                }
            }
        })

        // Shares progressBar with getBankAccounts, so whichever of the two updates it last decides
        // whether it is visible.
        viewModel.loadingDebit.observe(this, Observer { isLoading ->
            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        })

        // Needs a selected account. The button is disabled before the request and is turned back
        // on by getBankAccounts, or when the attempt ends without leaving this screen.
        binding.buttonPay.setOnClickListener {
            try {

                // Checked before the button is disabled, so a tap with no account selected leaves
                // Pay enabled.
                if (selectedMappedAccount == null) {
                    Toast.makeText(this, "Please select a payment method", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }

                // Disabled before any request so repeated taps cannot send a second debit. The
                // observers and the CVV check below enable it again when the attempt ends here.
                binding.buttonPay.isEnabled = false
                // Accounts of type "ACCOUNT" use the "Quarilor_Fast_Checkout" channel with no CVV.
                // Every other saved method goes through the "card" channel.
                if (selectedMappedAccount?.cardType == "ACCOUNT") {
                    viewModel.debitPayment(
                        body = DebitRequest(
                            method = "Quarilor_Fast_Checkout",
                            amount = amount,
                            orderId = null,
                            transactionId = null,
                            customerDetails = customerDetails,
                            remarks = remarks,
                            cardDetails = null,
                            finishUrl = deeplinkCallback,
                             referenceId = PaymentLib.paymentId,
                            refSource = PaymentLib.refSource,

                        ), this@SavedMethodScreen
                    )

                } else {
                    try {
                        // The card path runs in a main-thread coroutine because showCVVDialog
                        // suspends until the dialog yields a value.
                        lifecycleScope.launch(Dispatchers.Main) {
                            // When saved-card input validation is off, the card debit is sent
                            // straight away without asking for a CVV.
                            if (!PaymentLib.isSavedCardInputValidationEnabled) {
                                viewModel.debitPayment(
                                    body = DebitRequest(
                                        method = "card",
                                        amount = amount,
                                        orderId = null,
                                        transactionId = null,
                                        customerDetails = customerDetails,
                                        remarks = remarks,
                                        cardDetails = null,
                                        finishUrl = deeplinkCallback,
                                        referenceId = PaymentLib.paymentId,
                                        refSource = PaymentLib.refSource,

                                        ), this@SavedMethodScreen
                                )
                                return@launch
                            }

                            // A dismissed dialog or blank input returns null, and toString turns
                            // that into the four-character text "null", which is then stored in
                            // PaymentLib.cvv. The request below has cardDetails set to null; this
                            // screen keeps the entered value only in PaymentLib.cvv.
                            val cvv = showCVVDialog().toString().also {
                                PaymentLib.cvv = it
                            }

                            // Only exactly three characters are accepted. "123" sends the debit,
                            // while "12", "1234" or a cancelled dialog ("null", four characters)
                            // only re-enable Pay.
                            if (cvv.length == 3) {
                                viewModel.debitPayment(
                                    body = DebitRequest(
                                        method = "card",
                                        amount = amount,
                                        orderId = null,
                                        transactionId = null,
                                        customerDetails = customerDetails,
                                        remarks = remarks,
                                        cardDetails = null,
                                        finishUrl = deeplinkCallback,
                                         referenceId = PaymentLib.paymentId,
                                        refSource = PaymentLib.refSource,

                                        ), this@SavedMethodScreen
                                )
                            } else {
                                binding.buttonPay.isEnabled = true
                            }
                        }
                    } catch (e: Exception) {
                        // Launch failures are ignored
                    }
                }
            } catch (e: Exception) {
                // Payment errors are ignored here
            }
        }

        dialog?.setOnDismissListener {
            getBankAccounts()
        }

        //handle back pressed


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Register a callback to the back event.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                // Platform back callback for API 33 and later. It shows the cancel dialog when a
                // payment listener is set and otherwise ignores the back gesture.
                System.out.print("onBackInvokedDispatcher")
                PaymentLib.paymentListener?.let { paymentListener ->
                    Utils().showCancelPaymentDialog(
                        this@SavedMethodScreen,
                        paymentListener,
                        object : CancelPaymentDialogListener {
                            override fun onPositiveButtonClicked() {
                                this@SavedMethodScreen.finish()
                            }

                            override fun onNegativeButtonClicked() {

                            }

                        }
                    )
                }
            }
        } else {
            // Below API 33, the AndroidX dispatcher callback does the same. Because it is enabled,
            // it consumes the back press, so the screen closes only through the dialog's positive
            // button.
            val onBackPressedCallback =
                object : OnBackPressedCallback(true /* enabled by default */) {
                    override fun handleOnBackPressed() {
                        System.out.print("handleOnBackPressed")
                        PaymentLib.paymentListener?.let { paymentListener ->
                            Utils().showCancelPaymentDialog(
                                this@SavedMethodScreen,
                                paymentListener,
                                object : CancelPaymentDialogListener {
                                    override fun onPositiveButtonClicked() {
                                        finish()
                                    }

                                    override fun onNegativeButtonClicked() {

                                    }

                                }
                            )
                        }
                    }
                }


            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    /**
     * Shows the CVV dialog and suspends until the deferred is completed. Continue gives the
     * trimmed input, or null when it is blank; the close icon and any other dismissal give null.
     * CompletableDeferred keeps only the first completion, so later complete calls are ignored.
     */
    private suspend fun showCVVDialog(): String? = withContext(Dispatchers.Main) {
        val deferred = CompletableDeferred<String?>()
        val view = layoutInflater.inflate(R.layout.quarilor_input_cvv, null)
        val cvvInput = view.findViewById<EditText>(R.id.cvvInput)
        val button = view.findViewById<Button>(R.id.buttonContinue)
        val closeButton = view.findViewById<ImageView>(R.id.closeButton)
        val dialog = AlertDialog.Builder(this@SavedMethodScreen)
            .setView(view)
            .setCancelable(true)
            .create()

        // Outside taps cannot close the dialog, but setCancelable(true) still lets back cancel it.
        // That reaches the dismiss listener and yields null.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        button.setOnClickListener {
            val cvv = cvvInput.text.toString().trim()
            dialog.dismiss()
            deferred.complete(cvv.takeIf { it.isNotBlank() })
        }

        dialog.setOnDismissListener {
            deferred.complete(null)
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
            deferred.complete(null)
        }

        deferred.await()
    }

    /**
     * Drops the voucher, hides the discount row and writes the current local amount back to
     * PaymentLib.amount. It does not restore an undiscounted amount.
     */
    fun clearOfferDetails() {
        PaymentLib.selectedVoucherId = null
        binding.layDiscount.visibility = View.GONE
        PaymentLib.amount = amount
        binding.textViewTotalPayment.text = Utils.currencyFormatter(amount)
        binding.promoTextView.text = "No offers available"
    }

    /**
     * Lists PaymentLib.qualifiedOffers in a bottom sheet. Tapping an offer's text applies that
     * offer through updateSelectedOfferUI and closes the sheet. The offers are already in memory,
     * so the sheet's progress bar is hidden immediately.
     */
    fun showOfferBottomSheet() {
        val dialogView: View
        val bottomSheetDialog = BottomSheetDialog(this)
        dialogView = LayoutInflater.from(this)
            .inflate(R.layout.quarilor_qualified_offers_bottom, null)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.setCancelable(true)  // allow dismiss by tapping outside
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Find and handle the close button inside the layout
        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            bottomSheetDialog.dismiss() // Close the dialog
        }
        val view = dialogView
        // Hide loading
        view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        // Now handle the response
        if (!PaymentLib.qualifiedOffers.isNullOrEmpty()) {

            val qualifiedOffers = PaymentLib.qualifiedOffers
            //Hide the No Reward Layout and show the recycler view
            view.findViewById<RelativeLayout>(R.id.rlNoReward).visibility = View.GONE
            val qualifiedRecyclerView = view.findViewById<RecyclerView>(R.id.qualifiedRecyclerView)
            //Visible the recycler view
            qualifiedRecyclerView.visibility = View.VISIBLE
            qualifiedRecyclerView.layoutManager = LinearLayoutManager(this)
            // The list is captured when the sheet opens. A click position indexes this list, while
            // updateSelectedOfferUI reads the list again from PaymentLib.
            val adapter = qualifiedOffers?.let {
                QualifiedOffersAdapter(it, object : OnQuariLorItemClickListener {

                    override fun onQuariLorAnyTextClick(position: Int, data: Any) {
                        if (qualifiedOffers.isNotEmpty()) {
                            updateSelectedOfferUI(position)
                        } else {
                            clearOfferDetails()
                        }
                        bottomSheetDialog.dismiss()

                    }

                    override fun onQuariLorItemClick(position: Int) {

                    }

                })
            }
            qualifiedRecyclerView.adapter = adapter
        } else {
            // No Rewards state
            view.findViewById<RelativeLayout>(R.id.rlNoReward).visibility = View.VISIBLE
            val qualifiedRecyclerView = view.findViewById<RecyclerView>(R.id.qualifiedRecyclerView)
            //hide the recycler view
            qualifiedRecyclerView.visibility = View.GONE
        }

        bottomSheetDialog.show()
    }

    /**
     * Applies the offer at position: its discounted amount becomes the total in both PaymentLib
     * and this screen, and its voucherId is recorded. position must be a valid index into
     * PaymentLib.qualifiedOffers, or the list access throws IndexOutOfBoundsException. With null
     * offers nothing changes.
     */
    internal fun updateSelectedOfferUI(position: Int) {
        val offers = PaymentLib.qualifiedOffers

        offers?.let {
            binding.layDiscount.visibility = View.VISIBLE
            binding.promoTextView.text = offers[position].promoText
            binding.imageViewGreenTick.visibility = View.VISIBLE
            MyPicasso().getPicassoInstance(this).load(offers[position].iconBanner?.ifBlank { null })
                .into(binding.imageViewPromo)
            PaymentLib.amount = offers[position].discountedAmount
            amount = offers[position].discountedAmount
            binding.textViewTotalPayment.text = Utils.currencyFormatter(amount)
            binding.applyButton.visibility = View.GONE
            binding.removeButton.visibility = View.VISIBLE
            PaymentLib.selectedVoucherId = offers[position].voucherId
        }
    }

    /**
     * Starts the status timer screen only when a payment method is known; with a null method
     * nothing happens. The method and the debit response are passed as Gson JSON strings, along
     * with the selected account's token id and BIC, which are null when no account is selected.
     */
    private fun redirectToStatus(context: Context, response: DebitResponse, method: PaymentMethod?) {
        val intent: Intent
        method?.let {

            intent = Intent(context, StatusTimerActivity::class.java)
            val paymentMethodJson = Gson().toJson(method)
            val debitResponseJson = Gson().toJson(response)

            intent.putExtra("paymentMethod", paymentMethodJson)
            // directRTP is true exactly when an account is selected.
            intent.putExtra("directRTP", if (selectedMappedAccount == null) false else true)
            intent.putExtra("accountTokenId", selectedMappedAccount?.accountTokenId)
            intent.putExtra("bicCode", selectedMappedAccount?.bic)
            intent.putExtra("debitResponse", debitResponseJson)

            // The true value is passed once and then reset, so the next redirect sends false
            // unless the flag is set again.
            if (isFromPrimaryMethod) {
                intent.putExtra("isFromPrimaryMethod", true)



                isFromPrimaryMethod = false
            } else {
                intent.putExtra("isFromPrimaryMethod", false)
            }

            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * Reloads the saved accounts and rebuilds the selection. The callback-based
     * PaymentLib.getBankAccountsWithApi is wrapped in suspendCancellableCoroutine, so the result
     * is handled in order on the main thread. It is called on create, after primary-account
     * changes, after delete failures, and 12 seconds after the delete confirmation closes.
     */
    fun getBankAccounts() {
        binding.progressBar.visibility = View.VISIBLE

        lifecycleScope.launch {
            try {
                val bankList = withContext(Dispatchers.Main) {
                    suspendCancellableCoroutine<ArrayList<MappedAccount>?> { continuation ->
                        val isResumed = AtomicBoolean(false)
                        PaymentLib.getBankAccountsWithApi(
                            this@SavedMethodScreen,
                            object : QuarilorCustomerListener {
                                override fun onCustomerResultSuccess(
                                    mappedAccountsJson: String?,
                                    customerId: String?,
                                    mappedAccountsList: ArrayList<MappedAccount>?
                                ) {

                                    if (isResumed.compareAndSet(false, true)) {
                                        continuation.resume(mappedAccountsList)

                                    }
                                }

                                override fun onCustomerResultFailure(
                                    error: String?,
                                    errorCode: String?,
                                    errorMessage: String?
                                ) {
                                    try {
                                        // An errorCode containing "001", or an error text
                                        // containing "cancel" in any case, passes this activity to
                                        // PaymentLib.setBackButtonCallback. Either way, the load
                                        // then resumes with null below.
                                        if (
                                            !errorCode.isNullOrEmpty() && errorCode.contains("001")
                                        ) {
                                            PaymentLib.setBackButtonCallback(this@SavedMethodScreen)
                                        }

                                        if (!error.isNullOrEmpty() && error?.lowercase()
                                                ?.contains("cancel") == true
                                        ) {
                                            PaymentLib.setBackButtonCallback(this@SavedMethodScreen)
                                        }
                                    } catch (e: Exception) {

                                        val message = "Error in getBankAccounts ${e}"
                                        println(message)

                                    }
                                    // Failure resumes with null, which is handled like an empty
                                    // list: selection cleared and list hidden.
                                    if (isResumed.compareAndSet(false, true)) {
                                        continuation.resume(null)
                                    }
                                }
                            },
                            PaymentLib.phone
                        )

                        // If the coroutine is cancelled, as happens when lifecycleScope ends with
                        // the activity, the screen is finished.
                        continuation.invokeOnCancellation {
                            finish() // Cleanup if coroutine is cancelled
                        }
                    }
                }

                binding.progressBar.visibility = View.GONE

                // A null or empty list clears the selection and hides the list, so Pay ends up
                // disabled further down. Any progress dialog is dismissed in both branches.
                if (bankList.isNullOrEmpty()) {
                    selectedMappedAccount = null
                    dialog?.dismiss()
                    binding.recyclerViewSavedMethods.visibility = View.GONE
                } else {
                    mappedBankList = bankList

                    if (mappedBankList.size > 1) {
                        // Sorting by descending isDefault puts true first and keeps the others in
                        // their order. For example, [A, B(default), C] becomes [B, A, C], and B is
                        // then selected.
                        mappedBankList.sortByDescending { it.isDefault }
                    }

                    selectedMappedAccount = mappedBankList[0]

                    // The adapter is created once. Later loads give it the new list and selection
                    // through updateList, so the RecyclerView keeps the same adapter across
                    // reloads.
                    if (adapter != null) {
                        adapter?.updateList(mappedBankList, selectedMappedAccount)
                    } else {
                        adapter = SavedBankAdapter(
                            mappedBankList,
                            this@SavedMethodScreen,
                            selectedMappedAccount // Use in-memory list
                        )
                        binding.recyclerViewSavedMethods.adapter = adapter
                    }

                    binding.recyclerViewSavedMethods.setHasFixedSize(false)
                    binding.recyclerViewSavedMethods.layoutManager =
                        LinearLayoutManager(this@SavedMethodScreen)
                    binding.recyclerViewSavedMethods.visibility = View.VISIBLE

                    dialog?.dismiss()
                }

                // Pay follows the selection: enabled after a non-empty load, disabled after an
                // empty one.
                binding.buttonPay.isEnabled = selectedMappedAccount != null

            } catch (e: Exception) {

                val message = "Error in getBankAccounts API $e"
                println(message)
                // Errors are printed and reported through QuariLorSentryLog. The finally block
                // still hides the progress bar.
                QuariLorSentryLog.sendMessageDataToSentry("Error in getBankAccounts API", e, apiMetaData = null)
            } finally {
                binding.progressBar.visibility = View.GONE
            }
        }
    }


    /**
     * A check change selects the tapped account and pushes the selection back to the adapter.
     * status is not read, so unchecking a row also selects it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemCheckChange(position: Int, selectedItem: MappedAccount, status: Boolean) {
        "onItemCheckChange: $position".also { "" }
        selectedMappedAccount = selectedItem
        "onItemCheckChange: $selectedMappedAccount".also { "" }
        "onItemCheckChange: ${mappedBankList.size}".also { "" }
        adapter?.updateList(mappedBankList, selectedMappedAccount)
    }

    /**
     * A row tap makes the same selection update as a check change.
     */
    override fun onItemItemClick(position: Int, selectedItem: MappedAccount) {
        "onItemItemClick: $position".also { "" }
        selectedMappedAccount = selectedItem
        adapter?.updateList(mappedBankList, selectedItem)
    }

    /**
     * Marks an account as primary. A progress dialog is stored in dialog, and the set-default API
     * runs only when the masked account number is present; a missing BIC or token id is sent as
     * "empty bic" or 0. Success and failure both reload the accounts, so the new default is sorted
     * to the top and selected.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemEditClick(position: Int, mappedAccount: MappedAccount) {

        "onItemEditClick: $position".also { "" }

        dialog = Utils().showProgressDialog(context = this, "Marking as Primary SOF")


        val maskedAccountNumber = mappedAccount.maskedAccountNumber?.toString()
        if (maskedAccountNumber != null) {
            SDKImplementation().callSetDefaultAccountApi(
                bic = mappedAccount.bic ?: "empty bic",
                accountNo = maskedAccountNumber,
                accountTokenId = mappedAccount.accountTokenId ?: 0,
                context = this,
                object : SdkListener {
                    override fun onResultSuccess(
                        status: String?,
                        message: String?,
                        errorCode: String?,
                        encryptedData: String?
                    ) {
                        getBankAccounts()
                        if (dialog != null) {
                            Utils().hideProgressDialog(dialog)
                        }
                        Toast.makeText(
                            this@SavedMethodScreen,
                            "Primary account set successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onResultFailure(
                        status: String?,
                        error: String?,
                        errorCode: String?,
                        errorMessage: String?
                    ) {
                        Toast.makeText(
                            this@SavedMethodScreen,
                            "Error while setting primary account",
                            Toast.LENGTH_SHORT
                        ).show()
                        getBankAccounts()
                        if (dialog != null) {
                            Utils().hideProgressDialog(dialog)
                        }

                        // As in getBankAccounts, an error text containing "cancel", in any case,
                        // passes this activity to PaymentLib.setBackButtonCallback.
                        if (error != null && error.isNotEmpty() && error.toString().lowercase()
                                .contains("cancel")
                        ) {
                            PaymentLib.setBackButtonCallback(this@SavedMethodScreen)
                        }
                    }
                }
            )
        } else {
            // Without a masked account number no request is made, and the progress dialog is just
            // closed.
            hideProgressDialogSafely()
        }

    }

    /**
     * The default account cannot be deleted while other accounts remain, but a lone account can be
     * deleted even when it is the default. With one default account the confirm dialog opens; with
     * two, the delete is refused. The row is looked up by position in mappedBankList, not taken
     * from the passed account.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemDeleteClick(position: Int, mappedAccount: MappedAccount) {
        "onItemDeleteClick: $position".also { "" }
        if (mappedBankList[position].isDefault && mappedBankList.size > 1) {
            Toast.makeText(this, "Cannot delete primary account", Toast.LENGTH_SHORT).show()
            return
        } else {
            showDialogBox(position, mappedBankList[position], context = this)
        }
    }

    /**
     * Asks for confirmation and, on Yes, deletes the account through the SDK while a progress
     * dialog shows. A null context shows nothing. A null accountTokenId ends the Yes handler
     * without calling the API.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun showDialogBox(position: Int, mappedAccount: MappedAccount, context: Context?) {
        context?.let { ctx ->
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(ctx)
            builder.setMessage(getString(R.string.confirm))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    this@SavedMethodScreen.dialog = Utils().showProgressDialog(ctx, "Deleting Account")
                    SDKImplementation().callDeleteAccountApi(
                        mappedAccount.accountTokenId ?: return@setPositiveButton,
                        ctx,
                        object : SdkListener {
                            // On success, the list is updated in place instead of reloaded. The
                            // account is removed, a removed selection moves to the new first entry
                            // or null, and an empty list hides the list and disables Pay.
                            override fun onResultSuccess(
                                status: String?,
                                message: String?,
                                errorCode: String?,
                                encryptedData: String?,
                            ) {
                                "onResultSuccess: $status".also { "" }
                                hideProgressDialogSafely()

                                mappedBankList.remove(mappedAccount)
                                if (selectedMappedAccount == mappedAccount) {
                                    selectedMappedAccount = mappedBankList.firstOrNull()
                                }
                                adapter?.updateList(mappedBankList, selectedMappedAccount)
                                updateUIAfterAccountDeletion(ctx)

                                showToast(ctx, "Account deleted successfully")
                            }

                            // Failure reloads the accounts, so the list and selection match what
                            // the account lookup returns again.
                            override fun onResultFailure(
                                status: String?,
                                error: String?,
                                errorCode: String?,
                                errorMessage: String?,
                            ) {
                                "onResultFailure: $status".also { "" }
                                hideProgressDialogSafely()
                                showToast(ctx, "Failed to delete account")
                                getBankAccounts()

                                if (!error.isNullOrEmpty() && error.contains(
                                        "cancel",
                                        ignoreCase = true
                                    )
                                ) {
                                    PaymentLib.setBackButtonCallback(this@SavedMethodScreen)
                                }
                            }
                        }
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                    dialog.cancel()
                }
                .setOnDismissListener {

                    // Runs after the confirm dialog closes by either button, so every Yes or No is
                    // followed by a reload 12 seconds later, in addition to any reload from the
                    // failure path. Cancelling lifecycleScope during the delay throws
                    // CancellationException, which the catch below prints.
                    lifecycleScope.launch {

                        try {
                            delay(12000)
                            withContext(Dispatchers.Main) {
                                getBankAccounts()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            // The title is set on the built dialog; the builder only carried the message and the
            // buttons.
            val alert: AlertDialog = builder.create()
            alert.setTitle(getString(R.string.delete_account))
            alert.show()
        }
    }

    // Helper functions
    internal fun hideProgressDialogSafely() {
        // Dismisses whichever progress dialog dialog currently holds. Failures are only printed,
        // so the calling callback goes on.
        try {
            dialog?.let { Utils().hideProgressDialog(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun updateUIAfterAccountDeletion(context: Context) {


        // Only the empty case changes anything here: it hides the list and disables Pay. A
        // non-empty list is left to the adapter update the caller already made.
        if (mappedBankList.isEmpty()) {
            binding.recyclerViewSavedMethods.visibility = View.GONE
            binding.buttonPay.isEnabled = false
        }
    }

    internal fun showToast(context: Context, message: String) {
        // Posts to the main looper, so this can be called from SDK callbacks on any thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
