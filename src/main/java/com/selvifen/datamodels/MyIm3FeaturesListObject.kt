/*
 * Gson maps the JSON key myim3features onto one nullable CommonMenuListObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class MyIm3FeaturesListObject(
    @SerializedName("myim3features")
    val myIm3Features: CommonMenuListObject?
)
