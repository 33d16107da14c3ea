// Stand-in for CustomSnackbar (com.kishandonga.csbx, JitPack, not served): a Material Snackbar on the activity's content view whose body is replaced by the given layout.
package com.kishandonga.csbx

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.snackbar.Snackbar

class CustomSnackbar(private val activity: Activity) {
    /** The inflated custom layout, set by customView(). */
    var view: View? = null
        private set
    private var duration: Int = Snackbar.LENGTH_SHORT
    private var padding: Int = 0

    fun customView(@LayoutRes layout: Int) {
        view = LayoutInflater.from(activity).inflate(layout, null, false)
    }

    fun duration(duration: Int) {
        this.duration = duration
    }

    /** In pixels, around the custom layout. */
    fun padding(padding: Int) {
        this.padding = padding
    }

    fun withCustomView(block: (View) -> Unit) {
        view?.let(block)
    }

    @SuppressLint("RestrictedApi")
    fun show() {
        val parent = activity.findViewById<View>(android.R.id.content) ?: return
        val snackbar = Snackbar.make(parent, "", duration)
        val custom = view
        if (custom != null) {
            val layout = snackbar.view as ViewGroup
            layout.removeAllViews()
            layout.setPadding(padding, padding, padding, padding)
            (custom.parent as? ViewGroup)?.removeView(custom)
            layout.addView(custom)
        }
        snackbar.show()
    }
}
