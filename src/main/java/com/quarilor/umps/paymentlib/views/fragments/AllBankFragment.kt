/*
 * Shows the bank picker for card or account flows and starts the payment or linking step for the
 * chosen bank. onCreateView builds the views, creates three fragment-scoped view models and
 * attaches observers. The bank list observer groups banks by first character into sections, and
 * the search box narrows one section. A tapped bank goes through navigateToNextStep to one of four
 * PaymentLib or SDKImplementation calls, chosen by the forSOF and forCard flags read in onCreate.
 * Results come back through SdkListener callbacks, local broadcasts ("closeBankFragment",
 * "paymentStatus"), bottom sheets and PaymentLib.paymentListener, and most of the flow state is
 * shared through PaymentLib's static fields.
 */
package com.quarilor.umps.paymentlib.views.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.example.DebitRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.annotations.SerializedName
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.CustomerDetails
import com.quarilor.umps.paymentlib.data.models.DebitResponse
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.data.models.banklistmodels.AllBank
import com.quarilor.umps.paymentlib.data.models.promomodels.BannerData
import com.quarilor.umps.paymentlib.data.repository.BankRepository
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.data.viewmodel.MainViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.MyViewModelFactory
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.PaymentInitViewModelFactory
import com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel.BankViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel.BankViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorFragmentAllBankBinding
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.HelpSupportActivity
import com.quarilor.umps.paymentlib.views.adapters.AllBankSection
import com.quarilor.umps.paymentlib.views.adapters.PopularBankGridViewAdapter
import com.quarilor.umps.paymentlib.views.adapters.SliderAdapterBanner
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.ArrayList

/**
 * Argument key strings; onCreate and newInstance use the same values as literals rather than these
 * constants.
 */
private const val ARG_PARAM1 = "forCard"
private const val ARG_PARAM2 = "debitResponse"
private const val ARG_PARAM3 = "isFromSOF"

class AllBankFragment : Fragment() {

    companion object {

        /**
         * Tag used by most log calls in this fragment; a few calls log under the literal "TAG"
         * instead.
         */
        private const val TAG = "BankListActivity"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AllBankFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllBankFragment().apply {
                arguments = Bundle().apply {
                    putString("forCard", param1)
                    putString("debitResponse", param2)
                }
            }
    }

    /**
     * Nullable view binding set in onCreateView; the rest of the code reads it with !!, so it must
     * not run before the view is inflated.
     */
    internal var binding: QuarilorFragmentAllBankBinding? = null
    /**
     * Reset to false on every view creation, and set to true when a card payment or card binding
     * fails with "SELECT_ANOTHER_BANK" or a "cancelled" message.
     */
    var isBankSectionAgain: Boolean = false
    /**
     * A single bottom sheet, created in onCreateView and reused by every success and failure sheet
     * in the two binding flows.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Chooses between card and account banks, both for the bank list request and in
     * navigateToNextStep; defaults to true only when no arguments bundle is present.
     */
    private var forCard = true
    /**
     * True when the screen is used to add a source of funds (binding) rather than to pay.
     */
    private var forSOF = false

    @SerializedName("debitResponse")
    private var debitResponse: DebitResponse? = null

    lateinit var bankViewModel: BankViewModel
    private var sectionedAdapter: SectionedRecyclerViewAdapter? = null
    /**
     * Holds the list last given to the popular grid adapter, so a grid position indexes this list
     * directly.
     */
    private lateinit var popularBankList: java.util.ArrayList<AllBank>
    var popularBankGridViewAdapter: PopularBankGridViewAdapter? = null
    /**
     * Maps a bank name's first character, kept in its original case, to the banks under it; search
     * and the section click handlers read this map.
     */
    internal lateinit var bankMapList: MutableMap<String, java.util.ArrayList<AllBank>>
    var isSearchVisible: Boolean = false
    /**
     * Used only on card payment failures to restart payment init; its data observer then sends a
     * new debit request.
     */
    lateinit var initViewModel: PaymentInitViewModel
    /**
     * Set from the payment channel of each non-null debit response.
     */
    lateinit var method: PaymentMethod
    lateinit var mainViewModel: MainViewModel
    /**
     * Progress dialog opened by startBankBinding; both binding flows hide it in their callbacks
     * when it is not null.
     */
    var dialog: Dialog? = null


