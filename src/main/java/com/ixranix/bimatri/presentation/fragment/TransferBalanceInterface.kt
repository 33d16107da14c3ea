/*
 * Callbacks for a balance transfer's loading state and its success or error result.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.transferbalance.TransferBalanceResponse

interface TransferBalanceInterface {
    fun startLoading()

    fun stopLoading()

    fun onSuccess(data: TransferBalanceResponse)

    fun onError()
}
