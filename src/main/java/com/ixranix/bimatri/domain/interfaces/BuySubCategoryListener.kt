/*
 * Single-method listener whose BuySubCatagoryPackageData argument may be null, so implementations
 * must handle a click that carries no data.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BuySubCatagoryPackageData

interface BuySubCategoryListener {
    fun onClick(dataList: BuySubCatagoryPackageData?)
}
