/*
 * Callback contract for an operation that ends either in success, with a token and an optional
 * secret, or in failure.
 */
package com.ixranix.bimatri.external.services

interface OnResponseListener{
    fun onSuccess(token: String, tokenSecret: String?)
    fun onFailure()
}
