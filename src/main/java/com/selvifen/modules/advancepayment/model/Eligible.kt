/*
 * Plain data record of four non-null strings, without Parcelable support.
 */
package com.selvifen.modules.advancepayment.model

data class Eligible (
        val button:String,
        val desc:String,
        val image:String,
        val title:String
        )
