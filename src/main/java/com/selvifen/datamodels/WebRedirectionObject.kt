/*
 * Wraps optional redirect data in a response that also carries CommonObject's members.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject

data class WebRedirectionObject(
    val data: WebRedirectionData? = null
) :CommonObject()
