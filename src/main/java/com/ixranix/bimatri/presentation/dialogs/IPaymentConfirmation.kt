package com.ixranix.bimatri.presentation.dialogs

/**
 * Callback for whoever acts when the buy action is confirmed.
 */
interface IPaymentConfirmation {


    fun onBuyClicked()

}
