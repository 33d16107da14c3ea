package com.selvifen.callbacks

/** A bound template that redraws part of itself from a value the screen passes later. */
interface ICustomUIUpdater {
    fun update(msg: String?)
}
