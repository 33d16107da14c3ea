/*
 * Parcelable listing query with a language code, nullable keyword, subscriber type and main
 * category filters, and page and size for paging.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeeAllEntity (val language: Int,
                         val keyword: String?,
                         val subscriberType: String?,
                         val mainCategoryId: String?,
                         val page: Int,
                         val size: Int,
                        ):Parcelable
