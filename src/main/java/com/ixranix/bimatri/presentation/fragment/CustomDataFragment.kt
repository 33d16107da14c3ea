/*
 * Lets the user build a custom data package by choosing a quota in GB and a validity in days on
 * two seek bars, each mirrored by a text field, then buy it or send it. loadData asks the
 * presenter for the home configuration and the cross-selling add-ons. onSuccessCustomDataHome sets
 * the seek bar ranges and may prefill a previous or suggested package. Each quota edit cancels the
 * pending lookup and schedules a new one a second later; its reply reaches
 * onSuccessCustomDataGetProduct, which enables or disables the buttons. The two ignore flags let a
 * prefill keep its price and skip the delays.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.indicatorseekbar.IndicatorSeekBar
import com.ixranix.bimatri.customsview.indicatorseekbar.OnSeekChangeListener
import com.ixranix.bimatri.customsview.indicatorseekbar.SeekParams
import com.ixranix.bimatri.data.remote.entity.ConfigurationCustomData
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.MatrixValidityItem
import com.ixranix.bimatri.data.remote.entity.CustomDataRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentCustomDataDetailBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CustomDataInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.priceToInt
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.IOnBackPressed
import com.ixranix.bimatri.presentation.adapter.AddonsAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.CustomDataPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the custom data screen and acts as the presenter's callback, the back-press handler and
 * the click listener for the toolbar back icon and both action buttons.
 */
@AndroidEntryPoint(Fragment::class)
class CustomDataFragment : Hilt_CustomDataFragment(), CustomDataInterface, IOnBackPressed, View.OnClickListener {

    companion object {
        /**
         * Stores the optional package as a parcelable argument; onViewCreated reads it back, and a
         * non-null value takes priority over any rebuy or suggestion from the server.
         */
        fun newInstance(lastPurchase: ProductDetail? = null) = CustomDataFragment().apply {
            arguments = Bundle().apply {
                putParcelable(LAST_PURCHASE, lastPurchase)
            }
        }

        private const val LAST_PURCHASE = "LAST_PURCHASE"
    }

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var repository: DataRepository

    lateinit var binding: FragmentCustomDataDetailBinding
    private lateinit var loadingDialog: LoadingDialog
    lateinit var presenter: CustomDataPresenter

    /**
     * Pending price lookup. A cancelled java.util.Timer cannot schedule again, so
     * calculateCustomData replaces it with a new Timer each time, while touches and edits only
     * cancel it.
     */
    private var timerCheckProduct = Timer()
    /**
     * True only during a prefill, so calculateCustomData keeps the shown product and price instead
     * of clearing them; the scheduled lookup sets it back to false.
     */
    private var ignoreCalculatePriceCheck = false
    /**
     * Set during a prefill so the validity debounce runs with no delay; touching either seek bar
     * or focusing either field clears it.
     */
    var ignoreUpdateMinMaxCheck = false

    private var lastPurchase: ProductDetail? = null
    var configurationCustomData: ConfigurationCustomData? = null
    /**
     * Product whose price is shown and which the buy and send buttons act on; null means no valid
     * quota and validity pair is priced yet.
     */
    var selectedProduct: ProductDetail? = null
    /**
     * Matrix entry that covered the prefilled quota and validity; updateGraph reads its peak
     * values.
     */
    private var selectedMatrixValidity: MatrixValidityItem? = null
    var productAddOn: ProductDetail? = null
    var positionAddOn = -1
    /**
     * Quota in GB marking the graph's peak; stays -1 until updateGraph computes it, and 0 means no
     * peak applies.
     */
    private var peakUpsell = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, with this fragment as the callback target, so
        // loadData can use it once the view is ready.
        presenter = CustomDataPresenter(repository, this)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDataDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument has to be read before loadData so that onSuccessCustomDataHome sees a
        // caller-supplied package and skips the server suggestions.
        arguments?.let {
            lastPurchase = it.getParcelable(LAST_PURCHASE)
        }

