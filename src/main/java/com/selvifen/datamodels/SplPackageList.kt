/*
 * Pairs a nullable Attributes value with a required schema string.
 */
package com.selvifen.datamodels

data class SplPackageList(val attributes: Attributes?, val schema: String)
