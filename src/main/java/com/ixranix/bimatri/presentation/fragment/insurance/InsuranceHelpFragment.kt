/*
 * Loads and shows the insurance help text in the second pager tab. onCreate reads an optional
 * parcelable argument, registers this fragment as the presenter's view and reads the stored user.
 * onViewCreated then builds a request from that user and device details and calls the presenter's
 * loadHelp on the IO dispatcher. Results come back through the InsuranceInterface callbacks.
 * onSuccess renders the first entry's description as HTML, while the failure and loading callbacks
 * do nothing.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.InsuranceHelpModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHelpResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryRequestModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentInsuranceHelpBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.interfaces.InsuranceInterface
import com.ixranix.bimatri.presentation.presenter.InsurancePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bundle key under which the optional help model argument is read.
 */
private const val INSURANCE_HELP = "INSURANCE_HELP"

@AndroidEntryPoint(Fragment::class)
class InsuranceHelpFragment : Hilt_InsuranceHelpFragment(), InsuranceInterface {
    private var _binding: FragmentInsuranceHelpBinding? = null
    private val binding get() = _binding!!
    private var insuranceHelpModel: InsuranceHelpModel? = null
    @Inject lateinit var presenter: InsurancePresenter
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var appUtils: AppUtils
    private var loginData: LoginEmailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            insuranceHelpModel = it.getParcelable(INSURANCE_HELP)
        }
        // Registers this fragment in onCreate, before the request in onViewCreated, so the
        // presenter has a view to report results to.
        presenter.onInitView(this)
        // May be null. Every field below is read with safe calls, so a missing user sends nulls
        // and 0 for the language values.
        loginData = preferences.getUser()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentInsuranceHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user's language fills both the fifth and the sixth argument, and each falls back to
        // 0.
        val request = InsuranceHistoryRequestModel(
            loginData?.msisdn,
            loginData?.secretKey,
            loginData?.subscriberType,
            loginData?.callPlan,
            loginData?.language ?: 0,
            loginData?.language ?: 0,
            appUtils.getImei(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.productManufacture(),
            username = loginData?.msisdn
        )
        // Runs the load off the main thread in a scope that is cancelled when the fragment's
        // lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.loadHelp(request)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSuccess(data: Any?) {
        // A response that arrives after onDestroyView finds _binding null and is dropped.
        if(_binding == null) return
        // Expects data to be an InsuranceHelpResponseModel with at least one entry. Only data[0]
        // is shown.
        val response = data as InsuranceHelpResponseModel
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older devices use the single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDesc.text = Html.fromHtml(response.data[0].description, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvDesc.text = Html.fromHtml(response.data[0].description)
        }
    }

    override fun onFailure(message: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

}
