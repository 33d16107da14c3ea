/*
 * Has no annotations or defaults, so callers must supply every field.
 */
package com.quarilor.umps.spl.models

data class RequiredParams(
    val params: List<Params>,
    val infoCapture: String?,
    val format: String?,
    val steps: List<String>,
    val termURL: String?
)
