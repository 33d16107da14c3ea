/*
 * Holds eligibility fields as plain Strings; with no SerializedName, Gson matches JSON keys to the
 * property names as written.
 */
package com.selvifen.modules.buy.model

data class PackEligibilityData(val eligibility:String,val errorcode:String,val errordesc :String,val expirydate :String,val ineligiblereason :String
                               ,val isrebuy:String,val packagename:String,
val rebuytype:String)
