/*
 * Callback contract: show/hide loading hooks, a FrontLinerResponse result, or a non-null failure
 * message.
 */
package com.ixranix.bimatri.external.interfaces

import com.ixranix.bimatri.data.remote.entity.FrontLinerResponse

interface FaqInterface {
    fun showLoading()

    fun hideLoading()

    fun showFAQ(response: FrontLinerResponse)

    fun onFailure(msg: String)
}
