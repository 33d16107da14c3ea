/*
 * Login prompt content parsed from JSON: title, description, icon, an action button read from the
 * key actionbutton, and a replaceable list of options.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName
import com.selvifen.modules.transactionhistory.model.ActionButton

data class LoginData(
    @SerializedName("actionbutton")
    val actionButton: ActionButton,
    val desc: String,
    val icon: String,
    var options: List<Option>,
    val title: String
)
