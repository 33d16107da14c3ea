/*
 * Adds a nullable list of popups to the fields inherited from CommonObject.
 */
package com.selvifen.dialogs.model

import com.selvifen.dataclass.CommonObject

data class InAppPopupObject(
    val data: ArrayList<InAppPopupData>?
) : CommonObject() {

}
