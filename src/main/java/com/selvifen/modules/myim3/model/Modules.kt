/*
 * One module entry whose id is read from either the JSON key id or pmid; every property has a
 * default, so it has a no-argument constructor.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

data class Modules(
    @SerializedName(value = "id", alternate = ["pmid"])
    var id: String? = null,

    var name: String? = "",

    var moduleid: Int? = null,

    var isSelected: Boolean = false,

    var banner: String? = null,

    var group: String? = null,

    var page: String? = null,

    var icon: String? = null,

    var url: String? = ""
)
