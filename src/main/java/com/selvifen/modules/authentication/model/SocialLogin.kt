/*
 * Holds one SocialDialogData under each of the en and id keys.
 */
package com.selvifen.modules.authentication.model

data class SocialLogin (
    val en: SocialDialogData,
    val id: SocialDialogData
)
