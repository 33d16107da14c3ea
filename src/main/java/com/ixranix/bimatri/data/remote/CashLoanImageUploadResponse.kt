/*
 * Holds an upload reply with an untyped data payload, a success flag and a message.
 */
package com.ixranix.bimatri.data.remote

class CashLoanImageUploadResponse(
  var `data`: Any,
  var status: Boolean,
  var message: String
)
