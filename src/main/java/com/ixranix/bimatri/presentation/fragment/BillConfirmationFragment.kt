/*
 * Shows a confirmation screen for one selected bill payment and starts the payment flow that fits
 * its method. The detail arrives as a Parcelable argument set by newInstance and is read in
 * onCreate, together with a request model built from the stored user and device info.
 * onViewCreated fills the labels and wires clicks. Pay routes by payment group: virtual-account
 * methods push a detail fragment, REST methods call the presenter, which answers through the
 * BillConfirmationInterface callbacks, and all others open a web view.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentDetail
import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentBillConfirmationBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillConfirmationInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.GroupPayment
import com.ixranix.bimatri.external.enums.PaymentMethodType
import com.ixranix.bimatri.external.extension.toCurrencyFormat
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.bill.BillConfirmationPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class BillConfirmationFragment : Hilt_BillConfirmationFragment(), BillConfirmationInterface,
    View.OnClickListener {

    private var _binding: FragmentBillConfirmationBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils
    private lateinit var loadingDialog: LoadingDialog
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * Re-read from preferences on every access, so the URLs built in executePay use the values
     * stored at click time.
     */
    private val user: LoginEmailResponse
        get() = preferences.getUser()
    private lateinit var presenter: BillConfirmationPresenter
    @Inject
    lateinit var repository: DataRepository
    private lateinit var request: BaseRequestModel
    private var selectBillPaymentDetail: BillPaymentDetail? = null


    companion object {
        /**
         * Same key is written by newInstance and read back in onCreate.
         */
        private const val KEY_BILL_PAYMENT_DETAIL = "KEY_SELECTED_BILL_PAYMENT"

        @JvmStatic
        fun newInstance(
            billPaymentDetail: BillPaymentDetail
        ) =
            BillConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BILL_PAYMENT_DETAIL,billPaymentDetail)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view or click exists, so executePay can always reach it.
        presenter = BillConfirmationPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
        // Built once per onCreate, so it keeps the user and device values from that moment, unlike
        // the user property.
        request = BaseRequestModel(
            user.msisdn,
            user.secretKey,
            user.subscriberType,
            user.callPlan,
            user.language,
            appUtils.getImei(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.productManufacture()
        )
        // With no arguments or no stored detail, selectBillPaymentDetail stays null and every
        // later use goes through null-safe calls.
        arguments?.let {
            selectBillPaymentDetail = it.getParcelable(KEY_BILL_PAYMENT_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBillConfirmation.tvToolbarTitle.text = getString(
            R.string.payment)
        binding.toolbarBillConfirmation.imgBack.setOnClickListener(this)

        binding.tvPackagename.text = selectBillPaymentDetail?.packageName
        binding.tvPaymentMethod.text = selectBillPaymentDetail?.paymentMethod?.methodName
        binding.tvPrice.text = selectBillPaymentDetail?.amount.toCurrencyFormat()

        binding.btnPay.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // Both the toolbar back image and the pay button share this listener and are told apart by
        // id.
        when (view?.id) {
            R.id.imgBack -> activity?.onBackPressed()
            R.id.btnPay -> executePay()
        }
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onSuccess() {}

    /**
     * The passed message is ignored; a generic toast is always shown.
     */
    override fun onFailure(message: String?) {
        appUtils.showShortToast(getString(R.string.unable_to_connect_try_again),requireActivity())
    }

    override fun showExecuteElectronicWallet(data: FintechPaymentResponseModel) {
        // Only the exact status "201" continues; any other value, including null, shows the toast.
        if (data.status == "201") {
            // equals on a nullable String gives false for a null code, so that case takes the
            // app-opening branch.
            if (selectBillPaymentDetail?.paymentMethod?.methodCode.equals("17")) {
                openInAppWebView(data.actions?.deeplinkUrl.toString(),selectBillPaymentDetail?.paymentMethod?.methodName.toString())

            } else {
                // Tries the deeplink first and falls back to the store URL only when opening the
                // deeplink throws; the fallback's own result is not checked.
                if (!openApplication(data.actions?.deeplinkUrl)) {
                    openApplication(data.actions?.playStoreUrl)
                } else {
                    return
                }
            }
        }else{
            appUtils.showShortToast(getString(R.string.unable_to_connect_try_again),requireActivity())
        }
    }

    private fun executePay() {
        val paymentGroup =
            PaymentMethodType.findGroupById(selectBillPaymentDetail?.paymentMethod?.methodCode)
        when (paymentGroup) {
            GroupPayment.VIRTUAL_ACCOUNT -> {
                // Relative URL with the literal suffix 00 appended to both amounts, so an amount
                // of 1500 is sent as 150000.
                val url =
                    "payment-gateway/postpaid?AMOUNT=${selectBillPaymentDetail?.totalBill}00&AMOUNTPAID=${selectBillPaymentDetail?.amount}00&PAYMENTMETHODCODE=${selectBillPaymentDetail?.paymentMethod?.methodCode}&NAME=you&EMAIL=you@mail.com&MSISDN=${user.msisdn}&SECRET_KEY=${user.secretKey}&SUBSCRIBERTYPE=${user.subscriberType}&ACCOUNTNUMBER=${selectBillPaymentDetail?.bill?.accountNumber}&LANGUAGE=${request.language}&IMEI=${request.imei}"
                navigation.push(
                    requireActivity(),
                    VirtualPaymentDetailFragment.newInstance(
                        url,
                        selectBillPaymentDetail?.paymentMethod!!,
                        selectBillPaymentDetail?.amount.toString()
                        )
                )
            }
            else -> {
                // A null rest flag counts as false and takes the web view path.
                if (selectBillPaymentDetail?.paymentMethod?.rest == true) {
                    // Runs on the IO dispatcher inside the lifecycle scope, so the work is
                    // cancelled when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.IO){
                        selectBillPaymentDetail?.let { presenter.getPaymentFintech(it,request) }
                    }
                } else {
                    // Absolute URL with a single 0 appended to each amount, so an amount of 1500
                    // becomes 15000.
                    val url =
                        "https://payments.example/api/v1/payment-gateway/postpaid?AMOUNT=${selectBillPaymentDetail?.totalBill}0&AMOUNTPAID=${selectBillPaymentDetail?.amount}0&PAYMENTMETHODCODE=${selectBillPaymentDetail?.paymentMethod?.methodCode}&NAME=you&EMAIL=you@mail.com&MSISDN=${user.msisdn}&SECRET_KEY=${user.secretKey}&SUBSCRIBERTYPE=${user.subscriberType}&ACCOUNTNUMBER=${selectBillPaymentDetail?.bill?.accountNumber}"
                    navigation.push(requireActivity(), WebViewFragment.newInstance(url))
                }
            }
        }
    }

    /**
     * Returns true only when startActivity returns normally; any exception while parsing the URL
     * or starting the activity yields false.
     */
    private fun openApplication(url: String?): Boolean {
        return try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Passes the link and title under the keys REDIRECT_LINK and title, and uses add, unlike the
     * push used in executePay.
     */
    private fun openInAppWebView(deeplinkUrl: String, name: String) {
        val bundle = Bundle()
        bundle.putString("REDIRECT_LINK", deeplinkUrl)
        bundle.putString("title", name)
        navigation.add(requireActivity(), WebViewFragment(), bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no reference to the destroyed view; any
        // later binding access throws.
        _binding = null
    }


}
