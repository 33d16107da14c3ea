/*
 * Holds a single nullable Translations value.
 */
package com.selvifen.dynamicasset.model

data class AppStringTranslationsObject(val translations: Translations?)
