/*
 * Holds two optional copies of the delete-account dialog data, under the JSON keys en and id.
 */
package com.selvifen.modules.account.model

data class DeleteAccountDataDisplayObject(
    val en: DeleteAccountDataDisplayData?,
    val id: DeleteAccountDataDisplayData?,
)
