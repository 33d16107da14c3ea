/*
 * Builds the emergency-credit contextual card from dashboard data and puts it in a given
 * container. bindData inflates the card and fills its title, remaining amount, service fee,
 * pay-later amount and validity text from the emergency credit detail. It shows the period row
 * only for the types it recognises. It then clears the container and passes the card root to
 * positionTheView with the template's position id, so the card replaces whatever the container
 * held.
 */
package com.selvifen.templates.emgservice

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.datamodels.DashboardData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.EcLoanContextualTemplateBinding

class EmgServiceTakenTemplate(aContext: Context) : BaseTemplate() {
    var mContext = aContext
    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        // Nothing is inflated or attached unless both templateData and its data are non-null; the
        // data is then cast to DashboardData, which throws if it holds another type.
        templateData?.let { template ->
            template.data?.let {
                val dataBinding =
                    EcLoanContextualTemplateBinding.inflate(LayoutInflater.from(mContext))
                val data = (it as DashboardData)
                data.emergencyCredit?.let { emergencyCredit ->
                    emergencyCredit.ecDetail?.let { ecData ->
                        dataBinding.apply {
                            tvEcTitle.text = ecData.desc
                            // The period row starts hidden, and only the type checks below can
                            // reveal it.
                            ecServiceView.clPeriod.visibility = View.GONE
                            ecServiceView.tvPrice.text =
                                AppUtils.getAmountWithConversion(ecData.remaning, mContext)
                            if (ecData.type != null) {
                                // Type matching ignores case, so "PULSA" and "Pulsa" both show the
                                // period row next to the plain converted amount.
                                if (ecData.type.equals("pulsa", true)) {
                                    ecServiceView.clPeriod.visibility = View.VISIBLE
                                }
                                if (ecData.type.equals("pack", true)) {
                                    val unit = ecData.unit
                                    // For "pack", the remaining value counts as a byte count only
                                    // when a unit exists and the string is all digits. "2048"
                                    // qualifies, while "" or "1.5" keep the currency text and a
                                    // hidden period row.
                                    if (unit != null && ecData.remaning.isNotEmpty() && TextUtils.isDigitsOnly(ecData.remaning)) {
                                        ecServiceView.tvPrice.text = AppUtils.convertBytesToReadableFormats(
                                            ecData.remaning.toLong(),
                                            unit
                                        )
                                        ecServiceView.clPeriod.visibility = View.VISIBLE
                                    }
                                }
                            }

                            // A null or empty fee shows "---" in place of a converted amount.
                            if (ecData.servicefee.isNullOrEmpty()) {
                                ecServiceView.tvServiceValue.text = "---"
                            } else {
                                ecServiceView.tvServiceValue.text =
                                    AppUtils.getAmountWithConversion(ecData.servicefee ?: "", mContext)
                            }
                            ecServiceView.tvPayLaterValue.text =
                                AppUtils.getAmountWithConversion(ecData.dueAmount.toString(), mContext)
                            // This is set before the try, so the unsplit message stays shown if
                            // the newline replacement throws.
                            ecServiceView.tvPackageOne.text = ecData.validityMsg
                            try {
                                ecServiceView.tvPackageOne.text =
                                    replaceLastSpaceWithNewline(ecData.validityMsg)
                            } catch (e: Exception) {
                                TraceUtils.logException(e)
                            }

                            ecServiceView.constraintLayout4.visibility = View.GONE
                        }
                    }
                    // A click logs a "click_product" event that carries the emergency credit
                    // detail's description.
                    dataBinding.ecServiceView.constraintLayout4.setOnClickListener {
                        logEvent(
                            "click_product",
                            "contextual card",
                            2,
                            1,
                            "Confirmation page",
                            data.emergencyCredit?.ecDetail?.desc!!,
                        )
                    }
                }
                // Clearing first leaves this card as the only child after each bind.
                llContainer.removeAllViews()
                positionTheView(llContainer, template.positionId, dataBinding.root)
            }
        }
    }

    /**
     * Only the last space becomes a line break, so "Valid until 30 days" turns into "Valid until
     * 30\ndays"; input with no space comes back unchanged.
     */
    private fun replaceLastSpaceWithNewline(input: String): String {
        val lastIndex = input.lastIndexOf(" ")
        return if (lastIndex != -1) {
            input.replaceRange(lastIndex, lastIndex + 1, "\n")
        } else {
            input
        }
    }
}
