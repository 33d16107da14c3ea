package com.selvifen.dialogs.model

/**
 * Class holds languages and their respective data
 */
data class LanguageChange(
    val en: LanguageChangeData,
    val id: LanguageChangeData
)
