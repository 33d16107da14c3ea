/*
 * Profile fields: four mutable ones, plus state and partner fixed once constructed.
 */
package com.selvifen.modules.klikfilm.model

data class KlikFilmProfileData(
    var consent: Boolean = false,
    var whitelist: Boolean = false,
    var url: String = "",
    var banner: String = "",
    val state: String = "",
    val partner: String = "KlikFilm",
)
