/*
 * Lets the user choose how to pay for a product, an insurance product or a BPJS, PLN or PDAM bill,
 * then opens the purchase confirmation. onCreate reads the arguments Bundle into fields according
 * to the transaction type and computes totalAmount. onViewCreated fills the summary and builds one
 * list per payment group from product.paymentList, grouped through
 * PaymentMethodType.findGroupById. Each list reports a choice to onPaymentSelection, which marks
 * that method selected, stores it in paymentInfo and rebuilds the lists. The buy button needs
 * paymentInfo before it opens the confirmation; for the bill types it first posts a saved-bill
 * record through the presenter on an IO coroutine. binding exists only from onCreateView to
 * onDestroyView, and the view work checks it first.
 */
package com.ixranix.bimatri.presentation.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BPJSDataInquire
import com.ixranix.bimatri.data.remote.entity.BPJSProductDetail
import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.MyBillAddModel
import com.ixranix.bimatri.data.remote.entity.PDAMDataInquire
import com.ixranix.bimatri.data.remote.entity.PDAMProductDetail
import com.ixranix.bimatri.data.remote.entity.PLNDataInquire
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentList
import com.ixranix.bimatri.data.remote.entity.PaymentPeriod
import com.ixranix.bimatri.data.remote.entity.PostpaidDetail
import com.ixranix.bimatri.data.remote.entity.PrepaidToken
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.FragmentPaymentMethodBinding
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.enums.GroupPayment
import com.ixranix.bimatri.external.enums.PaymentMethodType
import com.ixranix.bimatri.external.enums.ProductMainCategory
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PaymentMethodSelectionInterface
import com.ixranix.bimatri.presentation.adapter.BalanceAdapter
import com.ixranix.bimatri.presentation.dialogs.MaintenanceDialog
import com.ixranix.bimatri.presentation.presenter.PaymentMethodPresenter
import com.ixranix.bimatri.utils.AppsFlyerService

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseProductFragment::class)
class PaymentMethodFragment : Hilt_PaymentMethodFragment(), PaymentMethodSelectionInterface {

    @Inject
    lateinit var presenter: PaymentMethodPresenter

    @Inject
    lateinit var productHelper: ProductHelper
    /**
     * Loaded from preferences at the end of onCreate.
     */
    private var confData: ConfigurationResponse? = null
    /**
     * Set only by onBillerPaymentSelection. It is kept apart from paymentInfo, which that callback
     * leaves unchanged.
     */
    var paymentBillerInfo: PaymentList? = null
    /**
     * Read from the BILL_PAYMENT and BILL_PAYMENT_DETAIL arguments in onCreate for every
     * transaction type.
     */
    var selectBillPaymentData: BillPaymentInvoiceData? = null
    var selectBillPaymentAccount: PayResponse? = null
    /**
     * When true, onCreate takes a preselected method from PAYMENT_METHOD, initPaymentMethods marks
     * it selected, and onViewCreated opens the confirmation at once.
     */
    private var isDeeplinkUrl = false
    /**
     * One adapter per payment group. Each is replaced every time initPaymentMethods runs and its
     * group has entries.
     */
    private var balanceAdapter: BalanceAdapter? = null
    private var bankAdapter: BalanceAdapter? = null
    private var creditAdapter: BalanceAdapter? = null
    private var eWalletAdapter: BalanceAdapter? = null
    private var vaPaymentAdapter: BalanceAdapter? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that arrive after that see null
     * and do nothing.
     */
    private var binding: FragmentPaymentMethodBinding? = null

    /**
     * The biller fields are filled only for their own transaction type. They feed totalAmount,
     * onBillerPaymentSelection and the record built in addMyBill.
     */
    var selectedProductBiller: SubCategoryProductBillModel? = null
    var billerProductBPJS: BPJSDataInquire? = null
    var selectedBPJSProductDetail: BPJSProductDetail? = null
    var billerProductPDAM: PDAMDataInquire? = null
    var selectedPDAMArea: PDAMProductDetail? = null
    var billerProductPLN: PLNDataInquire? = null

    /**
     * These supply the partner product id that addMyBill sends for PLN prepaid and postpaid bills.
     */
    var prepaidToken: PrepaidToken? = null
    var postpaidDetails: PostpaidDetail? = null

