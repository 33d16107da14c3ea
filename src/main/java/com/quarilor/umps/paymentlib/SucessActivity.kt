/*
 * Shows the success message passed in the intent extras, then either opens the rewards screen or
 * closes the payment flow. Closing sends the local "closePreviousScreen" broadcast that finishes
 * screens listening for it. It then reports success to PaymentLib.paymentListener.onResultSuccess
 * with PaymentLib's paymentId and orderId, and finishes. RewardViewModel loads the reward list on
 * create, and that list decides where the Done button goes. The back override, the API 33+ back
 * callback and the older dispatcher callback all take the closing path.
 */
package com.quarilor.umps.paymentlib

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData
import com.quarilor.umps.paymentlib.data.repository.RewardRepository
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RewardViewModel
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RewardViewModelFactory
import com.quarilor.umps.paymentlib.databinding.QuarilorActivitySucessBinding
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.RewardActivity
import java.util.ArrayList

class SucessActivity : AppCompatActivity() {
    var rewardViewModel: RewardViewModel? = null
    /**
     * Latest reward list from the view model. It stays null until the first value arrives, which
     * sends Done down the closing path.
     */
    var rewardList: ArrayList<RewardData>? = null

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The broadcast goes first, so earlier payment screens such as SavedMethodScreen finish
        // before this one reports success and closes.
        val intent = Intent("closePreviousScreen")
        intent.putExtra("close", "true")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        try {
            PaymentLib.paymentListener?.onResultSuccess(
                paymentId = PaymentLib.paymentId,
                orderId = PaymentLib.orderId,
                payId = null
            )
            finish()
        } catch (e: Exception) {
            // Exceptions from the listener are reported through QuariLorSentryLog, with the
            // exception message passed as extra text.
            QuariLorSentryLog.sendMessageDataToSentry(
                "Success Activity",
                e,
                apiMetaData = null,
                e.message?.toString() ?: ""
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QuarilorActivitySucessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val errorDescription=intent.getStringExtra("errorDescription")
        val errorReason=intent.getStringExtra("errorReason")
        val headerText=intent.getStringExtra("headerText")
        val bodyText=intent.getStringExtra("bodyText")
        val buttonText=intent.getStringExtra("buttonText")


        binding.textMessage.text=bodyText

        binding.labelSucces.text= headerText
        binding.doneButton.text=buttonText
        // Without button text the Done button is hidden, which leaves back as the only way out.
        if (buttonText.isNullOrEmpty() == true) {
            binding.doneButton.visibility = View.GONE
        }

        val apiService= PaymentService.getInstance(env = ApiRoutes.env)
        val repo= RewardRepository(apiService)
        rewardViewModel= ViewModelProvider(this, RewardViewModelFactory(repo))[RewardViewModel::class.java]
        // The fetch starts before the observer is attached. LiveData delivers its latest value
        // when an observer attaches, so a result that arrives first is not lost.
        rewardViewModel?.getRewardList()
        // Both branches store the delivered list, so rewardList always mirrors the latest value,
        // null or empty included.
        rewardViewModel?.rewardList?.observe(this) { rewardDataList ->
            if(rewardDataList != null && rewardDataList.size > 0)
            {
                rewardList=rewardDataList
            }
            else rewardList = rewardDataList
        }

        binding.doneButton.setOnClickListener {
            // Non-empty rewards open RewardActivity and finish this screen without the broadcast
            // or the listener call. Otherwise, including before the list arrives, the flow is
            // closed and success is reported.
            if(rewardList != null && rewardList?.size!! > 0)
            {
                val intent= Intent(this,RewardActivity::class.java)
                startActivity(intent)
                finish()
            }
            else{
                val intent = Intent("closePreviousScreen")
                intent.putExtra("close", "true")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                try {
                    PaymentLib.paymentListener?.onResultSuccess(
                        paymentId = PaymentLib.paymentId,
                        orderId = PaymentLib.orderId,
                        payId = null
                    )
                } catch (e: Exception) {
                    QuariLorSentryLog.sendMessageDataToSentry(
                        "Success Activity",
                        e,
                        apiMetaData = null,
                        e.message?.toString() ?: ""
                    )
                }
                // finish runs after the try, so the screen closes even when the listener throws.
                finish()
            }


        }

        // On API 33 and later, back is handled by the platform callback; older versions use the
        // AndroidX dispatcher. Both repeat the closing path of onBackPressed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES .TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                // Back is pressed... Finishing the activity
                val intent = Intent("closePreviousScreen")
                intent.putExtra("close", "true")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                try {
                    PaymentLib.paymentListener?.onResultSuccess(
                        paymentId = PaymentLib.paymentId,
                        orderId = PaymentLib.orderId,
                        payId = null
                    )
                    finish()
                } catch (e: Exception) {
                    QuariLorSentryLog.sendMessageDataToSentry(
                        "Success Activity",
                        e,
                        apiMetaData = null,
                        e.message?.toString() ?: ""
                    )
                }

            }
        } else {
            onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){

                override fun handleOnBackPressed() {
                    val intent = Intent("closePreviousScreen")
                    intent.putExtra("close", "true")
                    LocalBroadcastManager.getInstance(this@SucessActivity).sendBroadcast(intent)
                    try {
                        PaymentLib.paymentListener?.onResultSuccess(
                            paymentId = PaymentLib.paymentId,
                            orderId = PaymentLib.orderId,
                            payId = null
                        )
                        finish()
                    } catch (e: Exception) {
                        QuariLorSentryLog.sendMessageDataToSentry(
                            "Success Activity",
                            e,
                            apiMetaData = null,
                            e.message?.toString() ?: ""
                        )
                    }
                }
            })
        }


    }
}
