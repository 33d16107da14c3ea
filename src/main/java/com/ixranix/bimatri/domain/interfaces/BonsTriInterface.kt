/*
 * Loading control, a nullable failure message, and openUrl, whose trackEvent defaults to false
 * unless the caller passes true.
 */
package com.ixranix.bimatri.domain.interfaces

interface BonsTriInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun openUrl(url: String, trackEvent: Boolean = false)
}
