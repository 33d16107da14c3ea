/*
 * Shows a cash loan landing screen by asking the presenter for the user's cash loan home state as
 * soon as the fragment is created, then reacting through the CashLoanLandingInterface callbacks. A
 * true status pushes the identity fragment. Otherwise a previous loan id triggers a second
 * presenter call for that loan's order status, and without an id the message is shown and the back
 * stack popped. The order status callback fills the binding, sets section visibility from the
 * status code via checkLoanSatus, stores three web URLs and wires the click listener that opens
 * them. Both presenter calls run in lifecycleScope on Dispatchers.IO, and the user read from
 * SharedPrefs in onCreate supplies each request's credentials.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.CashLoanHomeModel
import com.ixranix.bimatri.data.remote.entity.HomeCashLoanResponse
import com.ixranix.bimatri.data.remote.entity.LoanOrderStatusModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentCashLoanLandingBinding
import com.ixranix.bimatri.domain.interfaces.CashLoanLandingInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.CashLoanLandingPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CashLoanLandingFragment : Hilt_CashLoanLandingFragment(), CashLoanLandingInterface, View.OnClickListener {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentCashLoanLandingBinding? = null

    /**
     * Throws when read while _binding is null, so callbacks that may arrive after the view is gone
     * check _binding first.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: CashLoanLandingPresenter

    @Inject
    lateinit var sharePref: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Assigned in onCreate only when an activity is attached; showLoading and hideLoading assume
     * it was set.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var user: LoginEmailResponse

    /**
     * Set in onCashHomeSuccess before the status request is launched, so onLoanStatusSuccess can
     * show it as the transaction id.
     */
    private lateinit var previousLoanId: String

    /**
     * Set by checkLoanSatus; both stay false when the code matches neither branch.
     */
    private var isActive = false
    private var isApproved = false

    /**
     * The three URLs are assigned only in onLoanStatusSuccess, and the click listener that reads
     * them is attached only after that assignment.
     */
    private lateinit var loanAgreementUrl: String
    private lateinit var repaymentInfoUlr: String
    private lateinit var loanInfoUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this fragment as the presenter's view before the request below, whose results
        // come back through the interface callbacks.
        presenter.onInitView(this)
        // Loaded here because the request below and the order status body in onCashHomeSuccess
        // both read the user's fields.
        user = sharePref.getUser()

        if (activity != null)
            loadingDialog = LoadingDialog(requireActivity())

        // The network call runs off the main thread, and lifecycleScope cancels it when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getCashLoan(
                CashLoanHomeModel(
                    user.msisdn,
                    user.secretKey,
                    user.language,
                    user.subscriberType,
                    user.callPlan,
                    appUtils.getImei()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCashLoanLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showLoading() {
        // Skips showing the dialog once the host activity is finishing.
        if (!requireActivity().isFinishing)
            loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onFailure(message: String) {
        appUtils.showShortToast(message, requireContext())
    }

    override fun onCashHomeSuccess(response: HomeCashLoanResponse) {

        /**
         * This is will automatically move to [CashLoanIdentityFragment]
         * if status is true
         * */
        if (response.status == true) {
            navigation.push(requireActivity(), CashLoanIdentityFragment(), null)
        } else {
            // With no status, a previous loan id leads to fetching its order status; without one,
            // the response message is shown and this screen is left.
            if (!response.previousCashloanID.isNullOrEmpty()) {
                val body = BaseRequestModel(
                    user.msisdn, user.secretKey, user.subscriberType,
                    user.callPlan, user.language, appUtils.getImei(),
                    appUtils.productModel(), appUtils.getOS(), appUtils.productManufacture()
                )
                // Stored before launching so the id is ready when onLoanStatusSuccess renders it.
                previousLoanId = response.previousCashloanID

                lifecycleScope.launch(Dispatchers.IO) {
                    presenter.getLoanOrderStatus(response.previousCashloanID, body)
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onLoanStatusSuccess(response: LoanOrderStatusModel) {

        // The response can arrive after onDestroyView cleared the binding, and in that case
        // nothing is rendered.
        if (_binding != null) {

            // Check loan satus;
            checkLoanSatus(response.codeStatus)

            // The flags just set by checkLoanSatus decide the visibility lines below, so that call
            // must stay first.
            binding.layToolbar.tvToolbarTitle.text = "Bima Kredit"
            binding.tvPartnerName.text = response.partnerName
            // Double.toLong truncates before formatting; for example, 1500000.75 becomes 1500000.
            binding.tvTotalValue.text =
                appUtils.doubleToCurrency(response.loanAmount.toLong())
            binding.tvTenorValue.text = response.tenor
            binding.tvTrxIdValue.text = previousLoanId
            binding.tvStatusValue.text = response.loanStatusDesc
            // Approved shows the agreement text and button, active shows the payment info block,
            // and the loan detail section is always shown.
            binding.tvAgreement.visibility = if (isApproved) View.VISIBLE else View.GONE
            binding.llPaymentInfo.visibility = if (isActive) View.VISIBLE else View.GONE
            binding.btnAgreementInfo.visibility = if (isApproved) View.VISIBLE else View.GONE
            binding.clLoanInfoDetail.visibility = View.VISIBLE

            loanAgreementUrl = response.loanAgreementUrl
            repaymentInfoUlr = response.repaymentInfoUrl
            loanInfoUrl = response.loanInfoUrl

            binding.btnAgreementInfo.setOnClickListener(this)
            binding.btnActiveLoanInfo.setOnClickListener(this)
            binding.btnPaymentInfo.setOnClickListener(this)
            binding.layToolbar.imgBack.setOnClickListener(this)

            Glide.with(requireContext())
                .load(response.partnerIcon)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_square))
                .into(binding.ivPartnerIcon)
        }
    }

    /**
     * 3 sets isActive and clears isApproved, while 4 or 0 set isApproved and clear isActive. Any
     * other code leaves both unchanged, which means false and false on first use.
     */
    fun checkLoanSatus(code: Int) {
        when (code) {
            3 -> { // code active loan
                isActive = true
                isApproved = false
            }

            4, 0 -> { // Code approved
                isApproved = true
                isActive = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CashLoanLandingFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * Each info button opens its stored URL in the in-app web view with a fixed title, and the
     * back image pops this fragment.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAgreementInfo -> { // button perjanjian kredit / loanAgreementURL
                navigation.openInAppWebView(requireActivity(), loanAgreementUrl, "Perjanjian Kredit")
            }
            R.id.btnPaymentInfo -> { // button Info pembayaran pinjaman / repayment
                navigation.openInAppWebView(
                    requireActivity(),
                    repaymentInfoUlr,
                    "Informasi Pembayaran"
                )
            }
            R.id.btnActiveLoanInfo -> { // button Info pinjaman aktif / loanInfo
                navigation.openInAppWebView(
                    requireActivity(),
                    loanInfoUrl,
                    "Informasi Pinjaman Aktif"
                )
            }
            R.id.imgBack -> parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held, and late callbacks then
        // see null and skip rendering.
        _binding = null
    }
}
