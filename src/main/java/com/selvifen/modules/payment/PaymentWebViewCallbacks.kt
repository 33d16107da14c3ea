package com.selvifen.modules.payment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.modules.payment.viewmodel.PaymentViewModel

/**
 * Opens a card payment page in the confirmation screen's web view. When the page reaches the
 * payment-success address the web view is hidden and the status of [transId] is checked; the
 * confirmation screen's status observer then opens the status page.
 */
class PaymentWebViewCallbacks(
    private val wrapper: CustomWebViewWrapper,
    private val fragment: PaymentConfirmationFragment,
    private val url: String,
    private val transId: String
) : CustomWebViewWrapper.CustomWebViewWrapperCallbacks {

    override fun onWebViewAvailable() {
        wrapper.getCustomWebView()?.apply {
            setCallBackURL(PAYMENT_SUCCESS_URL)
            setIBrowserRedirect(object : CustomWebView.IBrowserRedirect {
                override fun onCallbackRedirect() {
                    wrapper.visibility = View.GONE
                    // the confirmation screen's own (fragment-scoped) view model
                    ViewModelProvider(fragment)[PaymentViewModel::class.java]
                        .checkPaymentStatus(fragment.requireActivity(), transId)
                }

                override fun onConsoleMessage(message: String?) {}

                override fun onJsAlert(message: String?) {}

                override fun redirect(url: String?) {}
            })
            loadPage(url)
        }
    }

    override fun onWebViewNoAvailable() {
    }

    // Back from the system settings: try the web view again.
    override fun onSettingsUpdate() {
        wrapper.loadWebView(wrapper.context)
    }

    companion object {
        const val PAYMENT_SUCCESS_URL = "https://payments.example/response-success-payment"
    }
}
