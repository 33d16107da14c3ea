/*
 * Holds one review; every field is nullable, so callers must handle absent values.
 */
package com.ixranix.bimatri.data.remote.entity

data class ReviewDetail(
  val appStore: String?,
  val userRating: String?,
  val userComments: String?,
  val lastUpdated: String?
)
