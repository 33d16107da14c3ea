/*
 * Holds one selectable package entry. Every field except isSelected defaults to an empty string,
 * and only isSelected can be changed.
 */
package com.ixranix.bimatri.data.remote.entity

data class BuySubCatagoryPackageData (val id:String="",
                                          val title:String="",
                                          val categoryId:String="",
                                          val mainCategoryId:String="",
                                       var isSelected: Boolean)
