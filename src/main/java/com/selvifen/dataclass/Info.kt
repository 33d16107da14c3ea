/*
 * Holds optional text, image, url and button label, and the btntext key maps to buttonText.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

class Info(
    val desc: String? = null, val title: String? = null, val image: String? = null, val url: String? = null,
    @SerializedName("btntext")
    val buttonText: String? = null
)
