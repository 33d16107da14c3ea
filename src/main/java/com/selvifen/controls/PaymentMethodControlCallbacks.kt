package com.selvifen.controls

import com.selvifen.callbacks.IDataHandler
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.network.response.APIOnError

/** Icon of the recommended payment channel: Glide puts the image in place. */
class SetPaymentChannelImageCallback : ImageLoadCallback()

/** Icon of the selected payment channel (PaymentMethodControl.loadImage): Glide puts the image in place. */
class LoadImageCallback : ImageLoadCallback()

/**
 * Balance of the selected connected wallet: the balance (a missing value counts as "0") and the
 * wallet's number are kept on the channel and the balance is checked against the tariff. Without
 * an answer only the shimmer goes; the buttons stay disabled as the balance is unknown.
 */
class WalletBalanceCallback(
    private val aChannel: Channel,
    private val control: PaymentMethodControl
) : IDataHandler {
    override fun onDataSuccess(requestCode: Int, data: Any?) {
        val balanceData = (data as? BalanceObject)?.data
        if (balanceData == null) {
            control.hideShimmerHandleGiftContinueButton(false)
            return
        }
        aChannel.userBalance = balanceData.balance?.value ?: "0"
        aChannel.tokenizationMsisdn = balanceData.msisdn ?: ""
        control.bindWalletBalanceData(aChannel.userBalance!!)
    }

    override fun onDataError(aOnError: APIOnError) {
        control.hideShimmerHandleGiftContinueButton(false)
    }
}
