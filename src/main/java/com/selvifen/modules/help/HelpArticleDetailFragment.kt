package com.selvifen.modules.help

import com.selvifen.dataclass.CommercialPackage

@JvmField
var mPackage: CommercialPackage? = null

@JvmField
var mCategoryId: String? = null
