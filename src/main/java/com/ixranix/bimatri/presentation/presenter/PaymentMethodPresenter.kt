/*
 * Relays repository calls for a payment-method screen and reports outcomes to two callback targets
 * on the main thread. Both targets are lateinit, so initView and
 * setPaymentMethodSelectionInterface must run first. The maintenance check launches its own IO
 * coroutine, while addData suspends in the caller's context.
 */
package com.ixranix.bimatri.presentation.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixranix.bimatri.data.remote.entity.MyBillAddModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BaseProductInterface
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PaymentMethodSelectionInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentMethodPresenter @Inject constructor(
    val repository: DataRepository
) {
    private lateinit var view: BaseProductInterface
    private lateinit var paymentMethodSelectionInterface: PaymentMethodSelectionInterface
    fun initView(view: BaseProductInterface) {
        this.view = view
    }
    fun setPaymentMethodSelectionInterface(view: PaymentMethodSelectionInterface) {
        this.paymentMethodSelectionInterface = view
    }

    fun getMaintenanceInfo(lifecycleCoroutineScope: LifecycleCoroutineScope) {
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getMaintenanceInfo()
                withContext(Dispatchers.Main) {
                    // Only a false status opens the dialog, with a built-in message when
                    // response.message is null.
                    if (!response.status)
                        paymentMethodSelectionInterface.showMaintenanceDialog(
                            response.message
                                ?: "Maaf, Saat ini layanan kami sedang melakukan peningkatan sistem. Silahkan coba kembali.",
                            response.status
                        )
                }
            } catch (e: Exception) {
                // Any exception, including one from an uninitialized selection interface, is
                // reported through the general view instead.
                withContext(Dispatchers.Main) {
                    view.onFailure()
                }
            }
        }
    }

    /**
     * The repository call runs on the caller's dispatcher; only the failure callback switches to
     * Main, and success reports nothing.
     */
    suspend fun addData(data: MyBillAddModel) {
        try {
            val result = repository.addMyBills(data)
            withContext(Dispatchers.Main) {
                if (!result.status)
                    view.onFailure(result.message)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

}