    /**
     * Read for BPJS, PLN and PDAM and sent as the customer id of the saved bill.
     */
    var customerId: String? = null
    var selectedPaymentPeriod: PaymentPeriod? = null

    companion object {
        /**
         * The Bundle keys here must match the ones onCreate reads. If transactionType is null, the
         * cast in onCreate leaves it null, so no biller fields are read and the total comes from
         * the product price.
         */
        @JvmStatic
        fun newInstance(
            product: ProductDetail? = null,
            addons: ProductDetail? = null,
            transactionType: TransactionType? = TransactionType.PRODUCT
        ): PaymentMethodFragment {
            val paymentMethod = PaymentMethodFragment()
            val bundle = Bundle().apply {
                putParcelable("PRODUCT", product)
                putParcelable("ADDONS", addons)
                putSerializable("TRANSACTION_TYPE", transactionType)
            }
            paymentMethod.arguments = bundle
            return paymentMethod
        }

        /**
         * Always stores INSURANCE, so onCreate reads INSURANCE_PRODUCT into
         * insuranceFormRequestModel, which showCustomAlert later passes to the confirmation popup.
         */
        fun newInstanceForInsurance(
            product: ProductDetail? = null,
            insuranceModel: InsuranceFormRequestModel? = null
        ) =
            PaymentMethodFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable("PRODUCT", product)
                    putParcelable("INSURANCE_PRODUCT", insuranceModel)
                    putSerializable("TRANSACTION_TYPE", TransactionType.INSURANCE)
                }
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is given this view and the selection interface before the maintenance
        // request starts. Its answer comes back through showMaintenanceDialog.
        presenter.initView(this)
        presenter.setPaymentMethodSelectionInterface(this)
        presenter.getMaintenanceInfo(lifecycleScope)
        arguments?.apply {
            product = getParcelable("PRODUCT")
            productAddOn = getParcelable("ADDONS")
            selectBillPaymentData = getParcelable("BILL_PAYMENT")
            selectBillPaymentAccount = getParcelable("BILL_PAYMENT_DETAIL")
            // The safe cast gives null for a missing key or a value of another type, so the when
            // below falls to its else branch.
            transactionType = getSerializable("TRANSACTION_TYPE") as? TransactionType
            when (transactionType) {
                TransactionType.BPJS -> {
                    selectedProductBiller =
                        getParcelable("BILLER_PRODUCT")
                    billerProductBPJS = getParcelable("BPJS_PRODUCT")
                    selectedBPJSProductDetail =
                        getParcelable("BPJS_PRODUCT_DETAIL")
                    selectedPaymentPeriod = getParcelable("PAYMENT_PERIOD")
                    customerId = getString("CUSTOMER_ID")
                }

                TransactionType.PLN_POSTPAID,
                TransactionType.PLN_PREPAID -> {
                    selectedProductBiller =
                        getParcelable("BILLER_PRODUCT")
                    billerProductPLN = getParcelable("PLN_PRODUCT")
                    postpaidDetails = getParcelable("PLN_POSTPAID_DETAIL")
                    prepaidToken = getParcelable("PLN_PREPAID_DETAIL")
                    customerId = getString("CUSTOMER_ID")
                }

                TransactionType.PDAM -> {
                    selectedProductBiller =
                        getParcelable("BILLER_PRODUCT")
                    billerProductPDAM = getParcelable("PDAM_PRODUCT")
                    selectedPDAMArea = getParcelable("PDAM_AREA")
                    customerId = getString("CUSTOMER_ID")
                }

                TransactionType.INSURANCE -> {
                    insuranceFormRequestModel =
                        getParcelable("INSURANCE_PRODUCT")
                }

                else -> {}
            }

            // getBoolean returns false when the key is absent, so only callers that set
            // IS_DEEPLINK_URL get the preselected method.
            isDeeplinkUrl = getBoolean("IS_DEEPLINK_URL")
            if (isDeeplinkUrl) {
                paymentInfo = getParcelable("PAYMENT_METHOD")
            }
        }

