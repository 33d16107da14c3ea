/*
 * A request that carries a single trigger string and extends BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

data class CSATPopupRequest(val trigger: String): BaseRequest()
