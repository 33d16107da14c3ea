/*
 * Holds one file's upload result: name, final status, response message and numeric code.
 */
package com.ixranix.bimatri.data.remote

class UploadImageDetailModel(
  var fileName: String,
  var finalStatus: String,
  var responseMessage: String,
  var responseCode: Long
)