        // Bill types take the total from their inquiry data. Every other type, insurance included,
        // takes it from product.productPrice.
        val totalAmountProduct = if (transactionType == TransactionType.BPJS) {
            appUtils.toAmount(billerProductBPJS?.totalPrice)
        } else if (transactionType == TransactionType.PLN_PREPAID
            || transactionType == TransactionType.PLN_POSTPAID
        ) {
            appUtils.toAmount(billerProductPLN?.totalPrice)
        } else if (transactionType == TransactionType.PDAM) {
            appUtils.toAmount(billerProductPDAM?.totalPrice)
        } else {
            appUtils.toAmount(product?.productPrice)
        }

        // The add-on price is added when an add-on exists. For example, with toAmount giving 10000
        // and 5000, the total is 15000. An add-on price that converts to null adds 0. With no
        // add-on and no product amount, the total is 0.
        totalAmount =
            productAddOn?.let {
                val totalAmountAddOn = appUtils.toAmount(productAddOn?.productPrice)
                totalAmountProduct?.plus(totalAmountAddOn ?: 0)
                    ?: totalAmountProduct!!
            } ?: totalAmountProduct
                    ?: 0

        confData = preferences.getConfiguration()
        user = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is held in a field so the helper methods can reach the views until
        // onDestroyView clears it.
        binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Returns silently without a product or a chosen method. For the three bill groups it first
     * starts addMyBill, which is not awaited, so the popup opens while the record is still being
     * sent.
     */
    private fun showCustomAlert() {
        if (product == null || paymentInfo == null)
            return
        when (transactionType) {
            TransactionType.BPJS -> {
                addMyBill()
            }

            TransactionType.PLN_PREPAID,
            TransactionType.PLN_POSTPAID -> {
                addMyBill()
            }

            TransactionType.PDAM -> {
                addMyBill()
            }

            else -> {}
        }

        // The !! operators rely on the null check at the top of this method.
        productHelper.openPopupConfirmation(
            requireActivity(),
            product!!,
            paymentInfo!!,
            productAddOn,
            transactionType,
            insuranceFormRequestModel
        )

    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The toolbar gets top padding equal to the system bar height. Because insets are read
            // ignoring visibility, the padding stays when the bars are hidden.
            ViewCompat.setOnApplyWindowInsetsListener(toolbarPaymentMethod.root) { _, windowInsets ->
                val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                val view = toolbarPaymentMethod.root
                view.updatePaddingRelative(top = insets.top)
                windowInsets
            }
            toolbarPaymentMethod.apply {
                tvToolbarTitle.setText(R.string.payment_method)
                imgBack.setOnClickListener {
                    // The event is sent before popping, while product and paymentInfo still
                    // describe the current screen.
                    sendAppsflyerPaymentEvent("back")
                    parentFragmentManager.popBackStack()
                }
            }

            // BPJS shows a generic bill-total title. The add-on block below overwrites this title
            // for any type that has an add-on.
            tvProductToBuyTitle.text = if (transactionType == TransactionType.BPJS) {
                getString(R.string.bill_total)
            } else {
                product?.productName
            }

            tvProductToBuyPrice.text = totalAmount.toString().toIDR()

            // isDeeplinkPayment marks the four bill types, whose price comes from inquiry data
            // rather than from product.productPrice.
            var isDeeplinkPayment = false
            if (transactionType == TransactionType.PLN_PREPAID
                || transactionType == TransactionType.PLN_POSTPAID
                || transactionType == TransactionType.BPJS
                || transactionType == TransactionType.PDAM
            ) isDeeplinkPayment = true

            val productPrice = appUtils.toAmount(product?.productPrice)
            // A non-bill product whose price converts to 0 or null has both price labels hidden.
            // For example, a PLN bill still shows its total even if product.productPrice is "0".
            if ((productPrice ?: 0) <= 0 && !isDeeplinkPayment) {
                tvProductToBuyPrice.invisible()
                iDetail.tvPackagePrice.invisible()
            }

            // A target number means a package transfer, so the transfer card shows the recipient
            // and the package. Edit goes back to the previous screen to change them.
            if (product?.targetMsisdn != null) {
                llTransferPackage.visibility = View.VISIBLE
                cvPackage.visibility = View.VISIBLE
                tvNumber.text = product?.targetMsisdn
                tvPackageName.text = product?.productName
                tvPackageDesc.text = product?.productDescription
                tvPackagePrice.setText(String.format("Rp%s", product?.productPrice))

                tvEdit.setOnClickListener {
                    parentFragmentManager.popBackStack()
                }

                // The add-on row inside the transfer card shows only when an add-on exists and is
                // hidden otherwise.
                productAddOn?.let {
                    layoutTransferDataAddOn.visibility = View.VISIBLE
                    tvPackageNameAddOn.text = it.productName
                    tvPackageDescAddOn.text = it.productDescription
                    tvPackagePriceAddOn.setText(String.format("Rp%s", it.productPrice))
                } ?: run {
                    layoutTransferDataAddOn.visibility = View.GONE
                }
            }

            if (isDeeplinkUrl) {
                // This runs before initPaymentMethods, so the confirmation relies on the
                // paymentInfo read from the arguments, not on the lists.
                showCustomAlert()
            }

            productAddOn?.let {
                tvProductAddonsToBuyTitle.text = it.productName
                // The title joins both names, for example "Package A, Booster B".
                tvProductToBuyTitle.text = "${product?.productName}, ${productAddOn?.productName}"
            }

            // initPaymentMethods runs first so any preselected method is already in paymentInfo
            // and the button is tinted. setDetailProduct then sets the button text and its click
            // handler.
            initPaymentMethods()
            setDetailProduct()

            AppsFlyerService.viewScreenEvent(
                requireContext(),
                "payment method",
                preferences.getEncryptedMSISDN(),
                menuAttribute = ProductMainCategory.findByKey(product?.menuIdSource).displayName,
                menuCategoryAttribute = product?.menuCategoryName,
                productIDAttribute = product?.productId,
                productNameAttribute = product?.productName,
                productBannerAttribute = product?.metadata?.IMG_BANNER,
                productListPriceAttribute = product?.productPrice,
                productFinalPriceAttribute = "${totalAmount}",
                clevertapAttribute = product?.nativeOptionClevertap ?: 0
            )

            // Once laid out, keep room at the bottom for the footer of the bottom sheet
            view.apply {
                // The listener removes itself on its first call, so the spacer height is worked
                // out once, after the footer has a real height. For example, a 200 px footer plus
                // a dimens_35dp of 70 px gives 270 px.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewBottomSpace.layoutParams.height =
                            foolterProdDesc.height + requireContext().resources.getDimension(R.dimen.dimens_35dp)
                                .toInt()
                        // The height was changed in place; assigning the params again makes the
                        // view lay out with the new value.
                        viewBottomSpace.layoutParams = viewBottomSpace.layoutParams
                    }
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDetailProduct() {
        binding?.apply {
            iDetail.tvPackageName.text = product?.productName
            // The currency string resource formats the raw productPrice text. The price line is
            // hidden in onViewCreated for non-bill products priced at 0.
            iDetail.tvPackagePrice.text = getString(R.string.currency, product?.productPrice)
            iDetail.tvPackageDesc.text = product?.productDescription
            productAddOn?.let { productAddon ->
                iDetail.tvPackageNameAddOn.text = productAddon.productName
                iDetail.tvPackagePriceAddOn.text =
                    getString(R.string.currency, productAddon.productPrice)
                iDetail.tvPackageDescAddOn.text = productAddon.productDescription

                // Only the exact text "0" hides the add-on price. A value such as "0.00" is still
                // shown.
                if (productAddon.productPrice == "0") {
                    iDetail.tvPackagePriceAddOn.invisible()
                }
            }

            iDetail.cvInfoAddOn.visibility = if (productAddOn == null) View.GONE else View.VISIBLE
            // An empty or missing buttonBuy falls back to the default buy label. A transfer then
            // overrides it with send, and the bill types override it with pay.
            val buttonText: String? =
                if (product?.buttonBuy.isNullOrEmpty()) getString(R.string.buy) else product?.buttonBuy
            btnBuyProduct.text = buttonText

            if (product?.targetMsisdn != null) {
                btnBuyProduct.text = getString(R.string.send)
            } else if (transactionType == TransactionType.BPJS ||
                transactionType == TransactionType.PLN_PREPAID ||
                transactionType == TransactionType.PLN_POSTPAID ||
                transactionType == TransactionType.PDAM
            ) {
                btnBuyProduct.text =
                    getString(R.string.pay)
            }

            // With no method chosen, only a toast is shown. Otherwise the click sends the buy
            // event, opens the confirmation, and saves a pending custom product if that type
            // applies.
            btnBuyProduct.setOnClickListener {
                if (paymentInfo == null) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_empty_payment_method),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    sendAppsflyerPaymentEvent("buy")
                    showCustomAlert()
                    savePendingCustomProduct()
                }
            }
            iDetail.cvInfoAddOn.visibility = if (productAddOn == null) View.GONE else View.VISIBLE
            // This runs during onViewCreated, before layout, so the footer height may still be 0
            // here. The onSlide callback recomputes the peek height once the sheet moves.
            implementDraggable()
        }
    }

    /**
     * Called from onViewCreated and again after every selection. It rebuilds the adapters from the
     * same PaymentDetail objects, so their isSelected flags carry the current choice.
     */
    private fun initPaymentMethods() {
        binding?.apply {

            if (isDeeplinkUrl) {
                // For a deep link, paymentList must be non-null. Items are matched to the passed
                // method by methodCode.
                product?.paymentList!!.forEach {
                    it.isSelected = it.methodCode == paymentInfo?.methodCode
                }
            }

            // Here the result goes through let rather than ?.let, so a null paymentList reaches
            // isNullOrEmpty and hides the TRI card.
            product?.paymentList?.filter {
                PaymentMethodType.findGroupById(it.methodCode) == GroupPayment.TRI
            }.let {
                if (it.isNullOrEmpty()) {
                    cvTri.visibility = View.GONE
                } else {
                    initBalanceAdapter(it)
                }
            }
            // A package transfer offers only the TRI group. The other cards are only ever made
            // visible and never hidden again.
            if (transactionType != TransactionType.TRANSFER_PACKAGE) {

                product?.paymentList?.filter {
                    PaymentMethodType.findGroupById(it.methodCode) == GroupPayment.DIGITAL_WALLET
                }?.let {
                    if (!it.isNullOrEmpty()) {
                        cvEWallet.visibility = View.VISIBLE
                        initEWalletAdapter(it)
                    }
                }

                product?.paymentList?.filter {
                    PaymentMethodType.findGroupById(it.methodCode) == GroupPayment.CREDIT_CARD
                }?.let {
                    if (!it.isNullOrEmpty()) {
                        cvCredit.visibility = View.VISIBLE
                        initCreditAdapter(it)
                    }
                }

                product?.paymentList?.filter {
                    PaymentMethodType.findGroupById(it.methodCode) == GroupPayment.TRANSFER_BANK
                }?.let {
                    if (!it.isNullOrEmpty()) {
                        cvBank.visibility = View.VISIBLE
                        initBankAdapter(it)
                    }
                }

                product?.paymentList?.filter {
                    PaymentMethodType.findGroupById(it.methodCode) == GroupPayment.VIRTUAL_ACCOUNT
                }?.let {
                    if (!it.isNullOrEmpty()) {
                        cvVA.visibility = View.VISIBLE
                        initVaPaymentAdapter(it)
                    }
                }
            }

            // The first selected item becomes paymentInfo and the button gets its active colours.
            // With nothing selected, paymentInfo and the button stay as they were.
            product?.paymentList?.find {
                it.isSelected
            }?.let {
                paymentInfo = it
                binding?.apply {
                    btnBuyProduct.setTextColor(Color.parseColor("#FFFFFF"))
                    btnBuyProduct.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor("#FF4500")
                    )
                }
            }
        }
    }

    /**
     * A null balance becomes an empty string before it is passed on. Availability is judged
     * against the total amount, including any add-on.
     */
    private fun initBalanceAdapter(paymentList: List<PaymentDetail>) {
        binding?.apply {
            val balance: String = user?.balance.let {
                if (it.isNullOrEmpty()) {
                    ""
                } else {
                    it
                }
            }

            // An insufficient balance greys the TRI row background. The flag is also passed to the
            // adapter along with the balance text.
            val isBalanceAvailable = appUtils.isBalanceAvailable(balance, totalAmount.toString())
            if (isBalanceAvailable) {
                llPulsaTri.setBackgroundResource(R.color.transparent)
            } else {
                llPulsaTri.setBackgroundResource(R.color.grey_F9F9F9_day_night)
            }

            balanceAdapter = BalanceAdapter(paymentList, this@PaymentMethodFragment, balance, isBalanceAvailable)
            rvTri.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvTri.adapter = balanceAdapter
            // The top-up link pushes the credit reload screen onto the navigation stack.
            balanceAdapter?.setOnTopUpHereClick {
                navigation.push(requireActivity(), PulsaReloadFragment())
            }
        }
    }

    private fun initEWalletAdapter(paymentList: List<PaymentDetail>) {
        binding?.apply {
            // The e-wallet, virtual account, credit card and bank lists build BalanceAdapter from
            // only the list and this fragment, with no balance or availability passed in.
            eWalletAdapter = BalanceAdapter(paymentList, this@PaymentMethodFragment)
            rvEWallet.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvEWallet.adapter = eWalletAdapter
        }
    }

    private fun initVaPaymentAdapter(paymentList: List<PaymentDetail>) {
        binding?.apply {
            vaPaymentAdapter = BalanceAdapter(paymentList, this@PaymentMethodFragment)
            lstVaBank.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            lstVaBank.adapter = vaPaymentAdapter
        }
    }

    private fun initCreditAdapter(paymentList: List<PaymentDetail>) {
        binding?.apply {
            creditAdapter = BalanceAdapter(paymentList, this@PaymentMethodFragment)
            rvCredit.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvCredit.adapter = creditAdapter
        }
    }

    private fun initBankAdapter(paymentList: List<PaymentDetail>) {
        binding?.apply {
            bankAdapter = BalanceAdapter(paymentList, this@PaymentMethodFragment)
            rvBank.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvBank.adapter = bankAdapter
        }
    }

    /**
     * Flags are reset across the whole product paymentList, so a choice in one group clears the
     * choice in every other group when the lists are rebuilt. paymentList must be non-null here.
     */
    override fun onPaymentSelection(payment: PaymentDetail) {
        binding?.apply {
            paymentInfo = payment
            val paymentList = product?.paymentList
            paymentList!!.forEach {
                it.isSelected = it.methodCode == payment.methodCode
            }

            binding?.apply {
                btnBuyProduct.setTextColor(Color.parseColor("#FFFFFF"))
                btnBuyProduct.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#FF4500")
                )
            }
            initPaymentMethods()
            // Saved on every selection, so a CUSTOM_DATA product is stored with its chosen method
            // even before buy is pressed.
            savePendingCustomProduct()
        }
    }

    /**
     * Updates the selection flags in the inquiry payment list of the active bill type and stores
     * the choice in paymentBillerInfo. The lists are then rebuilt from product.paymentList, and
     * paymentInfo is left as it was.
     */
    override fun onBillerPaymentSelection(payment: PaymentList) {
        binding ?: return
        paymentBillerInfo = payment
        when (transactionType) {
            TransactionType.BPJS -> {
                billerProductBPJS?.paymentList!!.forEach {
                    it.isSelected = it.methodCode.equals(payment.methodCode)
                }
            }

            TransactionType.PLN_PREPAID,
            TransactionType.PLN_POSTPAID -> {
                billerProductPLN?.paymentList!!.forEach {
                    it.isSelected = it.methodCode.equals(payment.methodCode)
                }
            }

            TransactionType.PDAM -> {
                billerProductPDAM?.paymentList!!.forEach {
                    it.isSelected = it.methodCode.equals(payment.methodCode)
                }
            }

            else -> {}
        }
        initPaymentMethods()
    }

    /**
     * Does nothing once the view is gone, or when status is true. Otherwise it shows the message
     * in a MaintenanceDialog.
     */
    override fun showMaintenanceDialog(message: String, status: Boolean) {
        if (binding == null) return
        if (status) return
        MaintenanceDialog(requireContext(), object : MaintenanceDialog.OnClickListener {
            override fun onBackClick() {
                // The pop is posted to the main looper, so it runs on the main thread after the
                // dialog's click handling has finished.
                Handler(Looper.getMainLooper()).post {
                    parentFragmentManager.popBackStack()
                }
            }
        }).apply {
            if (!isShowing) {
                setMessaage(message)
                show()
            }
        }
    }

    /**
     * Builds the saved-bill record for the bill types. Category and type both take the lowercased
     * type name, for example PLN_PREPAID gives "pln-prepaid". Any other type leaves both, and the
     * partner product id, null.
     */
    private fun addMyBill() {
        val transactionTypePayment: String?
        val billerProductId: String?

        when (this.transactionType) {
            TransactionType.BPJS -> {
                transactionTypePayment = "BPJS".lowercase(Locale.getDefault())
                billerProductId = selectedBPJSProductDetail?.partnerProductId
            }

            TransactionType.PLN_PREPAID -> {
                transactionTypePayment = "PLN-PREPAID".lowercase(Locale.getDefault())
                billerProductId = prepaidToken?.partnerProductId
            }

            TransactionType.PLN_POSTPAID -> {
                transactionTypePayment = "PLN-POSTPAID".lowercase(Locale.getDefault())
                billerProductId = postpaidDetails?.partnerProductId
            }

            TransactionType.PDAM -> {
                transactionTypePayment = "PDAM".lowercase(Locale.getDefault())
                billerProductId = selectedPDAMArea?.partnerProductId
            }

            else -> {
                transactionTypePayment = null
                billerProductId = null
            }
        }

        // areaId is non-null only for PDAM, because selectedPDAMArea is read only for that type.
        // billerPeriod comes only from the BPJS payment period.
        val addBillPaymentData = MyBillAddModel(
            customerId = customerId,
            channelId = appUtils.getImei(),
            language = user?.language,
            msisdn = user?.msisdn,
            packName = user?.callPlan,
            areaId = selectedPDAMArea?.areaId,
            category = transactionTypePayment,
            type = transactionTypePayment,
            billerProductId = selectedProductBiller?.bimaProductId,
            billerPeriod = selectedPaymentPeriod?.value,
            partnerProductId = billerProductId,
            secretKey = user?.secretKey,
            productType = user?.subscriberType,
            areaCode = selectedProductBiller?.displayName,
        )

        // The call runs off the main thread inside lifecycleScope, so it is cancelled when the
        // fragment is destroyed. Its result is not read here.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.addData(addBillPaymentData)
        }
    }

    /**
     * The sheet starts expanded and stays draggable. Its peek height is the footer height plus 15
     * dp, for example 200 px plus 30 px gives 230 px.
     */
    private fun implementDraggable() {
        binding?.apply {
            BottomSheetBehavior.from<View>(sheet).isDraggable = true
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet)

            val peakHeight =
                foolterProdDesc.height + resources.getDimension(R.dimen.dimens_15dp).toInt()
            BottomSheetBehavior.from<View>(sheet).peekHeight = peakHeight

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from<View>(sheet)
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    // The peek height is recomputed on every slide, so it follows the footer once
                    // it has been laid out, even if it was 0 when first set.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        BottomSheetBehavior.from<View>(sheet).peekHeight =
                            foolterProdDesc.height + resources.getDimension(R.dimen.dimens_15dp)
                                .toInt()
                    }
                })
        }
    }

    /**
     * action is "back" or "buy". On back, the method name is null if no method was chosen yet.
     */
    private fun sendAppsflyerPaymentEvent(action: String) {
        AppsFlyerService.paymentMethodEvent(
            context = requireContext(),
            msisdn = this.preferences.getEncryptedMSISDN(),
            productId = this.product?.productId,
            productCategory = this.product?.menuCategoryName,
            menuAttribute = ProductMainCategory.findByKey(this.product?.menuIdSource).displayName,
            menuCategory = this.product?.menuSubCategoryName,
            productName = this.product?.productName,
            productBanner = this.product?.metadata?.IMG_BANNER,
            productListPrice = this.product?.productPrice,
            productFinalPrice = "${this.totalAmount}",
            payment_method_ft = this.paymentInfo?.methodName,
            clikedAttribute = action
        )
    }

    /**
     * Only a CUSTOM_DATA product is saved. It is stamped with the current time as "yyyy/MM/dd
     * HH:mm" before being stored, and any exception is printed and swallowed, so the click flow
     * goes on.
     */
    private fun savePendingCustomProduct() {
        try {
            if (this.transactionType == TransactionType.CUSTOM_DATA && this.product != null) {
                this.product?.homeAnnouncementDate = appUtils.getStringFormatDateFromDate(Calendar.getInstance().time, "yyyy/MM/dd HH:mm")
                preferences.savePendingCustomData(this.product!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held. Later callbacks then return
        // early.
        binding = null
    }
}
