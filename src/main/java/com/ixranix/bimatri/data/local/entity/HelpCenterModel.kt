/*
 * Carries one help entry's name, optional drawables, numeric id and URL.
 */
package com.ixranix.bimatri.data.local.entity

import android.graphics.drawable.Drawable

data class HelpCenterModel(
    val name: String,
    val background: Drawable?,
    val icon: Drawable?,
    val id: Int,
    val url: String
)
