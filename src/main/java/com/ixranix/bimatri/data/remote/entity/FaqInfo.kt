package com.ixranix.bimatri.data.remote.entity

/** The FAQ section of the play-together (MaBar) screen. */
data class FaqInfo(val label: String? = null, val faqList: List<FaqList> = emptyList()) : JsonParcelable() {
    companion object CREATOR : JsonCreator<FaqInfo>(FaqInfo::class.java)
}
