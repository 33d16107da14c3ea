/*
 * Lets the user pick a loan amount and a tenor from bottom-sheet lists and, once both are set,
 * requests matching loan products and lists them. Each pick in showOption stores the value in
 * selectedLoan or selectedLoanTenor and updates the input text through setValueOption. It then
 * calls fetchCashLoanProduct, but only when both fields are non-null. That method builds a
 * LoanProductModel from the stored user, the device IMEI and the two selections, and hands it to
 * the presenter on the IO dispatcher. The presenter, bound in onCreate, reports back through the
 * CashLoanChooseInterface callbacks, which fill the product adapter; tapping a product opens
 * CashLoanSendFragment.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.data.remote.entity.LoanProductModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentCashLoanChooseBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanChooseInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.ProductCashLoanAdapter
import com.ixranix.bimatri.presentation.adapter.SelectLoanAdapter
import com.ixranix.bimatri.presentation.presenter.CashLoanChoosePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CashLoanChooseFragment : Hilt_CashLoanChooseFragment(), CashLoanChooseInterface {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window, so late callbacks check _binding first.
     */
    private var _binding: FragmentCashLoanChooseBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var appUtils : AppUtils
    @Inject
    lateinit var repository : DataRepository
    @Inject
    lateinit var preferences : SharedPrefs
    @Inject
    lateinit var presenter : CashLoanChoosePresenter
    /**
     * One dialog instance serves both pickers; showOption replaces its content each time it opens.
     */
    private lateinit var btmDialog: BottomSheetDialog
    private lateinit var user: LoginEmailResponse
    /**
     * Tenor in months as picked from listDataTenor, e.g. "6"; it is converted with toInt when the
     * request is built.
     */
    private var selectedLoanTenor: String? = null
    /**
     * Amount string as listed in listDataLoan, e.g. "2.000.000"; it goes through appUtils.toAmount
     * before it is formatted or sent.
     */
    private var selectedLoan: String? = null
    private var loanProduct: LoanProduct? = null
    private var productListAdapter: ProductCashLoanAdapter? = null
    private val listDataTenor: List<String> = listOf(
        "1","2","3","4","5","6","7","8","9","10","11","12"
    )
    private val listDataLoan: List<String> = listOf(
        "500.000","1.000.000","2.000.000","3.000.000","4.000.000","5.000.000","6.000.000","7.000.000","8.000.000","9.000.000","10.000.000"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the presenter to this fragment before any fetch can run, since its results come
        // back through this interface.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(),R.style.BottomSheetDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentCashLoanChooseBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbarCashLoanChoose.tvToolbarTitle.text = getString(R.string.bima_kredit)
            toolbarCashLoanChoose.imgBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Marks this screen as step 2 of the cash-loan flow, both in the label and in the
            // progress bar.
            layoutProgress.tvStep.text = getString(R.string.step_of_chas_loan,"2")
            layoutProgress.progressDataCashLoan.progress = 2

            // Editing goes back to the previous screen, the same as the toolbar back arrow.
            tvEdit.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            acChooseLoan.setOnClickListener {
                showOption(listDataLoan,"LOAN")
            }

            acTenorLoan.setOnClickListener {
                showOption(listDataTenor,"LOAN_TENOR")
            }

            // A new adapter is made for each view, matching onDestroyView, which drops it.
            productListAdapter = ProductCashLoanAdapter()

            rvProductCashLoan.apply {
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
                adapter = productListAdapter
            }
        }
    }

    private fun showOption(listData: List<String>, type: String) {
        val  dialog = layoutInflater.inflate(R.layout.option_layout,null)
        // Setting new content replaces whatever the previous picker left in the shared dialog.
        btmDialog.setContentView(dialog)
        val tvOption: TextView? = dialog.findViewById(R.id.tvOption)
        val rvOptionList: RecyclerView = dialog.findViewById(R.id.rvOptionList)
        // The type string picks the title and the adapter's tenor flag; any other value shows the
        // dialog without a list adapter.
        if (type == "LOAN") {
            val itemAdapter = SelectLoanAdapter(listData,false)
            tvOption?.text = getString(R.string.select_loan)
            rvOptionList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            rvOptionList.adapter = itemAdapter
            // Either picker fetches once the other value is already set, so amount-then-tenor and
            // tenor-then-amount both load products, and any later change to either value fetches
            // again.
            itemAdapter.onItemClick = {
                selectedLoan = it
                setValueOption(it,false)
                btmDialog.dismiss()
                if (selectedLoan != null && selectedLoanTenor != null) fetchCashLoanProduct()
            }
        } else if (type == "LOAN_TENOR") {
            val itemAdapter = SelectLoanAdapter(listData,true)
            tvOption?.text = getString(R.string.select_loan_tenor)
            rvOptionList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            rvOptionList.adapter = itemAdapter
            itemAdapter.onItemClick = {
                selectedLoanTenor = it
                setValueOption(it,true)
                btmDialog.dismiss()
                if (selectedLoan != null && selectedLoanTenor != null) fetchCashLoanProduct()
            }
        }
        btmDialog.show()
    }

    private fun setValueOption(itemSelected: String, isTenor: Boolean) {
        if (!isTenor) {
            // Amount is shown with dots as thousands separators
            val amount = String.format("%,d",appUtils.toAmount(itemSelected))
            // With a locale whose grouping separator is a comma, a value of 2000000 formats as
            // "2,000,000" and becomes "2.000.000"; a result of "0" leaves the field unchanged.
            if (amount != "0") binding.acChooseLoan.setText(getString(R.string.currency,amount.replace(",",".")))
        } else if (isTenor) {
            binding.acTenorLoan.setText(getString(R.string.tenor_month,itemSelected))
        }
    }

    override fun showLoadingProduct() {
        // Presenter callbacks can arrive after the view is gone, so each one does nothing when
        // _binding is null.
        if (_binding != null) {
            binding.productSimmer.shimmerBuyProductList.startShimmer()
            binding.productSimmer.shimmerBuyProductList.visibility = View.VISIBLE
            binding.llProduct.visibility = View.GONE
        }
    }

    override fun hideLoadingProduct() {
        if (_binding != null) {
            binding.productSimmer.shimmerBuyProductList.stopShimmer()
            binding.productSimmer.shimmerBuyProductList.visibility = View.GONE
            binding.llProduct.visibility = View.VISIBLE
        }
    }

    override fun showDataCashLoanProduct(response: List<LoanProduct>) {
        if (_binding != null) {
            binding.llProduct.visibility = View.VISIBLE
            showListProductCashLoan(response)
        }
    }

    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg,requireContext())
    }

    override fun onEligibilitySuccess() {}

    private fun fetchCashLoanProduct() {
        // Hides the current list before the new request, so products for the old selection are not
        // shown meanwhile.
        binding.llProduct.visibility = View.GONE
        // The user is read from preferences on every fetch rather than kept from an earlier one.
        user = preferences.getUser()
        val modelRequest = LoanProductModel(user.msisdn,appUtils.getImei(),user.secretKey, user.language, selectedLoanTenor?.toInt(), appUtils.toAmount(selectedLoan))
        // The presenter call runs on the IO dispatcher inside lifecycleScope, so it is cancelled
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getCashLoanProduct(modelRequest)
        }
    }

    private fun showListProductCashLoan(listData: List<LoanProduct>?) {
        if (listData != null) {
            productListAdapter?.apply {
                onDataBind(listData)
                // The click handler is set again on each data bind; a tapped product is passed to
                // CashLoanSendFragment.newInstance and pushed.
                onItemApply = {
                    navigation.push(requireActivity(),CashLoanSendFragment.newInstance(it))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter and binding here lets the view tree be released while the fragment
        // itself can stay on the back stack.
        productListAdapter = null
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            CashLoanChooseFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
