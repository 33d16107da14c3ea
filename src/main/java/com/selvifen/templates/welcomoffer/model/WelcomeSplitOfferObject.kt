/*
 * Wraps welcome split-offer data in the shared response object, with a required transid.
 */
package com.selvifen.templates.welcomoffer.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class WelcomeSplitOfferObject(
  val data: WelcomeSplitOfferData?=null,
  @SerializedName("transid") val transId:String
):CommonObject()
