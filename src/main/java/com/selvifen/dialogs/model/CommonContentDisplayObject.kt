/*
 * Holds two nullable CommonContentDisplayData entries, en and id, and either may be missing.
 */
package com.selvifen.dialogs.model

data class CommonContentDisplayObject(
    val en: CommonContentDisplayData?,
    val id: CommonContentDisplayData?
)
