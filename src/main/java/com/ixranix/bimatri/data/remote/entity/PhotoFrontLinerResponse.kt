/*
 * Holds a non-null message, profile picture string and status flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class PhotoFrontLinerResponse(
  val message: String,
  val profilePicture: String,
  val status: Boolean
)
