/*
 * Wraps a review reply: a status flag plus nullable message, code and ReviewDetail payload.
 */
package com.ixranix.bimatri.data.remote.entity

data class ReviewResponse (
    val status : Boolean,
    val message : String?,
    val code : Int?,
    val data : ReviewDetail?)
