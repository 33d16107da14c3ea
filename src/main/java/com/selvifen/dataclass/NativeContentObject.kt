/*
 * Wraps one optional NativeContentData in a CommonObject subclass.
 */
package com.selvifen.dataclass

data class NativeContentObject(val data: NativeContentData? = null) : CommonObject()
