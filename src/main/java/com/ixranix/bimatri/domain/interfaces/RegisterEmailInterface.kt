/*
 * Callback contract for email registration whose steps carry no data, apart from a nullable
 * failure message.
 */
package com.ixranix.bimatri.domain.interfaces

interface RegisterEmailInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun displayPasswordForm()
    fun backToPreviousPage()
    fun showDialog()
}
