/*
 * Shows the details of one bill-payment transaction, identified by the order ID passed in the
 * fragment arguments. onCreate registers the fragment with the presenter and starts the fetch on
 * the IO dispatcher, possibly before any view exists. The presenter then reports back through
 * showLoading, hideLoading, showData and onFailure. Each response is cached in a field so that
 * onViewCreated can redraw it once the view is ready.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillHistoryDetailResponse
import com.ixranix.bimatri.data.remote.entity.HistoryDetailBillerModel
import com.ixranix.bimatri.databinding.FragmentBillTransactionDetailBinding
import com.ixranix.bimatri.domain.interfaces.BillTransactionDetailInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.presenter.BillTransactionDetailPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillTransactionDetailFragment : Hilt_BillTransactionDetailFragment(),BillTransactionDetailInterface, View.OnClickListener{

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws while this is
     * null, so callbacks that can arrive without a view check _binding first.
     */
    private var _binding: FragmentBillTransactionDetailBinding? = null
    private val binding get() = checkNotNull(_binding)

    @Inject lateinit var navigation : FragmentNavigation
    @Inject lateinit var prefs : SharedPrefs
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var presenter: BillTransactionDetailPresenter

    /**
     * Read from the "ORDER_ID" argument and sent unchanged in the request. It stays null if the
     * argument is missing.
     */
    private var orderId : String? = null
    /**
     * Holds the last response passed to showData, whether or not a view existed when it arrived.
     */
    private var billHistoryDetailResponse : BillHistoryDetailResponse? = null

    private var btmDialog : BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderId = it.getString("ORDER_ID")
        }

        // Registers this fragment as the presenter's view before the fetch below is started.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        val user = prefs.getUser()
        // The arguments are positional, so their order must match the parameter order of
        // HistoryDetailBillerModel. They mix stored user fields with device details from appUtils.
        val requestData = HistoryDetailBillerModel(
                user.callPlan,
                appUtils.productManufacture(),
                appUtils.productModel(),
                appUtils.getOS(),
                appUtils.getImei(),
                user.language,
                user.msisdn,
                user.secretKey,
                user.subscriberType,
                this@BillTransactionDetailFragment.orderId
            )

        // Runs in lifecycleScope, so the fetch is cancelled when the fragment is destroyed.
        // Because it starts in onCreate, a result can arrive before onCreateView or after
        // onDestroyView.
        lifecycleScope.launch(Dispatchers.IO){
            presenter.fetchData(requestData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillTransactionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.purchase_details)
        binding.toolbarBill.imgBack.setOnClickListener(this)

        binding.btnOk.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Replays a response that arrived before the view was created, and switches from the
        // loading layout to the content.
        billHistoryDetailResponse?.let {
            showData(it)
            hideLoading()
        }
    }

    /**
     * Hides the content and the OK button while the progress indicator shows. This is a no-op when
     * there is no view.
     */
    override fun showLoading() {
        if(_binding == null){ return }
        binding.svMain.visibility = View.GONE
        binding.btnOk.visibility = View.GONE
        binding.pgLoad.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        if(_binding == null){ return }
        binding.svMain.visibility = View.VISIBLE
        binding.btnOk.visibility = View.VISIBLE
        binding.pgLoad.visibility = View.GONE
    }

    override fun showData(response: BillHistoryDetailResponse) {
        // Stored before the view check so the data survives until onViewCreated.
        billHistoryDetailResponse = response
        if(_binding == null){ return }

        binding.tvValueNoMeter.text = response.data?.idNumber
        binding.tvValueProductName.text = response.data?.product
        // "99" means pending, "00000" means success, anything else failed
        binding.tvValueStatus.text = if(response.data?.status == "99") getString(R.string.pending)
            else if(response.data?.status == "00000") getString(R.string.successful_transaction)
            else getString(R.string.failed)

        binding.tvValueTransactionDate.text = response.data?.transactionDate
        binding.tvValueProductCategory.text = response.data?.operator
        binding.tvValueOrderID.text = response.data?.orderId
        binding.tvValueTransactionType.text = response.data?.product
        // If data or totalPayment is null, the label text is set to null.
        binding.tvValueTotalPrice.text = response.data?.totalPayment?.toIDR()
    }

    /**
     * requireContext throws if the fragment is no longer attached when the failure is reported.
     */
    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    /**
     * Only the toolbar back image is routed here. It pops the back stack just as the OK button
     * does.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Later presenter callbacks then fall
        // through the _binding guards.
        _binding = null
    }

}