    /**
     * Reads the launch flags; when arguments is null, the field defaults (card, not SOF, no debit
     * response) stay in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false for a missing key, so a bundle without "forCard" turns the
            // default true into false.
            forCard = it.getBoolean("forCard")
            // The safe cast leaves debitResponse null when the value is absent or of another type;
            // the card and RTP payment paths later dereference it with !!.
            debitResponse = (it.getSerializable("debitResponse") as? DebitResponse)
            forSOF = it.getBoolean("isFromSOF")
            Log.d(TAG, "onCreate: forCard $forCard")
            Log.d(TAG, "onCreate: debitResponse ${debitResponse?.amount}")
        }
    }

    /**
     * Builds the screen and sets up all observers and listeners; the view models are created here
     * and not in onCreate, so each new view gets its own observers, bound to viewLifecycleOwner.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This replaces the default uncaught-exception handler for every thread in the process
        // each time a view is created, and it forwards the exception text to Sentry. A failure
        // while reporting is only printed, and the exception is then passed on to the handler
        // that was set before.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
            try {
                QuariLorSentryLog.sendMessageDataToSentry(
                    "AllBankFragment",
                    exception.localizedMessage, null, exception.message
                )
            } catch (e: Exception) {
                println(e)
            }
            previousHandler?.uncaughtException(thread, exception)
        }

        // Clears the retry flag so a rebuilt view starts without the state left by an earlier
        // failure.
        isBankSectionAgain = false
        binding = QuarilorFragmentAllBankBinding.inflate(inflater, container, false)



        // The back icon does not pop the fragment itself; it sends a local "closeBankFragment"
        // broadcast with action "back", which the host is expected to handle. The RTP success
        // callback sends the same intent with action "success".
        binding!!.backIcon.setOnClickListener {
            val intent = Intent("closeBankFragment")
            intent.putExtra("close", "true")
            intent.putExtra("action", "back")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }


        bottomSheetDialog = BottomSheetDialog(requireContext())

        // Initial state: banner and bank list hidden, spinner shown; the observers below switch
        // each one on when its data arrives.
        binding!!.sliderViewBanner.visibility = View.GONE
        val imageSlider = binding!!.imageSlider
        val banner = SliderAdapterBanner(requireContext(), imageSlider)

        binding!!.nestedScrollViewBankList.isNestedScrollingEnabled = true

        binding!!.nestedScrollViewBankList.visibility = View.GONE

        binding!!.progressBarBankList.visibility = View.VISIBLE

        binding?.let {
            it.popularBankGridView?.setHasFixedSize(true)
        }
        // The popular banks are shown as a grid with four columns.
        binding?.popularBankGridView?.layoutManager = GridLayoutManager(
            requireContext(),
            4
        )
        // The adapter starts empty; the click handler reads popularBankList, which the observer
        // replaces with the same list it passes to updateList, so adapter positions and list
        // indices match.
        popularBankGridViewAdapter =
            PopularBankGridViewAdapter(arrayListOf(), object : OnQuariLorItemClickListener {
                override fun onQuariLorItemClick(position: Int) {
                    val bank = popularBankList[position]
                    navigateToNextStep(requireContext(), bank)
                }

                override fun onQuariLorAnyTextClick(position: Int, typeText: Any) {

                }
            })

        // Both collections are set up before any observer or text listener can read them, so the
        // lateinit fields are never read uninitialised.
        bankMapList = mutableMapOf()
        popularBankList = arrayListOf()

        binding?.popularBankGridView?.adapter = popularBankGridViewAdapter

        sectionedAdapter = SectionedRecyclerViewAdapter()

        binding?.bankListRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext())
        binding?.bankListRecyclerView?.adapter = sectionedAdapter

        // All three view models share one service built for ApiRoutes.env; the bank view model
        // gets a BankRepository, and the main and init view models each get their own
        // PaymentRepository over that same service.
        val service = PaymentService.getInstance(ApiRoutes.env)
        val repository = BankRepository(service)
        val paymentRepository = PaymentRepository(service)
        // ViewModelProvider(this) scopes each view model to this fragment, so a view rebuilt while
        // the fragment lives gets the same instances back.
        bankViewModel = ViewModelProvider(
            this, BankViewModelFactory(repository)
        ).get(BankViewModel::class.java)


        mainViewModel = ViewModelProvider(
            this, MyViewModelFactory(paymentRepository)
        ).get(MainViewModel::class.java)


        initViewModel = ViewModelProvider(
            this, PaymentInitViewModelFactory(paymentRepository)
        ).get(PaymentInitViewModel::class.java)


        // Requests the card or account bank list, plus the promo banners for the
        // "MAIN_SCREEN_BANNER" slot, before the observers below are registered.
        bankViewModel.getBankList(forCard)
        bankViewModel.getPromoList("MAIN_SCREEN_BANNER")


        // The banner slider is shown only for a non-null, non-empty promo list; the list is cast
        // to ArrayList before it is handed to the slider adapter.
        bankViewModel.bannerPromoList.observe(viewLifecycleOwner) { promoList ->
            if (promoList != null) {
                if (promoList.size > 0) {
                    banner.renewItems(promoList as java.util.ArrayList<BannerData>)

                    binding!!.sliderViewBanner.visibility = View.VISIBLE

                } else {
                    binding!!.sliderViewBanner.visibility = View.GONE
                }

            } else {
                binding!!.sliderViewBanner.visibility = View.GONE

            }
        }

        binding!!.textViewHelp.setOnClickListener {
            // start help activity
            startActivity(
                Intent(
                    requireContext(),
                    HelpSupportActivity::class.java
                )
            )
        }

        // Only the exact locale "en" gets English text; any other value, including empty, gets the
        // other-language label. The same check is used for the other texts in this fragment.
        if (PaymentLib.locale == "en") {
            binding!!.tvMostUsedBanks.text = "Most Used Banks"
        } else {
            binding!!.tvMostUsedBanks.text = "Bank yang Paling Banyak Digunakan"
        }

        // The spinner follows the loading flag; the bank list observer also hides it once sections
        // are built.
        bankViewModel.isLoadingBankList.observe(viewLifecycleOwner) {
            if (it) {
                binding!!.progressBarBankList.visibility = View.VISIBLE
            } else {
                binding!!.progressBarBankList.visibility = View.GONE
            }
        }

        // An empty popular list hides the grid and the "All Banks" title; a non-empty one shows
        // the grid and sets the title text by locale.
        bankViewModel.popularBankList.observe(viewLifecycleOwner) {
            popularBankList = it
            popularBankGridViewAdapter?.updateList(it)
            if (it.size > 0) {
                binding!!.popularBankLayout.visibility = View.VISIBLE
                if (PaymentLib.locale == "en") {
                    binding!!.otherBankTitle.text = "All Banks"
                } else {
                    binding!!.otherBankTitle.text = "Semua Bank"
                }
            } else {
                binding!!.popularBankLayout.visibility = View.GONE
                binding!!.otherBankTitle.visibility = View.GONE
            }
        }

        // Rebuilds all sections from scratch on each new list, so repeated emissions do not add
        // duplicate sections.
        bankViewModel.allBankList.observe(viewLifecycleOwner) {
            // populate the sectionedRecyclerView with the bank list

            // create a map of the bank name and the list of banks with similar starting alphabet

            bankMapList = mutableMapOf<String, java.util.ArrayList<AllBank>>()

            sectionedAdapter?.removeAllSections()
            // The loop keeps the current letter in alpha, so a run of banks with the same first
            // character goes straight to that bucket. Example: ["BCA", "BNI", "CIMB"] gives "B" ->
            // [BCA, BNI] and "C" -> [CIMB]. Each name must have at least one character, or get(0)
            // throws.
            var alpha = ""
            for (bank in it) {
                if (alpha != bank.name.get(0).toString()) {
                    alpha = bank.name.get(0).toString()
                    val existingList = bankMapList[alpha]

                    // When a letter shows up again after a different one, for example "B", "C",
                    // "B", the bank is added to the existing "B" bucket instead of a new one.
                    if (existingList != null) {
                        // If list exists, add the element to it
                        existingList.add(bank)
                        bankMapList[alpha] = existingList
                    } else {
                        // If list doesn't exist, create a new one with the element
                        val newList = java.util.ArrayList<AllBank>()
                        newList.add(bank)
                        bankMapList[alpha] = newList
                    }
                } else {
                    bankMapList[alpha]?.add(bank)
                }
            }

            // mutableMapOf keeps insertion order, so sections appear in the order in which each
            // first character first shows up in the incoming list; the list is not sorted here.
            bankMapList.keys.forEach {
                sectionedAdapter?.addSection(
                    AllBankSection(
                        it, bankMapList[it]!!,
                        object : com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener {
                            // The handler captures the section key and looks it up in the current
                            // bankMapList when clicked, so the position indexes that section's
                            // list at click time.
                            override fun onQuariLorItemClick(position: Int) {
                                val bank = bankMapList[it]!![position]
                                navigateToNextStep(requireContext(), bank)
                            }

                            override fun onQuariLorAnyTextClick(position: Int, typeText: Any) {

                            }

                        })
                )
            }
            // The list view is shown and the spinner hidden only after every section has been
            // added.
            sectionedAdapter!!.notifyDataSetChanged()
            binding!!.nestedScrollViewBankList.visibility = View.VISIBLE
            binding!!.progressBarBankList.visibility = View.GONE
        }

        // The search box is shown or hidden by the view model flag, which also overwrites the
        // local isSearchVisible.
        bankViewModel.isSearchVisible.observe(viewLifecycleOwner) {
            isSearchVisible = it
            setSearchBankView()
        }

        bankViewModel.bannerPromoList.observe(viewLifecycleOwner) {}

        binding!!.searchBankEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text hides the banner and popular grid and filters by the lowercased
            // query. Empty text clears the map and sections, hides the list and requests the bank
            // list again, so the full list comes back through the allBankList observer.
            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "onCreate: $s")
                if (s.toString().isNotEmpty() && s.toString().length > 0) {
                    isSearchVisible = true
                    binding!!.sliderViewBanner.visibility = View.GONE
                    binding!!.popularBankLayout.visibility = View.GONE
                    searchBank(s.toString().lowercase())
                } else {
                    binding!!.popularBankLayout.visibility = View.VISIBLE
                    bankMapList = mutableMapOf()
                    sectionedAdapter?.removeAllSections()
                    binding!!.nestedScrollViewBankList.visibility = View.GONE
                    bankViewModel.getBankList(forCard)

                }
            }
        })

        // Fires after initPayment is called again from a card payment failure. It stores the new
        // payment id, applies any discount to PaymentLib.amount and then sends a fresh card debit
        // request.
        initViewModel.data.observe(viewLifecycleOwner) {
            // payment init response
            if (it != null) {
                // The response must carry data; the !! throws if it is null.
                it.data!!
                Log.d(TAG, "onCreate: $it")
                // A missing paymentId is reported to the listener as "PaymentId is empty" with
                // code "400", and no debit request is sent.
                try {
                    // The new reference id is set before any amount change, so the debit request
                    // below picks up PaymentLib.paymentId from this response.
                    PaymentLib.setPaymentReferenceId(it.data!!.paymentId)
                } catch (e: Exception) {
                    Log.d(TAG, "onCreate: $e")
                    e.printStackTrace()
                    PaymentLib.paymentListener?.onResultFailure(
                        "PaymentId is empty",
                        "400",
                        null,
                        null
                    )
                    return@observe
                }

                println("PaymentId: " + it.data!!.paymentId)
                //UI change for promotion
                if (it.data!!.isDiscountAvailable != null && it.data!!.isDiscountAvailable == true) {
                    var finalAmount: Double? = null
                    val discountedPrice = it.data!!.discountedPrice

                    if (discountedPrice != null) {
                        finalAmount = discountedPrice.toDouble()
                    } else {
                        finalAmount = PaymentLib.amount
                    }
                    PaymentLib.originalPrice = PaymentLib.amount
                    PaymentLib.isDiscountAvailable = it.data!!.isDiscountAvailable
                    PaymentLib.promoText = it.data!!.promoText
                    PaymentLib.promoBanner = it.data!!.promoBanner
                    PaymentLib.iconBanner = it.data!!.iconBanner
                    PaymentLib.amount = finalAmount
                } else {
                    PaymentLib.amount = PaymentLib.amount
                    PaymentLib.isDiscountAvailable = false // setting isdiscount false
                }

                // now start the payment

                mainViewModel.debitPayment(
                    DebitRequest(
                        method = "card",
                        amount = PaymentLib.amount,
                        customerDetails = CustomerDetails(
                            email = PaymentLib.email,
                            firstName = PaymentLib.firstName,
                            lastName = PaymentLib.lastName,
                            phone = PaymentLib.phone
                        ),
                        remarks = PaymentLib.remarks,
                        cardDetails = null,
                        orderId = null,
                        finishUrl = PaymentLib.deeplinkCallback,
                        pymntLnkId = null,
                        referenceId = PaymentLib.paymentId,
                        refSource = PaymentLib.refSource
                    ), requireActivity()
                )
            }
        }

        // Keeps PaymentLib's reference id and amount in step with the latest debit response;
        // paymentChannel must not be null because of the !!.
        mainViewModel.debitResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                method = it.paymentChannel!!
                PaymentLib.setPaymentReferenceId(it.paymentReferenceId)
                PaymentLib.amount = it.amount.toDouble()
            }
        }
        return binding?.root
    }

    /**
     * Filters only inside the section of the query's first character. The caller passes a
     * lowercased, non-empty string, so s[0] is always present.
     */
    private fun searchBank(
        s: String

    ) {
        // Both the raw key and its uppercase form are tried, because the map keys keep the bank
        // names' original case. Example: "bc" looks up "b", then "B", and keeps names whose
        // lowercase form contains "bc".
        val alpha = s[0].toString()
        // If neither key exists, the elvis return leaves the adapter unchanged, so the sections
        // from before stay on screen.
        val filteredBankList: java.util.ArrayList<AllBank> =
            (bankMapList[alpha] ?: bankMapList[alpha.uppercase()])?.filter { it.name.lowercase().contains(s.lowercase()) }
                ?.toCollection(java.util.ArrayList()) ?: return

        println("filteredBankList size ${filteredBankList.size}")
        sectionedAdapter?.removeAllSections()
        // Shows one section headed by the lowercased query letter; clicks index filteredBankList,
        // the same list the section displays.
        sectionedAdapter?.addSection(AllBankSection(alpha, filteredBankList,
            object : com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener {
                override fun onQuariLorItemClick(position: Int) {
                    val bank = filteredBankList[position]
                    navigateToNextStep(requireContext(), bank)
                }

                override fun onQuariLorAnyTextClick(position: Int, typeText: Any) {

                }
            })
        )
        sectionedAdapter!!.notifyDataSetChanged()
    }

