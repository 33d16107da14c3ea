/*
 * Lists the user's saved bills and lets them open, add or delete one. In onCreate the fragment
 * registers itself with the presenter, builds one request from the stored user and device details,
 * and fetches bills on an IO coroutine. The MyBillInterface callbacks (showLoading, hideLoading,
 * showData, successDelete, onFailure) then drive the screen. The same request is sent again after
 * a delete succeeds, and when a "myBillAdd" fragment result arrives with status true. Callbacks
 * that touch views return early while the binding is null, because the first fetch starts before
 * any view exists and results can arrive after the view is destroyed.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.MyBill
import com.ixranix.bimatri.data.remote.entity.MyBillDeleteModel
import com.ixranix.bimatri.data.remote.entity.MyBillResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentMyBillBinding
import com.ixranix.bimatri.domain.interfaces.MyBillInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.MyBillAdapter
import com.ixranix.bimatri.presentation.presenter.MyBillPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyBillFragment : Hilt_MyBillFragment(), MyBillInterface,
    View.OnClickListener {

    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var prefs: SharedPrefs
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var presenter: MyBillPresenter
    lateinit var reqBody: HomeBillerModel
    lateinit var user: LoginEmailResponse

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentMyBillBinding? = null
    private val binding get() = _binding!!

    private lateinit var myBillResponse: MyBillResponse

    private var btmDialog : BottomSheetDialog ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // Registers this fragment with the presenter before any fetch is launched below.
        presenter.apply { initView(this@MyBillFragment) }
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        user = prefs.getUser()
        // Built once and reused for every refresh, so changes to the stored user after creation
        // are not reflected in later requests.
        reqBody = HomeBillerModel(user.callPlan, appUtils.productManufacture(), appUtils.productModel(),
            appUtils.getOS(), appUtils.getImei(), user.language, user.msisdn, user.secretKey, user.subscriberType)

        // No request is sent when msisdn is null, and the list then stays empty.
        lifecycleScope.launch(Dispatchers.IO) {
            if (user.msisdn != null){
                presenter.fetchData(reqBody)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyBillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.my_bills)
        binding.toolbarBill.imgBack.setOnClickListener(this)

        binding.btnAddBill.setOnClickListener {

            // Counts bills from the last loaded response, or 0 if nothing has loaded yet or data
            // is null. For example, 10 bills shows the "full" toast, while 9 opens the add screen.
            val listLimit = if (::myBillResponse.isInitialized) myBillResponse.data?.count() ?: 0 else 0
            if (listLimit >= 10){
                val errMsg = getString(R.string.my_bill_full)
                appUtils.showLongToast(errMsg, requireContext())
            }else{
                showMyBillAdd()
            }
        }

        // Only a result whose "status" is true triggers a refetch. A bundle without that key reads
        // as false and is ignored.
        setFragmentResultListener("myBillAdd"){_, bundle ->
            if (bundle.getBoolean("status")){
                lifecycleScope.launch(Dispatchers.IO) {
                    if (user.msisdn != null){
                        presenter.fetchData(reqBody)
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // Guards against callbacks that arrive before onCreateView or after onDestroyView.
        if (_binding == null) return
        binding.apply {
            svMain.visibility = View.GONE
            pgLoad.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (_binding == null) return
        binding.apply {
            svMain.visibility = View.VISIBLE
            pgLoad.visibility = View.GONE
        }
    }

    override fun showData(response: MyBillResponse) {
        // Kept so the add button can check how many bills already exist.
        myBillResponse = response
        showMyBills(response.data)
    }

    /**
     * The response body is not used. The list is redrawn by fetching it again with the same
     * request.
     */
    override fun successDelete(response: BaseResponse) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (user.msisdn != null){
                presenter.fetchData(reqBody)
            }
        }
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    /**
     * Only the toolbar back image is handled. It pops this fragment off the parent back stack.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }

            else -> {}
        }
    }

    private fun showMyBills(listData: List<MyBill>?){
        if (_binding == null) return
        binding.apply {
            // A null list gives a null adapter, which clears the RecyclerView instead of leaving
            // old rows visible.
            val adapter = if (listData != null) {
                MyBillAdapter(listData)
            }else{
                null
            }
            // A new layout manager and adapter are set on every showMyBills call, so each refresh
            // replaces the whole list.
            rvHistory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvHistory.adapter = adapter

            adapter?.onItemClick = {
                // goto detail
                showDetail(it)
            }

            adapter?.onItemDelete = {
                //delete my bill
                deleteMyBill(it)
            }
        }
    }

    private fun showDetail(data: MyBill) {
        val newBundle = Bundle()
        newBundle.putParcelable("MY_BILL", data)
        // billerType is upper-cased with the default locale. A null billerType stays null in the
        // bundle.
        newBundle.putString("BILLER_PRODUCT_TYPE", data.billerType?.uppercase(Locale.getDefault()))
        newBundle.putBoolean("IS_MY_BILL", true)
        // The bill's idNumber is passed to the detail screen as the product's customerId.
        val dtl = ProductDetail(productId = data.bimaProductId, partnerProductId = data.partnerProductId, customerId = data.idNumber, billerName = data.billerName)
        newBundle.putParcelable("PRODUCT", dtl)
        navigation.push(requireActivity(), MyBillDetailFragment(), newBundle)
    }

    private fun showMyBillAdd(){
        navigation.push(requireActivity(), MyBillAddFragment(), null)
    }

    private fun deleteMyBill(data : MyBill){
        // Uses the tapped bill's id together with the stored user's details and the current IMEI.
        val reqModel = MyBillDeleteModel(
            billId = data.billId,
            callPlan = user.callPlan,
            imei = appUtils.getImei(),
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            language = user.language,
            subscriberType = user.subscriberType
        )

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.deleteData(reqModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes the null checks in the view callbacks work.
        _binding = null
    }

}
