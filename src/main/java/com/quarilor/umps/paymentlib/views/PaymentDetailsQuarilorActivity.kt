/*
 * Shows the payment-method choice screen and turns a chosen method into a debit request. onCreate
 * copies the payment settings held in PaymentLib into fields and asks MainViewModel for the
 * payment methods. It then fills the popular list and the nested "other" list whenever their
 * LiveData emits. Tapping a list item, or the stored primary account, records the chosen method
 * and calls debitPayment. The debitResponse observer passes each new response and the recorded
 * method to redirectToStatus, which opens StatusTimerActivity. selectedPaymentMethod and
 * isFromPrimaryMethod are set before a debit and read only when its response arrives, so that
 * order must hold.
 */
package com.quarilor.umps.paymentlib.views

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.denzcoskun.imageslider.ImageSlider
import com.example.example.DebitRequest
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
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
import com.quarilor.umps.paymentlib.data.models.GetPaymentRequest
import com.quarilor.umps.paymentlib.data.models.NestedPaymentMethod
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.data.models.PaymentMethodType
import com.quarilor.umps.paymentlib.data.repository.BankRepository
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.MainViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.MyViewModelFactory
import com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel.BankViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel.BankViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityPaymentDetailsQuarilorBinding
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.utils.MyPicasso
import com.quarilor.umps.paymentlib.views.adapters.ImageViewAdapter
import com.quarilor.umps.paymentlib.views.adapters.OtherPaymentAdapter
import com.quarilor.umps.paymentlib.views.adapters.PopularAdapter
import com.quarilor.umps.paymentlib.views.adapters.SliderAdapterBanner
import com.quarilor.umps.pspsdk.models.MappedAccount

/**
 * Implements OnOtherPaymentItemClickListener so both adapters can call back into
 * onPopularItemClick and onExpandedItemClick, and CancelPaymentDialogListener so the back icon can
 * pass the activity itself to the cancel dialog.
 */
