/*
 * Request model carrying dataQuota and validity strings on top of BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

class CustomDataRequestModel(
    var dataQuota: String,
    var validity: String
) : BaseRequest()
