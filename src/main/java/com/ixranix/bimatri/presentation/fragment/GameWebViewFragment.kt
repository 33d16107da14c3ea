/*
 * Runs a web game inside a WebView. Before the page loads, the fragment routes links for other
 * apps to the system and asks before leaving. onCreate reads the URL and title from the arguments
 * that newInstance wrote. onViewCreated configures the WebView, chooses a client by the URL's
 * host, registers the injected helper's callbacks and then loads the page while logging a
 * screen-view event. Links with the intent or market scheme, and links that
 * MainActivity.isDeeplink accepts, are handed to other activities instead of loading in the page.
 * The toolbar back button and system back both show a confirmation dialog when the WebView has
 * history, and leave directly otherwise.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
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
import androidx.webkit.WebViewClientCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.h5.H5AdsWebViewClient
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentGameWebViewBinding
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.WebViewHelper
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class GameWebViewFragment : Hilt_GameWebViewFragment() {

    private lateinit var binding: FragmentGameWebViewBinding
    /**
     * Filled only from the fragment arguments. onViewCreated dereferences it with !!, so a
     * fragment created without the GAMES_URL argument throws there.
     */
    private var url: String? = null
    /**
     * May stay null. The title view then falls back to a string resource.
     */
    private var title: String? = null

    @Inject
    lateinit var webViewHelper: WebViewHelper

    @Inject
    lateinit var preferences: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL)
            title = it.getString(TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and is assigned only here. The listeners and WebView callbacks
        // read it later, so none of them may run before onCreateView.
        binding = FragmentGameWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the WebView with the Mobile Ads SDK before any client is attached or any URL
        // is loaded.
        MobileAds.registerWebView(binding.webview)

        initListener()

        binding.tvTitle.text = title ?: getString(R.string.magasik)
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Each load bypasses the cache and goes to the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            // Games from this host are served with H5 ads support
            if (URI(this@GameWebViewFragment.url!!).host.contains("gghype.com")) {
                binding.webview.webViewClient = H5AdsWebViewClient(requireContext(), binding.webview)

            } else {
                binding.webview.apply {
                    webViewClient = object : WebViewClientCompat() {

                        override fun onPageFinished(view: WebView, url: String?) {
                            super.onPageFinished(view, url)
                        }

                        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                        }

                        // The String overload carries the custom routing only below API N. On N
                        // and later the outer when has no matching branch, so the method falls
                        // through to false and the WebView loads the URL itself.
                        override fun shouldOverrideUrlLoading(
                            view: WebView, url: String
                        ): Boolean {
                            return try {
                                when {
                                    Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                                        val uri = Uri.parse(url)
                                        when {
                                            uri?.scheme == "intent" -> {
                                                // Turns an intent: URL into an Intent, using the
                                                // action, data, package and extras encoded in the
                                                // URL.
                                                val intent = Intent.parseUri(
                                                    uri.toString(),
                                                    Intent.URI_INTENT_SCHEME
                                                )
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                                // Clearing the component and selector means the
                                                // intent resolves by its action, data and the
                                                // BROWSABLE category, not by an explicit target
                                                // named in the URL.
                                                intent.component = null
                                                intent.selector = null
                                                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                                    requireActivity().startActivity(intent)
                                                } else {
                                                    // Fall back to the store page of the target app
                                                    val packageIntent = Intent(Intent.ACTION_VIEW)
                                                        .setData(Uri.parse("market://details?id=" + intent.getPackage()))
                                                    // The store intent starts only if some activity can
                                                    // handle market links. If none can, nothing starts,
                                                    // but the link is still consumed because the branch
                                                    // returns true.
                                                    if (packageIntent.resolveActivity(requireActivity().packageManager) != null) {
                                                        requireActivity().startActivity(
                                                            packageIntent
                                                        )
                                                    }
                                                }
                                                return true
                                            }

                                            uri?.scheme == "market" -> {
                                                // No resolve check is made here. If no activity
                                                // handles the market link, startActivity throws, the
                                                // catch below runs, and super decides instead.
                                                startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW, uri
                                                    )
                                                )
                                                return true
                                            }

                                            // The deeplink is executed only when the host activity
                                            // is a MainActivity. With any other activity the URL
                                            // is still consumed and nothing happens.
                                            MainActivity.isDeeplink(uri) -> {
                                                (requireActivity() as? MainActivity)?.executeDeeplink(
                                                    uri.toString()
                                                )
                                                return true
                                            }

                                            else -> {
                                                return false
                                            }
                                        }
                                    }
                                }
                                false
                            } catch (ex: Exception) {
                                // Any exception from parsing or launching falls back to the base
                                // client's decision.
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        }

                        // This is the request-based overload called on API N and later. It repeats
                        // the routing of the String overload but defers unmatched URLs to super
                        // rather than returning false.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            return try {
                                when {
                                    request.url?.scheme == "intent" -> {
                                        val intent: Intent =
                                            Intent.parseUri(
                                                request.url.toString(),
                                                Intent.URI_INTENT_SCHEME
                                            )
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        intent.component = null
                                        intent.selector = null
                                        // The app's own activity starts the intent if something
                                        // resolves it. Otherwise the store page for the intent's
                                        // package is tried.
                                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                            requireActivity().startActivity(intent)
                                        } else {
                                            // Fall back to the store page of the target app
                                            val packageIntent = Intent(Intent.ACTION_VIEW)
                                                .setData(Uri.parse("market://details?id=" + intent.getPackage()))
                                            if (packageIntent.resolveActivity(requireActivity().packageManager) != null) {
                                                requireActivity().startActivity(packageIntent)
                                            }
                                        }
                                        return true
                                    }

                                    // As in the older overload, a missing store handler throws and
                                    // ends in the catch below.
                                    request.url?.scheme == "market" -> {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW, request.url
                                            )
                                        )
                                        return true
                                    }

                                    MainActivity.isDeeplink(request.url) -> {
                                        (requireActivity() as? MainActivity)?.executeDeeplink(
                                            request.url.toString()
                                        )
                                        return true
                                    }

                                    else -> {
                                        return super.shouldOverrideUrlLoading(view, request)
                                    }
                                }
                            } catch (ex: Exception) {
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        }
                    }
                }
            }
            // These helper calls run after the client is chosen and before loadUrl, so the page
            // loads with the helper's listeners already attached.
            webViewHelper.initPermissionListeners(this@GameWebViewFragment)
            webViewHelper.initWebCallback(binding.webview)

            // By this point url has already passed the !! above, so this block always runs.
            this@GameWebViewFragment.url?.let {
                binding.webview.loadUrl(it)
                // Logged on every onViewCreated, including when the view is recreated after
                // returning from the back stack.
                AppsFlyerService.viewScreenEvent(
                    requireContext(),
                    "webview",
                    preferences.getEncryptedMSISDN(),
                    it,
                    "webview"
                )
            }
        }
    }

    /**
     * Wires the toolbar back button and the system back press. Both paths confirm only when the
     * WebView has history.
     */
    private fun initListener() {
        binding.backButton.setOnClickListener { backPressClick() }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked again on recreation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // WebView history only decides whether to confirm. Confirming never steps back
                    // through the pages; it pops the whole fragment.
                    if (binding.webview.canGoBack()) {
                        ConfirmationDialog(
                            requireActivity(),
                            getString(R.string.exit),
                            getString(R.string.are_you_sure_you_want_to_close),
                            getString(R.string.yes),
                            getString(R.string.no)
                        ).apply {
                            setOnClickListener(object :
                                ConfirmationDialog.OnClickListener {
                                override fun onPositiveClick() {
                                    // The fragment is popped only while it is still visible, so a
                                    // confirmation that arrives after the fragment has gone does
                                    // nothing.
                                    if (this@GameWebViewFragment.isVisible) {
                                        try {
                                            if (isShowing) {
                                                dismiss()
                                            }
                                            parentFragmentManager.popBackStack()
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                                }

                                override fun onNegativeClick() {
                                    try {
                                        if (isShowing) {
                                            dismiss()
                                        }

                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            })
                            show()
                        }
                    } else if (isEnabled) {
                        // Disables this callback before calling onBackPressed so the dispatcher
                        // skips it and the activity's next handler or default back runs. The
                        // callback is never re-enabled for the rest of this view's lifecycle.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    /**
     * Handles the toolbar button. Unlike system back, with no WebView history it pops the fragment
     * directly instead of passing the press to the activity.
     */
    private fun backPressClick() {
        if (binding.webview.canGoBack()) {
            ConfirmationDialog(
                requireActivity(),
                getString(R.string.exit),
                getString(R.string.are_you_sure_you_want_to_close),
                getString(R.string.yes),
                getString(R.string.no)
            ).apply {
                setOnClickListener(object :
                    ConfirmationDialog.OnClickListener {
                    override fun onPositiveClick() {
                        try {
                            // The dialog is dismissed only while the fragment is added, but
                            // popBackStack runs either way inside the same try.
                            if (isShowing && isAdded) {
                                dismiss()
                            }
                            // Any exception from the fragment manager is caught and printed,
                            // leaving the screen as it was.
                            parentFragmentManager.popBackStack()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onNegativeClick() {
                        try {
                            if (isShowing) {
                                dismiss()
                            }

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
                show()
            }
        } else {
            try {
                // Pops directly with no dialog because the WebView has no page to lose.
                parentFragmentManager.popBackStack()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val URL = "GAMES_URL"
        private const val TITLE = "TITLE"

        /**
         * The url argument is non-null here, which meets the !! in onViewCreated. The name may be
         * null, which leads to the string-resource title.
         */
        @JvmStatic
        fun newInstance(url: String, name: String?) =
            GameWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, url)
                    putString(TITLE, name)
                }
            }
    }
}
