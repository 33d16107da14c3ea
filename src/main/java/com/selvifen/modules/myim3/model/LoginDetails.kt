/*
 * Pairs two LoginData entries, held under the property names en and id.
 */
package com.selvifen.modules.myim3.model

data class LoginDetails(
    val en: LoginData,
    val id: LoginData
)
