/*
 * Parcelable category with optional name and url; @Parcelize generates the parceling code.
 */
package com.selvifen.modules.hubshopping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HubShopCategory(
    val name: String? = null,
    val url: String? = null
) : Parcelable
