/*
 * Plain holder for an optional description, title and list of metadata strings.
 */
package com.selvifen.dataclass

class Details (
    val desc:String? = null,
    val title:String? = null,
    val metadata:ArrayList<String>? = null)
