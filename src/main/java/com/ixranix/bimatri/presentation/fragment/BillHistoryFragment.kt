/*
 * Shows the user's bill transaction history. In onCreate it builds a request from the stored user
 * and device details and starts presenter.fetchData on an IO coroutine. The fragment registers
 * itself with the presenter through initView and implements the loading, data and failure
 * callbacks. The latest response is kept in a field, so onViewCreated can draw it again when the
 * view is recreated. Each view-touching callback first checks that the view still exists, and
 * tapping a row that has an order id opens the detail screen.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillHistory
import com.ixranix.bimatri.data.remote.entity.BillHistoryResponse
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.databinding.FragmentBillHistoryBinding
import com.ixranix.bimatri.domain.interfaces.BillHistoryInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.BillHistoryAdapter
import com.ixranix.bimatri.presentation.presenter.BillHistoryPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class BillHistoryFragment: Hilt_BillHistoryFragment(), BillHistoryInterface,
    View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentBillHistoryBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the last response from showData, so a recreated view can be filled without fetching
     * again.
     */
    private var billHistoryResponse: BillHistoryResponse? = null

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var presenter: BillHistoryPresenter
    private lateinit var btmDialog: BottomSheetDialog

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var prefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before fetchData so the presenter already has this fragment to report to.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        val user = prefs.getUser()
        val request = HomeBillerModel(
            user.callPlan,
            appUtils.productManufacture(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.getImei(),
            user.language,
            user.msisdn,
            user.secretKey,
            user.subscriberType
        )
        // Launched from onCreate, so the fetch runs once per fragment instance rather than on
        // every view recreation, and it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchData(request)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBillHistoryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.transaction_history)
        binding.toolbarBill.imgBack.setOnClickListener(this)
        // Redraws cached data when the view is rebuilt, for example on returning from the back
        // stack; before the first response arrives this does nothing.
        billHistoryResponse?.let { showHistory(it.data) }
    }

    override fun showLoading() {
        // Callbacks can arrive before onCreateView or after onDestroyView, so without a view they
        // are skipped.
        if(_binding!=null){
            binding.svMain.visibility = View.GONE
            binding.pgLoad.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if(_binding!=null){
            binding.svMain.visibility = View.VISIBLE
            binding.pgLoad.visibility = View.GONE
        }
    }

    override fun showData(response: BillHistoryResponse) {
        // Stored before drawing, so the data survives even when showHistory skips for lack of a
        // view.
        billHistoryResponse = response
        showHistory(response.data)
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun showHistory(listData: List<BillHistory>?) {
        if(_binding!=null){
            // A null list gives no adapter, which leaves the list empty instead of failing.
            val adapter = if (listData != null) {
                BillHistoryAdapter(listData)
            } else {
                null
            }
            binding.rvHistory.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvHistory.adapter = adapter
            // Rows whose orderId is null do nothing when tapped.
            adapter?.onItemClick = { model: BillHistory ->
                model.orderId?.let {
                    showDetail(it)
                }
            }
        }
    }

    private fun showDetail(orderId: String) {
        val args = Bundle()
        // The order id is handed to the detail fragment under this key.
        args.putString("ORDER_ID", orderId)
        navigation.push(requireActivity(), BillTransactionDetailFragment(), args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the views can be freed while the fragment lives on.
        _binding = null
    }
}
