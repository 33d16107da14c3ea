/*
 * Shows a custom data package passed in through arguments, asks the presenter for a recommended
 * alternative, and lets the user swap the shown package for that recommendation. onCreate reads
 * the arguments and builds the presenter and loading dialog. onViewCreated fills the views and
 * then starts the fetch on an IO coroutine. The presenter gets this fragment as its callback
 * target, so results come back through the overridden interface methods. These either fill the
 * recommendation panel or return an upsell result to the parent fragment manager.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCustomDataBuyBinding
import com.ixranix.bimatri.data.remote.entity.CustomDataRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RebuyCustomData
import com.ixranix.bimatri.domain.interfaces.CustomDataRecommendInterface
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.interfaces.IOnBackPressed
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.CustomDataRecommendPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class CustomDataBuyFastFragment :
    BaseProductFragment(),
    CustomDataRecommendInterface,
    IOnBackPressed,
    View.OnClickListener {
    /**
     * Set only from arguments in onCreate and later changed in place by the select button;
     * loadData dereferences it with !!, so the fragment must be created through newInstance with a
     * non-null value.
     */
    private var customDataInfo: RebuyCustomData? = null
    private lateinit var presenter: CustomDataRecommendPresenter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Stays null until onSuccessCustomDataRecommend runs, and the select button ignores clicks
     * until then.
     */
    private var recommendation: ProductDetail? = null
    private lateinit var binding: FragmentCustomDataBuyBinding

    @Inject
    lateinit var productHelper: ProductHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customDataInfo = it.getParcelable(CUSTOM_DATA_INFO)
        }
        // The presenter receives this fragment as its callback sink; repository is inherited from
        // the base fragment.
        presenter = CustomDataRecommendPresenter(repository, this)
        // Built from requireActivity, so the fragment must already be attached when onCreate runs.
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomDataBuyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Views are filled from the passed-in data first, so the original package is visible while
        // the recommendation is still loading.
        loadData()
    }

    override fun onBackPressed(): Boolean {
        // Resumes the fragment registered under CustomDataFragment's simple class name by hand; if
        // no fragment has that tag, nothing is called.
        parentFragmentManager
            .findFragmentByTag(CustomDataFragment::class.java.simpleName)
            ?.onResume()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBuyNow -> {
                navigation.push(requireActivity(), PaymentMethodFragment.newInstanceForInsurance(product, insuranceFormRequestModel))
            }
            R.id.btnSelect -> {
                // Overwrites the passed-in object in place with the recommendation. If no
                // recommendation has arrived yet, nothing is changed.
                if (recommendation == null) return
                // If customDataInfo is null, nothing is copied and the recommendation panel stays
                // visible.
                customDataInfo?.let { data ->
                    data.customData = recommendation?.customData
                    data.dataQuota = recommendation?.customDataQuota
                    data.price = recommendation?.productPrice
                    data.validity = recommendation?.productValidity
                    data.productName = recommendation?.labelDetails
                    data.productDescription = recommendation?.labelDescription
                    data.productId = recommendation?.customDataId
                    changeCustomDataInfo(data)
                    // Hides the panel once its values are applied, so the same recommendation is
                    // not offered again.
                    binding.viewContentCustomDataQuotaRecommedn.root.gone()
                }
            }
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun showLoading() {
        // loadData calls the presenter from Dispatchers.IO, so this callback may come in off the
        // main thread; launching on Main keeps dialog work on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.show()
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.dismiss()
        }
    }

    override fun showLoadingData() {
        binding.pgLoad.visibility = View.VISIBLE
        binding.svMain.visibility = View.GONE
    }

    override fun hideLoadingData() {
        binding.pgLoad.visibility = View.GONE
        binding.svMain.visibility = View.VISIBLE
    }

    override fun onFailureResponse(msg: String) {
        requireContext().showToast(msg)
    }

    override fun onSuccessCustomDataRecommend(recommendation: ProductDetail) {
        this.recommendation = recommendation
        // A null productPrice leaves the price text null, because toIDR is only reached through
        // the safe call.
        binding.viewContentCustomDataQuotaRecommedn.tvTitle.text = recommendation.labelDetails
        binding.viewContentCustomDataQuotaRecommedn.tvDescription.text = recommendation.labelDescription
        binding.viewContentCustomDataQuotaRecommedn.tvPrice.text = recommendation.productPrice?.toIDR()
    }

    override fun showDataUpsell(product: ProductDetail) {
        // Publishes the upsell under the "upsell" key for whichever listener the parent manager
        // has registered, then pops this fragment. The "from" entry tells that listener the data
        // came from the recommendation screen.
        setFragmentResult(
            "upsell",
            bundleOf(
                "quotaUpsell" to product.labelDetails,
                "validityUpsell" to product.productValidity,
                "priceUpsell" to product.productPrice,
                "from" to "fromRecommended",
            ),
        )
        parentFragmentManager.popBackStack()
    }

    private fun selectUpsell() {
    }

    private fun setupViews() {
        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.buy_fast)
        // Pads the toolbar top by the system-bar inset so its content sits below the status bar.
        // Ignoring visibility keeps that padding even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarBill.root) { v, windowInset ->
            val inset = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPaddingRelative(v.paddingStart, inset.top, v.paddingEnd, v.paddingBottom)
            windowInset
        }
        changeCustomDataInfo(customDataInfo)
        binding.toolbarBill.imgBack.setOnClickListener(this)
        binding.viewContentCustomDataQuotaRecommedn.btnSelect.setOnClickListener(this)
    }

    /**
     * The unit price and the total are both set from the same price; a null info object sets all
     * four texts to null.
     */
    private fun changeCustomDataInfo(customDataInfo: RebuyCustomData?) {
        binding.tvName.text = customDataInfo?.productName
        binding.tvDescription.text = customDataInfo?.productDescription
        binding.tvPrice.text = customDataInfo?.price?.toIDR()
        binding.tvTotalPrice.text = customDataInfo?.price?.toIDR()
    }

    private fun loadData() {
        // Both values are converted to strings for the request, so a quota of 10 becomes "10".
        // requireContext runs inside the IO coroutine and throws if the fragment has been detached
        // by then.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchCustomDataGetReccomendation(
                CustomDataRequestModel(
                    customDataInfo!!.dataQuota.toString(),
                    customDataInfo!!.validity.toString(),
                ).apply { init(requireContext()) },
            )
        }
    }

    companion object {
        private const val CUSTOM_DATA_INFO = "CUSTOM_DATA_INFO"

        /**
         * Stores the info under the private key that onCreate reads back.
         */
        fun newInstance(customDataInfo: RebuyCustomData): CustomDataBuyFastFragment {
            val fragment = CustomDataBuyFastFragment()
            val args = Bundle()
            args.putParcelable(CUSTOM_DATA_INFO, customDataInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
