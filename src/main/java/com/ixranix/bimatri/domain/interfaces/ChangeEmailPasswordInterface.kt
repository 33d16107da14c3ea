/*
 * Contract with loading control, a nullable failure message and an argument-less showToast hook.
 */
package com.ixranix.bimatri.domain.interfaces

interface ChangeEmailPasswordInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun showToast()
}
