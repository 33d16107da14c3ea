/*
 * Renders one tab's HTML detail string in a WebView. The string arrives through the newInstance
 * arguments under DETAILS and is read in onCreate. In onViewCreated, appUtils wraps it with a font
 * name and the current dark-mode state, and the WebView loads the result on a transparent
 * background. appUtils is created in onCreateView, so it exists before onViewCreated needs it.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.databinding.FragmentInsuranceDetailTabBinding
import com.ixranix.bimatri.external.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

private const val DETAILS = "DETAILS"

@AndroidEntryPoint(Fragment::class)
class InsuranceDetailTabFragment : Hilt_InsuranceDetailTabFragment() {

    private var _binding: FragmentInsuranceDetailTabBinding? = null
    private val binding get() = _binding!!

    /**
     * Built in onCreateView from the activity, so it can only be used after that call.
     */
    lateinit var appUtils: AppUtils
    private var details: String? = null

    companion object {
        @JvmStatic
        fun newInstance(details: String) =
            InsuranceDetailTabFragment().apply {
                arguments = Bundle().apply {
                    putString(DETAILS, details)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            details = it.getString(DETAILS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsuranceDetailTabBinding.inflate(inflater, container, false)
        appUtils = AppUtils(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the night bits of uiMode are compared, so NO and UNDEFINED both count as light
        // mode.
        val isDarkMode = (requireContext().resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // A null or empty detail string leaves the WebView blank.
        if (!details.isNullOrEmpty()) {
            binding.wvDetail.setBackgroundColor(Color.TRANSPARENT)
            // A null base URL makes the page load as about:blank, and no history URL is kept.
            binding.wvDetail.loadDataWithBaseURL(
                null,
                appUtils.getHtmlWebContent(
                    details.toString(),
                    "helvetica_neue_lt_pro_lt",
                    isDarkMode
                ),
                "text/html;charset=UTF-8",
                "utf-8",
                null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view is not held by the fragment.
        if (_binding != null) _binding = null
    }
}
