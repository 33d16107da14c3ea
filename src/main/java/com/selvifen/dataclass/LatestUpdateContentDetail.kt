/*
 * Extends CommonObject with an optional LatestUpdateData payload that defaults to null.
 */
package com.selvifen.dataclass

data class LatestUpdateContentDetail(val data: LatestUpdateData? = null) : CommonObject()
