/*
 * A mutable module pinning record, plus a setter-style extension function that sets its status.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.Module

data class CustomPinningObject(
    var moduleID: Int? = 0,
    var pmid: Int? = 0,
    var name: String? = "",
    var pageID: String? = "",
    var pinningStatus: String? = "",
    var pinEnable: String? = "",
    var bannerId: String? = "",
    var bannerGroupId: String? = "",
    var templateData: List<Module> = ArrayList<Module>().toList()
)

/** Setter-call form used by CustomPinFeature. */
fun CustomPinningObject.setPinningStatus(value: String?) {
    /**
     * Assigns straight to the var property, so a null value is stored unchanged.
     */
    pinningStatus = value
}
