/*
 * Single autocomplete entry where name is required and icon and url may be null.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.annotation.Keep

@Keep
data class AutoCompleteResult(
    val name: String,
    val icon: String?,
    val url: String?,
)
