/*
 * Drives the advance-payment entry flow from the main activity. A stored flag decides whether to
 * show a first-time introduction dialog or to request the user's status from the view model. A
 * status below its limit navigates to the advance-payment screen. A status at or over its limit
 * triggers a second request, and that dialog's text is filled from the stored status. Results
 * reach this class only through the view model's LiveData, so observers are registered on each
 * entry. Dialog buttons come back through onOK and onCancel, keyed by request id.
 */
package com.selvifen.modules.advancepayment

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.advancepayment.model.DashboardDetailData
import com.selvifen.modules.advancepayment.viewmodel.AdvancePaymentViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils

class AdvancePayment(val mActivity: MainActivity) : IDialogCallbacks {

    private val mAdvancePaymentViewModel: AdvancePaymentViewModel by mActivity.viewModels()
    private var advancePaymentStatusData: DashboardDetailData? = null
    /**
     * Request id of the first-time dialog, which lets onOK tell its confirmation apart from the
     * limit dialog (id 1).
     */
    private val mAdvPackFirstTime = 101

    fun advancePaymentRedirection() {

        // Stays false until onOK stores true, so until the first-time dialog is confirmed, every
        // entry shows it instead of requesting the status.
        val isFirstTime = AppPreference.getInstance(mActivity)
            .getBooleanFromStore("isFirstTimeAdvancePayment", false)
        if (!isFirstTime) {
            showAdvancePaymentPopUp()
        } else {
            // With no stored msisdn, or a null encrypted value, no request is made and the flow
            // ends silently, though the observers below are still registered.
            AppPreference.getInstance(mActivity).getFromStore("msisdn")?.let { storedMsisdn ->
                val msisdn = AppUtils.getEncryptedMSISDN(storedMsisdn)
                if (msisdn != null) {
                    mAdvancePaymentViewModel.getAdvancePaymentStatus(mActivity, msisdn)
                }
            }
        }
        // Attaching after the request is fired does not lose the result, because LiveData keeps
        // its latest value and hands it to an observer once that observer becomes active.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleFailedAPIResponse() {
        // Each entry builds a new AdvancePayment, so the observer of an earlier entry is removed
        // first and only one error dialog shows.
        mAdvancePaymentViewModel.apiError.removeObservers(mActivity)
        mAdvancePaymentViewModel.apiError.observe(mActivity, Observer {
            if (it != null) {
                showErrorMessage(it.statusDesc)
            }
        })
    }

    fun showErrorMessage(message: String) {

        val mCommonDialogObject = CommonDialogObject()
        mCommonDialogObject.aImage = com.ixranix.bimatri.R.drawable.ic_failed
        mCommonDialogObject.aMessage = message
        mCommonDialogObject.aTitle = mActivity.resources.getString(com.ixranix.bimatri.R.string.message)
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = mActivity.getString(com.ixranix.bimatri.R.string.ok)
        mCommonDialogObject.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(
            mActivity, mCommonDialogObject, this@AdvancePayment, null
        )
    }

    private fun showAdvancePaymentPopUp() {
        // Because observeOnce detaches after the first emission, repeated entries don't stack
        // callbacks; a first emission of null still uses up the observer without showing anything.
        mAdvancePaymentViewModel.getAdvancePaymentFirstTime()
        mAdvancePaymentViewModel.mAdvancePaymentFirstTime.observeOnce(
            mActivity
        ) { response ->
            if (response != null) {
                showIsAdvancePaymentFirstTime(dialogDisplayData = response)
            }
        }
    }

    private fun showAdvancePaymentLimitReach(dialogDisplayData: CommonDialogDisplayData) {
        // For current 3 and max 3, both placeholders become "3"; if no status was stored, Kotlin's
        // toString on null inserts the text "null".
        val message = dialogDisplayData.desc.replace("[COUNT]",advancePaymentStatusData?.current.toString())
            .replace("[DAILY_COUNT]", advancePaymentStatusData?.max.toString())

        val mCommonDialogObject = CommonDialogObject().apply {
            aRequestId = 1
            aImage = dialogDisplayData.icon
            aTitle = dialogDisplayData.title
            aMessage = message
            aPositiveButton = PositiveButtonObject().apply { aText = dialogDisplayData.positiveButtonTitle }
        }
        DialogUtils.showBottomMessageDialog(
            mActivity, mCommonDialogObject, this@AdvancePayment, null
        )
    }


