/*
 * Gson fills this from the billinghistory_tabs JSON key, leaving null when absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class BillingHistoryTabs (

  @SerializedName("billinghistory_tabs" ) val billingHistoryTabs : CommonTabsObject?

)
