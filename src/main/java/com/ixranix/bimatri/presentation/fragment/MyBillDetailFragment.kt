/*
 * Shows the result of a bill inquiry for BPJS, PDAM or PLN billers and hands it on to a
 * payment-method screen. In onCreate the fragment reads its arguments, which are either a saved
 * bill in my-bill mode or a newly chosen product. It then builds an inquiry request from them and
 * the stored user, and asks the presenter to load the bill on the IO dispatcher. The presenter
 * answers through the MyBillDetailInterface callbacks, which fill the views and write the total
 * and payment methods into the shared product object. Either pay button then bundles that state
 * and pushes PaymentMethodFragment.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BPJSProductDetail
import com.ixranix.bimatri.data.remote.entity.BPJSProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.BillInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.MyBill
import com.ixranix.bimatri.data.remote.entity.PDAMProductDetail
import com.ixranix.bimatri.data.remote.entity.PDAMProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PLNInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.PLNProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentList
import com.ixranix.bimatri.data.remote.entity.PaymentPeriod
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.FragmentMyBillDetailBinding
import com.ixranix.bimatri.domain.interfaces.MyBillDetailInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.presenter.MyBillDetailPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MyBillDetailFragment : Hilt_MyBillDetailFragment(), MyBillDetailInterface,
    View.OnClickListener {

    private var _binding: FragmentMyBillDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that span. The request
     * starts in onCreate, before any view exists, so every presenter callback checks _binding
     * first.
     */
    private val binding get() = _binding!!

    /**
     * The code compares this against "BPJS", "PDAM", "PLN-PREPAID" and "PLN-POSTPAID". Any other
     * value, or null, takes the else branches in the layout and payment code.
     */
    private var billProductType: String? = null
    private var selectedPaymentPeriod: PaymentPeriod? = null

    private var selectedBPJSProduct: BPJSProductDetail? = null
    private var selectedPDAMArea: PDAMProductDetail? = null
    private var selectedProduct: SubCategoryProductBillModel? = null

    /**
     * Shared product object. Each detail callback overwrites its productPrice and paymentList, and
     * showPaymentMethod passes it on as "PRODUCT".
     */
    private var bimaProduct: ProductDetail? = null

    /**
     * The last inquiry responses are kept so that showPaymentMethod can forward their data parts.
     * They stay null until the matching callback runs.
     */
    private var productBPJSResponse: BPJSProductInquireResponse? = null
    private var productPDAMResponse: PDAMProductInquireResponse? = null
    private var productPLNResponse: PLNProductInquireResponse? = null

    private var customerId: String? = null
    private var btmDialog: BottomSheetDialog? = null

    /**
     * Chooses where the inquiry data comes from: the saved MyBill, or the product, area, period
     * and customer picked earlier. For BPJS and PDAM it also decides which pay control is shown.
     */
    private var isMyBill = false

    private var myBillData: MyBill? = null

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var presenter: MyBillDetailPresenter

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In my-bill mode only MY_BILL is read, so selectedProduct, customerId and the BPJS and
        // PDAM selections stay null. Outside that mode, PLN types read nothing beyond
        // BILLER_PRODUCT.
        arguments?.apply {
            billProductType = getString("BILLER_PRODUCT_TYPE")
            isMyBill = getBoolean("IS_MY_BILL")
            bimaProduct = getParcelable("PRODUCT")
            if (isMyBill) {
                myBillData = getParcelable("MY_BILL")
            } else {
                selectedProduct = getParcelable("BILLER_PRODUCT")
                if (billProductType == "BPJS") {
                    selectedBPJSProduct = getParcelable("BPJS_PRODUCT_DETAIL")
                    selectedPaymentPeriod = getParcelable("PAYMENT_PERIOD")
                    customerId = getString("CUSTOMER_ID")
                } else if (billProductType == "PDAM") {
                    customerId = getString("CUSTOMER_ID")
                    selectedPDAMArea = getParcelable("AREA")
                }
            }
        }

        // The view has to be registered with the presenter before setData or setDataPLN runs,
        // because the results come back through these interface callbacks.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        val user = prefs.getUser()
        val inquire: BillInquireRequestModel
        // Every non-BPJS type takes the PDAM area's id. For PLN this is null, since no area is
        // read for it.
        val partnerProductId = if (billProductType == "BPJS") {
            selectedBPJSProduct?.partnerProductId
        } else {
            selectedPDAMArea?.partnerProductId
        }
        // Built only from myBillData and the user, so outside my-bill mode its bill fields are
        // null. It is sent only for the two PLN types.
        val inquirePLN = PLNInquireRequestModel(
            myBillData?.bimaProductId,
            user.callPlan,
            myBillData?.idNumber,
            user.language,
            user.msisdn,
            myBillData?.partnerProductId,
            user.secretKey,
            user.subscriberType,
            appUtils.getImei()
        )
        // The generic request takes the same user fields in both modes. Only the product id,
        // customer number and payment period differ: they come from the saved bill or from the
        // selections passed in.
        if (isMyBill) {
            inquire = BillInquireRequestModel(
                user.msisdn,
                appUtils.getImei(),
                user.secretKey,
                user.language,
                user.subscriberType,
                user.callPlan,
                myBillData?.bimaProductId,
                myBillData?.partnerProductId,
                myBillData?.idNumber,
                myBillData?.paymentPeriod?.value
            )
        } else {
            inquire = BillInquireRequestModel(
                user.msisdn,
                appUtils.getImei(),
                user.secretKey,
                user.language,
                user.subscriberType,
                user.callPlan,
                selectedProduct?.bimaProductId,
                partnerProductId,
                customerId,
                selectedPaymentPeriod?.value
            )
        }

        // PLN products use their own inquiry request; all other billers share the generic one
        lifecycleScope.launch(Dispatchers.IO) {
            // Only the two exact PLN strings go to setDataPLN. A null type sends nothing at all,
            // because both ?.run and ?.let skip a null receiver.
            if ((billProductType == "PLN-PREPAID" || billProductType == "PLN-POSTPAID")) {
                billProductType?.run {
                    presenter.setDataPLN(this, inquirePLN)
                }
            } else {
                billProductType?.let {
                    presenter.setData(it, inquire)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, since the fragment manager adds the
        // returned root itself.
        _binding = FragmentMyBillDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.my_bills)
        binding.toolbarBill.imgBack.setOnClickListener(this@MyBillDetailFragment)

        // Outside my-bill mode myBillData is null, and a TextView given null text shows nothing.
        binding.tvValueProductName.text = myBillData?.subCategory
        // BPJS and PDAM each show their own panels and hide the other's. Any other type, which
        // means PLN here, hides all of them, including the customer panels. The PLN card is shown
        // later by showPostPaid or showPrePaid.
        when (billProductType) {

            "BPJS" -> {
                binding.clMyBillBPJS.visibility = View.VISIBLE
                binding.llInfoBPJS.visibility = View.VISIBLE

                binding.llInfoPDAM.visibility = View.GONE
                binding.clMyBill.visibility = View.GONE
                binding.clMyBillPDAM.visibility = View.GONE
                binding.cvBillDetailBPJS.visibility = View.VISIBLE
                binding.cvBillDetailPDAM.visibility = View.GONE
                binding.cvTransactionDetail.visibility = View.GONE
            }

            "PDAM" -> {
                binding.clMyBillPDAM.visibility = View.VISIBLE
                binding.llInfoPDAM.visibility = View.VISIBLE

                binding.llInfoBPJS.visibility = View.GONE
                binding.clMyBillBPJS.visibility = View.GONE
                binding.clMyBill.visibility = View.GONE
                binding.cvBillDetailPDAM.visibility = View.VISIBLE
                binding.cvBillDetailBPJS.visibility = View.GONE
                binding.cvTransactionDetail.visibility = View.GONE
            }

            else -> {
                binding.clMyBill.visibility = View.GONE
                binding.llInfoBPJS.visibility = View.GONE
                binding.llInfoPDAM.visibility = View.GONE
                binding.clMyBillBPJS.visibility = View.GONE
                binding.clMyBillPDAM.visibility = View.GONE
                binding.cvTransactionDetail.visibility = View.GONE
                binding.cvBillDetailBPJS.visibility = View.GONE
                binding.cvBillDetailPDAM.visibility = View.GONE
                binding.llCustomer.visibility = View.GONE
                binding.cvCustomerDetail.visibility = View.GONE
            }
        }
        // Both buttons lead to the same step. The detail callbacks decide which one is visible.
        binding.btnBuyProduct.setOnClickListener {
            showPaymentMethod()
        }
        binding.btnPay.setOnClickListener {
            showPaymentMethod()
        }
    }

    /**
     * The bottom menu is hidden here, but hideLoading does not restore it. The detail callbacks
     * set its visibility from the bill type and mode.
     */
    override fun showLoading() {
        if (_binding != null) {
            binding.svMain.visibility = View.GONE
            binding.cvBottomMenu.visibility = View.GONE
            binding.pgLoad.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.svMain.visibility = View.VISIBLE
            binding.pgLoad.visibility = View.GONE
        }
    }

    /**
     * The user stays on this screen and only sees the message.
     */
    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    /**
     * popBackStack is asynchronous, so the fragment is still attached and requireContext still
     * works when the toast is shown.
     */
    override fun onError(msg: String) {
        parentFragmentManager.popBackStack()
        appUtils.showLongToast(msg, requireContext())
    }

    /**
     * Keeps the response for the payment step and fills the BPJS panels. It also copies the total
     * into bimaProduct, so the payment screen sees the price returned by this inquiry.
     */
    override fun showBPJSDetail(data: BPJSProductInquireResponse?) {
        if (_binding != null) {

            productBPJSResponse = data

            // In my-bill mode btnPay is shown and the bottom menu is hidden; otherwise the
            // reverse.
            binding.btnPay.visibility = if (isMyBill) View.VISIBLE else View.GONE
            binding.cvBottomMenu.visibility = if (isMyBill) View.GONE else View.VISIBLE

            binding.tvValueNoFamilyHead.text = productBPJSResponse?.data?.customerDetails?.familyHeadVANumber
            binding.tvValueNoVirtualAccount.text = productBPJSResponse?.data?.vaNumber
            binding.tvValueName.text = productBPJSResponse?.data?.name
            binding.tvValuePayTotal.text = productBPJSResponse?.data?.totalPrice?.toIDR()
            // A missing count is written into the template as the text "null" before the unit
            // string.
            binding.tvValueTotalFamilyMember.text =
                "${productBPJSResponse?.data?.customerDetails?.totalFamilyMember} ${
                    getString(R.string.orang)
                }"
            // toInt drops any fractional part of the period count, so 3.0 shows as 3 with the
            // month unit.
            binding.tvValueTotalPaymentPeriod.text =
                "${productBPJSResponse?.data?.customerDetails?.totalPaymentPeriod?.toInt()} ${
                    getString(R.string.bulan)
                }"
            binding.tvValueTotalPremium.text = productBPJSResponse?.data?.customerDetails?.totalPremium?.toIDR()
            binding.tvValueTotalAdminBPJS.text = productBPJSResponse?.data?.totalAdmin?.toIDR()
            binding.tvValueTotalBillBPJS.text = productBPJSResponse?.data?.totalPrice?.toIDR()

            binding.tvProductToBuyPrice.text = productBPJSResponse?.data?.totalPrice?.toIDR()

            // The price is stored as a formatted IDR string, not as a number.
            bimaProduct?.productPrice = data?.data?.totalPrice?.toIDR()
            bimaProduct?.paymentList = getProductPaymentList(data?.data?.paymentList)

        }
    }

    /**
     * Same pattern as the BPJS callback. It also reformats the bill date from year-month digits
     * into a month name and year.
     */
    override fun showPDAMDetail(data: PDAMProductInquireResponse?) {
        if (_binding != null) {

            productPDAMResponse = data
            // Neither format is given a locale, so the device default is used. The month name
            // therefore follows the device language, and "202403" becomes "March 2024" under an
            // English locale.
            val dateFormat = SimpleDateFormat("yyyyMM")
            val monthForm = SimpleDateFormat("MMMM yyyy")
            // A null or empty billDate skips parsing and leaves the date field blank.
            val billDate = productPDAMResponse?.data?.billDetails?.billDate ?: ""
            val date = if (billDate.isNotEmpty()) dateFormat.parse(billDate) else null

            binding.btnPay.visibility = if (isMyBill) View.VISIBLE else View.GONE
            binding.cvBottomMenu.visibility = if (isMyBill) View.GONE else View.VISIBLE

            binding.tvValueTransactionTypePDAM.text = "PDAM"
            binding.tvValueNamePDAM.text = productPDAMResponse?.data?.name
            // Taken from the arguments, so it is null in my-bill mode.
            binding.tvValueNoCustomer.text = customerId
            binding.tvValueNameCustomer.text = productPDAMResponse?.data?.name
            binding.tvValueAddressCustomer.text = productPDAMResponse?.data?.customerAddress
            binding.tvValueBillDate.text = date?.let { monthForm.format(it) } ?: ""

            binding.tvValueBillPDAM.text = productPDAMResponse?.data?.billDetails?.totalPremium?.toIDR()
            binding.tvValuePenaltyPDAM.text = productPDAMResponse?.data?.billDetails?.penalty?.toIDR()
            binding.tvValueTotalAdminPDAM.text = productPDAMResponse?.data?.totalAdminPrice?.toIDR()
            binding.tvValueTotalBillPDAM.text = productPDAMResponse?.data?.totalPrice?.toIDR()

            binding.tvProductToBuyPrice.text = productPDAMResponse?.data?.totalPrice?.toIDR()

            bimaProduct?.productPrice = data?.data?.totalPrice?.toIDR()
            bimaProduct?.paymentList = getProductPaymentList(data?.data?.paymentList)
        }
    }

    /**
     * Shows the PLN card with the postpaid block: meter stand, period, due date, bill, penalty and
     * admin fee. btnPay is always visible for PLN, whatever the mode.
     */
    override fun showPostPaid(data: PLNProductInquireResponse?) {
        if (_binding != null) {

            productPLNResponse = data

            binding.cvPLN.visibility = View.VISIBLE
            binding.llPostPaid.visibility = View.VISIBLE
            binding.cvBottomMenu.visibility = View.GONE
            binding.cvCustomerDetail.visibility = View.GONE
            binding.btnPay.visibility = View.VISIBLE

            // The type label and customer number come from the saved bill, not from the response.
            binding.tvValueTransactionTypePLN.text = myBillData?.subCategory
            binding.tvPLNType.text = myBillData?.subCategory
            binding.tvValueCustomerID.text = myBillData?.idNumber

            binding.tvValueNamePLN.text = data?.data?.name
            binding.tvValueMeterStand.text = data?.data?.standMeter
            binding.tvValueBillPeriod.text = data?.data?.billPeriod
            binding.tvValueDueDate.text = data?.data?.dueDate
            binding.tvValueBill.text = data?.data?.totalElectricityBill?.toIDR()
            binding.tvValueFineFee.text = data?.data?.penaltyFee?.toIDR()
            binding.tvValueAdminFee.text = data?.data?.totalAdminPrice?.toIDR()

            binding.tvProductToBuyPrice.text = data?.data?.totalPrice?.toIDR()

            bimaProduct?.productPrice = data?.data?.totalPrice?.toIDR()
            bimaProduct?.paymentList = getProductPaymentList(data?.data?.paymentList)
        }
    }

    /**
     * Unlike postpaid, this hides the postpaid block and sets only the name, ids and admin fee.
     * tvProductToBuyPrice is not updated, but bimaProduct still receives the total.
     */
    override fun showPrePaid(data: PLNProductInquireResponse?) {
        if (_binding != null) {

            productPLNResponse = data

            binding.cvPLN.visibility = View.VISIBLE
            binding.cvCustomerDetail.visibility = View.GONE
            binding.llPostPaid.visibility = View.GONE
            binding.cvBottomMenu.visibility = View.GONE
            binding.btnPay.visibility = View.VISIBLE

            binding.tvValueNamePLN.text = data?.data?.name
            binding.tvValueTransactionTypePLN.text = myBillData?.subCategory
            binding.tvPLNType.text = myBillData?.subCategory
            binding.tvValueCustomerID.text = myBillData?.idNumber

            binding.tvValueAdminFee.text = data?.data?.totalAdminPrice?.toIDR()

            bimaProduct?.productPrice = data?.data?.totalPrice?.toIDR()
            bimaProduct?.paymentList = getProductPaymentList(data?.data?.paymentList)

        }
    }

    /**
     * Only the toolbar back arrow is registered with this listener. The pay buttons use their own
     * lambdas.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Bundles the selections and the latest inquiry data, keyed as PaymentMethodFragment reads
     * them. Fields that were never set go in as null, for example CUSTOMER_ID in my-bill mode.
     */
    private fun showPaymentMethod() {
        val bundle = Bundle().apply {
            putParcelable("BILLER_PRODUCT", selectedProduct)
            putParcelable("PRODUCT", bimaProduct)
            when (billProductType) {
                "BPJS" -> {
                    // This is null if the BPJS callback has not yet delivered a response.
                    putParcelable("BPJS_PRODUCT", productBPJSResponse?.data)
                    putParcelable("BPJS_PRODUCT_DETAIL", selectedBPJSProduct)
                    putSerializable("TRANSACTION_TYPE", TransactionType.BPJS)
                    putParcelable("PAYMENT_PERIOD", selectedPaymentPeriod)
                    putString("CUSTOMER_ID", customerId)
                }

                "PDAM" -> {
                    // The area goes under the key "PDAM_AREA", while onCreate reads it from
                    // "AREA".
                    putParcelable("PDAM_PRODUCT", productPDAMResponse?.data)
                    putParcelable("PDAM_AREA", selectedPDAMArea)
                    putSerializable("TRANSACTION_TYPE", TransactionType.PDAM)
                    putString("CUSTOMER_ID", customerId)
                }

                else -> {
                    // Any type other than BPJS or PDAM sends the PLN response data, which may be
                    // null.
                    putParcelable("PLN_PRODUCT", productPLNResponse?.data)
                    // PLN prepaid and postpaid are told apart by the product's display name,
                    // compared in lowercase with "pln prabayar", or in my-bill mode by the bill
                    // product type; anything else is sent as postpaid.
                    if (selectedProduct?.displayName?.lowercase(Locale.getDefault()) == "pln prabayar" ||
                        (isMyBill && billProductType == "PLN-PREPAID"))
                        putSerializable("TRANSACTION_TYPE", TransactionType.PLN_PREPAID)
                    else putSerializable("TRANSACTION_TYPE", TransactionType.PLN_POSTPAID)
                    putString("CUSTOMER_ID", customerId)
                }
            }
        }
        // Pushes the payment screen through the injected navigation helper, with the bundle as its
        // arguments.
        navigation.push(requireActivity(), PaymentMethodFragment(), bundle)
    }

    /**
     * Maps each inquiry payment entry to a PaymentDetail, keeping the order. A null list gives an
     * empty list. The flag is true only when rest equals exactly 1, so rest values of 0 or 2 both
     * give false.
     */
    private fun getProductPaymentList(list: List<PaymentList>?): List<PaymentDetail> {
        val paymentProductList = ArrayList<PaymentDetail>()
        list?.forEach { data ->
            paymentProductList.add(
                PaymentDetail(
                    data.methodCode,
                    data.methodName,
                    data.rest == 1
                )
            )
        }
        return paymentProductList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view be released. Callbacks that arrive later then see
        // null and skip their UI work.
        _binding = null
    }
}
