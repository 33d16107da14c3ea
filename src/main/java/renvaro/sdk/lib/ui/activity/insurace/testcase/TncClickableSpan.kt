package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

/** Link in the applicant form that opens the terms and conditions in WebTncAct. */
class TncClickableSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, WebTncAct::class.java).putExtra("webview", "https://files.example/insurance/product-terms.pdf"))
    }
}