    /**
     * Start the next step for the selected bank
     * When adding a source of funds, bind the card or the bank account
     * Otherwise pay with the card or via RTP
     */

    fun navigateToNextStep(
        context: Context,
        bank: AllBank
    ) {

        if (forSOF) {
            if (forCard) {
                startCardBinding(context, bank)
            } else {
                startBankBinding(context, bank)
            }
        } else {
            if (forCard) {
                startPaymentUsingCard(context, bank)
            } else {
                startPaymentUsingRTP(context, bank)
            }
        }

    }

    /**
     * Only the search box visibility changes; the list and sections are left as they are.
     */
    private fun setSearchBankView() {
        if (isSearchVisible) {
            binding!!.searchBankEditText.visibility = View.VISIBLE
        } else {
            binding!!.searchBankEditText.visibility = View.GONE
        }
    }

    /**
     * Start the RTP payment process
     */
    fun startPaymentUsingRTP(
        context: Context,
        bankData: AllBank
    ) {
        Log.d("TAG", "startPaymentUsingRTP: ${PaymentLib.amount}")
        Log.d("TAG", "startPaymentUsingRTP: ${debitResponse!!.amount}")

        val metadata = bankData.metadata
        if (metadata != null) {
            PaymentLib.startRTPPaymentDirectStandlone(
                context,
                PaymentLib.paymentId,
                debitResponse!!.amount.toDouble(),
                object : SdkListener {
                    override fun onResultSuccess(
                        status: String?,
                        msg: String?,
                        transactionId: String?,
                        paymentMode: String?
                    ) {
                        // Send local Broadcast for close this fragment
                        val intent = Intent("closeBankFragment")
                        intent.putExtra("close", "true")
                        intent.putExtra("action", "success")
                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(intent)
                    }

                    override fun onResultFailure(
                        status: String?,
                        msg: String?,
                        transactionId: String?,
                        paymentMode: String?
                    ) {
                        Log.d(TAG, "onResultFailure: $status $msg $transactionId $paymentMode")
                        // The failure text is chosen in order: status if non-empty, else msg, else
                        // "Payment Failed". Example: status null and msg "User cancelled" give
                        // markPaymentFailed("User cancelled"), which produces the cancelled header
                        // text.
                        if (!status.isNullOrEmpty() && status!!.length > 0) {
                            markPaymentFailed(status.toString())
                        } else if (msg != null) {
                            markPaymentFailed(msg.toString())
                        } else {
                            markPaymentFailed("Payment Failed")
                        }
                        // A message containing "001", or "cancel" in any case, also calls
                        // setBackButtonCallback; both checks can fire for one message. Errors here
                        // are only printed.
                        try {
                            if (msg != null && msg.length > 0) {
                                if (msg.contains("001")) {
                                    PaymentLib.setBackButtonCallback(requireContext())
                                }
                            }
                            if (msg != null && msg.length > 0) {
                                if (msg.toString().lowercase().contains("cancel")) {
                                    PaymentLib.setBackButtonCallback(requireContext())
                                }
                            }
                        } catch (e: Exception) {
                            println("Error in startPaymentUsingRTP $e")
                        }
                    }

                },

                bankData.name,
                metadata.biccode,

                )
        }
    }

