package com.ixranix.bimatri.presentation.fragment.payment

import android.os.Bundle
import android.os.CountDownTimer
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel
import com.ixranix.bimatri.databinding.FragmentPaymentResultBinding
import com.ixranix.bimatri.external.enums.TransactionStatus
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.presentation.fragment.VirtualPaymentDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentResultFragment :
    BaseFragment<PaymentResultViewModel, FragmentPaymentResultBinding>(),
    PaymentResultInterface {

    override val viewModel: PaymentResultViewModel by hiltNavGraphViewModels(R.id.payment_navigation)

    // Shows the remaining time as mm:ss and re-checks the transaction every intervalCheck seconds
    inner class CountdownTimer(
        private val binding: FragmentPaymentResultBinding,
        private val intervalCheck: Long,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val totalSeconds: Long = millisUntilFinished/1000
            // Hours are dropped from the display. For example, 3725000 ms gives 3725 s, then 125 s
            // after hours, shown as "02:05".
            val remainingSecondAfterMinutes = totalSeconds % 3600
            val minutes = remainingSecondAfterMinutes / 60
            val seconds = totalSeconds % 60
            binding.tvTimer.text = String.format("%02d:%02d", minutes, seconds)
            // intervalCheck must be non-zero, or this modulo throws ArithmeticException. The check
            // runs on each tick whose whole-second count is a multiple of intervalCheck.
            if (totalSeconds % intervalCheck == (0).toLong()) {
                checkTransaction()
            }
        }
        override fun onFinish() {}
    }

    override fun changeStatus(status: TransactionStatus,productDetail: ProductDetail?, ignoreDeletePendingTransactionDoku:Boolean) {
        // Statuses other than SUCCESS and FAILED change no status views here, but still reach the
        // product setup and hideLoading.
        CoroutineScope(Dispatchers.Main).launch {
            if (status == TransactionStatus.SUCCESS) {
                if(virtualAccountPaymentInfo != null){
                    setupSuccessStatus(
                        getString(R.string.payment_successful),
                        getString(R.string.va_success_status_description),
                        false
                    )
                } else {
                    setupSuccessStatus()
                }
                openSurvey()
                clearTransactionProcessPage()
            } else if (status == TransactionStatus.FAILED) {
                if(virtualAccountPaymentInfo != null){
                    setupFailedStatus(
                        getString(R.string.payment_failed),
                        getString(R.string.va_failed_status_description),
                        getString(R.string.view_transaction_history)
                    )

                    binding?.btnSecondary?.gone()
                } else {
                    setupFailedStatus()
                }

                clearTransactionProcessPage()
            }

            // The product is filled in only while the package name is still empty, so an already
            // shown product is not replaced. A null productDetail leaves it empty.
            if(binding?.tvPackageName?.text?.isEmpty() == true){
                productDetail?.let{
                    setProduct(it)
                    setupViews()
                }
            }

            // This runs for every status, not only SUCCESS or FAILED, unless the caller sets the
            // ignore flag.
            if(!ignoreDeletePendingTransactionDoku && transactionType == TransactionType.CUSTOM_DATA){
                preferences.clearPendingCustomData()
            }

            hideLoading()
        }
    }

    override fun redirectToVirtualAccount(response: VirtualAccountInfoResponseModel) {
        CoroutineScope(Dispatchers.Main).launch {
            val bundle = Bundle()
            // VirtualPaymentDetailFragment must read the data under this same key.
            bundle.putParcelable("HOW_TO_VA_DETAIL", response.data)
            navigation.add(requireActivity(), VirtualPaymentDetailFragment(), bundle)
        }
    }
}
