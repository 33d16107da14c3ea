/*
 * Shows a bottom sheet with the user's active card details: the subscriber type from stored
 * preferences, the device manufacturer and model, the last login and validity dates, and a
 * customer segmentation block. All views are filled once in onCreate from the ProfileResponse
 * given at construction. Dates are read as "dd/MM/yyyy" and written back as "dd MMMM yyyy" through
 * the private Date.toString extension. The segmentation title also picks the block's background
 * through getBackgroundCustomerSegmentation.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.nightwhistler.htmlspanner.HtmlSpanner

class DetailActiveCardDialog(
    private val profileResponse: ProfileResponse,
    val activity: Activity
) : BottomSheetDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, because they look up views
        // in this content; without it they return null and the !! dereferences throw.
        setContentView(R.layout.layout_detail_card)

        val tvUserSince = findViewById<TextView>(R.id.tvUserSince)
        val tvSegmentationName = findViewById<TextView>(R.id.tvSegmentationName)
        val tvDescription = findViewById<TextView>(R.id.tvDescription)
        val tvSubscriberType = findViewById<TextView>(R.id.tvSubscriberType)
        val tvValidity = findViewById<TextView>(R.id.tvValidity)
        val tvDeviceType = findViewById<TextView>(R.id.tvDeviceType)
        val llSegmentationDescription = findViewById<LinearLayout>(R.id.llSegmentationDescription)

        val sharedPrefs = SharedPrefs(context)
        val user = sharedPrefs.getUser()
        val utils = AppUtils(context)
        // The subscriber type comes from the user saved in SharedPrefs, not from profileResponse.
        tvSubscriberType!!.text = user.subscriberType
        tvDeviceType!!.text = "${utils.productManufacture()} ${utils.productModel()}"

        // lastLogin must be "dd/MM/yyyy". SimpleDateFormat.parse throws ParseException on text it
        // cannot parse, so any other shape leaves the view with its layout text.
        if (profileResponse.lastLogin.isNullOrEmpty().not()) {
            try {
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .parse(profileResponse.lastLogin)
                    ?.let { date ->
                        tvUserSince!!.text = date.toString("dd MMMM yyyy")
                    }
            } catch (e: ParseException) {
                Log.d("lastLogin", "unparsed: ${profileResponse.lastLogin}")
            }
        }

        // This runs only when validity has non-whitespace text, unlike the empty-only check above.
        // For example, "05/03/2025" becomes "05 March 2025" under an English default locale.
        if (profileResponse.validity.isNullOrBlank().not()) {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .parse(profileResponse.validity)
                ?.let { date ->
                    tvValidity!!.text = date.toString("dd MMMM yyyy")
                }
        }

        val customerSegmentation = profileResponse.customerSegmentation
        if (customerSegmentation != null) {
            // Logs the whole segmentation object as JSON under the tag customerSegmentation.
            Log.d("customerSegmentation", "html :${Gson().toJson(customerSegmentation)}")
            tvSegmentationName!!.text = customerSegmentation.title
            // Turns unordered lists into ordered ones and <strong> into <b> before HtmlSpanner
            // renders the markup into spans.
            val description = customerSegmentation.description
                .replace("<ul>", "<ol>")
                .replace("</ul>", "</ol>")
                .replace("<li>", "<li>")
                .replace("<strong>", "<b>")
                .replace("</strong>", "</b>")

            val spanner = HtmlSpanner().fromHtml(description)
            tvDescription?.text = spanner
            // LinkMovementMethod makes links inside the spanned description respond to taps.
            tvDescription?.movementMethod = LinkMovementMethod.getInstance()
            // The check uses the raw description, so a description of exactly "-" hides the whole
            // block; the rendered text is still set on the hidden view.
            llSegmentationDescription!!.visibility = if (customerSegmentation.description == "-") {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The background is picked by title even when the block is hidden.
            llSegmentationDescription.background =
                getBackgroundCustomerSegmentation(customerSegmentation.title)
        }
    }

    /**
     * Matches the title case-insensitively, so "Gold" and "GOLD" both give the gold drawable. Any
     * other title, including an empty one, falls back to silver.
     */
    private fun getBackgroundCustomerSegmentation(type: String): Drawable? {
        return when (type.lowercase()) {
            "gold" -> AppCompatResources.getDrawable(context, R.drawable.bg_subscriber_card_gold)
            "platinum" -> AppCompatResources.getDrawable(
                context,
                R.drawable.bg_subscriber_card_platinum
            )
            else -> AppCompatResources.getDrawable(context, R.drawable.bg_subscriber_card_silver)
        }
    }

    /**
     * This overload applies only when a format is passed; the no-argument Date.toString is
     * unaffected. It uses the device default locale, so month names follow the device language.
     */
    private fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)
}
