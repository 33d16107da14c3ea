/*
 * Wraps a single SIM4GData in data as a subclass of CommonObject.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject

data class SIM4GObject(val data: SIM4GData):CommonObject()