        setupViews()
        loadData()
    }

    private fun setupViews() {
        binding.toolbarBill.tvToolbarTitle.text = "Happy Flex"

        // Pads only the toolbar top by the system bar inset, keeping its other padding. The insets
        // are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarBill.root) { view, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.setPaddingRelative(
                view.paddingStart,
                insets.top,
                view.paddingEnd,
                view.paddingBottom
            )
            windowInsets
        }

        // Terms are loaded from a bundled asset: Indonesian when the saved language is "id",
        // otherwise the English file.
        if (preferences.getLanguage() == "id") {
            binding.wvTnC.loadUrl("file:///android_asset/tnc_custom_package")
        } else {
            binding.wvTnC.loadUrl("file:///android_asset/tnc_custom_package_english")
        }

        // The send button is shown only when this configuration flag is "1" or "2"; otherwise it
        // keeps its layout visibility.
        if (preferences.getConfiguration().customDataKikidaFeature == "1" || preferences.getConfiguration().customDataKikidaFeature == "2"
        ) {
            binding.btnSend.visible()
        }

        binding.toolbarBill.imgBack.setOnClickListener(this)
        binding.btnBuy.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)

        binding.viewContentBuyCustomData.seekBarQuota.setOnSeekChangeListener(object :
            OnSeekChangeListener {
            var hapticInterval: Int = 1
            override fun onSeeking(seekParams: SeekParams) {
                // Writing to etQuota fires its TextWatcher, which clamps the value and calls
                // calculateCustomData, so dragging also reschedules the price lookup.
                binding.viewContentBuyCustomData.etQuota.setText(seekParams.progress.toString())

                binding.viewContentBuyCustomData.tvQuota.text =
                    seekParams.progress.toString() + " GB"
                // Vibrates for 250 ms when the quota is a multiple of hapticInterval. Example:
                // with interval 5, moving to 10 vibrates and moving to 11 does not.
                if (seekParams.progress % this.hapticInterval == 0) {
                    // API 26 and above takes a VibrationEffect at amplitude 1; older devices use
                    // the duration-only call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            VibrationEffect.createOneShot(
                                250,
                                1
                            )
                        )
                    } else {
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            250
                        )
                    }
                }

                binding.viewContentBuyCustomData.viewGraph.changeColor(
                    binding.viewContentBuyCustomData.seekBarQuota.progress,
                    peakUpsell
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                ignoreUpdateMinMaxCheck = false
                // Stops a lookup scheduled for the value that was shown before the drag began.
                timerCheckProduct.cancel()
                timerCheckProduct.purge()

                // The interval depends on the validity index: 0 or 1 vibrates on every GB, any
                // other index every 5 GB.
                this.hapticInterval = when (binding.viewContentBuyCustomData.seekBarValidity.progress) {
                    0,1 -> 1
                    else -> 5

                }
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // Checks whether a matrix entry allows the current validity text and also covers
                // the chosen quota.
                val matrix =
                    configurationCustomData?.matrixValidity?.filter {
                        it.validityList.contains(binding.viewContentBuyCustomData.etValidity.text.toString())
                    }?.firstOrNull {
                        seekBar.progress >= it.quotaMin.toInt() && seekBar.progress <= it.quotaMax.toInt()
                    }
                // When no such entry exists, the validity moves to the first value of the first
                // entry covering the quota, or "0" if there is none. Example: quota 50 with
                // validity "3" not allowed, and the first entry covering 50 listing "30" first,
                // moves the validity bar to index 3.
                if (matrix == null) {
                    val item =
                        configurationCustomData?.matrixValidity?.firstOrNull {
                            seekBar.progress >= it.quotaMin.toInt() && seekBar.progress <= it.quotaMax.toInt()
                        }
                    val validity = item?.validityList?.firstOrNull() ?: "0"
                    binding.viewContentBuyCustomData.seekBarValidity.setProgress(getIndexValidity(validity).toFloat())
                    binding.viewContentBuyCustomData.etValidity.setText(validity)
                }
            }
        })

        binding.viewContentBuyCustomData.etQuota.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Setting the text here re-enters this watcher, and each nested call normalises again:
            // empty becomes "0" and one leading zero is dropped, so "05" becomes "5".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    binding.viewContentBuyCustomData.etQuota.setText("0")
                } else if (s.length > 1 && s[0] == '0') {
                    binding.viewContentBuyCustomData.etQuota.setText(s.toString().replaceRange(0, 1, ""))
                }

                binding.viewContentBuyCustomData.etQuota.text?.let { text ->
                    binding.viewContentBuyCustomData.etQuota.setSelection(text.length)

                    if (TextUtils.isDigitsOnly(text.toString())) {
                        val value = text.toString().toFloat()

                        // Clamps typed values to the seek bar maximum. Example: with a maximum of
                        // 100, typing 150 becomes "100" before the bar moves.
                        if (value > binding.viewContentBuyCustomData.seekBarQuota.max) {
                            binding.viewContentBuyCustomData.etQuota.setText(
                                binding.viewContentBuyCustomData.seekBarQuota.max.toInt().toString()
                            )
                        }
                        binding.viewContentBuyCustomData.tvQuota.text =
                            binding.viewContentBuyCustomData.etQuota.text.toString() + " GB"

                        binding.viewContentBuyCustomData.seekBarQuota.setProgress(binding.viewContentBuyCustomData.etQuota.text.toString().toFloat())
                    }
                }
                // Cancelling here and scheduling again in afterTextChanged makes the lookup wait
                // until one second after the last change.
                timerCheckProduct.cancel()
                timerCheckProduct.purge()
            }

            override fun afterTextChanged(s: Editable?) {
                calculateCustomData()
            }
        })

        binding.viewContentBuyCustomData.seekBarValidity.setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // The progress is used as an index into the configured validity list; the day
                    // count is written to etValidity and to the plural label.
                    configurationCustomData?.validityList?.let {
                        val validity = it.get(seekParams.progress)
                        validity?.let { value ->
                            binding.viewContentBuyCustomData.etValidity.setText(value)

                            binding.viewContentBuyCustomData.tvValidity.text =
                                resources.getQuantityString(
                                    R.plurals.total_day,
                                    value.toInt(),
                                    value.toInt()
                                )
                        }
                    }
                    // Unlike the quota bar, vibrates on every validity step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            VibrationEffect.createOneShot(
                                250,
                                1
                            )
                        )
                    } else {
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            250
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    ignoreUpdateMinMaxCheck = false
                    timerCheckProduct.cancel()
                    timerCheckProduct.purge()
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Narrows the quota range to the quotas allowed for the chosen validity.
                    updateSeekBarQuotaMinMax(seekBar.progress)
                }
            }
        )

        binding.viewContentBuyCustomData.etValidity.addTextChangedListener(object : TextWatcher {
            // Own debounce timer for validity edits, separate from timerCheckProduct and replaced
            // on each afterTextChanged.
            var timerValidity = Timer()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                timerValidity.cancel()
                timerValidity.purge()

                if (s.toString().isEmpty()) {
                    binding.viewContentBuyCustomData.etValidity.setText("0")
                } else if (s.length > 1 && s[0] == '0') {
                    binding.viewContentBuyCustomData.etValidity.setText(s.toString().replaceRange(0, 1, ""))
                }

                binding.viewContentBuyCustomData.etValidity.text?.let { text ->
                    binding.viewContentBuyCustomData.etValidity.setSelection(text.length)
                }
                // A validity edit also cancels any pending price lookup.
                timerCheckProduct.cancel()
                timerCheckProduct.purge()
            }

            // Debounced by one second, or immediate when a prefill is in progress.
            override fun afterTextChanged(s: Editable?) {
                timerValidity = Timer()
                timerValidity.schedule(
                    AfterTextChangedTimerTask(this@CustomDataFragment),
                    if (ignoreUpdateMinMaxCheck) 0L else 1000L
                )
            }
        })

        // Focusing either field means the user is editing by hand, so the prefill shortcut is
        // turned off and the full delay applies again.
        binding.viewContentBuyCustomData.etQuota.setOnFocusChangeListener { _, focus ->
            if (focus) {
                ignoreUpdateMinMaxCheck = false
            }
        }
        binding.viewContentBuyCustomData.etValidity.setOnFocusChangeListener { _, focus ->
            if (focus) {
                ignoreUpdateMinMaxCheck = false
            }
        }
    }

    private fun loadData() {
        // Both requests run one after the other on the IO dispatcher within lifecycleScope, so
        // they stop with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchCustomDataHome(requireContext().getRequest())
            presenter.fetchCrossSellingProducts(requireContext().getRequest())
        }
    }

    override fun showLoading() {
        // Shown only while the fragment is attached and its activity is not finishing; any
        // exception is printed and ignored.
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded)
                loadingDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded)
                loadingDialog.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The configuration has to be stored before the seek bars are set up, because their range,
     * tick labels and the prefill matching all read it.
     */
    override fun onSuccessCustomDataHome(customDataInfo: HomeData) {
        configurationCustomData = customDataInfo.configuration
        configurationCustomData?.let { config ->
            setSeekBarQuota(config.matrixQuotaMin.toInt(), config.matrixQuotaMax.toInt())
            setSeekBarValidity()

            // Prefill order: a package passed by the caller wins, then the server rebuy when its
            // productId is non-empty, then an upsell, then a recommendation, each needing a
            // non-empty customDataId.
            if (lastPurchase == null) {
                if (!customDataInfo.rebuy?.productId.isNullOrEmpty()) {
                    lastPurchase = ProductDetail(
                        productId = customDataInfo.rebuy?.productId,
                        productName = customDataInfo.rebuy?.productName,
                        productDescription = customDataInfo.rebuy?.productName,
                        labelDescription = customDataInfo.rebuy?.product?.labelDescription,
                        detailDescription = customDataInfo.rebuy?.product?.productDescription,
                        transactionType = "CUSTOM_DATA",
                        productPrice = customDataInfo.rebuy?.price,
                        customDataId = customDataInfo.rebuy?.customData,
                        customDataQuota = customDataInfo.rebuy?.dataQuota,
                        productValidity = customDataInfo.rebuy?.validity,
                        paymentList = customDataInfo.rebuy?.product?.paymentList,
                        tacList = customDataInfo.rebuy?.product?.vendorList
                    )
                } else {
                    if (!customDataInfo.upsell?.customDataId.isNullOrEmpty()) {
                        lastPurchase = customDataInfo.upsell
                    } else if (!customDataInfo.recommendation?.customDataId.isNullOrEmpty()) {
                        lastPurchase = customDataInfo.recommendation
                    }
                }
            }
            // Both flags are set before the fields change, because setText runs the watchers at
            // once: calculateCustomData keeps the product, and the validity debounce fires with no
            // delay.
            lastPurchase?.let { purchase ->
                ignoreUpdateMinMaxCheck = true
                ignoreCalculatePriceCheck = true

                binding.viewContentBuyCustomData.etQuota.setText(purchase.customDataQuota)
                binding.viewContentBuyCustomData.etValidity.setText(purchase.productValidity)

                // Shows the prefilled price and enables the buttons at once, without waiting for
                // the lookup.
                setProduct(purchase)
                // Picks the first matrix entry whose range covers the quota and whose list holds
                // the validity. Example: quota "20" with validity "30" matches an entry of 10 to
                // 50 GB that lists "30".
                selectedMatrixValidity = configurationCustomData?.matrixValidity?.firstOrNull {
                    purchase.customDataQuota!!.toInt() >= it.quotaMin.toInt() &&
                        purchase.customDataQuota!!.toInt() <= it.quotaMax.toInt() &&
                        it.validityList.contains(purchase.productValidity)
                }
            }
        }
    }

    override fun onSuccessCustomDataGetProduct(product: ProductDetail) {
        // An empty price means no product exists for this pair, so the selection is cleared and
        // both buttons are disabled.
        if ("${product.productPrice}" == "") {
            selectedProduct = null
            resetCalculation()
        } else {
            setProduct(product)
        }
    }

    override fun onSuccessCrossSellingProducts(products: List<ProductDetail>) {
        // Add-ons are shown in a vertical list with their own click handler; an empty list hides
        // the whole section.
        if (products.any()) {
            val addonsAdapter = AddonsAdapter(products)
            binding.rvProduct.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.rvProduct.adapter = addonsAdapter
            addonsAdapter.onItemClick = CrossSellingProductSelection(products, this, addonsAdapter)
            binding.layoutAddOn.visible()
        } else {
            binding.layoutAddOn.gone()
        }
    }

    /**
     * Enables both buttons and shows two prices: the package with the add-on in tvPrices, and the
     * package alone in tvPrice. Example: 25000 plus an add-on of 5000 shows 30000 as the total.
     */
    private fun setProduct(product: ProductDetail) {
        selectedProduct = product
        binding.btnSend.isEnabled = true
        binding.btnSend.strokeColor =
            ContextCompat.getColorStateList(requireContext(), R.color.orange_FF4500)
        binding.btnBuy.isEnabled = true
        binding.btnBuy.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_button_enabled))
        binding.tvPrices.text =
            (
                selectedProduct?.productPrice.priceToInt() +
                    productAddOn?.productPrice.priceToInt()
                ).toIDR()
        binding.viewContentBuyCustomData.tvPrice.text =
            "${selectedProduct?.productPrice.priceToInt().toIDR()}"
    }

    override fun onFailureResponse(msg: String) {
        try {
            requireContext().showToast(msg, Toast.LENGTH_SHORT)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed(): Boolean {
        // Calls onResume on the buy screen found by its class-name tag, so it can refresh as this
        // screen closes; the result is always true.
        parentFragmentManager.findFragmentByTag(BuyFragment::class.simpleName)?.onResume()
        return true
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
            R.id.btnBuy -> {
                // Does nothing when no product is priced yet. The product is marked as custom data
                // with no target number before it is passed to the payment flow.
                selectedProduct?.let {
                    it.isCustomData = true
                    it.targetMsisdn = null
                    productHelper.goToPaymentMethod(
                        requireActivity(),
                        it,
                        productAddOn,
                        transactionType = TransactionType.CUSTOM_DATA
                    )
                    // After payment starts, the product is stamped with the current time as
                    // "yyyy/MM/dd HH:mm" and saved as the pending custom data purchase.
                    it.homeAnnouncementDate = appUtils.getStringFormatDateFromDate(
                        Calendar.getInstance().time,
                        "yyyy/MM/dd HH:mm"
                    )
                    preferences.savePendingCustomData(it)
                    AppsFlyerService.customDataDetailClickEvent(
                        requireContext(),
                        preferences.getEncryptedMSISDN(),
                        selectedProduct?.customDataQuota,
                        selectedProduct?.productValidity,
                        selectedProduct?.productPrice,
                        productAddOn?.productName,
                        if (binding.viewContentBuyCustomData.viewGraph.isBestSelected) "1" else "0",
                        "buy"
                    )
                }
            }
            R.id.btnSend -> {
                selectedProduct?.isCustomData = true
                // The add-on's id is copied onto the product before it is passed with the add-on
                // to the transfer screen; here the best flag is always reported as "0".
                selectedProduct?.customDataAddOnId = productAddOn?.productId
                navigation.push(requireActivity(), TransferPackageFragment.newInstance(null, selectedProduct, productAddOn, true))
                AppsFlyerService.customDataDetailClickEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    selectedProduct?.customDataQuota,
                    selectedProduct?.productValidity,
                    selectedProduct?.productPrice,
                    productAddOn?.productName,
                    "0",
                    "send"
                )
            }
        }
    }

    /**
     * Outside a prefill, clears the product and disables the buttons first, so a stale price is
     * never shown for new values.
     */
    private fun calculateCustomData() {
        if (!ignoreCalculatePriceCheck) {
            selectedProduct = null
            resetCalculation()
        }

        // The lookup reads both fields when the timer fires one second later, not when it was
        // scheduled, so it always uses the latest values.
        timerCheckProduct = Timer()
        timerCheckProduct.schedule(
            object : TimerTask() {
                override fun run() {
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.fetchCustomDataGetProduct(
                            CustomDataRequestModel(
                                binding.viewContentBuyCustomData.etQuota.text.toString(),
                                binding.viewContentBuyCustomData.etValidity.text.toString()
                            ).apply { init(requireContext()) }
                        )
                    }
                    // The prefill flag is cleared only when the first delayed lookup runs, so that
                    // lookup keeps the prefilled price in place until its answer arrives.
                    ignoreCalculatePriceCheck = false
                }
            },
            1000L
        )
    }

    /**
     * Both callers clear selectedProduct first, so tvPrices then holds only the add-on's share of
     * the total.
     */
    private fun resetCalculation() {
        binding.btnBuy.isEnabled = false
        binding.btnBuy.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_button_disable))
        binding.tvPrices.text =
            (selectedProduct?.productPrice.priceToInt() +
                productAddOn?.productPrice.priceToInt()).toIDR()
        binding.viewContentBuyCustomData.tvPrice.text =
            "${selectedProduct?.productPrice.priceToInt().toIDR()}"
        binding.btnSend.isEnabled = false
        binding.btnSend.strokeColor =
            ContextCompat.getColorStateList(requireContext(), R.color.grey_EEEEEE)
    }

    /**
     * Labels only the two ends of the bar. Example: min 1 and max 100 give ticks "1 GB" and "100
     * GB".
     */
    private fun setSeekBarQuota(min: Int, max: Int) {
        with(binding.viewContentBuyCustomData.seekBarQuota) {
            this.customTickTexts(
                arrayOf("$min GB", "$max GB")
            )
            this.min = min.toFloat()
            this.max = max.toFloat()

            // Writes the current progress back into etQuota, which fires its watcher and schedules
            // a new price lookup.
            binding.viewContentBuyCustomData.etQuota.setText(binding.viewContentBuyCustomData.seekBarQuota.progress.toString())
            binding.viewContentBuyCustomData.tvQuota.text =
                binding.viewContentBuyCustomData.seekBarQuota.progress.toString() + " GB"
        }
    }

    private fun setSeekBarValidity() {
        // Each configured validity gets one tick label, such as "7" followed by the localised day
        // word.
        val validityList = ArrayList<String>()
        configurationCustomData?.validityList?.forEach {
            validityList.add("$it ${getString(R.string.day)}")
        }
        binding.viewContentBuyCustomData.seekBarValidity.customTickTexts(
            validityList.toTypedArray()
        )

        // The label uses the value at the current tick index and falls back to 1 day when the
        // configuration or a number is missing.
        val validity = configurationCustomData?.validityList
            ?.get(binding.viewContentBuyCustomData.seekBarValidity.progress)
            ?.toIntOrNull() ?: 1
        binding.viewContentBuyCustomData.tvValidity.text =
            resources.getQuantityString(
                R.plurals.total_day,
                validity,
                validity
            )
    }

    /**
     * The argument is a tick index into the configured validity list, not a day count.
     */
    fun updateSeekBarQuotaMinMax(progressValiditySeekBar: Int) {
        configurationCustomData?.let {
            // Keeps the entries that allow this validity and sorts them by minimum quota. Example:
            // entries of 10 to 50 and 1 to 9 GB both allowing "7" sort to 1 to 9 first, giving a
            // range of 1 to 50.
            val matrix =
                it.matrixValidity.filter { item ->
                    item.validityList.contains(it.validityList[progressValiditySeekBar])
                }.sortedBy { item -> item.quotaMin.toInt() }

            // When no entry allows the validity, the quota range is left as it was.
            if (matrix.isNotEmpty()) {
                setSeekBarQuota(matrix.first().quotaMin.toInt(), matrix.last().quotaMax.toInt())
            }
        }
    }

    fun updateGraph(validity: String) {
        val peak = selectedMatrixValidity?.peakUpsellChange?.firstOrNull {
            it.validity == validity
        }
        // For the previous purchase's validity, the entry's own peak is used; for any other
        // validity, its matching peakUpsellChange quota is used. A missing or non-numeric value
        // gives 0.
        peakUpsell = if (lastPurchase?.productValidity == validity) {
            selectedMatrixValidity?.peakUpsell?.toIntOrNull() ?: 0
        } else {
            peak?.quota?.toIntOrNull() ?: 0
        }

        if (peakUpsell > 0) {
            binding.viewContentBuyCustomData.viewGraph.visible()
            val peaks: ArrayList<Int> = ArrayList<Int>()
            peaks.add(peakUpsell)
            // Posted so the graph data is set after the visibility change has been handled, using
            // the quota bar's current min and max.
            binding.viewContentBuyCustomData.viewGraph.post {
                binding.viewContentBuyCustomData.viewGraph.setGraphData(
                    peakUpsell,
                    binding.viewContentBuyCustomData.seekBarQuota.min.toInt(),
                    binding.viewContentBuyCustomData.seekBarQuota.max.toInt(),
                    peaks
                )
            }
        } else {
            binding.viewContentBuyCustomData.viewGraph.gone()
        }

        // Runs even when the graph is hidden, so the colouring always follows the current quota
        // and peak.
        binding.viewContentBuyCustomData.viewGraph.changeColor(
            binding.viewContentBuyCustomData.seekBarQuota.progress,
            peakUpsell
        )
    }

    // Maps a validity in days to its tick index on the validity seek bar
    fun getIndexValidity(value: String): Int {
        // Example: "30" gives index 3, while "14" or any unlisted value falls back to 0.
        return when(value) {
            "3" -> 1
            "7" -> 2
            "30" -> 3
            else -> 0
        }
    }
}
