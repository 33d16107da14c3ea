/*
 * Minimal contract: loading control plus a non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

interface CaptureInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String)
}
