/*
 * Wraps split-offer claim data in the shared response object.
 */
package com.selvifen.templates.welcomoffer.model

import com.selvifen.dataclass.CommonObject

data class SplitOfferClaimObject(val data: SplitOfferClaimData?=null): CommonObject()
