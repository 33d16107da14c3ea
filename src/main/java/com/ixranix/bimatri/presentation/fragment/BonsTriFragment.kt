/*
 * Shows a purchase web page in a WebView below a header with search, help, notification and cancel
 * controls, plus a swipe-to-refresh spinner. onCreate builds the presenter with this fragment as
 * its BonsTriInterface and reads the cancel flag from the arguments. onViewCreated sets up the
 * header and WebView. onResume builds a request from the stored user and device data and asks the
 * presenter, on an IO coroutine, for either the default or the voucher URL. openUrl, showLoading,
 * hideLoading and onFailure are the interface methods the presenter is given.
 */
package com.ixranix.bimatri.presentation.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.databinding.FragmentBonstriBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BonsTriInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.WebViewHelper
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.BonsTriPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BonsTriFragment : BonsTriInterface, View.OnClickListener, Hilt_BonsTriFragment() {

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Stays null until onCreateView runs, so every use goes through a safe call.
     */
    private var binding: FragmentBonstriBinding? = null

    var isLoaded = false
    /**
     * Set by the voucher wallet's link (MainActivity, /bonstri/voucherku): the next resume loads the
     * voucher URL instead of the default one. It is cleared after that load.
     */
    var loadVoucherKu = false

    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    private lateinit var presenter: BonsTriPresenter

    @Inject
    lateinit var repository: DataRepository

    private lateinit var request: BaseRequestModel

    /**
     * Stays false when the fragment is created without arguments, which gives the full header with
     * help and notification icons.
     */
    private var useCancel: Boolean = false

    @Inject
    lateinit var webViewHelper: WebViewHelper
    /**
     * Per instance: a new fragment requests the URL again on its first resume.
     */
    private var isFirstTime = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = BonsTriPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
        // If there is no arguments bundle, useCancel keeps its default of false.
        arguments?.let { bundle ->
            useCancel = bundle.getBoolean(KEY_CANCEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBonstriBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.apply {
                val loadingIndicatorColor =
                    ContextCompat.getColor(requireContext(), R.color.orange_f5596c)
                swipeRefresh.setColorSchemeColors(loadingIndicatorColor)
                // Visibility is set here only in non-cancel mode. With useCancel true, the views
                // keep the visibility the layout gives them.
                if (!useCancel) {
                    viewContentSearch.imgCS.visibility = View.VISIBLE
                    viewContentSearch.layoutNotification.visibility = View.VISIBLE
                    viewContentSearch.tvCancel.visibility = View.GONE
                }
                wvPurchase.settings.javaScriptEnabled = true

                wvPurchase.settings.domStorageEnabled = true

                wvPurchase.settings.databaseEnabled = true
                // Compatibility mode lets the page load some insecure subresources on a secure
                // page, within the WebView's own rules.
                wvPurchase.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Ties the refresh spinner to page loads: it starts on each page start and stops
                // on each finish, including loads started by openUrl.
                wvPurchase.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        swipeRefresh.isRefreshing = false
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        swipeRefresh.isRefreshing = true
                    }
                }
                webViewHelper.initPermissionListeners(this@BonsTriFragment)
                webViewHelper.initWebCallback(wvPurchase)
                val config = preferences.getConfiguration()
                // The search bar cannot take focus, so a tap reaches onClick (R.id.searchMain)
                // instead of opening the keyboard.
                viewContentSearch.searchMain.isFocusableInTouchMode = false
                viewContentSearch.searchMain.isClickable = true
                viewContentSearch.searchMain.isFocusable = false
                // The hint is replaced only when the configuration has a placeholder. Otherwise
                // the layout's hint remains.
                config.genericSearchbarPlaceholder?.let {
                    viewContentSearch.searchMain.hint = it
                }
                viewContentSearch.searchMain.setOnClickListener(this@BonsTriFragment)
                viewContentSearch.tvCancel.setOnClickListener(this@BonsTriFragment)
                viewContentSearch.imgCS.setOnClickListener(this@BonsTriFragment)
                viewContentSearch.imgNotification.setOnClickListener(this@BonsTriFragment)
                // Sets the spinner right away instead of waiting for onPageStarted from the
                // reload.
                swipeRefresh.setOnRefreshListener {
                    wvPurchase.reload()
                    swipeRefresh.isRefreshing = true
                }
                // The badge is wired only when the stored user's status is true. The observer is
                // bound to viewLifecycleOwner, so it ends with the view. For example, a count of 3
                // shows "3", and 0 hides the badge. A host other than MainActivity makes the cast
                // throw, and the catch below takes it.
                if (preferences.getUser().status) {
                    (activity as MainActivity).unreadNotification.observe(viewLifecycleOwner) {
                        viewContentSearch.tvNotificationCount.visibility =
                            if (it > 0) View.VISIBLE else View.GONE
                        viewContentSearch.tvNotificationCount.text = it.toString()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The remote URL is requested only on the first resume of this instance (or when the
            // voucher wallet is asked for), so returning from a pushed screen keeps the current page.
            if (isFirstTime || loadVoucherKu) {
                val envelope = preferences.getUser()
                // Kept in a field. It is rebuilt on each load, so user data changed between loads
                // is picked up.
                request = BaseRequestModel(
                    envelope.msisdn,
                    envelope.secretKey,
                    envelope.subscriberType,
                    envelope.callPlan,
                    envelope.language,
                    appUtils.getImei(),
                    appUtils.productModel(),
                    appUtils.getOS(),
                    appUtils.productManufacture()
                )
                // lifecycleScope cancels this coroutine when the fragment is destroyed. The branch
                // reads loadVoucherKu when the coroutine runs, not when it is launched.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (!loadVoucherKu) {
                        presenter.loadBonsTriUrl(request)
                    } else {
                        presenter.loadBonsTriVoucherUrl(request)
                        // Reset after the voucher call, so later resumes fall back to keeping the
                        // current page.
                        loadVoucherKu = false
                    }

                }
                isFirstTime = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        try {
            when (v?.id) {
                R.id.tvCancel -> {
                    // Cancel behaves like the system back action of the host activity.
                    activity?.onBackPressed()
                }

                R.id.imgCS -> {
                    // Tags the help URL with a source parameter: "base" becomes "base?src=app" and
                    // "base?a=1" becomes "base?a=1&src=app".
                    // With no configured URL, no screen is pushed, but the help event below is
                    // still sent.
                    val url = preferences.getConfiguration().triCareUrl?.let {
                        "${it}${if (it.contains("?")) "&" else "?"}src=app"
                    }
                    // A null url means triCareUrl was not configured.
                    url?.let { content ->
                        navigation.push(requireActivity(), WebViewFragment.newInstance(content))
                    }
                    AppsFlyerService.helpEvent(
                        requireContext(), preferences.getEncryptedMSISDN(),
                        "bonstri"
                    )
                }

                R.id.imgNotification -> {
                    navigation.push(
                        requireActivity(),
                        NotificationFragment()
                    )
                    AppsFlyerService.notificationIconEvent(
                        requireContext(), preferences.getEncryptedMSISDN(),
                        "bonstri"
                    )
                }

                R.id.searchMain -> {
                    try {
                        // Search is handed to the HomeFragment at position 0 of MainActivity. If
                        // the host or fragment has another type, nothing opens, but the search
                        // event below is still sent.
                        val activity = this.activity as? MainActivity
                        activity?.let {
                            val fragment = activity.getFragmentByPosition(0) as? HomeFragment
                            fragment?.openSearchPage()

                        }
                        AppsFlyerService.searchEvent(
                            requireContext(), preferences.getEncryptedMSISDN(),
                            "bonstri"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                else -> {

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        try {
            // The activity null check comes first, so requireActivity cannot throw here. A
            // finishing activity or detached fragment gets no dialog.
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                // Dismisses only a showing dialog, so calling this twice is harmless.
                if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(message: String?) {
    }

    /**
     * Does nothing to the page once the view is gone (binding null). The screen-view event is sent
     * only when trackEvent is true, whether or not the page loaded.
     */
    override fun openUrl(url: String, trackEvent: Boolean) {
        binding?.wvPurchase?.loadUrl(url)
        if (trackEvent) {
            AppsFlyerService.viewScreenEvent(
                requireContext(),
                "webview",
                preferences.getEncryptedMSISDN(),
                url,
                "webview"
            )
        }
    }

    companion object {
        /**
         * One key shared by newInstance for writing and onCreate for reading, so both agree on the
         * bundle entry.
         */
        val KEY_CANCEL = "CANCEL"

        @JvmStatic
        fun newInstance(useCancel: Boolean) =
            BonsTriFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CANCEL, useCancel)
                }
            }
    }
}
