/*
 * Holds one account-binding row: icon resource, title, type, id, connection state and email.
 */
package com.selvifen.modules.accountbinding.model

data class AccountBindingObject(
    val drawable: Int,
    var isConnected: Boolean = false,
    val title: String,
    var type: String,
    var email: String? = "",
    var id: String = ""
)
