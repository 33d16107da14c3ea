/*
 * Contract with loading control and an argument-less responseOtp hook. It declares no failure
 * callback.
 */
package com.ixranix.bimatri.domain.interfaces

interface CloseAccountDialogInterface {
    fun showLoading()
    fun hideLoading()
    fun responseOtp()

}
