/*
 * Contract with loading control, a nullable failure message and a success hook whose message is
 * non-null.
 */
package com.ixranix.bimatri.domain.interfaces

interface MaBarAddFriendInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun onSuccess(message: String)
}
