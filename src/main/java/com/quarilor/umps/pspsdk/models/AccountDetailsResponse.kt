package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/** transactionId names the account-details transaction the key retrieval continues. */
class AccountDetailsResponse : CommonResponse()
