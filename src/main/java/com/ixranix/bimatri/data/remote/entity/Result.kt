/*
 * Groups ProductDetail items under a String main category id and an Int sub-menu category id with
 * two names.
 */
package com.ixranix.bimatri.data.remote.entity

data class Result(
  val mainCategoryId: String,
  val products: List<ProductDetail>,
  val subMenuCategoryId: Int,
  val subMenuCategoryNameEn: String,
  val subMenuCategoryNameId: String
)