    /**
     * Start the Card payment process
     */
    fun startPaymentUsingCard(
        context: Context,
        bankData: AllBank
    ) {
        Log.d("TAG", "startPaymentUsingCard: ${PaymentLib.amount}")
        PaymentLib.startDirectCardPayment(
            context,
            PaymentLib.paymentId,
            debitResponse!!.amount.toDouble(),
            object : SdkListener {
                override fun onResultSuccess(
                    status: String?,
                    msg: String?,
                    transactionId: String?,
                    paymentMode: String?
                ) {
                    Log.d(TAG, "onResultSuccess: $status $msg $transactionId $paymentMode")
                }

                override fun onResultFailure(
                    status: String?,
                    msg: String?,
                    transactionId: String?,
                    paymentMode: String?
                ) {
                    Log.d(TAG, "onResultFailure: $status $msg $transactionId $paymentMode")
                    // "SELECT_ANOTHER_BANK" or "cancelled" in any case does not end the flow: it
                    // sets isBankSectionAgain and runs payment init again, whose data observer
                    // sends a new debit request. Any other non-empty msg reports status, and an
                    // empty or null msg reports msg.
                    if (msg != null && msg!!.length > 0) {
                        if (msg.contains("SELECT_ANOTHER_BANK")) {
                            isBankSectionAgain = true
                            // The init request sends the phone with PaymentLib.countryCode in
                            // front, and the current PaymentLib.paymentId as the reference.
                            initViewModel.initPayment(
                                PaymentInitData(
                                    PaymentLib.amount,
                                    CustomerDetails(
                                        PaymentLib.email,
                                        PaymentLib.firstName,
                                        PaymentLib.lastName,
                                        PaymentLib.countryCode + PaymentLib.phone
                                    ),
                                    PaymentLib.deeplinkCallback,
                                    "card",
                                    PaymentLib.orderId,
                                    PaymentLib.remarks,
                                    PaymentLib.isCollectPayment,
                                    PaymentLib.paymentId,
                                    PaymentLib.refSource
                                ), requireContext()
                            )
                        } else if (msg.contains("cancelled", true)) {
                            isBankSectionAgain = true
                            initViewModel.initPayment(
                                PaymentInitData(
                                    PaymentLib.amount,
                                    CustomerDetails(
                                        PaymentLib.email,
                                        PaymentLib.firstName,
                                        PaymentLib.lastName,
                                        PaymentLib.countryCode + PaymentLib.phone
                                    ),
                                    PaymentLib.deeplinkCallback,
                                    "card",
                                    PaymentLib.orderId,
                                    PaymentLib.remarks,
                                    PaymentLib.isCollectPayment,
                                    PaymentLib.paymentId,
                                    PaymentLib.refSource
                                ), requireContext()
                            )

                        } else {
                            markPaymentFailed(status)
                        }
                    } else {
                        markPaymentFailed(msg)
                    }
                    try {
                        // The same back-button checks as in the RTP flow, inside a try whose catch
                        // prints any exception, including one from the !! when msg is null.
                        if(msg!!.length>0)
                        {
                            if (msg.contains("001")) {
                                PaymentLib.setBackButtonCallback(requireContext())
                            }
                        }
                        if (msg.length > 0) {
                            if (msg.toString().lowercase().contains("cancel")) {
                                PaymentLib.setBackButtonCallback(requireContext())
                            }
                        }
                    } catch (e: Exception) {
                        println("Error in startPaymentUsingRTP $e")
                    }
                }
            },
            bankData.name,
            bankData.logo,
        )
    }

