/*
 * Carries the email and language code for a forgotten-password request.
 */
package com.ixranix.bimatri.data.remote.entity

data class ForgotPasswordModel(val email: String, val language: Int)
