/*
 * Inflates a message bar into a ViewGroup, which is either the given view or its parent, with the
 * action button hidden. show inserts the bar as the parent's first child and removes it after 2750
 * ms for LENGTH_LONG, or 1500 ms for any other duration.
 */
package renvaro.sdk.lib.widget.topsnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import renvaro.sdk.lib.R

/** A message bar added at the top of its parent for the given duration. */
class TSnackbar private constructor(private val parent: ViewGroup, val view: SnackbarLayout, private val duration: Int) {
    fun setActionTextColor(color: Int): TSnackbar {
        view.findViewById<Button>(R.id.snackbar_action).setTextColor(color)
        return this
    }

    fun show() {
        // The bar is added only when it has no parent yet; index 0 places it above the parent's
        // other children.
        if (view.parent == null) parent.addView(view, 0)
        view.postDelayed({ parent.removeView(view) }, if (duration == LENGTH_LONG) 2750L else 1500L)
    }

    class SnackbarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

    companion object {
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        fun make(view: View, text: CharSequence, duration: Int): TSnackbar {
            // If neither the view nor its parent is a ViewGroup, the cast throws.
            val parent = view as? ViewGroup ?: view.parent as ViewGroup
            val layout = LayoutInflater.from(view.context).inflate(R.layout.tsnackbar_layout, parent, false) as SnackbarLayout
            layout.findViewById<TextView>(R.id.snackbar_text).text = text
            layout.findViewById<Button>(R.id.snackbar_action).visibility = View.GONE
            return TSnackbar(parent, layout, duration)
        }
    }
}
