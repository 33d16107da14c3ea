/*
 * Link-aware movement method for a TextView: when the finger lifts, it finds the URLSpan under the
 * touch point and passes that span's URL to the subclass's onLinkClick. Every other touch action
 * gets LinkMovementMethod's default handling.
 */
package com.quarilor.umps.paymentlib.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class TextViewLinkHandler: LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return if (event.action != MotionEvent.ACTION_UP) {
            super.onTouchEvent(widget, buffer, event)
        } else {
            // Moves from view to layout coordinates by removing padding and adding scroll; a tap
            // at x 50 with 16 left padding and no scroll maps to x 34.
            var x = event.x
            var y = event.y
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                onLinkClick(link[0].url)
            }
            // A lift is consumed even when no link was under it.
            true
        }
    }
    abstract fun onLinkClick(url: String?)
}
