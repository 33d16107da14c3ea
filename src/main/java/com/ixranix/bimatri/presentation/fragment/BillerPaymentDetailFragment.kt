/*
 * Shows the result of an electricity bill or prepaid token inquiry and hands it on to payment
 * method selection. onCreate reads the fragment arguments, builds the inquiry request from them
 * and from the stored user, and launches presenter.setData on a lifecycle coroutine. Results come
 * back through the interface callbacks: showPostPaid or showPrePaid store the response, copy price
 * and payment methods onto bimaProduct, and fill the view if one exists. onViewCreated replays a
 * stored response, so a result survives view recreation. The pay button bundles the stored state
 * for PaymentMethodFragment.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PLNInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.PLNProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentList
import com.ixranix.bimatri.data.remote.entity.PostpaidDetail
import com.ixranix.bimatri.data.remote.entity.PrepaidToken
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.FragmentBillerPaymentDetailBinding
import com.ixranix.bimatri.domain.interfaces.BillPaymentDetailInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.presenter.BillPaymentDetailPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillerPaymentDetailFragment : BillPaymentDetailInterface, View.OnClickListener, Hilt_BillerPaymentDetailFragment() {

    /**
     * Set to null in onDestroyView. The binding getter throws while it is null, so callbacks that
     * can arrive without a view use _binding directly.
     */
    private var _binding: FragmentBillerPaymentDetailBinding? = null
    private val binding get() = _binding!!

    private var postpaidDetails: PostpaidDetail? = null
    private var bimaProduct: ProductDetail? = null
    private var selectedProduct: SubCategoryProductBillModel? = null
    private var customerId: String? = null
    private var productPLNResponse: PLNProductInquireResponse? = null
    /**
     * Records which display method stored productPLNResponse, so onViewCreated can replay the same
     * one.
     */
    private var isPostPaid: Boolean = false
    private var isSaveSelected: Boolean = false

    private var btmDialog: BottomSheetDialog? = null

    @Inject
    lateinit var presenter: BillPaymentDetailPresenter

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    private var prepaidToken: PrepaidToken? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedProduct = it.getParcelable("BILLER_PRODUCT")
            postpaidDetails = it.getParcelable("POSTPAID")
            bimaProduct = it.getParcelable("PRODUCT")
            prepaidToken = it.getParcelable("PREPAID")
            customerId = it.getString("CUSTOMER_ID")
        }
        // The presenter gets this fragment as its view before setData is launched below.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val user = prefs.getUser()
        // When the biller product id is "81", the partner product id comes from the postpaid
        // detail. Any other id, or a null selectedProduct, takes it from prepaidToken. Either
        // source may be null.
        val subCategoryCode = if (selectedProduct?.bimaProductId == "81") {
            postpaidDetails?.partnerProductId
        } else {
            prepaidToken?.partnerProductId
        }
        val reqModel = PLNInquireRequestModel(
            selectedProduct?.bimaProductId,
            user.callPlan,
            customerId,
            user.language,
            user.msisdn,
            subCategoryCode,
            user.secretKey,
            user.subscriberType,
            appUtils.getImei()
        )
        // Without a selected product no inquiry is made, so only the static fields set in
        // onViewCreated are shown.
        selectedProduct?.let { product ->
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.setData(product, reqModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBillerPaymentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.payment_detail)
        binding.toolbarBill.imgBack.setOnClickListener(this)
        // A prepaid token changes the customer ID label to the meter number label.
        prepaidToken?.let {
            binding.tvCustomerID.text = getString(R.string.no_meter_customer_id)
        }
        binding.tvPLNType.text = selectedProduct?.displayName
        binding.tvValueTransactionType.text = selectedProduct?.displayName
        binding.tvValueCustomerID.text = customerId
        binding.btnPay.setOnClickListener {
            showPaymentMethod()
        }
        // Rebuilds the result section after the view is recreated, using the response kept across
        // onDestroyView.
        productPLNResponse?.let {
            if (isPostPaid) showPostPaid(it) else showPrePaid(it)
        }
    }

    override fun showLoading() {
        // The activity null check comes first, so requireActivity cannot throw. The _binding check
        // skips updates once the view is gone.
        if (activity != null && !requireActivity().isFinishing && isAdded && _binding != null) {
            binding.let {
                it.cvPLN.visibility = View.GONE
                it.cvBottomMenu.visibility = View.GONE
                it.pgLoad.visibility = View.VISIBLE
            }
        }
    }

    override fun hideLoading() {
        if (activity != null && !requireActivity().isFinishing && isAdded && _binding != null) {
            binding.let {
                it.cvPLN.visibility = View.VISIBLE
                it.pgLoad.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the user on this screen and only shows the message.
     */
    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    /**
     * popBackStack is asynchronous, so the fragment is still attached when requireContext is
     * called for the toast.
     */
    override fun onError(msg: String) {
        parentFragmentManager.popBackStack()
        appUtils.showLongToast(msg, requireContext())
    }

    override fun showPostPaid(data: PLNProductInquireResponse) {
        // The response is always stored; a result delivered after onDestroyView is shown when
        // the view is created again.
        productPLNResponse = data
        isPostPaid = true
        // The total price is formatted with toIDR and stored on bimaProduct, which is passed on as
        // PRODUCT. Nothing is stored when bimaProduct is null.
        bimaProduct?.productPrice = data?.data?.totalPrice?.toIDR()
        bimaProduct?.paymentList = getProductPaymentList(data?.data?.paymentList)
        // If the view is already destroyed, the response is only stored.
        _binding?.let {
            it.llPostPaid.visibility = View.VISIBLE
            it.cvBottomMenu.visibility = View.VISIBLE
            it.tvValueName.text = data?.data?.name
            it.tvValueMeterStand.text = data?.data?.standMeter
            it.tvValueBillPeriod.text = data?.data?.billPeriod
            it.tvValueDueDate.text = data?.data?.dueDate
            it.tvValueBill.text = data?.data?.totalElectricityBill?.toIDR()
            it.tvValueFineFee.text = data?.data?.penaltyFee?.toIDR()
            it.tvValueAdminFee.text = data?.data?.totalAdminPrice?.toIDR()
            it.tvProductToBuyPrice.text = data?.data?.totalPrice?.toIDR()
        }
    }

    /**
     * Same flow as showPostPaid, but it hides the postpaid-only rows and sets only name, admin fee
     * and total.
     */
    override fun showPrePaid(data: PLNProductInquireResponse) {
        productPLNResponse = data
        isPostPaid = false
        bimaProduct?.productPrice = data?.data?.totalPrice?.toIDR()
        bimaProduct?.paymentList = getProductPaymentList(data?.data?.paymentList)
        _binding?.let {
            it.llPostPaid.visibility = View.GONE
            it.cvBottomMenu.visibility = View.VISIBLE
            it.tvValueName.text = data?.data?.name
            it.tvValueAdminFee.text = data?.data?.totalAdminPrice?.toIDR()
            it.tvProductToBuyPrice.text = data?.data?.totalPrice?.toIDR()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> parentFragmentManager.popBackStack()
        }
    }

    private fun showPaymentMethod() {
        val bundle = bundleOf(
            "PLN_PRODUCT" to productPLNResponse?.data,
            "PLN_PREPAID_DETAIL" to prepaidToken,
            "PLN_POSTPAID_DETAIL" to postpaidDetails,
            "TRANSACTION_TYPE" to if (prepaidToken != null) TransactionType.PLN_PREPAID else TransactionType.PLN_POSTPAID,
            "BILLER_PRODUCT" to selectedProduct,
            "PRODUCT" to bimaProduct,
            "CUSTOMER_ID" to customerId,
            "SAVE_ID" to isSaveSelected
        )

        navigation.push(requireActivity(), PaymentMethodFragment(), bundle)
    }

    /**
     * Maps each PaymentList entry, in order, to a PaymentDetail. rest == 1 gives true and any
     * other value gives false, so rest 1 becomes true and rest 0 becomes false. A null list yields
     * an empty list.
     */
    private fun getProductPaymentList(list: List<PaymentList>?): List<PaymentDetail> {
        val paymentProductList = mutableListOf<PaymentDetail>()

        list?.forEach {
            paymentProductList.add(
                PaymentDetail(
                    it.methodCode,
                    it.methodName,
                    it.rest == 1
                )
            )
        }

        return paymentProductList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }
}
