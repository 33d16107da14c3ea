/*
 * Wraps a single Voce value and adds no behavior of its own.
 */
package com.selvifen.dialogs.model

data class CSATObject(val voce: Voce)
