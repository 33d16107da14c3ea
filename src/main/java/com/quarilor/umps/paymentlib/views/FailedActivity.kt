/*
 * Shows a payment-failure screen built from intent extras. It closes itself either through the
 * try-again button or two seconds after creation. The header and body texts are chosen from
 * errorDescription, errorReason, headerText and bodyText with fixed fallbacks. The last two
 * assignments decide what finally appears on screen.
 */
package com.quarilor.umps.paymentlib.views

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityFailedBinding
import java.util.Timer
import java.util.TimerTask

class FailedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(PaymentLib) { setStatusBarColor(Color.parseColor("#f2f1f6")) }
        }
        val binding = QuarilorActivityFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val errorDescription = intent.getStringExtra("errorDescription")
        val errorReason = intent.getStringExtra("errorReason")


        binding.textMessage.text = errorDescription
        // A reason that is null, empty or contains the text "null" becomes empty. One containing
        // "Response", such as "Response code 500", becomes "Something went wrong.".
        var reasonText =
            if (errorReason.isNullOrEmpty() || errorReason.contains("null")) "" else errorReason
        if (reasonText.contains("Response")) {
            reasonText = "Something went wrong."
        }

        val headerText = intent.getStringExtra("headerText")
        val bodyText = intent.getStringExtra("bodyText")
        val buttonText = intent.getStringExtra("buttonText")

        //Configure header text
        val finalheaderText: CharSequence = if (headerText.isNullOrEmpty()) {
            "Payment Failed"
        } else {
            headerText
        }
        // Configure reason text
        val finalBodyText: String = when {
            // With errorReason null, reasonText is "" and the body falls back to "Please try again
            // later.".
            reasonText.isEmpty() -> "Please try again later."

            else -> reasonText
        }

        binding.textReason.text = finalBodyText

        binding.tryAgainButton.setOnClickListener {
            finish()
        }

        // These overwrite the texts set above: the header replaces errorDescription, and bodyText
        // replaces finalBodyText when it is present.
        binding.textMessage.text = finalheaderText
        binding.textReason.text = bodyText ?: finalBodyText

        // Finishes the activity after 2000 ms whether or not the button was pressed; run executes
        // on the Timer's own thread.
        Timer().schedule(
            object : TimerTask() {
                override fun run() {
                    finish()
                }
            }, 2000L
        )

    }

}
