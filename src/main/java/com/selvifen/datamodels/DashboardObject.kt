/*
 * Wraps optional dashboard data in a CommonObject subclass.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject

data class DashboardObject(val data: DashboardData? = null) : CommonObject()
