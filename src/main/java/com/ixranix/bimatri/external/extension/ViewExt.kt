package com.ixranix.bimatri.external.extension

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE frees layout space, while invisible() keeps it.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Call form with the view as argument (PaymentMethodControl). */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()
