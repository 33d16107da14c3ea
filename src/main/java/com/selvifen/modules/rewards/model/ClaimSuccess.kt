/*
 * Plain data holder for claim-result display strings, with its Terms and Hint.
 */
package com.selvifen.modules.rewards.model

import com.selvifen.dialogs.model.Hint

data class ClaimSuccess(
    val continue_button: String,
    val desc: String,
    val expired_on: String,
    val terms: Terms,
    val title: String,
    val hint: Hint
)
