/*
 * Wraps SecurityQuestions under data; Parcelize requires SecurityQuestions to be parcelable as
 * well.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityData(
    var data: SecurityQuestions
) : Parcelable
