/*
 * Merchant-collect reply: the common reply fields only, with nothing added.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

class MerchantCollectResponse : CommonResponse()
