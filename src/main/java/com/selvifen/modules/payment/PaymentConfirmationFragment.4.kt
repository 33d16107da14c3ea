/*
 * Waits for a payment result in one of two ways: a countdown timer kept in the shared view model,
 * or a handler on the calling thread's looper that calls checkPaymentStatus after one second.
 * Timer ticks update the waiting view's time text, and a timeout triggers a status check. Any
 * pending handler posts are dropped when the view is destroyed.
 */
package com.selvifen.modules.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import com.ixranix.dynamicstrings.AppStrings

class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {

    private var mStatusHandler: Handler? = null

    /**
     * ====================================
     * Helper Functions
     * ====================================
     */
    private fun handleTimer(timeDelay: String?, mTime: Int) {
        // A delay that starts with "00" selects the timer path. Null, empty or any other value
        // falls through to polling.
        if (!timeDelay.isNullOrEmpty() && timeDelay.startsWith("00")) {

            // The current shared timer is passed into activate, and the result replaces it in the
            // view model.
            mSharedViewModel.mPaymentTimer = IOHTimer.getInstance().activate(
                mTime.getMinSecString(), this, mSharedViewModel.mPaymentTimer
            )
            mSharedViewModel.mPaymentTimer?.resetTimer()
            mSharedViewModel.mPaymentTimer?.startTimer()

        } else {
            // Integer division turns milliseconds into a count, e.g. 30000 gives 30, and any
            // remainder under 1000 is dropped.
            mTotalCalls = mTime / 1000
            // The !! throws if the calling thread has no looper.
            mStatusHandler = Handler(Looper.myLooper()!!)
            mStatusHandler?.postDelayed({
                checkPaymentStatus()
            }, 1000)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(secs: Int, mins: Int, s: String) {

        paymentWaitingView?.ctvTime?.text = "$mins:$s"
    }

    override fun onTimeOut() {

        // Returns once the view is gone, before binding is read.
        if (view == null) return

        // The after-timer flag is set only while the waiting page is visible.
        if (binding.nsvWaitingPage.isShown)
            mPaymentViewModel.isAfterTimerFinish = true

        checkPaymentStatus()
    }

    override fun onDestroyView() {
        // Pending posts are cleared before the view is destroyed, so a queued status check cannot
        // run afterwards.
        mStatusHandler?.removeCallbacksAndMessages(null)
        mStatusHandler = null
        super.onDestroyView()
    }

    // Quarilor changes start
    override fun onQuarilorResponse(pResponse: DTQuarilorResponse) {
        Logger.d("TAG", pResponse.transStatusDesc)
    }
    // Quarilor changes end
}
