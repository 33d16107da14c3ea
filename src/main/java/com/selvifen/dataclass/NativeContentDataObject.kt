/*
 * Wraps an optional list of NCItem values in a CommonObject.
 */
package com.selvifen.dataclass

data class NativeContentDataObject(val data: List<NCItem>? = null) : CommonObject()
