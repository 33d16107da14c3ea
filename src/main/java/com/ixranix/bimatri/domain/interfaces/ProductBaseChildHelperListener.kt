/*
 * Callbacks that report a child view's loading state and its outcome.
 */
package com.ixranix.bimatri.domain.interfaces

interface ProductBaseChildHelperListener {
    fun showChildLoading()
    fun hideChildLoading()
    /**
     * isProduct defaults to true in both outcome callbacks. This message is nullable, while the
     * one in onFailedListener is not.
     */
    fun onSuccessListener(title: String, message: String? = "", isProduct: Boolean = true)
    fun onFailedListener(title: String, message: String, isProduct: Boolean = true)
}
