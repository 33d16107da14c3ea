package com.selvifen.modules.myim3

import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks, MaterialIntroView.IntroCallback, TemplateEvent,
    MaterialIntroView.DummyImageCallback, CustomBalance.OnBalanceButtonClickListener,
    ContextualControl.ContextualControlCallbacks, ContextualControl.ContextualControlEvent
{
    lateinit var userBalance: String

    // Fills the balance and quota cards for a prepaid line. Alerts only raise flags, and the cards
    // then show one state each by a fixed priority.
    private fun bindPrepaidUI(alerts: MutableList<SmartAlert>?,
        dashboardData: DashboardData, mDataBinding: FragmentMyIm3Binding
    ) {
        var isLowBalance=false
        var isPackExpiry=false
        var isLineExpiry=false
        var isQuotaBalance=false
        var isRenewal=false
        // With null or empty alerts every flag stays false, so both cards fall back to their
        // default buttons. Rules match case-insensitively, and repeats just set the same flag
        // again.
        alerts?.let {
            for (result in it) {
                if (result.rule.equals("LOWBALANCE", true)) {
                    isLowBalance = true
                }
                if (result.rule.equals("PREPAID_PACK_EXPIRY", true) ||
                    result.rule.equals("PACKAGE_EXP_ONETIME", true) ||
                    result.rule.equals("PACKAGE_EXP_RENEW", true)) {
                    isPackExpiry = true
                }
                if (result.rule.equals("PREPAID_LINEEXPIRY", true)) {
                    isLineExpiry = true
                }
                if (result.rule.equals("OUT_OF_QUOTA", true)) {
                    isQuotaBalance = true
                }
                if (result.rule.equals("RENEWAL", true)) {
                    isRenewal = true
                }
            }
        }
        userBalance = dashboardData.prepaidInfo.balance.trim()
        // A blank balance is not parsed, so the shared model keeps its previous balance value.
        if(userBalance.isNotEmpty()){
            mSharedViewModel.mUserInfo.balance = userBalance.toDouble()
        }
        mDataBinding.cbBalance.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            typeData(mActivity.resources.getString(R.string.balance),R.drawable.ic_wallet)
            setButtonClick("RELOADBALANCE",mActivity)
            setParentClick("POSTPAID_USAGE")
            priceData(AppUtils.getAmountWithConversion(userBalance,getMContext()))

            // Line expiry outranks low balance. When both alerts are present, only the expiry
            // button shows and the price keeps its default colour.
            when {
                isLineExpiry -> {
                    buttonData(resources.getString(R.string.simexpiring1),R.drawable.ic_error,
                        R.color.light_red,R.color.pigment_red)

                }
                isLowBalance -> {
                    priceTextColor(R.color.red)
                    buttonData(resources.getString(R.string.lowbalance1),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                }
                else -> {
                    buttonData(resources.getString(R.string.reload),R.drawable.ic_plus)
                }
            }
        }

        mDataBinding.cbQuota.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            typeData(mActivity.resources.getString(R.string.totalquota), R.drawable.ic_quota)
            setParentClick("USERACTIVEPACKS")
            // Missing summary data falls back to 0 bytes and an empty unit, so the card then takes
            // the zero-quota path below.
            val quotaUnit = dashboardData.summary?.summaryData?.quotaUnit
            val quotaBalance =
                dashboardData.summary?.summaryData?.remainingQuota
            // Only a reported quota is copied, so a missing value leaves the shared model's last
            // quota in place.
            if(quotaBalance!=null){
                mSharedViewModel.mUserInfo.quota = quotaBalance
            }
            var quotaFinal = AppUtils.convertBytesToReadableFormats(quotaBalance ?: 0L, quotaUnit ?: "")

            when {
                isPackExpiry -> {
                    priceTextColor(R.color.red1)
                    buttonData(resources.getString(R.string.packexpiring2),R.drawable.ic_error,
                        R.color.red1,R.color.red1,R.drawable.bg_red_stroke_radius)
                }
                isQuotaBalance -> {
                    priceTextColor(R.color.red1)
                    buttonData(resources.getString(R.string.lowquota1),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                }
                else -> {
                   buttonData(resources.getString(R.string.buy),R.drawable.ic_detail)
                }
            }
            // This runs after the alert branch, so zero quota replaces the pack-expiry or
            // low-quota button with the no-quota one. The text check depends on the converter
            // returning exactly "0".
            if (quotaFinal == "0") {
                buttonData(resources.getString(R.string.noquota),R.drawable.ic_error,
                    R.color.light_red,R.color.red1)
                quotaFinal = "---"
            }
            priceData(quotaFinal)
            // The quota button key is BUY whatever state the button shows.
            setButtonClick("BUY",mActivity)
        }
    }

    // Fills the usage and quota cards for a postpaid line. Each usage state sets its own button
    // key, so a label and its click action always change together.
    private fun bindPostpaid(alerts: List<SmartAlert>?, dashboardData: DashboardData,
        mBinding: FragmentMyIm3Binding) {
        var isLowBalance=false
        var billReady=false
        var billDueDate=false
        var billOverDue=false
        var softBlock=false
        var contractRenewal=false
        alerts?.let {
            for (result in it) {
                if (result.rule.equals("POSTPAID_BILL_READY", true)) {
                    billReady = true
                }
                if (result.rule.equals("POSTPAID_DUEDATE", true)) {
                    billDueDate = true
                }
                if (result.rule.equals("BILL_OVER_DUE", true)) {
                    billOverDue = true
                }
                // A substring match, so any rule containing SOFTBLOCK in any case blocks the
                // account, SOFTBLOCK_TODAY included.
                if (result.rule.uppercase().contains("SOFTBLOCK", true)) {
                    softBlock = true
                }
                if (result.rule.equals("SOFTBLOCK_TODAY", true)) {
                    softBlock = true
                }
                if (result.rule.equals("POSTPAID_LOW_QUOTA_CONTRACT", true)) {
                    isLowBalance = true
                }
                if (result.rule.equals("CONTRACT_RENEWAL", true)) {
                    contractRenewal = true
                }
            }
        }

        mBinding.cbBalance.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            setParentClick("POSTPAID_USAGE")
            typeData(mActivity.resources.getString(R.string.usage), R.drawable.ic_usage)
            // The usage amount comes from tagihanskr as text. For example, a value of 150000.0 is
            // stored as 150000.0 in the shared usage and shown after currency conversion.
            userBalance = dashboardData.packData.tagihanskr.toString()
            if(userBalance.isNotEmpty()){
                mSharedViewModel.mUserInfo.usage = userBalance.toDouble()
            }
            priceData(AppUtils.getAmountWithConversion(userBalance, getMContext()))
            // Priority is soft block, then bill ready, then due date, then overdue. Only the first
            // true flag decides the label, colour and click key.
            when {
                softBlock -> {
                    priceTextColor(R.color.color_AAAAAA)
                    buttonData(resources.getString(R.string.accountblocked),R.drawable.ic_alert_gray,
                        R.color.divider_color,R.color.aaaaaaa)
                    setButtonClick("SOFTBLOCK",mActivity)
                }
                billReady -> {
                    buttonData(resources.getString(R.string.billingready),R.drawable.lightbulb,
                        R.color.thick_blue,R.color.light_blue1,R.drawable.bg_light_blue_stroke)
                    setButtonClick("BILLREADY",mActivity)
                }
                billDueDate -> {
                    priceTextColor(R.color.red1)
                    buttonData(resources.getString(R.string.billingready),R.drawable.ic_error,
                        R.color.red1,R.color.red1,R.drawable.bg_red_stroke_radius)
                    setButtonClick("BILLINGREADY",mActivity)
                }
                billOverDue -> {
                    priceTextColor(R.color.red1)
                    typeData(mActivity.resources.getString(R.string.usage), R.drawable.ic_usage)
                    buttonData(resources.getString(R.string.billingoverdue),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                    setButtonClick("BILLINGOVERDUE",mActivity)
                }
                else -> {
                    buttonData(resources.getString(R.string.buy), R.drawable.ic_detail)
                    setButtonClick("BUY",mActivity)
                }
            }
        }

        mBinding.cbQuota.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            setParentClick("USERACTIVEPACKS")
            typeData(mActivity.resources.getString(R.string.totalquota), R.drawable.ic_quota)

            val quotaUnit = dashboardData.summary?.summaryData?.quotaUnit
            val quotaBalance =
                dashboardData.summary?.summaryData?.remainingQuota
            val dataBalance =
                AppUtils.convertBytesToReadableFormats(quotaBalance ?: 0L, quotaUnit ?: "")
            // Contract renewal is shown only when some quota remains. With zero quota the card
            // offers BUY and shows "---" even if the contract alert is present.
            if (dataBalance != "0") {
                if (contractRenewal) {
                    priceTextColor(R.color.black1)
                    buttonData(resources.getString(R.string.contractexpiring),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                    setButtonClick("CONTRACTRENEWAL",mActivity)
                } else  {
                    buttonData(resources.getString(R.string.buy), R.drawable.ic_detail)
                    setButtonClick("BUY",mActivity)
                }
            }else{
                buttonData(resources.getString(R.string.buy), R.drawable.ic_detail)
                setButtonClick("BUY",mActivity)
            }
            priceData(if (dataBalance == "0") {
             "---"
            } else {
              dataBalance
            })
        }

    }

    override fun onProfileLoginClick() {
        // Each top-nav handler logs its analytics event before navigating, so the event is
        // recorded even if the redirect leaves this screen.
        mActivity.logTopNavEvent("click_login","login page","login")
        DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
    }

    override fun onProfileClick() {
        mActivity.logTopNavEvent("click_profile","profile page","profile")
        DeeplinkHandler.redirectToPage(mActivity, "VIEWPROFILE", null)
    }

    override fun onProfileManageNumberClick() {
        mActivity.logTopNavEvent("click_accountType","popup drawer","accountType")
        mActivity.showManageNumbersDialog()
    }

    override fun onProfileAddNumberClick() {
        mActivity.logTopNavEvent("click_add","add number","add")
        DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
    }

    override fun onProfileLinkNumberClick() {
        mActivity.logTopNavEvent("click_simcard","link to im3","sim card")
    }


}
