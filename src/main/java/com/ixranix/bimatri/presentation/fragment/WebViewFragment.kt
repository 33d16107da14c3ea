/*
 * Shows a web page inside the fragment's WebView, picking both the URL and the header (search bar
 * or titled navigation bar) from whichever argument key is present. onViewCreated reads the
 * arguments, fits the headers under the system bars, configures WebSettings and loads the URL. It
 * then installs a WebViewClient that runs the swipe-refresh spinner and sends intent, market,
 * whatsapp and app deeplink URLs to Android intents or to MainActivity instead of loading them.
 * Back presses walk the WebView history first and pop the fragment only when no history is left.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.webkit.WebViewClientCompat
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentWebviewBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.WebViewHelper
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class WebViewFragment : Hilt_WebViewFragment(), View.OnClickListener {

    /**
     * Read from the IS_PAYMENT argument and false when that key is absent.
     */
    private var isPayment: Boolean = false
    /**
     * Left uninitialized when no recognised URL key is in the arguments, which is why the load
     * below checks isInitialized first.
     */
    private lateinit var url: String
    private var _binding: FragmentWebviewBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, that is before onCreateView or
     * after onDestroy clears it.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var webViewHelper: WebViewHelper
    @Inject
    lateinit var preferences: SharedPrefs

    /**
     * Stays empty unless the SSO_3CARE or REDIRECT_LINK_WITH_NAVIGATION branch sets it;
     * handleBackIcon acts only on the value SSO_3CARE.
     */
    private var screenFrom = ""
    /**
     * Passed as the native value of the screen-view event and defaults to 0 when the argument is
     * missing.
     */
    private var nativeOptionClevertap: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments none of the branches run, so url stays uninitialized and no page is
        // loaded.
        arguments?.apply {
            this@WebViewFragment.isPayment = getBoolean("IS_PAYMENT", false)
            this@WebViewFragment.nativeOptionClevertap =
                this.getInt(NATIVE_OPTION_CLEVERTAP, 0)
            // The keys are checked in a fixed order and the first non-null one wins: URL_TRI_CARE,
            // REDIRECT_LINK, FINANCIAL_BANNER, BILLER_BANNER, SSO_3CARE, then
            // REDIRECT_LINK_WITH_NAVIGATION. For example, a fragment built by newInstance carries
            // only REDIRECT_LINK and so takes the second branch with the search header.
            if (getString("URL_TRI_CARE") != null) {
                binding.viewContentSearch.root.visibility = View.VISIBLE
                binding.viewContentNavigation.root.visibility = View.GONE
                binding.viewContentSearch.searchMain.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded8_white_stroke_grey
                )
                this@WebViewFragment.url = getString("URL_TRI_CARE").toString()
            } else if (getString(
                    REDIRECT_LINK
                ) != null
            ) {
                binding.viewContentSearch.root.visibility = View.VISIBLE
                binding.viewContentNavigation.root.visibility = View.GONE
                this@WebViewFragment.url = getString(REDIRECT_LINK).toString()
            } else if (getString("FINANCIAL_BANNER") != null) {
                binding.viewContentSearch.root.visibility = View.VISIBLE
                binding.viewContentNavigation.root.visibility = View.GONE
                binding.viewContentSearch.imgCS.visibility = View.VISIBLE
                binding.viewContentSearch.imgClose.visibility = View.VISIBLE
                binding.viewContentSearch.imgNotification.visibility = View.VISIBLE
                binding.viewContentSearch.tvCancel.visibility = View.GONE
                binding.viewContentSearch.searchMain.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded8_white_stroke_grey
                )
                this@WebViewFragment.url = getString("FINANCIAL_BANNER").toString()
            } else if (getString("BILLER_BANNER") != null) {
                binding.viewContentSearch.root.visibility = View.VISIBLE
                binding.viewContentNavigation.root.visibility = View.GONE
                binding.viewContentSearch.imgCS.visibility = View.VISIBLE
                binding.viewContentSearch.imgClose.visibility = View.VISIBLE
                binding.viewContentSearch.imgNotification.visibility = View.VISIBLE
                binding.viewContentSearch.tvCancel.visibility = View.GONE
                binding.viewContentSearch.searchMain.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded8_white_stroke_grey
                )
                this@WebViewFragment.url = getString("BILLER_BANNER").toString()
            } else if (getString("SSO_3CARE") != null) {
                // The navigation bar starts with a close icon here; handleBackIcon later swaps it
                // for a back arrow once the WebView has history.
                screenFrom = "SSO_3CARE"
                binding.viewContentSearch.root.visibility = View.GONE
                binding.viewContentNavigation.root.visibility = View.VISIBLE
                binding.viewContentNavigation.imgBack.setImageResource(R.drawable.ic_close)
                binding.viewContentNavigation.imgBack.setOnClickListener(this@WebViewFragment)
                // Without NAVIGATION_TITLE the toolbar keeps the title from the layout.
                if (containsKey("NAVIGATION_TITLE")) {
                    binding.viewContentNavigation.tvToolbarTitle.text =
                        getString("NAVIGATION_TITLE").toString()
                }
                this@WebViewFragment.url = getString("SSO_3CARE").toString()
            } else if (getString("REDIRECT_LINK_WITH_NAVIGATION") != null) {
                // Unlike SSO_3CARE, this branch keeps the layout's icon, and handleBackIcon never
                // changes it.
                screenFrom = "REDIRECT_LINK_WITH_NAVIGATION"
                binding.viewContentSearch.root.visibility = View.GONE
                binding.viewContentNavigation.root.visibility = View.VISIBLE
                binding.viewContentNavigation.imgBack.setOnClickListener(this@WebViewFragment)
                if (containsKey("NAVIGATION_TITLE")) {
                    binding.viewContentNavigation.tvToolbarTitle.text =
                        getString("NAVIGATION_TITLE").toString()
                }
                this@WebViewFragment.url =
                    getString("REDIRECT_LINK_WITH_NAVIGATION").toString()
            }
        }

        /**
         * show header on notch
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewContentSearch.root) { _, windowInset ->
            val mainInsets = windowInset.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            // Pads the header by the system-bar top inset so it sits below the status bar and
            // notch. getInsetsIgnoringVisibility keeps the padding even while the bars are hidden,
            // and returning windowInset unchanged leaves the insets for other views.
            binding.viewContentSearch.root.updatePaddingRelative(top = mainInsets.top)
            windowInset
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.viewContentNavigation.root) { _, windowInset ->
            val mainInsets = windowInset.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            // Same padding for the navigation header, which is the visible one in the SSO_3CARE
            // and REDIRECT_LINK_WITH_NAVIGATION cases.
            binding.viewContentNavigation.root.updatePaddingRelative(top = mainInsets.top)
            windowInset
        }


        val color = ContextCompat.getColor(requireContext(), R.color.orange_f5596c)
        // Gives the pull-to-refresh spinner the app's accent colour.
        binding.swipeRefresh.setColorSchemeColors(color)
        // Runs after the argument branches, so in every case the cancel text ends up hidden and
        // the close icon shown.
        binding.viewContentSearch.tvCancel.visibility = View.GONE
        binding.viewContentSearch.imgClose.visibility = View.VISIBLE
        binding.viewContentSearch.imgClose.setOnClickListener {
            // Close pops the fragment at once and skips any WebView history, unlike the back
            // press.
            parentFragmentManager.popBackStack()
        }

        /**
         * show header on notch
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewContentSearch.root) { _, windowInset ->
            val mainInsets = windowInset.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            // A view holds only one insets listener, so this one replaces the earlier listener on
            // viewContentSearch.root and is the one in effect.
            binding.viewContentSearch.root.updatePaddingRelative(top = mainInsets.top)
            windowInset
        }
        binding.wvPurchase.settings.apply {
            // JavaScript, DOM storage and database storage are turned on for pages that rely on
            // them; compatibility mode lets some HTTP content load inside HTTPS pages.
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT
            // An initial scale of 1 together with overview mode and a wide viewport zooms the page
            // out to fit the screen width.
            binding.wvPurchase.setInitialScale(1)
            binding.wvPurchase.settings.loadWithOverviewMode = true
            binding.wvPurchase.settings.useWideViewPort = true
            binding.wvPurchase.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        }

        // An empty URL leaves the WebView blank.
        if (this::url.isInitialized) {
            if (url.isNotEmpty()) {
                binding.wvPurchase.loadUrl(url)
            }

        }

        binding.wvPurchase.webViewClient = object : WebViewClientCompat() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Clears the spinner that onPageStarted or a pull-to-refresh turned on.
                binding.swipeRefresh.isRefreshing = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.swipeRefresh.isRefreshing = true
                // Each navigation can change the history, so the SSO_3CARE icon is refreshed here.
                handleBackIcon()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    // Before Android N this string overload makes the routing decisions; from N on
                    // the system uses the WebResourceRequest overload below, and this one only
                    // returns the default result.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val url = Uri.parse(url)
                        when {
                            url?.scheme.equals("intent") -> {
                                // Parses an intent: URL and adds CATEGORY_BROWSABLE. Clearing
                                // component and selector means only activities that accept a
                                // browsable implicit intent can receive it.
                                val intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                // When resolveActivity returns null no installed app handles the
                                // intent, so the code falls back to a market page for the package
                                // named in the intent.
                                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                    requireActivity().startActivity(intent)
                                    return true
                                }
                                // App not installed: open its store page instead
                                val intentMarketplace = Intent(Intent.ACTION_VIEW)
                                    .setData(Uri.parse("market://details?id=${intent.getPackage()}"))
                                if (intentMarketplace.resolveActivity(requireActivity().packageManager) != null) {
                                    requireActivity().startActivity(intentMarketplace)
                                }
                                // Returns true even when no store app opened, so the WebView never
                                // tries to load the intent: URL as a page.
                                return true
                            }
                            url?.scheme.equals("market") -> {
                                // If no app handles this URI, startActivity throws, the catch
                                // below takes over and the default result is returned.
                                startActivity(Intent(Intent.ACTION_VIEW, url))
                                return true
                            }
                            url?.scheme.equals("whatsapp") -> {
                                startActivity(Intent(Intent.ACTION_VIEW, url))
                                return true
                            }
                            // Deeplinks without api/v1/ in them go to
                            // MainActivity.executeDeeplink. If the host activity is not a
                            // MainActivity, the safe cast skips the call, yet the WebView still
                            // does not load the URL.
                            MainActivity.isDeeplink(url!!) && !url.toString().contains("api/v1/") -> {
                                (requireActivity() as? MainActivity)?.executeDeeplink(
                                    url.toString()
                                )
                                return true
                            }
                            MainActivity.isDeeplink(url) && url.toString().contains("inbound/close") -> {
                                parentFragmentManager.popBackStack()
                            }
                        }
                        // false lets the WebView load any URL that no branch claimed.
                        return false
                    } else {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                } catch (ex: Exception) {
                    // Any exception, such as a malformed intent URI or a missing handler app,
                    // falls back to the default WebViewClientCompat result.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                try {
                    // Applies the same scheme and deeplink routing as the legacy overload, but
                    // reads the URL from the request.
                    when {
                        request.url?.scheme.equals("intent") -> {
                            val intent =
                                Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                requireActivity().startActivity(intent)
                                return true
                            }
                            // App not installed: open its store page instead
                            val intentMarketplace = Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://details?id=${intent.getPackage()}"))
                            if (intentMarketplace.resolveActivity(requireActivity().packageManager) != null) {
                                requireActivity().startActivity(intentMarketplace)
                            }
                            // true keeps the WebView off the intent: URL whether or not an app or
                            // store page opened.
                            return true
                        }
                        request.url?.scheme.equals("market") -> {
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            return true
                        }
                        request.url?.scheme.equals("whatsapp") -> {
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            return true
                        }
                        MainActivity.isDeeplink(request.url!!) &&
                                !request.url.toString().contains("api/v1/") -> {
                            (requireActivity() as? MainActivity)?.executeDeeplink(
                                request.url.toString()
                            )
                            return true
                        }
                        // Pops the fragment on an inbound/close deeplink but still returns false,
                        // so the WebView also gets the URL.
                        MainActivity.isDeeplink(request.url!!) &&
                                request.url.toString().contains("inbound/close") -> {
                            parentFragmentManager.popBackStack()
                            return false
                        }
                    }
                    // URLs that match no branch get the default decision from WebViewClientCompat.
                    return super.shouldOverrideUrlLoading(view, request)
                } catch (ex: Exception) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        // Gives WebViewHelper this fragment and the WebView to set up its permission listeners and
        // web callback.
        webViewHelper.initPermissionListeners(this)
        webViewHelper.initWebCallback(binding.wvPurchase)
        // Reloads the current page; onPageFinished turns the spinner off again.
        binding.swipeRefresh.setOnRefreshListener {
            binding.wvPurchase.reload()
            binding.swipeRefresh.isRefreshing = true
        }

        preferences.getUser()
        // Logs a webview screen view with the encrypted MSISDN, the loaded URL and the native
        // option from the arguments.
        AppsFlyerService.viewScreenEvent(
            requireContext(),
            "webview",
            preferences.getEncryptedMSISDN(),
            url,
            "webview",
            native = nativeOptionClevertap
        )

        // Called at the end of onViewCreated because the back callback is tied to
        // viewLifecycleOwner, which exists only once the view does.
        initListener()
    }

    /**
     * Only imgBack is handled. It calls the activity's back press, which goes to the dispatcher
     * callback from initListener, so the icon acts like the system back button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Destroys the WebView to free its resources and then clears _binding. Any exception is
     * printed and not rethrown, so teardown goes on.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (_binding != null) {

                binding.wvPurchase.destroy()
            }
            _binding = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * These argument keys are private, so callers outside this class can set only
         * REDIRECT_LINK and the native option, through newInstance.
         */
        private const val NATIVE_OPTION_CLEVERTAP = "NATIVE_OPTION_CLEVERTAP"
        private const val REDIRECT_LINK = "REDIRECT_LINK"

        @JvmStatic
        fun newInstance(url: String, nativeOptionClevertap: Int = 0) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(REDIRECT_LINK, url)
                putInt(NATIVE_OPTION_CLEVERTAP, nativeOptionClevertap)
            }
        }
    }

    private fun initListener() {
        // Returns without registering when the fragment is not attached to an activity.
        if (activity == null) return

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Because it is created enabled, it handles every back press while the view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressClick()
                }
            })
    }

    /**
     * Only SSO_3CARE changes the icon: a back arrow while the WebView has history, and the close
     * icon when it has none.
     */
    private fun handleBackIcon() {
        if (screenFrom == "SSO_3CARE") {
            if (binding.wvPurchase.canGoBack()) {
                binding.viewContentNavigation.imgBack.setImageResource(R.drawable.ic_arrow_back)
            } else {
                binding.viewContentNavigation.imgBack.setImageResource(R.drawable.ic_close)
            }
        }
    }

    /**
     * Example: after loading page A and tapping a link to B, the first back goes from B to A; at A
     * canGoBack is false, so the next back pops the fragment.
     */
    private fun onBackPressClick() {
        handleBackIcon()
        if (binding.wvPurchase.canGoBack()) {
            binding.wvPurchase.goBack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }
}
