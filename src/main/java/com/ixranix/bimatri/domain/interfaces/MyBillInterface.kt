/*
 * Callback contract for a bill list that receives loading toggles, the loaded MyBillResponse,
 * failure text and the BaseResponse of a delete.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.MyBillResponse

interface MyBillInterface {
    fun showLoading()
    fun showData(responseMyBill: MyBillResponse)
    fun hideLoading()
    fun onFailure(msg: String)
    fun successDelete(responseMyBillDelete: BaseResponse)
}
