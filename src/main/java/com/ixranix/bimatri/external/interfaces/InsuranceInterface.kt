/*
 * Callback contract with loading hooks and an untyped, nullable success payload.
 */
package com.ixranix.bimatri.external.interfaces

interface InsuranceInterface {
    fun showLoading()

    fun hideLoading()

    fun onSuccess(response: Any?)

    fun onFailure(message: String)
}