class
PaymentDetailsQuarilorActivity : AppCompatActivity(), OnOtherPaymentItemClickListener, CancelPaymentDialogListener {
    // Holds the adapter of the preferred list; a fresh PopularAdapter replaces it on every
    // popularMethodList emission instead of the old one being notified.
    private lateinit var rvAdapter: PopularAdapter
    private lateinit var binding: QuarilorActivityPaymentDetailsQuarilorBinding

    // Starts as an empty array in onCreate and is replaced by a new array on each
    // popularMethodList value; it must be assigned before the first adapter is built.
    lateinit var items: Array<PaymentMethod>
    // Starts empty and is replaced by each nestedOtherPaymentList value before a new
    // OtherPaymentAdapter is created from it.
    lateinit var otherPaymentOption: Array<NestedPaymentMethod>
    private lateinit var encodedCredentials: String

    // The method that the next debit response is reported against; set by a list tap, by the
    // direct-debit extra, or by the response's own paymentChannel. If it is still null when a
    // response arrives, redirectToStatus does not navigate.
    var selectedPaymentMethod: PaymentMethod? = null
    // The first stored account returned for the customer, kept only when it is marked default;
    // otherwise null, and the primary card tap then shows a prompt instead of debiting.
    var primaryMethod: MappedAccount? = null

    // Copied once from PaymentLib.amount and sent in every DebitRequest; the debit observer later
    // updates PaymentLib.amount but not this field.
    private var amount: Double = 0.0
    private var paymentReferenceId: String? = null
    private var remarks: String? = null
    private var locale: String? = null
    private var deeplinkCallback: String? = null
    private var directPaymentType: PaymentMethodType? = null

    // Read from the launching intent; decides whether back returns to SavedMethodScreen or asks to
    // cancel the payment.
    var isFromSavedMethodScreen = false
    private var appId: String? = null
    // Must be non-null by the time onCreate runs, because it is force-unwrapped into
    // ApiRoutes.env.
    private var env: String? = null
    private var clientId: String? = null
    private var clientKey: String? = null
    private var merchantId: String? = null
    private var merchantName: String? = null
    private var merchantLogo: String? = null
    // Set to true just before a primary-account debit; redirectToStatus copies it into the status
    // intent and then resets it, so a later list-item debit is not flagged.
    var isFromPrimaryMethod = false
    // Built once in onCreate from PaymentLib's name, email and phone; reused in the method-list
    // request and in every debit.
    lateinit var customerDetails: CustomerDetails


    private val TAG = "PaymentDetailsActivity"
    // Obtained through ViewModelProvider, so the same instance, with its last LiveData values,
    // survives a configuration change; the handledDebitResponse check in onCreate relies on this.
    lateinit var viewModel: MainViewModel
    lateinit var bankViewModel: BankViewModel


    // Registered in onCreate and unregistered in onDestroy on the same LocalBroadcastManager
    // instance.
    private val closeScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // finishes this screen when another screen asks to close it
            val close = intent?.getStringExtra("close").toString()
            if (close == "true")
                finish()

        }
    }

    // Unregisters the receiver added in onCreate, so close broadcasts no longer reach a destroyed
    // activity.
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeScreenReceiver)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars instead of the window insetting it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The receiver is registered before the rest of setup, so a close request arriving later
        // finishes the screen even mid-flow.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(closeScreenReceiver, IntentFilter("closePreviousScreen"))

        binding = QuarilorActivityPaymentDetailsQuarilorBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Takes a snapshot of PaymentLib's shared settings; the requests below use these copies
        // rather than rereading PaymentLib, except where PaymentLib is named directly.
        amount = PaymentLib.amount
        paymentReferenceId = PaymentLib.orderId
        remarks = PaymentLib.remarks
        locale = PaymentLib.locale
        deeplinkCallback = PaymentLib.deeplinkCallback
        directPaymentType = PaymentLib.directPaymentType


        appId = PaymentLib.appId
        env = PaymentLib.env
        // Must run before PaymentService.getInstance below, which is given ApiRoutes.env; a null
        // PaymentLib.env throws NullPointerException here.
        ApiRoutes.env = env!!
        clientId = PaymentLib.clientId
        clientKey = PaymentLib.clientKey
        merchantId = PaymentLib.merchantId
        merchantName = PaymentLib.merchantName
        merchantLogo = PaymentLib.merchantLogoUrl
        val firstName = PaymentLib.firstName
        val lastName = PaymentLib.lastName
        val email = PaymentLib.email
        val phone = PaymentLib.phone
        customerDetails = CustomerDetails(email, firstName, lastName, phone);


        val picasso = MyPicasso().getPicassoInstance(this)

        // One service instance backs both PaymentRepository here and BankRepository further down.
        val retrofitService = PaymentService.getInstance(ApiRoutes.env)
        val mainRepository = PaymentRepository(retrofitService)
        // Captured so that the anonymous listener objects below, where this means the object
        // itself, can still hand the activity to the dialog.
        val context = this

        isFromSavedMethodScreen = intent.getBooleanExtra("isFromSavedMethodScreen", false)

        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MainViewModel::class.java)

        binding.textViewHelp.setOnClickListener {
            startActivity(Intent(context, HelpSupportActivity::class.java))
        }

        // Gives the same two-way choice as the system back handlers, but passes the activity as
        // dialog listener, so a positive answer reaches its onPositiveButtonClicked and finishes.
        // PaymentLib.paymentListener must be set or the force-unwrap throws.
        binding.backIcon.setOnClickListener {
            if (isFromSavedMethodScreen) {
                startActivity(Intent(this, SavedMethodScreen::class.java))
                finish()
            } else {
                Utils().showCancelPaymentDialog(context, PaymentLib.paymentListener!!, context)
            }
        }



        // Each error message from the view model is shown as a short toast.
        viewModel.errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // This and the loadingDebit observer drive the same progress bar, so whichever value was
        // emitted last decides whether it is shown.
        viewModel.loading.observe(this) {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
        encodedCredentials = clientId!!

        // The request is sent before the adapters and observers exist. LiveData hands the latest
        // value to observers once the activity is started, so results are not lost. amount is sent
        // as a plain decimal string, e.g. 15000.0 becomes "15000.0".
        viewModel.getAllPaymentMethods(
            GetPaymentRequest(
                amount.toBigDecimal().toPlainString(),
                PaymentLib.paymentId.toString(),
                PaymentLib.refSource,
                customerDetails,
                remarks.toString(),
                false
            ), this
        )
        // Empty adapters are attached first so both lists already have a layout manager and
        // adapter before any data arrives.
        binding.preferredPaymentMethodRecyclerView.setHasFixedSize(true)
        items = emptyArray()

        var layoutManager = LinearLayoutManager(this)
        binding.preferredPaymentMethodRecyclerView.layoutManager = layoutManager
        rvAdapter = PopularAdapter(items, this)
        binding.preferredPaymentMethodRecyclerView.adapter = rvAdapter

        otherPaymentOption = emptyArray<NestedPaymentMethod>()

        var adapter = OtherPaymentAdapter(otherPaymentOption, this, this)
        var layoutManagerOther = LinearLayoutManager(this)
        binding.otherPaymentMethodRecyclerView.layoutManager = layoutManagerOther
        binding.otherPaymentMethodRecyclerView.adapter = adapter
        binding.otherPaymentMethodRecyclerView.isNestedScrollingEnabled = true

        // The discount strip appears only when promoText is set, and its icon only when iconBanner
        // is also set and not blank.
        if (PaymentLib.promoText != null) {
            binding.layDiscount.visibility = View.VISIBLE
            binding.promoTextView.text = PaymentLib.promoText.toString()
            if (!PaymentLib.iconBanner.isNullOrBlank()) {
                binding.imageViewIcon.visibility = View.VISIBLE
                val creator = picasso.load(PaymentLib.iconBanner);
                creator.into(binding.imageViewIcon);

            } else {
                binding.imageViewIcon.visibility = View.GONE

            }
        } else {
            binding.layDiscount.visibility = View.GONE

        }





        //observe the data list and notify the adapter of changes
        viewModel.popularMethodList.observe(this) {

            Log.d(TAG, "onCreate:popularMethodList $it")

            // Each emission becomes a new array; the adapter is rebuilt from it rather than
            // updated in place.
            items = it.toTypedArray()
            rvAdapter = PopularAdapter(items, this)


            if (items.size == 0) {
                binding.preferredPaymentMethodRecyclerView.visibility = View.GONE
            }
            rvAdapter = PopularAdapter(items, this)

            // The divider is created with PaymentLib.context, while its drawable is resolved from
            // baseContext.
            val dividerItemDecoration = DividerItemDecoration(
                PaymentLib.context,
                DividerItemDecoration.VERTICAL
            )

            val customDivider = ContextCompat.getDrawable(baseContext, R.drawable.quarilor_divider)
            // getDrawable returns null if the resource cannot be resolved, which the force-unwrap
            // turns into an exception.
            dividerItemDecoration.setDrawable(customDivider!!)

            // Guards against stacking dividers: the first emission adds one, and a second emission
            // sees a count of 1 and skips adding.
            if (binding.preferredPaymentMethodRecyclerView.itemDecorationCount == 0)
                binding.preferredPaymentMethodRecyclerView.addItemDecoration(dividerItemDecoration)
            binding.preferredPaymentMethodRecyclerView.adapter = rvAdapter

            // An empty list hides the preferred list; a later non-empty list shows it again.
            if (items.size == 0) {
                binding.preferredPaymentMethodRecyclerView.visibility = View.GONE
            } else {
                binding.preferredPaymentMethodRecyclerView.visibility = View.VISIBLE
            }

        }

        //observe the data list and notify the adapter of changes
        viewModel.nestedOtherPaymentList.observe(this) {

            otherPaymentOption = it.toTypedArray()
            adapter = OtherPaymentAdapter(otherPaymentOption, this, this)

            // Hides the whole other-methods section, including its heading layout, not only the
            // list, when there is nothing to show.
            if (otherPaymentOption.size == 0) {
                binding.otherPaymentMethodLayout.visibility = View.GONE
            } else {
                binding.otherPaymentMethodLayout.visibility = View.VISIBLE
            }
            binding.otherPaymentMethodRecyclerView.adapter = adapter
        }
        // After recreation the view model still holds the last response, and LiveData redelivers
        // it to this new observer. Keeping that object lets the identity check below skip it, so
        // the status screen is not opened a second time. On first creation this is null and every
        // non-null response is handled.
        val handledDebitResponse = if (savedInstanceState != null) viewModel.debitResponse.value else null
        viewModel.debitResponse.observe(this) {
            if (it != null && it !== handledDebitResponse) {
                // A channel carried in the response replaces the locally chosen method; otherwise
                // the method recorded before the debit is kept.
                if (it.paymentChannel != null) {
                    selectedPaymentMethod = it.paymentChannel
                }
                // Writes the response amount back to PaymentLib as a Double, so later screens
                // reading PaymentLib.amount see the charged amount.
                PaymentLib.amount = it.amount.toDouble()
                redirectToStatus(this, it, selectedPaymentMethod)
            }
        }

        viewModel.loadingDebit.observe(this) {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }


        // Starts the stored-account lookup; its callback fills primaryMethod and the primary card
        // views later.
        setPrimaryPayment(binding)
        binding.cardViewPrimarySourceFund.setOnClickListener {
            if (primaryMethod != null) {

                // Bank accounts debit under the name "Quarilor_Fast_Checkout" and anything else
                // under "card". isFromPrimaryMethod is set first so that redirectToStatus can pass
                // it along.
                if (primaryMethod!!.cardType == "ACCOUNT") {

                    isFromPrimaryMethod = true
                    try {
                        viewModel.debitPayment(
                            DebitRequest(
                                "Quarilor_Fast_Checkout",
                                amount,
                                null,
                                null,
                                customerDetails,
                                remarks,
                                null,
                                deeplinkCallback,
                                referenceId = PaymentLib.paymentId, refSource = PaymentLib.refSource
                            ),
                            this
                        )
                    } catch (e: Exception) {
                        Log.d("TAG", "onCreate: ${e.message}")
                    }


                } else {
                    // Any cardType other than "ACCOUNT" goes through this branch and debits as a
                    // card.
                    isFromPrimaryMethod = true
                    try {
                        if (PaymentLib.appId != "app.tara") {
                            PaymentLib.clientId
                        }
                        viewModel.debitPayment(
                            DebitRequest(
                                "card", amount, null, null, customerDetails,
                                remarks, null, deeplinkCallback,
                                referenceId = PaymentLib.paymentId, refSource = PaymentLib.refSource
                            ), this
                        )
                    } catch (e: Exception) {
                        Log.d("TAG", "onCreate: ${e.message}")
                    }

                }
            } else {
                // Shown when no default stored account was found, for example when
                // setPrimaryPayment's lookup failed or the first account is not default.
                Toast.makeText(
                    this,
                    "Please select primary payment method",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }


        val bundle = intent.extras

        if (bundle != null) {
            // A direct debit carries the method name in "paymentMethod" and the full method as
            // JSON in "paymentChannel". Gson parses that JSON into selectedPaymentMethod so the
            // response can be routed.
            val directDebit = bundle.getBoolean("directDebit", false)
            if (directDebit == true) {
                val paymentMethodName = bundle.getString("paymentMethod")
                val paymentChannel = bundle.getString("paymentChannel")

                val gson = Gson()
                val paymentChannelType = object : TypeToken<PaymentMethod>() {}.type
                selectedPaymentMethod = gson.fromJson(paymentChannel, paymentChannelType)

                // The field is parsed on every creation because it is lost on recreation, but the
                // debit is sent only on first creation. After that, the view model already holds
                // the earlier request's outcome.
                if (savedInstanceState == null) viewModel.debitPayment(
                    DebitRequest(
                        method = paymentMethodName,
                        amount = amount,
                        orderId = null,
                        transactionId = null,
                        customerDetails = customerDetails,
                        remarks = remarks,
                        cardDetails = null,
                        pymntLnkId = null,
                        finishUrl = deeplinkCallback,
                        referenceId = PaymentLib.paymentId,
                        refSource = PaymentLib.refSource
                    ), this
                )
            }
        }
        val recyclerView: RecyclerView = binding.bankRecyclerView
        // Bank logos wrap into centred rows, as many per row as fit the width.
        val mLayoutManager = FlexboxLayoutManager(PaymentLib.context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        recyclerView.layoutManager = mLayoutManager

        //read the stored bank logos, certificates and footer header
        val sharedPreferences = getSharedPreferences("TaraSDK", Context.MODE_PRIVATE)
        val banklogos: String? = sharedPreferences.getString("bankLogos", null)
        val codeStrings: String? = sharedPreferences.getString("certificate", null)
        val footerHeader: String? = sharedPreferences.getString("footerHeader", null)

        // A missing footerHeader leaves the text view empty.
        binding.textView42Banks.text = footerHeader



        //setting the bank and certification logos
        val gson = Gson()
        // One type token describes both stored values as lists of strings for Gson.
        val stringListType = object : TypeToken<List<String?>?>() {}.type

        val certificateList: List<String> = gson.fromJson(codeStrings, stringListType)
        val bankNameList: List<String> = gson.fromJson(banklogos, stringListType)

        val bankList = ArrayList<String>()

        // The parsed list is copied into an ArrayList because ImageViewAdapter is given that type.
        bankList.addAll(bankNameList)


        val adapterBank = ImageViewAdapter(bankList)
        recyclerView.adapter = adapterBank
        val recyclerCertificateView: RecyclerView = binding.certificateRecyclerView
        val mLayoutCertificateManager = FlexboxLayoutManager(PaymentLib.context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        recyclerCertificateView.layoutManager = mLayoutCertificateManager
        val certificateListNew = ArrayList<String>()

        // Certificate logos are copied the same way and laid out with their own flexbox manager.
        certificateListNew.addAll(certificateList)
        recyclerCertificateView.adapter = ImageViewAdapter(certificateListNew)

        // This runs after the earlier setup of the same list, so nested scrolling ends up
        // disabled, replacing the true set above.
        binding.otherPaymentMethodRecyclerView.setHasFixedSize(true)
        binding.otherPaymentMethodRecyclerView.isNestedScrollingEnabled = false

        val bankRepository = BankRepository(retrofitService)
        bankViewModel =
            ViewModelProvider(this, BankViewModelFactory(bankRepository))[BankViewModel::class.java]
        // Requests the promotions for the "MAIN_SCREEN_BANNER" key; the result arrives through
        // bannerPromoList.
        bankViewModel.getPromoList("MAIN_SCREEN_BANNER")

        val sliderViewBanner = binding.sliderViewBanner
        // Stays hidden until the banner observer receives a non-empty list.
        sliderViewBanner.visibility = View.GONE



        val imageSlider = findViewById<ImageSlider>(R.id.imageSlider)
        // The banner adapter is bound to the slider view and gets its content later through
        // renewItems.
        val sliderAdapterBanner = SliderAdapterBanner(this, imageSlider)
        // Starts automatic paging, moving to the next banner every 3000 milliseconds.
        imageSlider.startSliding(3000)

        bankViewModel.bannerPromoList.observe(this) { bannerPromoList ->
            if (bannerPromoList != null && bannerPromoList.isNotEmpty()) {
                binding.sliderViewBanner.visibility = View.VISIBLE
                sliderAdapterBanner.renewItems(bannerPromoList)
            } else {
                binding.sliderViewBanner.visibility = View.GONE
            }
        }

        // The learn-more panel shows only when PaymentLib.infoText is set; its button opens
        // websiteLink with ACTION_VIEW, letting the system pick the app.
        if (PaymentLib.infoText != null) {
            binding.topViewMethodLearnMore.visibility = View.VISIBLE
            binding.headerLearnMoreTextView.text = PaymentLib.infoText?.infoTextHeader
            binding.headerDescriptionTextView.text = PaymentLib.infoText?.infoTextSubHeader
            // btnLearnMore is nullable in the binding, so these calls are skipped when the view is
            // absent.
            binding.btnLearnMore?.text = PaymentLib.infoText?.websiteLinkText
            binding.btnLearnMore?.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(PaymentLib.infoText?.websiteLink)

                startActivity(intent)
            }
        } else {
            binding.topViewMethodLearnMore.visibility = View.GONE

        }


        // Built once and reused by whichever back handler is registered below.
        val intentSavedMethodScreen = Intent(this, SavedMethodScreen::class.java)
        // On Android 13 and later back is delivered through OnBackInvokedDispatcher; earlier
        // versions use an OnBackPressedCallback. Both give the same choice: return to
        // SavedMethodScreen, or ask to cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                if (isFromSavedMethodScreen) {
                    startActivity(intentSavedMethodScreen)
                    finish()
                } else {
                    print("onBackInvokedDispatcher")
                    Utils().showCancelPaymentDialog(
                        context,
                        PaymentLib.paymentListener!!,
                        object :
                            CancelPaymentDialogListener {
                            // Confirming cancellation closes this screen.
                            override fun onPositiveButtonClicked() {
                                finish()
                            }

                            // Declining leaves the screen open and does nothing else.
                            override fun onNegativeButtonClicked() {

                            }
                        })
                }

            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    // The callback is enabled from creation and tied to this activity's lifecycle,
                    // so it is removed when the activity is destroyed.
                    override fun handleOnBackPressed() {
                        print("handleOnBackPressed")
                        if (isFromSavedMethodScreen) {
                            startActivity(intentSavedMethodScreen)
                            finish()
                        } else {
                            Utils().showCancelPaymentDialog(
                                context,
                                PaymentLib.paymentListener!!,
                                object :
                                    CancelPaymentDialogListener {
                                    override fun onPositiveButtonClicked() {
                                        finish()
                                    }

                                    override fun onNegativeButtonClicked() {

                                    }
                                })
                        }
                    }
                })
        }
    }

    // Handles a tap on a method inside an expanded group in the other-methods list. The method is
    // recorded before debitPayment, because the debitResponse observer reads it when the result
    // arrives.
    override fun onExpandedItemClick(position: Int, paymentMethod: PaymentMethod) {
        Log.d(TAG, "onExpandedItemClick: +$position")
        selectedPaymentMethod = paymentMethod
        viewModel.debitPayment(
            DebitRequest(
                paymentMethod.name,
                amount,
                null,
                null,
                customerDetails,
                remarks,
                null,
                deeplinkCallback,
                null,
                PaymentLib.paymentId,
                PaymentLib.refSource
            ),
            this

        )
    }

    // Looks up the customer's stored accounts by PaymentLib.phone and considers only the first
    // one. If it is marked default, it becomes primaryMethod and its logo and masked number fill
    // the primary card. The callback does not clear primaryMethod when the list is null or empty.
    fun setPrimaryPayment(binding: QuarilorActivityPaymentDetailsQuarilorBinding) {
        PaymentLib.getBankAccountsWithApi(this, object : QuarilorCustomerListener {
            override fun onCustomerResultSuccess(
                message: String?,
                response: String?,
                bankAccounts: java.util.ArrayList<MappedAccount>?
            ) {
                if (bankAccounts != null) {
                    if (bankAccounts.isNotEmpty()) {
                        val account: MappedAccount = bankAccounts[0]
                        if (account.isDefault) {
                            primaryMethod = account
                            // The relative layout is hidden in both the default and non-default
                            // branches.
                            binding.relativeLayoutPrimarySourceFund.visibility = View.GONE

                            val picasso = MyPicasso().getPicassoInstance(this@PaymentDetailsQuarilorActivity)

                            if (account.cardType == "ACCOUNT") {
                                binding.imgBankLogo.visibility = View.VISIBLE
                                if (account.logo != null) {
                                    // The logo is first decoded with Utils().decodeString; the
                                    // bank-account icon appears while it loads and if loading
                                    // fails.
                                    val creator = picasso.load(Utils().decodeString(account.logo.toString()));
                                    creator
                                        .placeholder(R.drawable.quarilor_ic_logo_bank_account)
                                        .error(R.drawable.quarilor_ic_logo_bank_account)
                                        .into(binding.imgBankLogo);
                                } else {
                                    binding.imgBankLogo.setImageResource(R.drawable.quarilor_ic_logo_bank_account)
                                }
                                // maskedAccountNumber is split on "#", and the first part is shown
                                // as the account details; for example, "a#b#c" shows "a".
                                binding.txtBankDetails.text = account.maskedAccountNumber!!.split("#")[0]
                                val maskedParts = account.maskedAccountNumber!!.split("#")
                                val lastMaskedPart = maskedParts[maskedParts.size - 1]
                                binding.txtBankName.text = account.bankName
                            } else {
                                binding.imgBankLogo.visibility = View.VISIBLE
                                if (account.logo != null) {
                                    // Card logos follow the same decode-and-load path, but fall
                                    // back to the card icon.
                                    val creator = picasso.load(Utils().decodeString(account.logo.toString()));
                                    creator
                                        .placeholder(R.drawable.quarilor_ic_logo_debit_and_credit_cards)
                                        .error(R.drawable.quarilor_ic_logo_debit_and_credit_cards)
                                        .into(binding.imgBankLogo);
                                } else {
                                    binding.imgBankLogo.setImageResource(R.drawable.quarilor_ic_logo_debit_and_credit_cards)
                                }

                                // For cards the third part is shown as the name, so the string
                                // needs at least three "#"-separated parts; for "a#b#c" the
                                // details are "a" and the name is "c".
                                binding.txtBankDetails.text =
                                    account.maskedAccountNumber!!.split("#")[0]
                                binding.txtBankName.text =
                                    account.maskedAccountNumber!!.split("#")[2]
                            }

                            // Hides the name line when the chosen part is empty, for example an
                            // account with no bankName or a card string like "a#b#".
                            if (binding.txtBankName.text.toString().isEmpty()) {
                                binding.txtBankName.visibility = View.GONE
                            } else {
                                binding.txtBankName.visibility = View.VISIBLE
                            }

                        } else {
                            // A non-default first account clears primaryMethod, so tapping the
                            // primary card then shows the prompt.
                            primaryMethod = null
                            binding.relativeLayoutPrimarySourceFund.visibility = View.GONE
                        }
                    }

                }


            }

            // A failed lookup changes nothing, leaving primaryMethod and the primary card as they
            // were.
            override fun onCustomerResultFailure(
                title: String?,
                message: String?,
                response: String?
            ) {

            }
        }, PaymentLib.phone)
    }

    // Handles a tap in the popular list the same way as an expanded-item tap: record the method,
    // then request the debit, whose result comes back through debitResponse.
    override fun onPopularItemClick(position: Int, paymentMethod: PaymentMethod) {
        Log.d(TAG, "onPopularItemClick: $position")
        selectedPaymentMethod = paymentMethod
        viewModel.debitPayment(
            DebitRequest(
                paymentMethod.name,
                amount,
                null,
                null,
                customerDetails,
                remarks,
                null,
                deeplinkCallback,
                null,
                PaymentLib.paymentId,
                PaymentLib.refSource
            ),
            this
        )
    }

    // Serialises the method and the response to JSON extras for StatusTimerActivity, together with
    // the primary-account flag. It does nothing when no method is known, so no screen opens for
    // that response.
    private fun redirectToStatus(
        context: Context,
        debitPaymentResponse: DebitResponse,
        paymentMethod: PaymentMethod?
    ) {
        if (paymentMethod != null) {
            val intentStatusTimer = Intent(context, StatusTimerActivity::class.java)
            val gson = Gson()
            val paymentMethodType = gson.toJson(paymentMethod)
            val debitResponse = gson.toJson(debitPaymentResponse)
            intentStatusTimer.putExtra("paymentMethod", paymentMethodType)
            intentStatusTimer.putExtra("debitResponse", debitResponse)

            if (isFromPrimaryMethod) {
                intentStatusTimer.putExtra("isFromPrimaryMethod", true)
                // Resetting here ties the flag to exactly one status screen, so the next debit
                // starts unflagged.
                isFromPrimaryMethod = false
            } else {
                intentStatusTimer.putExtra("isFromPrimaryMethod", false)
            }
            ContextCompat.startActivity(context, intentStatusTimer, null)
        }
    }

    // Only logs the primary-account flag; no state is reloaded on resume.
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: $isFromPrimaryMethod")


    }


    // Overrides back without calling super, so the default finish never runs. The screen closes
    // only through finish in the saved-method branch or after the user confirms cancellation.
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (isFromSavedMethodScreen) {
            startActivity(Intent(this, SavedMethodScreen::class.java))
            finish()
        } else {
            Utils().showCancelPaymentDialog(
                this,
                PaymentLib.paymentListener!!,
                object :
                    CancelPaymentDialogListener {
                    override fun onPositiveButtonClicked() {

                        finish()
                    }

                    override fun onNegativeButtonClicked() {

                    }
                })
        }
    }

    // Used when the back icon passes the activity itself to the cancel dialog; confirming closes
    // the screen.
    override fun onPositiveButtonClicked() {
        finish()
    }

    // Declining cancellation keeps the payment screen open.
    override fun onNegativeButtonClicked() {

    }


}
