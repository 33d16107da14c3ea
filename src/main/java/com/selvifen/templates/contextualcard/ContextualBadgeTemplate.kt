/*
 * Renders a two-tab card into a host LinearLayout. The first tab shows the current alert, using
 * the postpaid template when setPostPaid was called and the prepaid contextual template otherwise.
 * The second tab shows badge details read from the shared view model. Each render builds a fresh
 * child template from the current field values, so the setters must run before bindData or a tab
 * switch to take effect. When a prepaid child template calls back through remove, the card moves
 * to the second tab and hides the scroll row.
 */
package com.selvifen.templates.contextualcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.templates.postpaid.ContextualPostpaidTemplate
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ContextualBadgeTemplateBinding

class ContextualBadgeTemplate(aContext: Context) : BaseTemplate(), OnItemClickListener, ContextualTemplate.OnTimerContextualRemove {

    var aContext: Context = aContext
    private var mDefaultPackBg: String = ""
    private var mDefaultFooterBg: String = ""
    /**
     * Starts at -1 and is passed unchanged to every ContextualTemplate this class builds.
     */
    private var mDurationAutoBg: Int = -1
    private var mTransId: String = ""
    /**
     * Holds templateData.moduleId from bindData and is reused as the module id of the prepaid
     * contextual tab; the badge tab uses its own fixed id instead.
     */
    private var mAdapterLayoutType: Int = -1
    /**
     * Nothing here sets this back to false, so once setPostPaid is called the first tab uses the
     * postpaid template for the rest of this instance's life.
     */
    private var isPostPaid = false
    /**
     * Given to the ContextualPostpaidTemplate constructor; it stays 2 unless
     * setInvoiceGeneratedDays is called first.
     */
    private var mInvoiceGeneratedDays = 2
    private var mBinding: ContextualBadgeTemplateBinding? = null
    private var mSharedViewModel: SharedViewModel? = null
    private var mOnBadgeTabChangedListener: OnBadgeTabChangedListener? = null
    /**
     * Only the postpaid template receives this value.
     */
    private var mEventState: String = ""

    fun setEventState(aEventState: String) {
        mEventState = aEventState
    }

    fun setPostPaid() {
        isPostPaid = true
    }

    fun setInvoiceGeneratedDays(mInvoiceGeneratedDays: Int) {
        this.mInvoiceGeneratedDays = mInvoiceGeneratedDays
    }

    fun setOnBadgeTabChangedListener(aOnBadgeTabChangedListener: OnBadgeTabChangedListener) {
        mOnBadgeTabChangedListener = aOnBadgeTabChangedListener
    }

    fun setSharedViewModel(aSharedViewModel: SharedViewModel) {
        mSharedViewModel = aSharedViewModel
    }

