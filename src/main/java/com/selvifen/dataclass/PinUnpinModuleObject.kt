/*
 * Plain value pairing a module id with its original position; unlike the other classes here it is
 * not Parcelable.
 */
package com.selvifen.dataclass

data class PinUnpinModuleObject(
    val moduleId: Int,
    val originalPosition: Int
)
