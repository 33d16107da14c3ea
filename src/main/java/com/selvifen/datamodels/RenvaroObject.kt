/*
 * Extends CommonObject with one optional RenvaroData payload that defaults to null.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject

data class RenvaroObject(
    val data: RenvaroData? = null
) : CommonObject()
