/*
 * Drives the purchase step for a product screen. Subclasses fill the shared fields (product,
 * add-on, payment method, transaction type, voucher or insurance data), then call executeBuy.
 * executeBuy works out the total, picks a vendor and price, and routes to exactly one request
 * builder. Each builder packs the fields into a request model, calls init with the context on the
 * main thread, then calls the matching BaseProductPresenter method on an IO coroutine in
 * lifecycleScope. Results come back through the BaseProductInterface callbacks at the end. Those
 * callbacks are empty here so subclasses can react, except onFailure, which shows a toast.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseProductRequestModel
import com.ixranix.bimatri.data.remote.entity.CreatePlnRequestModel
import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.PriceDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.PulsaReloadRequestModel
import com.ixranix.bimatri.data.remote.entity.PurchaseResponse
import com.ixranix.bimatri.data.remote.entity.VendorDetail
import com.ixranix.bimatri.data.remote.entity.VoucherResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BaseProductInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.GroupPayment
import com.ixranix.bimatri.external.enums.PaymentMethodType
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.priceToInt
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.presenter.BaseProductPresenter
import com.ixranix.bimatri.utils.FacebookAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below when the fragment is attached, so they are ready by the time
 * onCreate reads preferences.
 */
@AndroidEntryPoint(BaseFragment::class)
open class BaseProductFragment : Hilt_BaseProductFragment(), BaseProductInterface {

    companion object {
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
    }

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var quarilorHelper: QuarilorHelper

