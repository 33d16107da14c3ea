/*
 * Holds one set of popup fields under each of the en and id keys.
 */
package com.selvifen.dialogs.model

data class KlikFilmPopupData(
    val en: KlikFilmPopupFields,
    val id: KlikFilmPopupFields
)
