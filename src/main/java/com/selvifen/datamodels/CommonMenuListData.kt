/*
 * Groups a title with its list of MenuListData options.
 */
package com.selvifen.datamodels

data class CommonMenuListData(val title: String,val options: ArrayList<MenuListData>)
