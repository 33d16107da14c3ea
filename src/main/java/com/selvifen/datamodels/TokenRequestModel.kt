/*
 * Holds seven nullable string values, each mutable after construction and with no default, so
 * every one must be passed when built.
 */
package com.selvifen.datamodels

data class TokenRequestModel (
    var bill : String?,
    var quota : String? ,
    var balance : String? ,
    var impoin : String? ,
    var expdays : String?,
    var contractstatus : String?,
    var usage  : String?
)
