/*
 * Shows a URL in an embedded WebView with a progress bar and a close button. newInstance stores
 * the URL and a second string under "url" and "param2" in the arguments. onCreate reads them back
 * into param1 and param2, and onCreateView loads param1 into the WebView, then configures its
 * settings and clients. Navigations inside the page pass through the WebViewClient, which keeps
 * https links in the WebView and sends the rest to Utils.openLinkInCustomTab. The WebChromeClient
 * hides the progress bar once loading reaches 100, and closeFragment removes the fragment through
 * the host activity's fragment manager.
 */
package com.quarilor.umps.paymentlib.views

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.databinding.QuarilorFragmentCommonWebViewBinding
import java.util.regex.Pattern

class CommonWebViewFragment : Fragment() {
    /**
     * Holds the "url" argument and stays null when no arguments were set.
     */
    private var param1: String? = null
    private var param2: String? = null
    private val TAG = "CommonWebViewFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = requireArguments().getString("url")
            param2 = requireArguments().getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends http, https and intent URLs to openExternalWebsite in the same way; any other scheme,
     * or none, is ignored.
     */
    private fun handleNewUrl(url: String) {
        val parsedUri = Uri.parse(url)

        when (parsedUri.scheme) {
            "http", "https" -> {
                // URL is a web URL (non-custom scheme)
                openExternalWebsite(url)
            }

            "intent" -> {
                // URL is an intent URL (custom scheme)
                openExternalWebsite(url)
            }
        }
    }

    /**
     * The lazy match stops at the first semicolon after "package=", so a fragment
     * "Intent;package=com.example.app;end" yields "com.example.app". It returns null when the
     * fragment has no such pair.
     */
    private fun getAppPackageFromUri(uri: Uri): String? {
        val pattern = Pattern.compile("package=(.*?);")
        val matcher = pattern.matcher(uri.fragment)
        return if (matcher.find()) {
            matcher.group(1)
        } else null
    }

    /**
     * Fires an ACTION_VIEW intent in a new task and leaves the choice of handler to the system;
     * requireActivity throws if the fragment is not attached.
     */
    private fun openExternalWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        requireActivity().startActivity(intent)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the view is not
        // attached to container here.
        val binding: QuarilorFragmentCommonWebViewBinding =
            QuarilorFragmentCommonWebViewBinding.inflate(layoutInflater)
        val view = binding.root

        // Loads the literal text "empty param1" when no url argument was given.
        binding.commonWebView.loadUrl(param1 ?: "empty param1")
        binding.progressBarWebView.isIndeterminate = true
        binding.commonWebView.settings.domStorageEnabled = true
        binding.commonWebView.settings.setSupportZoom(true)
        binding.commonWebView.settings.javaScriptEnabled = true
        binding.commonWebView.settings.builtInZoomControls = true
        binding.commonWebView.settings.displayZoomControls = false
        binding.commonWebView.settings.useWideViewPort = true
        binding.commonWebView.settings.loadWithOverviewMode = true
        binding.commonWebView.webViewClient = object : WebViewClient() {


            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view2: WebView?, url: String?): Boolean {
                // Shows the progress bar again on each intercepted navigation; the chrome client
                // hides it once progress reaches 100.
                binding.progressBarWebView.visibility = View.VISIBLE
                println("url: $url")

                var flag = true

                if (url != null && url.startsWith("http") && url.startsWith("https")) {
                    // Load https links inside the WebView
                    view2?.loadUrl(url)
                    flag = true
                } else {
                    // Hand any other link to a custom tab
                    Utils.openLinkInCustomTab(
                        requireContext(),
                        url,
                        null,
                        null,
                        getString(R.string.install_payment_app, "")
                    )
                }

                // Always true, so the WebView never performs the navigation itself: https links
                // are reloaded explicitly through view2, and others leave the WebView.
                return flag
            }
        }

        binding.commonWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Only the final value 100 is acted on; intermediate progress leaves the bar
                // indeterminate.
                if (newProgress == 100) {
                    binding.progressBarWebView.isIndeterminate = false
                    binding.progressBarWebView.progress = newProgress
                    binding.progressBarWebView.visibility = View.GONE

                }
            }
        }

        binding.closeWebView.setOnClickListener {
            closeFragment()
        }
        return view
    }

    /**
     * The null-safe calls make this do nothing while detached. commit is asynchronous, so the
     * fragment is removed after the current main-thread work finishes.
     */
    fun closeFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.remove(this)
        fragmentTransaction?.commit()
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {

        /**
         * onCreate reads param1 and param2 only from these argument keys, so instances built here
         * get both values.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CommonWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", param1)
                    putString("param2", param2)
                }
            }
    }
}