    fun setDurationAutoBg(mDurationAutoBg: Int) {
        this.mDurationAutoBg = mDurationAutoBg
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * Does nothing when templateData or its data is null, and then leaves llContainer as it was.
     * Each call inflates a new binding and replaces whatever the container held.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData
        if (templateData != null) {
            mAdapterLayoutType = templateData.moduleId
            val data = templateData.data
            if (data != null) {
                mBinding = ContextualBadgeTemplateBinding.inflate(LayoutInflater.from(aContext))
                val arrayListOf: ArrayList<TabObject> = arrayListOf()
                val tabObject1 = TabObject()
                // The first tab's title comes from metadata.en.title2 through getTabTitle. A
                // missing or unknown key gives an empty title.
                tabObject1.title =
                    getTabTitle(templateData.metadata?.en?.title2 ?: "")
                arrayListOf.add(tabObject1)
                val tabObject2 = TabObject()
                tabObject2.title = "Rewards & Benefit"
                arrayListOf.add(tabObject2)

                if (mBinding?.tabLayout != null) mBinding?.tabLayout?.createTabs(arrayListOf)
                // Tab 0 is selected before the listener below is attached, so this selection
                // renders nothing. The first render is done explicitly after the view is attached.
                if (mBinding?.tabLayout != null) mBinding?.tabLayout?.getTabAt(0)?.select()

                mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        when (tab.position) {
                            0 -> {
                                if (isPostPaid)
                                    // In postpaid mode, templateData.data must be a DashboardData,
                                    // or this cast throws ClassCastException.
                                    showPostpaidContextual(templateData.data as DashboardData, templateData.metadata?.en, mInvoiceGeneratedDays, mBinding?.llBadgeView)
                                else
                                    showContextualTemplate(mBinding?.llBadgeView, templateData.metadata?.en, data)

                                // The listener gets the tab index and always a null title.
                                mOnBadgeTabChangedListener?.onBadgeTabChange(0, null)

                            }

                            1 -> {

                                // Re-selecting tab 1 does nothing, because onTabReselected is
                                // empty.
                                showContextualTemplateForBadge(mBinding?.llBadgeView)
                                mOnBadgeTabChangedListener?.onBadgeTabChange(1, null)
                            }

                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })

                // The container is cleared only when inflation produced a binding, so the old
                // views stay if there is none.
                if (mBinding != null) {
                    llContainer.removeAllViews()
                    llContainer.addView(mBinding?.root)
                }

                // Initial render of the first tab. It mirrors tab 0 of the listener but does not
                // notify mOnBadgeTabChangedListener.
                if (isPostPaid)
                    showPostpaidContextual(templateData.data as DashboardData, templateData.metadata?.en, mInvoiceGeneratedDays, mBinding?.llBadgeView)
                else
                    showContextualTemplate(mBinding?.llBadgeView, templateData.metadata?.en ?: null, data)
            }
        }
    }

    /**
     * Builds a new ContextualTemplate on every call and binds it into llBadgeView. It registers
     * this class as the timer-removal callback, which is what lets remove() below be triggered.
     */
    private fun showContextualTemplate(llBadgeView: LinearLayout?, metaData: MetaAttributes?, data: Any?) {
        val aTemplate: ContextualTemplate = ContextualTemplate(aContext)
        mLogEventListener?.let { aTemplate.setOnLogEventListener(it) }
        aTemplate.setLanguage(mLanguage)
        aTemplate.setDefaultPackBg(mDefaultPackBg)
        aTemplate.setDefaultFooterBg(mDefaultFooterBg)
        aTemplate.setDurationAutoBg(mDurationAutoBg)
        aTemplate.setOnTimerContextualRemove(this)

        val aTemplateData = TemplateData()
        aTemplateData.metadata =
            Metadata(metaData)
        aTemplateData.data = data
        aTemplateData.moduleId = mAdapterLayoutType
        aTemplate.setTemplateData(aTemplateData)

        mItemClickListener?.let { aTemplate.setOnItemClickListener(it) }

        if (llBadgeView != null) {
            aTemplate.bindData(llBadgeView)
        }
    }

    /**
     * Unlike the prepaid path, this registers no log listener and no timer-removal callback, so
     * content shown here never calls remove().
     */
    private fun showContextualTemplateForBadge(llBadgeView: LinearLayout?) {
        val aTemplate: ContextualTemplate = ContextualTemplate(aContext)

        aTemplate.setLanguage(mLanguage)
        aTemplate.setDefaultPackBg(mDefaultPackBg)
        aTemplate.setDefaultFooterBg(mDefaultFooterBg)
        aTemplate.setDurationAutoBg(mDurationAutoBg)

        val aTemplateData = TemplateData()
        aTemplateData.metadata =
            Metadata(MetaAttributes(description = mSharedViewModel?.dashBoardData?.takeIf { it.badgeInfo != null }?.badgeInfo?.description))
        aTemplateData.data = mSharedViewModel?.dashBoardData?.badgeInfo
        aTemplateData.moduleId = 10
        aTemplate.setTemplateData(aTemplateData)

        mItemClickListener?.let { aTemplate.setOnItemClickListener(it) }

        if (llBadgeView != null) {
            aTemplate.bindData(llBadgeView)
        }
    }

    /**
     * Only Campaign items lead anywhere: the promotion id is sent as a string under "promotionid"
     * to the "voucher details" page. aContext must be a BaseActivity for the cast to succeed.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, mAdapterLayoutType: Int) {
        if (item is Campaign) {
            item.let {

                val input = Bundle()
                input.putString("promotionid", it.promotionid.toString())
                DeeplinkHandler.redirectToPage(
                    aContext as BaseActivity,
                    "voucher details",
                    input
                )

            }
        } else if (item is SmartAlert) {


        }
    }

    /**
     * Matches the key case-insensitively by uppercasing it first. For example, "softblock" and
     * "SOFTBLOCK_TODAY" both map to R.string.billing, and any key not listed gives an empty
     * string.
     */
    private fun getTabTitle(title: String) : String {
        return when (title.uppercase()) {
            "PREPAID_PACK_EXPIRY" ->
                aContext.getString(R.string.packexpiring)

            "PREPAID_LINEEXPIRY" ->
                aContext.getString(R.string.simexpiring)

            "CONTRACT_RENEWAL" ->
                aContext.getString(R.string.contractexpiring)

            "BILL_OVER_DUE", "POSTPAID_BILL_READY", "POSTPAID_DUEDATE", "SOFTBLOCK" ->
                aContext.getString(R.string.billing)

            "PAYMENT_REMINDER" ->
                aContext.getString(R.string.paymentreminder)

            "RENEWAL" ->
                aContext.getString(R.string.packrenewal)

            "LOWBALANCE" ->
                aContext.getString(R.string.lowbalance)

            "EMG_SERVICE" ->
                aContext.getString(R.string.emergencyservice)

            "SOFTBLOCK_TODAY" ->
                aContext.getString(R.string.billing)

            "CVM_OFFERS" ->
                aContext.getString(R.string.hotpromo)

            else -> {
                ""
            }
        }
    }

    /**
     * Called by a prepaid ContextualTemplate through OnTimerContextualRemove. Selecting tab 1
     * fires onTabSelected, which renders the badge view and reports index 1 to the listener. If
     * tab 1 is already selected, only the scroll row is hidden.
     */
    override fun remove() {
        mBinding?.apply {
            tabLayout?.getTabAt(1)?.select()
            hslScroll?.visibility = View.GONE
        }
    }

    /**
     * Passes invoiceGeneratedDays through the constructor and forwards mEventState. It sets no
     * moduleId, background defaults or timer callback, unlike showContextualTemplate.
     */
    private fun showPostpaidContextual(data: DashboardData?, metaAttributes: MetaAttributes?, invoiceGeneratedDays: Int, llBadgeView: LinearLayout?) {
        val aTemplate = ContextualPostpaidTemplate(aContext, invoiceGeneratedDays)

        mLogEventListener?.let { aTemplate.setOnLogEventListener(it) }

        aTemplate.setLanguage(mLanguage)
        aTemplate.setEventState(mEventState)
        val aTemplateData = TemplateData()
        aTemplateData.metadata =
            Metadata(metaAttributes)
        aTemplateData.data = data
        aTemplate.setTemplateData(aTemplateData)
        mItemClickListener?.let { aTemplate.setOnItemClickListener(it) }
        if (llBadgeView != null) {
            aTemplate.bindData(llBadgeView)
        }
    }

    /**
     * selected is the tab index, 0 or 1. This class always passes null for tabTitle.
     */
    interface OnBadgeTabChangedListener{
        fun onBadgeTabChange(selected:Int,tabTitle:Any?)
    }
}
