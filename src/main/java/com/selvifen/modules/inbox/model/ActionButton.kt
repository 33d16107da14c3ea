/*
 * Holds a button title and URL, both nullable and defaulting to null.
 */
package com.selvifen.modules.inbox.model

data class ActionButton(val title: String? = null, val url: String? = null)
