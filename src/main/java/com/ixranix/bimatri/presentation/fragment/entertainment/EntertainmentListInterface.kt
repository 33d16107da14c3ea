/*
 * Narrower callback contract carrying only entertainment data, loading start and stop, and a
 * detail-free error signal.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel

interface EntertainmentListInterface {
    fun onSuccess(data: EntertainmentDataModel)
    fun startLoading()
    fun stopLoading()
    fun onError()
}
