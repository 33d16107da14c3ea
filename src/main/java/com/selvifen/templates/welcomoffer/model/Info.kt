/*
 * Wraps an optional Banner, which is null when none is given.
 */
package com.selvifen.templates.welcomoffer.model

data class Info(
    val banner: Banner?=null
)
