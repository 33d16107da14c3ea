/*
 * Shows the logged-in user's insurance purchase history as a list. After the view is created, the
 * fragment builds a request from the stored login data and device details and passes it to the
 * presenter on a background coroutine. The fragment implements InsuranceHistoryInterface and gives
 * itself to the presenter, so loading state and results come back through showLoading,
 * hideLoading, onSuccess and onfailure. onSuccess fills the list and links each row's actions to
 * navigation: a detail screen, a claim web view, or the device browser for the document. The view
 * binding exists only between onCreateView and onDestroyView, so the callbacks check it before
 * touching views.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryRequestModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentInsuranceHistoryBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.InsuranceHistoryInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.InsuranceHistoryListAdapter
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.presenter.InsuranceHistoryPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class InsuranceHistoryFragment : Hilt_InsuranceHistoryFragment(), View.OnClickListener, InsuranceHistoryInterface {

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    private var _binding : FragmentInsuranceHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why each callback tests
     * _binding first.
     */
    private val binding get() = _binding!!

    private lateinit var presenter : InsuranceHistoryPresenter
    private var loginData: LoginEmailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects during onAttach, so repository is already set when onCreate runs.
        presenter = InsuranceHistoryPresenter(this, repository)
        // May be null. The request then carries null for the login fields, and language falls back
        // to 0.
        loginData = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInsuranceHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()


        // This is rebuilt on every onViewCreated, so coming back to this fragment from the back
        // stack reloads the history.
        val request = InsuranceHistoryRequestModel(
            loginData?.msisdn,
            loginData?.secretKey,
            loginData?.subscriberType,
            loginData?.callPlan,
            loginData?.language ?:0,
            loginData?.language ?:0,
            appUtils.getImei(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.productManufacture(),
            null,
            loginData?.msisdn,
        )
        // The coroutine is tied to the fragment's lifecycle, not the view's, so it can still be
        // running after the view is gone.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.loadHistory(request)
        }
    }

    private fun initView() {
        binding.toolbarLayout.tvToolbarTitle.text = getString(R.string.history)
    }

    private fun initListener() {
        binding.toolbarLayout.imgBack.setOnClickListener(this)
        binding.toolbarLayout.imgShare.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.imgBack -> {
                // Returns to the screen that pushed this fragment.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun showLoading() {
        // Skips the view work when the result arrives after onDestroyView.
        if (_binding != null) {
            binding.lstPlaceholder.shimmerBuyProductList.startShimmer()
            binding.lstPlaceholder.shimmerBuyProductList.visibility = View.VISIBLE
            binding.rvInsuranceHistory.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.lstPlaceholder.shimmerBuyProductList.stopShimmer()
            binding.lstPlaceholder.shimmerBuyProductList.visibility = View.GONE
            binding.rvInsuranceHistory.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(response: List<InsuranceHistoryModel>) {
        if (_binding != null) {
            // A new adapter and layout manager are set on each successful load, which replaces any
            // earlier list.
            val adapter = InsuranceHistoryListAdapter(response)
            binding.rvInsuranceHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.rvInsuranceHistory.adapter = adapter
            // Converts the history row into the product model the detail screen expects, with
            // empty strings and an empty list for fields the history row lacks. IS_FROM_HISTORY
            // marks where the detail screen was opened from.
            adapter.onSeeDetailClicked = {
                val data = InsuranceProductModel(
                    it.partnerLogo,
                    it.productType,
                    it.partner,
                    "",
                    it.productName,
                    "",
                    it.price,
                    it.details,
                    arrayListOf()
                )
                val b = Bundle()
                b.putParcelable("INSURANCE_DETAIL", data)
                b.putBoolean("IS_FROM_HISTORY", true)
                navigation.push(requireActivity(), InsuranceDetailFragment(), b)
            }
            // A null or blank claim URL makes the tap do nothing.
            adapter.onClaimClicked = {
                if (!it.claimUrl.isNullOrBlank()) {
                    val fragment = WebViewFragment.newInstance(it.claimUrl)
                    navigation.push(requireActivity(), fragment)
                }
            }

            adapter.onDownloadClicked = {
                if (!it.documentUrl.isNullOrBlank()) {
                    // The document opens in the device's browser, outside the app.
                    navigation.openExternalBrowser(requireActivity(), it.documentUrl)
                }
            }
        }
    }

    override fun onfailure(message: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment sits on the back stack.
        _binding = null
    }


}