    /**
     * Start the RTP payment from the primary source of funds of the given bank
     */
    fun startPaymentUsingPrimarySource(
        context: Context,
        bic: String,
        price: Long
    ) {
        Log.d("TAG", "startPaymentUsingRTP: ${PaymentLib.amount}")
        PaymentLib.startRTPPaymentPrimarySource(
            context, PaymentLib.paymentId, PaymentLib.amount,
            object : SdkListener {
                override fun onResultSuccess(
                    status: String?, msg: String?, transactionId: String?, paymentMode: String?
                ) {

                }

                override fun onResultFailure(
                    status: String?, msg: String?, transactionId: String?, paymentMode: String?
                ) {
                    Log.d(TAG, "onResultFailure: $status $msg $transactionId $paymentMode")
                    if (!status.isNullOrEmpty() && status!!.length > 0) {
                        markPaymentFailed(status.toString())
                    } else {
                        markPaymentFailed(msg)
                    }
                    try {
                        if (msg != null && msg.length > 0) {
                            if (msg.contains("001")) {
                                PaymentLib.setBackButtonCallback(requireContext())
                            }
                        }
                        if (msg != null && msg.length > 0) {
                            if (msg.toString().lowercase().contains("cancel")) {
                                PaymentLib.setBackButtonCallback(requireContext())
                            }
                        }
                    } catch (e: Exception) {
                        println("Error in startPaymentUsingRTP $e")
                    }
                }

            },
            bic,
            price
        )
    }


