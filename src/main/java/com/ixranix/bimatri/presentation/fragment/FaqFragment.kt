/*
 * Shows a list of FAQ entries from a server request. In onCreate, the presenter is bound to this
 * fragment and the stored user is read. In onViewCreated, a request built from that user and the
 * device details goes to the presenter on an IO coroutine. Results come back through the
 * FaqInterface callbacks, which touch views only while a binding exists. Tapping an image in the
 * list opens it full screen in a dialog loaded with Glide.
 */
package com.ixranix.bimatri.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FrontLinerRequestModel
import com.ixranix.bimatri.data.remote.entity.FrontLinerResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentFaqBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.interfaces.FaqInterface
import com.ixranix.bimatri.presentation.adapter.FaqAdapter
import com.ixranix.bimatri.presentation.presenter.FaqPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FaqFragment : Hilt_FaqFragment(), FaqInterface {
    private var _binding: FragmentFaqBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks check _binding
     * before using it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: FaqPresenter

    private lateinit var user: LoginEmailResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onViewCreated starts the request, so the presenter has a view to report
        // loading, results or failure to.
        presenter.initView(this)
        // Sets the lateinit user that the request in onViewCreated needs; reading it earlier would
        // throw.
        user = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarFaq.tvToolbarTitle.text = "FAQ"

        binding.toolbarFaq.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val req = FrontLinerRequestModel(
            requestType = "fl_faq",
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            subscriberType = user.subscriberType,
            callPlan = user.callPlan,
            language = user.language,
            imei = appUtils.getImei(),
            deviceModel = appUtils.productModel(),
            deviceOs = appUtils.getOS(),
            deviceManufactur = appUtils.productManufacture()
        )

        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getFaq(req)
        }
    }

    override fun showLoading() {
        if (_binding != null) {
            binding.pgFaq.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.pgFaq.visibility = View.GONE
        }
    }

    override fun showFAQ(response: FrontLinerResponse) {
        if (_binding != null) {
            // When response.data is null, the adapter stays null, and assigning it below leaves
            // the list empty.
            val adapterFAQ = response.data?.let {
                FaqAdapter(it.metadata)
            }

            // Receives the value of the tapped image and hands it to Glide as the load source.
            adapterFAQ?.imgClicked = {
                val dialog = Dialog(
                    requireContext(),
                    android.R.style.Theme_Translucent_NoTitleBar
                )

                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_faq_fullscreen, null)

                dialog.setContentView(view)

                val imgBack = view.findViewById<ImageView>(R.id.imgClose)
                imgBack.setOnClickListener {
                    dialog.dismiss()
                }

                val img = view.findViewById<ImageView>(R.id.imgDetail)

                Glide.with(requireContext())
                    .load(it)
                    .into(img)

                dialog.show()
            }

            // The layout manager and adapter are set again on every call, which replaces any
            // earlier list.
            binding.rvFaq.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            binding.rvFaq.adapter = adapterFAQ
        }
    }

    override fun onFailure(msg: String) {
        // Shows the presenter's failure message as a short toast.
        appUtils.showShortToast(msg, requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not held; callbacks that arrive later then skip
        // their view updates.
        _binding = null
    }
}
