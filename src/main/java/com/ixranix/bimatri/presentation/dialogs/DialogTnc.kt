/*
 * Shows a full-screen terms-and-conditions dialog. It loads a bundled HTML page into a WebView,
 * picking the dark or light asset from the night-mode configuration at creation time. A checkbox
 * enables and restyles the login button. The button passes the dialog to the TNCListener, which
 * decides what happens next, including dismissal. A floating button jumps the surrounding
 * NestedScrollView to its end.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebViewClient
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.SharedPrefs

import javax.inject.Inject

import android.webkit.WebView

class DialogTnc(
    val activity: Activity,
    private val listener: TNCListener
) : Dialog(
    activity,
    android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
) {
    @Inject
    lateinit var preferences : SharedPrefs
    private lateinit var btnScroll: FloatingActionButton
    private lateinit var btnSend: AppCompatButton
    private lateinit var cbAgree: CheckBox
    private lateinit var scrollTnc: NestedScrollView
    private lateinit var webview: WebView
    /**
     * Set once in onCreate, so a theme change after creation does not reload the page.
     */
    private var isDarkMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window feature must be requested before setContentView; requesting it after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.fragment_tnc)

        cbAgree = findViewById(R.id.cbTnc)
        webview = findViewById(R.id.wvTnc)
        btnSend = findViewById(R.id.btnLoginTnc)
        btnScroll = findViewById(R.id.btnScroll)
        scrollTnc = findViewById(R.id.scrollTnc)
        webview.settings.apply {
            builtInZoomControls = false
            defaultFontSize = 13
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webview.webViewClient = WebViewClient()
        // A transparent background lets the layout's own background show behind the page.
        webview.setBackgroundColor(Color.TRANSPARENT)

        // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES selects the dark page;
        // NIGHT_NO and NIGHT_UNDEFINED both load the light one.
        isDarkMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        if(isDarkMode) {
            webview.loadUrl("file:///android_asset/tnc-dark.html")
        } else {
            webview.loadUrl("file:///android_asset/tnc.html")
        }

        btnScroll.setOnClickListener {
            scrollTnc.fullScroll(View.FOCUS_DOWN)
        }

        // The enabled state and the styling change together, so the button never looks active
        // while disabled. The state before the first check comes from the layout.
        cbAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                btnSend.isEnabled = true
                btnSend.background = ContextCompat.getDrawable(activity, R.drawable.rounded_orange_ff4500)
                btnSend.setTextColor(ContextCompat.getColor(activity, R.color.white))

            } else {
                btnSend.isEnabled = false
                btnSend.setTextColor(ContextCompat.getColor(activity, R.color.grey_C2C2C2))
                btnSend.background = ContextCompat.getDrawable(activity, R.drawable.rounded_grey_disable)
            }
        }
        btnSend.setOnClickListener {
            // Passes this dialog so the listener can dismiss it; the dialog never dismisses itself
            // here.
            listener.onLoginButtonClicked(this)
        }
    }

    /**
     * Implemented by the creator of the dialog to react to the login tap after the user has
     * agreed.
     */
    interface TNCListener {
        fun onLoginButtonClicked(dialog: Dialog)

    }
}
