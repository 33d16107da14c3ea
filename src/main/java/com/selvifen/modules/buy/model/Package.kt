/*
 * Describes a package by icon, title and type strings, plus its list of Option entries.
 */
package com.selvifen.modules.buy.model

data class Package(val icon: String,val options: List<Option>,val title: String,val type:String)
