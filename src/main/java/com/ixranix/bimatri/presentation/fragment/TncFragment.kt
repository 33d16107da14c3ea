/*
 * Shows the terms-and-conditions HTML bundled in the app's assets inside a WebView with built-in
 * zoom controls. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.ixranix.bimatri.databinding.FragmentTncBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TncFragment : Hilt_TncFragment() {

    private var _binding: FragmentTncBinding? = null
    /**
     * Throws IllegalStateException outside the view lifetime, once onDestroyView has nulled the
     * field.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wvTnc.settings.builtInZoomControls = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        binding.wvTnc.webViewClient = WebViewClient()
        // The android_asset path resolves to the assets folder packaged in the APK.
        binding.wvTnc.loadUrl("file:///android_asset/tnc.html")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

}
