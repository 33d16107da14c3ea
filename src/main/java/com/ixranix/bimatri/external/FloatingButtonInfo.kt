package com.ixranix.bimatri.external

/** How often the promo floating button with this url has been tapped. */
data class FloatingButtonInfo(val url: String?, var frequency: Int)
