package com.ixranix.bimatri.data.remote.entity

/** SSO handover answer: data.endpoint is the page to open. */
data class GenerateSSOResponse(val code: Int? = null, val status: Boolean? = null, val message: String? = null, val data: SSO3CareData? = null)
