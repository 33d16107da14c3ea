/*
 * Gson model that reads the language_change JSON key into a LanguageChange value.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ChangeLanguageObject(
    @SerializedName("language_change")
    val languageChange: LanguageChange)
