package com.selvifen.templates.contextualcard

import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ContextualTemplateBinding

/**
 * Timer listener specifically designed for payment reminder contextual cards.
 * Handles automatic removal of expired payment reminder items from the list.
 * 
 * @param binding The ContextualTemplateBinding for UI access
 * @param thisApply The ContextualAdapter instance for payment reminder data
 * @param template The ContextualTemplate for callback access
 */
class PaymentReminderTimerListener(
    private val binding: ContextualTemplateBinding,
    private val thisApply: ContextualAdapter<NeedAttenData>,
    private val template: ContextualTemplate
) :
    ContextualAdapter.NeedAttenUpdate {

    /**
     * Called when a payment reminder timer finishes.
     * Removes the expired item from the list and handles empty state.
     * 
     * @param pos Position of the timer that finished
     */
    override fun onTimerFinish(pos: Int) {
        try {
            TraceUtils.logE("-=-=-=-=-", pos.toString())
            // The removal is posted so it runs on the RecyclerView's thread, after the current
            // callback returns.
            binding.rvContextual.post {
                // Changing adapter data while layout is being computed throws, so the removal is
                // skipped in that case.
                if (binding.rvContextual.isComputingLayout) return@post
                // pos may no longer be valid if earlier items were already removed, so
                // out-of-range positions are ignored.
                if (thisApply.items.size > pos) {
                    (thisApply.items as ArrayList<NeedAttenData>).removeAt(pos)
                    thisApply.notifyItemRemoved(pos)
                    // Once the last reminder is gone, the whole card is removed through the
                    // callback, if one is set.
                    if (thisApply.items.isEmpty()) {
                        template.mOnTimerContextualRemove?.remove()
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
