/*
 * Builds a case-tracking summary card and adds it to a given LinearLayout. bindData reads
 * templateData from BaseTemplate and adds nothing when it is null. Otherwise it takes the title
 * from the metadata, counts the records' status strings into four counters, shows those counts,
 * and tags the root with the module id before positionTheView places the card. A tap on the card
 * goes to mItemClickListener with position 0 and a DeeplinkObject built from "E2E".
 */
package com.selvifen.modules.help.adapter

import android.content.Context
import android.widget.LinearLayout
import android.view.LayoutInflater
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.modules.e2e.model.CaseDetailObject
import com.selvifen.modules.e2e.model.Record
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.TrackReportTemplateBinding

class E2EHelpTemplate(aContext: Context) : BaseTemplate() {
    var mContext: Context = aContext
    /**
     * These counts are fields and are reset before each bindData call counts the records, so
     * totals reflect only the current data.
     */
    private var newTicketCount = 0
    private var inProgressTicketCount = 0
    private var completedTicketCount = 0
    private var cancelTicketCount = 0

    fun bindData(llContainer: LinearLayout) {
        // Copies the property into a local, so the null check holds inside the lambdas below.
        val templateData = templateData ?: return
        // Inflated with no parent; the card is attached only through positionTheView at the end.
        TrackReportTemplateBinding.inflate(LayoutInflater.from(mContext)).let { templateBinding ->

            templateBinding.cvE2E.setOnClickListener {
                mItemClickListener?.onItemClick(
                    it,
                    0,
                    DeeplinkObject("E2E")
                )
            }

            // If the metadata or the getMetaObject result is null, the title keeps the layout's
            // default text.
            templateData.metadata?.let { metaData ->
                getMetaObject(metaData)?.let { metaObject ->
                    templateBinding.tvReportTrackTitle.text = metaObject.title
                }
            }
            // When data is null, the counters are not reset and the count views keep their layout
            // defaults.
            templateData.data?.let { dataValue ->
                newTicketCount = 0
                inProgressTicketCount = 0
                completedTicketCount = 0
                cancelTicketCount = 0
                (dataValue as CaseDetailObject)?.data?.records?.forEachIndexed { _, hashMap ->
                    (hashMap as Record)?.status?.let { status ->
                        when (status) {
                            "New","Open" -> {
                                // Statuses match exactly and by case. For example, the statuses
                                // New, Closed, open and Pending give new 1 and completed 1; the
                                // last two are counted nowhere.
                                newTicketCount++
                            }
                            "Completed","Resolved","Closed" -> {
                                completedTicketCount++
                            }
                            "In Progress","InProgress" -> {
                                inProgressTicketCount++
                            }
                            "Cancelled" -> {
                                cancelTicketCount++
                            }

                        }
                    }

                }

                // The New and Open total goes to tvReportCount.
                templateBinding.reportStatus.tvReportCount.text = newTicketCount.toString()
                templateBinding.reportStatus.tvCancelledCount.text = cancelTicketCount.toString()
                templateBinding.reportStatus.tvInProgressCount.text =
                    inProgressTicketCount.toString()
                templateBinding.reportStatus.tvInCompletedCount.text =
                    completedTicketCount.toString()
            }

            templateBinding.root.tag = templateData.moduleUniqueId
            templateBinding.root.let {
                // Gets the container, the positionId and the already tagged card root.
                positionTheView(
                    llContainer,
                    templateData.positionId,
                    it
                )
            }
        }
    }

}
