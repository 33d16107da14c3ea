/*
 * Wraps a parsed list of tokenization channels so it can be passed as a Parcelable.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable
import com.selvifen.dataclass.CommonObject
import kotlinx.parcelize.Parcelize

/**
 * data stays null when the JSON carries no list.
 */
@Parcelize
data class TokenizationChannelsObject(
    val data: ArrayList<TokenizationChannel>? = null
) : CommonObject(), Parcelable
