/*
 * Holds page and isFull request values on top of BaseRequest's fields.
 */
package com.ixranix.bimatri.data.remote.dto.home

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.external.enums.AppMode

data class HomeRequest(
    var page: Int = 1,
    var isFull: Int = AppMode.NORMAL.value
) : BaseRequest() {
    companion object {
        /**
         * Same values as the constructor defaults.
         */
        val empty: HomeRequest = HomeRequest(1, AppMode.NORMAL.value)
    }
}
