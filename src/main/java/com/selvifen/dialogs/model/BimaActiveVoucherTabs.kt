/*
 * Gson fills this from the bima_active_voucher JSON key, leaving null when absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class BimaActiveVoucherTabs (

  @SerializedName("bima_active_voucher" ) val bimaActiveVoucher : CommonTabsObject?

)
