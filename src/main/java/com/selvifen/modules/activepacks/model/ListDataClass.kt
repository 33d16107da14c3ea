/*
 * Pairs a PackagesList with an isAddFlag that is false unless set.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.datamodels.PackagesList

data class ListDataClass(
    val packListData: PackagesList,
    val isAddFlag: Boolean = false
)