    /**
     * Returns true once an ACTION_VIEW intent for the URL has been started. Any exception while
     * parsing or starting, such as no installed app handling the link, shows the "payment method
     * temporarily not available" toast and returns false.
     */
    open fun openApplication(url: String?): Boolean {
        return try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(intent)
            true
        } catch (e: Exception) {
            requireContext().showToast(getString(R.string.payment_method_is_temporarily_not_available), Toast.LENGTH_SHORT)
            false
        }
    }

    /**
     * WebViewFragment is pushed with the link under REDIRECT_LINK, IS_PAYMENT set to true and the
     * given name as its title.
     */
    open fun openInAppWebView(deeplinkUrl: String, name: String) {
        val bundle = Bundle()
        bundle.putString("REDIRECT_LINK", deeplinkUrl)
        bundle.putBoolean("IS_PAYMENT", true)
        bundle.putString("title", name)
        navigation.push(requireActivity(), WebViewFragment(), bundle)
    }

    /**
     * Created in onViewCreated, so every execute path and onSaveInstanceState depend on the view
     * having been created first.
     */
    lateinit var basePresenter: BaseProductPresenter
    var user: LoginEmailResponse? = null
    var product: ProductDetail? = null
    var productAddOn: ProductDetail? = null
    var vendorInfo: VendorDetail? = null
    var selectedPrice: PriceDetail? = null
    var paymentInfo: PaymentDetail? = null
    /**
     * Product price plus add-on price, set by executeBuy; only executePurchase sends it, as
     * totalProductPrice.
     */
    var totalAmount = 0L

    /**
     * Picks the executeBuy branch: insurance, PLN, PDAM and BPJS each have their own route, and
     * other values fall through to the voucher or product route.
     */
    var transactionType: TransactionType? = TransactionType.PRODUCT
    /**
     * When non-null and no earlier transaction type matched, executeBuy takes the voucher reload
     * route instead of the product payment routes.
     */
    var voucherCode: String? = null // Voucher Reload
    var insuranceFormRequestModel: InsuranceFormRequestModel? = null // Insurance
    var productPrice: String? = ""
    /**
     * Passed with !! to the reload request, so it must not be null when voucherCode is set; the
     * empty-string default passes that check.
     */
    var targetMsisdnNew: String? = "" // Voucher Reload

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user is read once per fragment instance, so later changes in preferences are not
        // seen until the fragment is recreated.
        user = preferences.getUser()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is made for each view, so vaData is restored from the saved state right
        // after creating it, letting virtual account data survive recreation.
        basePresenter = BaseProductPresenter(this, repository)
        if (savedInstanceState != null) {
            basePresenter.vaData =
                savedInstanceState.getParcelable("VA_DATA")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same "VA_DATA" key that onViewCreated reads back.
        outState.putParcelable("VA_DATA", basePresenter.vaData)
        super.onSaveInstanceState(outState)
    }

    /* Eksekusi pembelian */
    fun executeBuy() {
        // Example: a product price of 50000 and an add-on price of 10000 give totalAmount 60000;
        // with no add-on, an unconvertible product price gives 0.
        val productPrice = appUtils.toAmount(product?.productPrice)
        totalAmount = if (productAddOn != null) {
            val addOnPrice = appUtils.toAmount(productAddOn?.productPrice) ?: 0L
            productPrice?.plus(addOnPrice)!!
        } else {
            productPrice ?: 0L
        }
        // Must run before the branch below, since the virtual account, gateway, e-wallet, purchase
        // and redemption requests read vendorInfo and selectedPrice.
        simulatePrePurchase()

        // Checks run in order: insurance, PLN prepaid or postpaid, PDAM, BPJS, then a set
        // voucherCode; only when none matches does the product payment route run.
        when (transactionType == TransactionType.INSURANCE) {
            true -> executeInsuranceBuy()
            else -> when (transactionType in arrayOf(
                TransactionType.PLN_PREPAID,
                TransactionType.PLN_POSTPAID
            )) {
                true -> executePLN()
                else -> when (transactionType in arrayOf(TransactionType.PDAM)) {
                    true -> executePDAM()
                    else -> when (transactionType in arrayOf(TransactionType.BPJS)) {
                        true -> executeBillBPJS()
                        else -> {
                            when (voucherCode != null) {
                                true -> executeVoucherReload()
                                else -> {

                                    // A null product or category gives the string "null" here, so
                                    // only a category id of exactly -99 sets the rfu menu values
                                    // that purchase and e-wallet requests send.
                                    if (product?.categoryId.toString() == "-99") { // Check for RFU
                                        product?.menuCategory = "rfu"
                                        product?.menuIdSource = "rfu"
                                    }

                                    // Redemption products win over the payment method; then a
                                    // method flagged rest goes to the e-wallet; otherwise the
                                    // method code's group chooses carrier purchase, virtual
                                    // account or the payment gateway.
                                    when(product?.isRedemption == true) {
                                        true -> executeNewBundlingRedemption()
                                        else -> when (paymentInfo?.rest == true) {
                                            true -> executeElectronicWallet()
                                            else -> when (PaymentMethodType.findGroupById(paymentInfo?.methodCode)) {
                                                GroupPayment.TRI -> executePurchase()
                                                GroupPayment.VIRTUAL_ACCOUNT -> executeVirtualAccount()
                                                else -> executePaymentGateway()
                                            }
                                        }
                                    }
                                    // Logged only for the product payment route, just after its
                                    // request is launched, not after it succeeds; the insurance,
                                    // PLN, PDAM, BPJS and voucher routes log nothing here.
                                    FacebookAnalytics.logPurchaseEvent(
                                        requireActivity(),
                                        product,
                                        paymentInfo?.methodName
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun executePDAM() {
        // A missing or empty product id returns without a request, callback or message.
        if (product?.productId.isNullOrEmpty()) {
            return
        }
        // PDAM reuses the PLN request model, with null as the last argument where BPJS passes the
        // denomination.
        val pdamRequestModel = CreatePlnRequestModel(
            product?.productId,
            product?.partnerProductId,
            product?.customerId,
            paymentInfo?.methodCode,
            null
        )
        // init needs requireContext, so it runs on the main thread before the coroutine moves to
        // IO.
        pdamRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) { basePresenter.createPDAM(pdamRequestModel) }
    }

    private fun executePLN() {
        if (product?.productId.isNullOrEmpty()) {
            return
        }
        val plnRequestModel = CreatePlnRequestModel(
            product?.productId,
            product?.partnerProductId,
            product?.customerId,
            paymentInfo?.methodCode,
            null
        )
        plnRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            // The transaction type only says PLN; product id "81" alone selects postpaid, and
            // every other id is sent as prepaid.
            when (product?.productId == "81") { // Check for postpaid PLN
                true -> basePresenter.createPLNPostpaid(plnRequestModel)
                else -> basePresenter.createPLNPrepaid(plnRequestModel)
            }
        }
    }

    private fun executeInsuranceBuy() {
        // With no insurance form the method returns silently; otherwise the chosen payment method
        // code is written into the form before it is sent.
        val insuranceRequest = insuranceFormRequestModel ?: return
        insuranceRequest.paymentCode = paymentInfo?.methodCode
        lifecycleScope.launch(Dispatchers.IO) {
            basePresenter.createInsurance(
                insuranceFormRequestModel!!
            )
        }
    }

    private fun executeBillBPJS() {
        // Unlike PDAM and PLN, BPJS has no product id check and sends the product's denom as the
        // last argument.
        val electricRequestModel = CreatePlnRequestModel(
            product?.productId,
            product?.partnerProductId,
            product?.customerId,
            paymentInfo?.methodCode,
            product?.denom
        )
        electricRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            basePresenter.createBillBPJS(
                electricRequestModel
            )
        }
    }

    private fun simulatePrePurchase() {
        // Always takes the first vendor and its first price; a null product or list leaves both
        // null, while an empty list makes get(0) throw.
        vendorInfo = product?.vendorList?.get(0)
        selectedPrice = vendorInfo?.priceList?.get(0)
        if (transactionType == TransactionType.CUSTOM_DATA) {
            // For custom data, the first price is replaced by the product price formatted with
            // toIDR, and that value is what executeVirtualAccount sends as amount.
            selectedPrice?.price = product?.productPrice?.toIDR()
        }
    }

    private fun executeVoucherReload() {
        // Both values are forced non-null; executeBuy only gets here when voucherCode is non-null.
        val reloadRequestModel = PulsaReloadRequestModel(voucherCode!!, targetMsisdnNew!!)
        reloadRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) { basePresenter.buyWithVoucher(reloadRequestModel) }
    }

    private fun executeVirtualAccount() {
        lifecycleScope.launch(Dispatchers.IO) {
            // A fresh random UUID is made as the merchant value on every call, so two attempts
            // never share one.
            basePresenter.getVirtualAccountPaymentInfo(
                user = user,
                imei = appUtils.getImei(),
                device = appUtils.productModel(),
                merchant = UUID.randomUUID().toString(),
                product = product,
                methodCode = paymentInfo?.methodCode,
                amount = selectedPrice?.price,
                vendorId = vendorInfo?.vendorId,
                pricePlan = selectedPrice?.planName,
                categoryName = ProductCategory.findById(product?.categoryId?.toIntOrNull()).displayName,
                productAddOn = productAddOn,
                utm = product?.utm
            )
        }
    }

    private fun executePaymentGateway() {
        // Example: a custom data product priced 20000 named "Data" with a 5000 add-on named
        // "Extra" sends amount "25000" and the name "Data - Extra".
        var price = product?.productPrice.priceToInt()
        if (product?.isCustomData == true && productAddOn != null) {
            // This changes the shared product object, so the combined name remains for later
            // requests and a second call appends the add-on name again.
            product?.productName = "${product?.productName} - ${productAddOn?.productName}"
            price += productAddOn?.productPrice.priceToInt()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            basePresenter.getPaymentUrl(
                user = user,
                imei = appUtils.getImei(),
                product = product,
                device = appUtils.productModel(),
                merchant = UUID.randomUUID().toString(),
                methodCode = paymentInfo?.methodCode,
                amount = price.toString(),
                pricePlan = selectedPrice?.planName,
                vendorId = vendorInfo?.vendorId,
                categoryName = ProductCategory.findById(product?.categoryId?.toIntOrNull()).displayName,
                productAddOn = productAddOn,
                utm = product?.utm
            )
        }
    }

    private fun executeNewBundlingRedemption() {
        // Redemption sends fixed "redemption" category names and sets autoTransaction, without the
        // menu ids, add-on or custom data fields of the purchase request.
        val redemptionRequestModel = BaseProductRequestModel(
            productId = product?.productId,
            paymentMethod = paymentInfo?.methodCode,
            servicePlan = selectedPrice?.planName,
            vendorId = vendorInfo?.vendorId,
            menuCategoryName = "redemption",
            menuSubCategoryName = "redemption",
            basePackage = product?.basePackage,
            productName = product?.productName,
            autoTransaction = true,
            utm = product?.utm?.utm,
            utmSource = product?.utm?.utmSource,
            utmMedium = product?.utm?.utmMedium,
            utmCampaign = product?.utm?.utmCampaign,
            utmContent = product?.utm?.utmContent,
            utmTerm = product?.utm?.utmTerm
        )
        redemptionRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            basePresenter.newRedemptionBundling(
                redemptionRequestModel
            )
        }
    }

    private fun executeElectronicWallet() {
        // Missing menu and add-on values are sent as empty strings rather than null, and the
        // target number is the logged-in user's msisdn.
        val carrierPaymentRequest = BaseProductRequestModel(
            productId = product?.productId,
            paymentMethod = paymentInfo?.methodCode,
            servicePlan = selectedPrice?.planName,
            vendorId = vendorInfo?.vendorId,
            menuCategory = product?.menuCategory ?: "",
            menuIdSource = product?.menuIdSource ?: "",
            menuSubCategory = product?.subMenuCategoryId ?: "",
            menuCategoryName = ProductCategory.findById(product?.categoryId?.toIntOrNull()).displayName,
            menuSubCategoryName = product?.menuSubCategoryName ?: "",
            msisdnTarget = user?.msisdn,
            productNameCp = null,
            productAddOnId = productAddOn?.productId ?: "",
            addonMenuCategory = productAddOn?.menuCategory ?: "",
            addonMenuSubCategory = productAddOn?.subMenuCategoryId ?: "",
            utm = product?.utm?.utm,
            utmSource = product?.utm?.utmSource,
            utmMedium = product?.utm?.utmMedium,
            utmCampaign = product?.utm?.utmCampaign,
            utmContent = product?.utm?.utmContent,
            utmTerm = product?.utm?.utmTerm,
            productName = product?.productName,
            // Parameter khusus custom data
            customData = product?.customData,
            customValidity = product?.productValidity,
            customDataId = product?.customDataId,
            customDataQuota = product?.customDataQuota,
            // Parameter khusus digigames
            userGameId = product?.userGameId,
            userGameZoneId = product?.userGameZoneId
        )
        carrierPaymentRequest.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            basePresenter.getFintechPaymentInfo(
                carrierPaymentRequest
            )
        }
    }

    private fun executePurchase() {
        // Holds the same fields as the e-wallet request, minus msisdnTarget and productNameCp,
        // plus autoTransaction, the totalAmount worked out in executeBuy and the user's balance
        // converted by toAmount.
        val purchaseRequestModel = BaseProductRequestModel(
            productId = product?.productId,
            paymentMethod = paymentInfo?.methodCode,
            servicePlan = selectedPrice?.planName,
            vendorId = vendorInfo?.vendorId,
            menuCategory = product?.menuCategory ?: "",
            menuIdSource = product?.menuIdSource ?: "",
            menuSubCategory = product?.subMenuCategoryId ?: "",
            menuCategoryName = ProductCategory.findById(product?.categoryId?.toIntOrNull()).displayName,
            menuSubCategoryName = product?.menuSubCategoryName ?: "",
            productAddOnId = productAddOn?.productId ?: "",
            addonMenuCategory = productAddOn?.menuCategory ?: "",
            addonMenuSubCategory = productAddOn?.subMenuCategoryId ?: "",
            utm = product?.utm?.utm,
            utmSource = product?.utm?.utmSource,
            utmMedium = product?.utm?.utmMedium,
            utmCampaign = product?.utm?.utmCampaign,
            utmContent = product?.utm?.utmContent,
            utmTerm = product?.utm?.utmTerm,
            autoTransaction = true,
            totalProductPrice = totalAmount,
            balance = appUtils.toAmount(user?.balance),
            productName = product?.productName,
            // Parameter khusus custom data
            customData = product?.customData,
            customValidity = product?.productValidity,
            customDataId = product?.customDataId,
            customDataQuota = product?.customDataQuota,
            // Parameter khusus digigames
            userGameId = product?.userGameId,
            userGameZoneId = product?.userGameZoneId
        )
        purchaseRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) { basePresenter.purchase(purchaseRequestModel) }
    }

    // Callback from base interface
    override fun showLoading() {}

    /**
     * The empty callbacks are defaults, so subclasses override only the results they show.
     */
    override fun hideLoading() {}

    override fun onSuccess() {}

    override fun onFailed() {}

    /**
     * A null message falls back to the "unable to connect" string and is shown as a long toast.
     */
    override fun onFailure(message: String?) {
        Toast.makeText(
            context,
            message ?: getString(R.string.unable_to_connect_try_again),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onSuccessVoucherReload(response: VoucherResponse) {}

    override fun onSuccessPurchaseProduct(response: PurchaseResponse) {}

    override fun onSuccessPaymentGateway(data: PaymentUrlInfo) {}

    override fun onSuccessVirtualAccount(response: PaymentUrlInfo) {}

    override fun onSuccessEWallet(response: FintechPaymentResponseModel) {}
}