    /**
     * The default "Something went wrong" applies only when no argument is given; an explicit null
     * stays null and ends up as a null errorDescription without the cancelled texts.
     */
    private fun markPaymentFailed(
        errorMsg: String? = "Something went wrong",
        status: String = "FAILED"
    ) {
        // Posting to the main looper moves the broadcast onto the main thread, whatever thread the
        // SDK callback runs on.
        Handler(Looper.getMainLooper()).post {
            Log.d(
                TAG, "markPaymentFailed: $errorMsg",
            )
            // The host gets a "paymentStatus" broadcast with paymentId, status (default "FAILED"),
            // orderId, the raw error text and a header chosen by locale.
            val resultIntent = Intent("paymentStatus")
            resultIntent.putExtra("paymentId", PaymentLib.paymentId)
            resultIntent.putExtra("paymentStatus", status)
            // Matching ignores case, so "Payment CANCELLED" also gets the cancelled header and
            // body; every other error gets only a failure header and no body text.
            if (errorMsg != null && errorMsg.contains("cancelled", true)) {
                if (PaymentLib.locale == "en") {
                    resultIntent.putExtra("headerText", "Payment Cancelled")
                    resultIntent.putExtra("bodyText", "You have cancelled the payment.")
                } else {
                    resultIntent.putExtra("headerText", "Pembayaran Dibatalkan")
                    resultIntent.putExtra("bodyText", "Anda telah membatalkan pembayaran.")
                }
            } else {
                if (PaymentLib.locale == "en") {
                    resultIntent.putExtra("headerText", "Payment Failed")
                } else {
                    resultIntent.putExtra("headerText", "Pembayaran Gagal")
                }
            }
            resultIntent.putExtra("orderId", PaymentLib.orderId)
            resultIntent.putExtra("errorDescription", errorMsg)
            try {
                // requireContext() throws once the fragment is detached
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(resultIntent)
            } catch (e: Exception) {
                Log.d(TAG, "markPaymentFailed: $e")
            }

        }


    }


