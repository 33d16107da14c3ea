/*
 * Callbacks the fragment implements to show or hide the loading dialog and to receive
 * pending-transaction results or errors.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.announcement

import com.ixranix.bimatri.data.remote.entity.PendingTransactionResponse

interface HomeAnnouncementInterface{
    fun showLoading()
    fun hideLoading()
    fun onSuccessPendingTransaction(response: PendingTransactionResponse)
    fun onError(message: String)
}
