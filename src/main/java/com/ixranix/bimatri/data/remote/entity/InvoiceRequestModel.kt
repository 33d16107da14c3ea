/*
 * BaseRequest plus mutable source and id fields, both set when constructed.
 */
package com.ixranix.bimatri.data.remote.entity

class InvoiceRequestModel(source: String, id: String) : BaseRequest() {
    var source = source;
    var id = id
}