    /**
     * Links a bank account by its biccode and does nothing if the bank has no metadata; the
     * progress dialog is stored in the field so both callbacks can hide it.
     */
    fun startBankBinding(
        context: Context,
        bank: AllBank
    ) {
        Log.d(TAG, "startBankBinding: ${bank.metadata?.biccode}")
        val metadata = bank.metadata
        if (metadata != null) {
            dialog = Utils().showProgressDialog(context, "Please wait...")
            SDKImplementation().dynamicCallBindingOnly(
                context,
                metadata.biccode,
                object : SdkListener {
                    override fun onResultSuccess(
                        status: String?,
                        msg: String?,
                        transactionId: String?,
                        paymentMode: String?
                    ) {
                        if (dialog != null) {
                            Utils().hideProgressDialog(dialog!!)
                        }
                        // Dismissing the sheet pops the back stack and finishes the activity;
                        // RESULT_OK and the listener's success call are issued before the user
                        // dismisses it.
                        Utils().showBottomSheetDialogSuccess(
                            bottomSheetDialog,
                            layoutInflater,
                            getString(R.string.account_linked_success_desc),
                            getString(R.string.account_linked_success),
                            onDismiss = {
                                requireActivity().supportFragmentManager.popBackStack()
                                requireActivity().finish()
                            }
                        )
                        requireActivity().setResult(Activity.RESULT_OK)
                        PaymentLib.paymentListener?.onResultSuccess(
                            PaymentLib.paymentId,
                            PaymentLib.orderId,
                            PaymentLib.phone
                        )

                    }

                    override fun onResultFailure(
                        status: String?,
                        msg: String?,
                        transactionId: String?,
                        paymentMode: String?
                    ) {

                        Log.d(TAG, "onResultFailure: $status $msg $transactionId $paymentMode")
                        // Any failure shows the generic linking-failed sheet, sets RESULT_CANCELED
                        // and reports "Account linking failed" with code "400" whatever the SDK
                        // returned; the outer try prints any error thrown on the way.
                        try {
                            if (dialog != null) {
                                Utils().hideProgressDialog(dialog!!)
                            }
                            Utils().showBottomSheetDialogFailed(
                                bottomSheetDialog,
                                layoutInflater,
                                getString(R.string.account_linking_failed_desc),
                                getString(R.string.acount_linking_failed),
                                onDismiss = {
                                    requireActivity().supportFragmentManager.popBackStack()
                                    requireActivity().finish()
                                }
                            )
                            requireActivity().setResult(Activity.RESULT_CANCELED)
                            PaymentLib.paymentListener?.onResultFailure(
                                "Account linking failed",
                                "400",
                                null,
                                null
                            )
                            try {
                                if (msg != null && msg.length > 0) {
                                    if (msg.contains("001")) {
                                        PaymentLib.setBackButtonCallback(requireContext())
                                    }
                                }
                                if (msg != null && msg.length > 0) {
                                    if (msg.toString().lowercase().contains("cancel")) {
                                        PaymentLib.setBackButtonCallback(requireContext())
                                    }
                                }
                            } catch (e: Exception) {
                                println("Error in startPaymentUsingRTP $e")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )

        }
    }

    /**
     * Adds a card for the chosen bank with the full name as first plus last name joined by a
     * space. This path opens no progress dialog, so the hide calls act only on one left from an
     * earlier bank binding.
     */
    fun startCardBinding(
        context: Context,
        bank: AllBank
    ) {

        SDKImplementation().standaloneCardAdditionBankName(
            context,
            PaymentLib.firstName + " " + PaymentLib.lastName,
            PaymentLib.phone,
            bank.name,
            bank.logo,
            object : SdkListener {
                override fun onResultSuccess(
                    status: String?,
                    msg: String?,
                    transactionId: String?,
                    paymentMode: String?
                ) {
                    Log.d(TAG, "onResultSuccess: $status $msg $transactionId $paymentMode")
                    try {
                        if (dialog != null) {
                            Utils().hideProgressDialog(dialog!!)
                        }
                        // Same success flow as bank binding: success sheet, RESULT_OK, then the
                        // listener's success call, all inside a try that prints errors.
                        Utils().showBottomSheetDialogSuccess(
                            bottomSheetDialog,
                            layoutInflater,
                            getString(R.string.account_linked_success_desc),
                            getString(R.string.account_linked_success),
                            onDismiss = {
                                requireActivity().supportFragmentManager.popBackStack()
                                requireActivity().finish()
                            }
                        )
                        requireActivity().setResult(Activity.RESULT_OK)
                        PaymentLib.paymentListener?.onResultSuccess(
                            PaymentLib.paymentId,
                            PaymentLib.orderId,
                            PaymentLib.phone
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onResultFailure(
                    status: String?,
                    msg: String?,
                    transactionId: String?,
                    paymentMode: String?
                ) {
                    Log.d(TAG, "onResultFailure: $status $msg $transactionId $paymentMode")
                    try {
                        // hide the loader
                        if (dialog != null) {
                            Utils().hideProgressDialog(dialog!!)
                        }
                        // show the error message
                        if (msg != null && msg.length > 0) {
                            // "SELECT_ANOTHER_BANK" shows only a toast and keeps the screen open
                            // for another choice, but the code further down still sets
                            // RESULT_CANCELED and calls the failure listener.
                            if (msg.contains("SELECT_ANOTHER_BANK")) {
                                isBankSectionAgain = true
                                Toast.makeText(
                                    context,
                                    "Please select another bank",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (msg.contains("cancelled", true)) {
                                isBankSectionAgain = true
                                Utils().showBottomSheetDialogFailed(
                                    bottomSheetDialog,
                                    layoutInflater,
                                    getString(R.string.account_linking_failed_desc),
                                    getString(R.string.acount_linking_failed),
                                    onDismiss = {
                                        requireActivity().supportFragmentManager.popBackStack()
                                        requireActivity().finish()
                                    }
                                )
                            } else {
                                // Other messages are shown with underscores turned into spaces, so
                                // "CARD_NOT_SUPPORTED" shows as "CARD NOT SUPPORTED".
                                var message: String = ""
                                if (msg.isEmpty()) {
                                    message = getString(R.string.account_linking_failed_desc)
                                } else {
                                    message =
                                        msg.replace("_", " ")
                                }
                                Utils().showBottomSheetDialogFailed(
                                    bottomSheetDialog,
                                    layoutInflater,
                                    message,
                                    getString(R.string.acount_linking_failed),
                                    onDismiss = {
                                        requireActivity().supportFragmentManager.popBackStack()
                                        requireActivity().finish()
                                    }
                                )
                            }


                        } else {
                            // show the generic failure message
                            Utils().showBottomSheetDialogFailed(
                                bottomSheetDialog,
                                layoutInflater,
                                getString(R.string.account_linking_failed_desc),
                                getString(R.string.acount_linking_failed),
                                onDismiss = {
                                    requireActivity().supportFragmentManager.popBackStack()
                                    requireActivity().finish()
                                }
                            )
                        }

                        // The listener gets the raw msg as the code, or "400" when msg is null.
                        requireActivity().setResult(Activity.RESULT_CANCELED)
                        PaymentLib.paymentListener?.onResultFailure(
                            "Account linking failed",
                            msg ?: "400",
                            null,
                            null
                        )
                        // The same "001" and "cancel" checks as in the payment flows decide
                        // whether setBackButtonCallback runs.
                        try {
                            if (msg != null && msg.length > 0) {
                                if (msg.contains("001")) {
                                    PaymentLib.setBackButtonCallback(requireContext())
                                }
                            }
                            if (msg != null && msg.length > 0) {
                                if (msg.toString().lowercase().contains("cancel")) {
                                    PaymentLib.setBackButtonCallback(requireContext())
                                }
                            }
                        } catch (e: Exception) {
                            println("Error in startPaymentUsingRTP $e")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }


}
