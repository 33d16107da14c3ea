/*
 * Shows a web page in a WebView under a title bar with a back button, taking the title and page
 * address from the launching intent's "title" and "url" string extras.
 */
package com.quarilor.umps.paymentlib.views

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityTermsConditionBinding

class TermsConditionActivity : AppCompatActivity() {

    private val TAG = "TermsConditionActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(PaymentLib) { setStatusBarColor(Color.parseColor("#f2f1f6")) }
        }

        val binding = QuarilorActivityTermsConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        "onCreate:$url"
        binding.textViewTitle.text = title
        binding.backIcon.setOnClickListener {
            finish()
        }
        // If the "url" extra is absent, loadUrl gets a fixed placeholder string instead of null.
        binding.webViewTermsCondition.loadUrl(url ?: "empty url")
        binding.webViewTermsCondition.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.210 Mobile Safari/537.36"
        // Overview mode with a wide viewport lays the page out at its own width and scales it down
        // to fit the screen.
        binding.webViewTermsCondition.settings.loadWithOverviewMode = true;
        binding.webViewTermsCondition.settings.useWideViewPort = true;
        binding.webViewTermsCondition.settings.supportZoom()
        // Setting built-in zoom controls to false turns off pinch zoom as well as the on-screen
        // zoom buttons.
        binding.webViewTermsCondition.settings.builtInZoomControls = false

    }
}
