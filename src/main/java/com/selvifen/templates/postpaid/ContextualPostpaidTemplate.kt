/*
 * Builds a postpaid bill card from a DashboardData template and puts it in the given container.
 * bindData reads the template data and metadata, fills the amount and dates from packData, then
 * uses isInvoiceGenerated to choose between the download-bill section and the bill-ready-date
 * section. It wires the pay and download taps to mItemClickListener as deeplinks. setEventState
 * should come before bindData, because bindData copies eventState into screenName when it runs.
 */
package com.selvifen.templates.postpaid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ContextualPostpaidTemplateBinding
import com.ixranix.dynamicstrings.AppStrings
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.uitemplates.callbacks.TemplateEvent

/**
 * Contextual card of a postpaid smart alert: the bill amount, its print and due dates and the pay
 * action; once the invoice exists the bill can be downloaded, before that the card tells when it
 * will be ready (invoice date plus [aInvoiceGeneratedDayCount] days). The template data holds the
 * dashboard, its metadata the alert's description, promo image, rule (group) and promo url.
 */
class ContextualPostpaidTemplate(aContext: Context, aInvoiceGeneratedDayCount: Int) : BaseTemplate() {

    var mContext: Context = aContext
    private val mInvoiceGeneratedDayCount = aInvoiceGeneratedDayCount
    /**
     * The setter gets another JVM name so it does not clash with the explicit
     * setEventState(String) below, which has the same JVM signature.
     */
    @set:JvmName("eventStateSet")
    var eventState: String = ""

    fun setEventState(aEventState: String) {
        eventState = aEventState
    }

    /** The log listener under the name CustomContextualControl calls. */
    fun setListner(aListener: TemplateEvent) = setOnLogEventListener(aListener)

    fun bindData(llContainer: LinearLayout) {
        val template = templateData ?: return
        // Without template data, or with data of another type, bindData returns before touching
        // the container, so any earlier card stays.
        val data = template.data as? DashboardData ?: return
        val metaObject = template.metadata?.let { getMetaObject(it) }
        val packData = data.packData
        val binding = ContextualPostpaidTemplateBinding.inflate(LayoutInflater.from(mContext))
        // Copied at bind time; a later change to eventState takes effect only on the next
        // bindData.
        screenName = eventState

        binding.tvTitle.text = metaObject?.description ?: ""
        binding.tvBillAmount.text =
            AppUtils.getAmountWithConversion(packData.tagihanskr.toString(), mContext)
        binding.tvBillDate.text = DateUtils().getParsedBillDate(
            packData.inVoiceDate, DateUtils.DATE_FORMAT_2, DateUtils.DATE_FORMAT_27
        )
        binding.tvBillPrintDate.text = mContext.getString(
            R.string.two_replacements,
            AppStrings.getInstance().getString(mContext, "bpdm", R.string.bpdm),
            DateUtils().formatDateJkt(packData.inVoiceDate, DateUtils.DATE_FORMAT_2, DateUtils.DATE_FORMAT_6)
        )
        binding.tvBillDueDate.text = mContext.getString(
            R.string.two_replacements,
            AppStrings.getInstance().getString(mContext, "pdd", R.string.pdd),
            packData.paymentDueDate ?: ""
        )
        // With no due date, the text above becomes the label with an empty value, and this line
        // hides its card.
        binding.mcvBillDueDate.visibility =
            if (packData.paymentDueDate.isNullOrEmpty()) View.GONE else View.VISIBLE

        val promoImage = metaObject?.promoImage
        if (promoImage.isNullOrBlank()) {
            binding.ivPromo.visibility = View.GONE
        } else {
            AppImageUtils().loadImageResource(mContext, binding.ivPromo, promoImage.trim(), null)
        }
        // The data is already at hand, so the loading shimmer is stopped at once.
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE

        if (data.isInvoiceGenerated) {
            binding.clAvailable.visibility = View.GONE
            binding.clPdfBillAvailable.visibility = View.VISIBLE
            binding.btnDownloadPdf.visibility = View.VISIBLE
            binding.btnDownloadPdf.setOnClickListener {
                logEvent(aEvent = "click_btn", aCategory = "contextual card", aSubCategory = metaObject?.group ?: "",
                    aPosition = 2, aLabel = binding.btnDownloadPdf.text.toString(), aMessage = null)
                // The download tap always sends the fixed DOWNLOAD_BILL deeplink at position 0.
                mItemClickListener?.onItemClick(it, 0, DeeplinkObject("DOWNLOAD_BILL"))
            }
        } else {
            binding.clPdfBillAvailable.visibility = View.GONE
            binding.btnDownloadPdf.visibility = View.GONE
            binding.clAvailable.visibility = View.VISIBLE
            // Shows when the bill will be ready: the invoice date moved by
            // mInvoiceGeneratedDayCount days and printed in DATE_FORMAT_6.
            binding.tvBillAvailableDate.text = mContext.getString(
                R.string.two_replacements,
                AppStrings.getInstance().getString(mContext, "pbwba", R.string.pbwba),
                DateUtils().getParsedDateByAddingDays(
                    packData.inVoiceDate, DateUtils.DATE_FORMAT_2, DateUtils.DATE_FORMAT_6,
                    mInvoiceGeneratedDayCount
                )
            )
        }

        binding.btnPayBill.setOnClickListener {
            logEvent(aEvent = "click_btn_primary", aCategory = "contextual card", aSubCategory = metaObject?.group ?: "",
                aPosition = 2, aNextState = metaObject?.promoUrl ?: "", aLabel = binding.btnPayBill.text.toString(), aMessage = null)
            val url = metaObject?.promoUrl
            // A null or empty promoUrl falls back to the fixed BILLREADY deeplink, while the log
            // above records an empty next state in that case.
            mItemClickListener?.onItemClick(it, 0, DeeplinkObject(if (url.isNullOrEmpty()) "BILLREADY" else url))
        }

        // Clearing the container first makes a repeat bindData replace the card rather than add a
        // second one.
        llContainer.removeAllViews()
        positionTheView(llContainer, template.positionId, binding.root)
    }
}
