package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.HorizontalScrollBindHelper
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentHomeBinding
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.presenter.HomePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Fragment(), View.OnClickListener, HomeInterface,
    DisplayUnitListener, ItemGroupClickListener {

    private var _binding: FragmentHomeBinding? = null

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var presenter: HomePresenter

    lateinit var request: BaseRequestModel

    lateinit var user: LoginEmailResponse

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initAdapter()
        initPromoWidget()
        summaryProfileFragment?.setStickyHeaderBinding(binding)
        try {
            summaryProfileFragment?.reload()
            // The home data requests run on the IO dispatcher so the network calls stay off the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.fetchHomeData(request, user.status)
                // The recommended popup is requested only when the user status is true.
                if (user.status) presenter.getRecommendedPopup(requireContext().getRequest())
                presenter.getGamificationData(request)
                presenter.getMaBarData(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layoutFooter.apply {
            HorizontalScrollBindHelper(seekBar, helpHorizontalScrollView).bind()
        }

        // Display units are listened for only when the user is authorized.
        if (isAuthorize()) {
            CleverTapAPI.getDefaultInstance(requireContext())?.setDisplayUnitListener(this)
        }
        getCurrentVersion()
        // Track BackStack changed
        requireActivity().supportFragmentManager.addOnBackStackChangedListener {
            try {
                val activity: MainActivity? = (requireActivity() as? MainActivity)
                // This only reacts while the home tab is selected, so changes made under other
                // tabs never pause or resume this fragment.
                if (activity?.getSelectedTabPosition() == R.id.menuBeranda) {
                    // An empty back stack means no fragment is stacked over this one, so it is
                    // treated as visible again and resumed; otherwise it is paused while another
                    // screen covers it.
                    val isBack = requireActivity().supportFragmentManager.backStackEntryCount == 0
                    if (isBack) {
                        onResume()
                    } else {
                        onPause()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The custom data banner shows only for an authorized prepaid user when customDataAtHome is
     * true. In every other case it is hidden at the end.
     */
    private fun showBuyCustomDataView() {
        var isShow = false
        if (isAuthorize()) {
            if (configuration.customDataAtHome == true) {
                // A null subscriberType fails this check, and the comparison ignores case.
                if (user.subscriberType?.lowercase() == "prepaid") {
                    binding.viewContentBuyCustomData.root.visible()
                    binding.viewContentBuyCustomData.tvCustomDataTitle.text =
                        configuration.customDataHomeTitle.orEmpty()
                    binding.viewContentBuyCustomData.tvCustomDataDescription.text =
                        configuration.customDataHomeDescription.orEmpty()
                    binding.viewContentBuyCustomData.btnTryNow.text =
                        configuration.customDataHomeButton.orEmpty()
                    // When a configured icon exists, the default icon is hidden. The transparent
                    // placeholder and error keep a failed load blank.
                    if (configuration.customDataHomeIcon?.isNotEmpty() == true) {
                        binding.viewContentBuyCustomData.ivCustomDefaultIcon.gone()
                        Glide.with(requireContext()).load(configuration.customDataHomeIcon)
                            .placeholder(R.color.transparent).error(R.color.transparent)
                            .into(binding.viewContentBuyCustomData.ivCustomDataIcon)
                    }
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.fetchCustomDataRebuy(requireContext().getRequest())
                    }
                    isShow = true
                    // Only the bottom padding changes, to 8dp in pixels, and the other sides keep
                    // their current values.
                    binding.viewContentBuyCustomData.root.setPadding(binding.viewContentBuyCustomData.root.paddingLeft, binding.viewContentBuyCustomData.root.paddingTop, binding.viewContentBuyCustomData.root.paddingRight, appUtils.getDpAsPixels(requireContext(), 8))
                    binding.viewContentBuyCustomData.btnTryNow.setOnClickListener(this)
                }
            }
        }
        if (!isShow) binding.viewContentBuyCustomData.root.gone()
    }
}
