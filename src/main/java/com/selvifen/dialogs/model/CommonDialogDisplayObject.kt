/*
 * Groups two optional dialog data entries, read from the keys en and id, either of which may be
 * null.
 */
package com.selvifen.dialogs.model

data class CommonDialogDisplayObject(
    val en: CommonDialogDisplayData?,
    val id: CommonDialogDisplayData?
)