    private fun handleSuccessAPIResponse() {
        mAdvancePaymentViewModel.mAdvancePaymentStatus.observeOnce(
            mActivity
        ) { response ->
            if (response != null) {
                advancePaymentStatusData = response
                // Reaching the maximum counts as over the limit: current 5 with max 5 asks for the
                // limit dialog, while current 4 with max 5 navigates.
                if (response.current >= response.max) {
                    mAdvancePaymentViewModel.getAdvancePaymentLimitReach()
                } else {
                    mActivity.navController
                        ?.navigate(com.ixranix.bimatri.R.id.navigate_advance_payment)
                }
            }
        }
        // As above, only this entry's observer is kept, and a value held from an earlier entry
        // is not shown again.
        mAdvancePaymentViewModel.mAdvancePaymentLimitReach.removeObservers(mActivity)
        // Snapshot taken before attaching, because LiveData replays its held value to a new
        // observer. The identity check below skips that replayed object but lets any new response
        // object through, even one equal in content.
        val heldLimitReach = mAdvancePaymentViewModel.mAdvancePaymentLimitReach.value
        mAdvancePaymentViewModel.mAdvancePaymentLimitReach.observe(
            mActivity,
            Observer { response ->
                if (response != null && response !== heldLimitReach) {
                    showAdvancePaymentLimitReach(response)
                }
            })
    }

    private fun showIsAdvancePaymentFirstTime(dialogDisplayData: CommonDialogDisplayData) {
        // Inserts the adv_payment label into the advpaymentterms format string.
        val terms =
            mActivity.baseContext.resources.getString(
                com.ixranix.bimatri.R.string.advpaymentterms,
                mActivity.baseContext.resources.getString(com.ixranix.bimatri.R.string.adv_payment)
            )

        val mCommonDialogObject = CommonDialogObject().apply {
            aRequestId = mAdvPackFirstTime
            aImage = dialogDisplayData.icon
            aTitle = dialogDisplayData.title
            aMessage = dialogDisplayData.desc
            aMessageTwo = dialogDisplayData.descTwo
            aTermsConditions = terms
            aNote =
                NoteObject(
                    3, renvaro.sdk.lib.R.drawable.ic_info, dialogDisplayData.hint.title,
                    com.ixranix.bimatri.R.color.black60,
                    dialogDisplayData.hint.desc,
                    renvaro.sdk.lib.R.color.grey
                )
            aPositiveButton = PositiveButtonObject().apply { aText = dialogDisplayData.positiveButtonTitle }
        }
        DialogUtils.showAdvancePaymentDialog(
            mActivity, mCommonDialogObject, this@AdvancePayment, null
        )
    }

    override fun onOK(requestId: Int, data: Any?) {
        // Only the first-time dialog's OK does anything here; the limit and error dialogs simply
        // close.
        if (requestId == mAdvPackFirstTime) {
            AppPreference.getInstance(mActivity.baseContext)
                .addBooleanToStore("isFirstTimeAdvancePayment", true)
            mActivity.navController?.navigate(com.ixranix.bimatri.R.id.navigate_advance_payment)
        }

    }


    // Delivers a single emission to the observer, then detaches it.
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // Keeps the receiver in a named value so that the anonymous observer can remove itself by
        // `this`.
        val data = this
        data.observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                // Removed after the callback has run, so the wrapped observer sees exactly one
                // value even if its callback sets this LiveData again.
                data.removeObserver(this)
            }
        })
    }

    override fun onCancel(requestId: Int, data: Any?) {
        // No dialog built in this class uses 201; when a callback carries it, the terms page opens
        // by deep link with the adv_payment label as its page argument.
        if (requestId == 201) {
            val bundle = Bundle().apply {
                putString(
                    "page",
                    mActivity.baseContext.resources.getString(com.ixranix.bimatri.R.string.adv_payment)
                )
            }
            DeeplinkHandler.redirectToPage(
                mActivity, "TERMSCONDITIONS", bundle
            )
        }
    }

}
