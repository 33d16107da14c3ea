/*
 * Shows the user's emergency-package loan history and opens an e-invoice for a tapped entry. The
 * fragment acts as the LoanHistoryInterface view of an injected presenter. onCreate registers the
 * fragment, reads the stored user and starts the history request on the IO dispatcher. The
 * presenter's callbacks then switch the progress bar, empty text and list, and show the loading
 * dialog, toasts or the invoice dialog. The request can be answered before onCreateView or after
 * onDestroyView, so the view callbacks check _binding first.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.InvoiceRequestModel
import com.ixranix.bimatri.data.remote.entity.InvoiceResponseModel
import com.ixranix.bimatri.data.remote.entity.LoanHistoryResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentEmergencyPackageHistoryBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.LoanHistoryInterface
import com.ixranix.bimatri.presentation.adapter.LoanHistoryAdapter
import com.ixranix.bimatri.presentation.dialogs.EInvoiceDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.LoanHistoryPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class EmergencyPackageHistoryFragment : Hilt_EmergencyPackageHistoryFragment(), LoanHistoryInterface {

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: LoanHistoryPresenter

    /**
     * Created in onCreate and shown or dismissed only through the presenter's dialog callbacks.
     */
    private var loadingDialog: LoadingDialog? = null

    private var _binding: FragmentEmergencyPackageHistoryBinding? = null

    /**
     * Throws if read while the view does not exist. Code that can run outside the view's lifetime
     * tests _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreate. Read later by showHistory for the adapter's language.
     */
    private lateinit var user : LoginEmailResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment before any request, so the presenter's responses reach it.
        presenter.initView(this)

        loadingDialog = LoadingDialog(requireActivity())

        user = preferences.getUser()

        val financialBannerEntity = FinancialBannerEntity(
            null,
            user.language,
            user.msisdn,
            user.secretKey,
            null,
            appUtils.getImei()
        )
        // Launched in onCreate, before the view exists. This is why showLoading, hideLoading and
        // showHistory skip their work while _binding is null.
        lifecycleScope.launch(Dispatchers.IO){
            presenter.getLoanHistory(financialBannerEntity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmergencyPackageHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        AppsFlyerService.viewScreenEvent(requireContext(),"emergency package - history",preferences.getEncryptedMSISDN())
    }

    private fun initViews(){
        binding.tbLoanHistory.tvToolbarTitle.text = getString(R.string.history)
        // Tops up the toolbar's top padding by the system-bar height. getInsetsIgnoringVisibility
        // keeps that space even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tbLoanHistory.appbar){ insets, windowInsets ->
            val systemBars = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            binding.apply {
                with(tbLoanHistory.appbar){
                    // Only the top padding changes; the existing start, end and bottom padding are
                    // kept.
                    setPaddingRelative(
                        paddingStart, systemBars.top, paddingEnd, paddingBottom
                    )
                }
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    private fun initListeners(){
        binding.tbLoanHistory.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun showLoading() {
        if (_binding != null) {
            with(binding) {
                // Both the empty text and the list stay hidden while the progress bar is shown.
                pgHistoryLoan.visible()
                tvEmptyHistory.gone()
                rvLoanHistory.gone()
            }
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            with(binding) {
                pgHistoryLoan.gone()
                tvEmptyHistory.gone()
                // This shows the list even before any data arrives. showHistory later switches to
                // the empty text if nothing came back.
                rvLoanHistory.visible()
            }
        }
    }

    override fun showDialogLoading() {
        try {
            // Touches the dialog only while the fragment is attached to an activity that is not
            // finishing. Any exception is just printed.
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                if (loadingDialog != null) {
                    loadingDialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideDialogLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                // Dismisses only a dialog that is currently showing.
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showHistory(response: LoanHistoryResponse) {
        if (_binding != null) {
            with(binding) {
                tvEmptyHistory.visibility = View.GONE
                val historyList = response.historyList
                // A null or empty list shows the empty text instead. Each call builds a new
                // adapter and layout manager over the whole list.
                if (historyList != null && historyList.any()) {
                    rvLoanHistory.visibility = View.VISIBLE
                    val adapter = LoanHistoryAdapter(historyList, appUtils, user.language)
                    rvLoanHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    rvLoanHistory.adapter = adapter
                    // A tapped row requests its invoice by correlationId, using the fixed source
                    // "ALJABOR".
                    adapter.onItemClick = {loanHistory ->
                        getInvoice(loanHistory.correlationId, "ALJABOR")
                    }
                } else {
                    tvEmptyHistory.visibility = View.VISIBLE
                    rvLoanHistory.visibility = View.GONE
                }
            }
        }
    }

    private fun getInvoice(invoiceId: String, source: String) {
        val invoiceRequestModel = InvoiceRequestModel(source, invoiceId)
        // The request model is initialised with the context before it is sent off the main thread.
        invoiceRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getInvoice(invoiceRequestModel)
        }
    }

    override fun invoiceResponse(response: InvoiceResponseModel) {
        // Any failed status, missing data or null or empty invoice list gives the "no history"
        // toast, and no dialog opens.
        if(!response.status || response.data == null || response.data.invoices == null || response.data.invoices.isEmpty()){
            appUtils.showLongToast(getString(R.string.sorry_no_history_found),requireContext())
            return
        }

        if (activity != null && !requireActivity().isFinishing){
            // Reapplies the stored language to the context before the invoice dialog is built.
            BaseApplication.updateLanguage(requireContext(), preferences.getLanguage())
        }

        val eInvoiceDialog = EInvoiceDialog(requireActivity())
        eInvoiceDialog.createDialog(response.data)
    }

    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg,requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is gone. Later presenter callbacks then find
        // _binding null and skip their view updates.
        _binding = null
    }
}
