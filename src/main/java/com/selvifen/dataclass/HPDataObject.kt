/*
 * Wraps one optional HPContentObject in a data field, extending CommonObject.
 */
package com.selvifen.dataclass

data class HPDataObject(var data: HPContentObject? = null) : CommonObject()
