package com.ixranix.bimatri.data.remote.entity

/** Entertainment settings of the remote configuration. */
data class Entertainment(val defaultTab: Int? = null) : JsonParcelable() {
    companion object CREATOR : JsonCreator<Entertainment>(Entertainment::class.java)
}
