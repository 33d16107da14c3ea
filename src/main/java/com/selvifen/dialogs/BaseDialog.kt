/*
 * Provides a DialogFragment base that shows and dismisses itself through state-loss-tolerant
 * transactions and logs any exception through TraceUtils instead of throwing it. dialogSettings
 * must run once the dialog exists and before its content is set, because the window feature it
 * requests has to come before content on Android. It also makes the dialog non-cancellable and
 * swallows the back key. onResume then stretches the window to full width every time. The bundle
 * getters fall back to an empty string or the caller's default when the bundle is null.
 */
package com.selvifen.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selvifen.utils.TraceUtils

open class BaseDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TraceUtils.logE("Animation", "BaseFragment: BaseDialog: $this")
    }

    /**
     * Adds the fragment without a container, so it appears only as a dialog. Committing with state
     * loss allowed avoids the IllegalStateException thrown when showing after the host has saved
     * its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun dialogSettings() {
        try {
            val d = dialog
            if (d != null) {
                val window = d.window
                if (window != null) {
                    window.requestFeature(Window.FEATURE_NO_TITLE)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.attributes.windowAnimations = R.style.DialogAnimation
                }

                // Touches outside the dialog and cancel requests no longer close it, so dismissal
                // has to come from code such as closeDialog.
                d.setCanceledOnTouchOutside(false)
                d.setCancelable(false)
                // Consume the back key so the dialog cannot be dismissed with it
                d.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Sizing is reapplied on every resume. Assigning the modified attributes back to the window is
     * what pushes the new width and height to it.
     */
    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val d = dialog
            if (d != null) {
                val window = d.window
                if (window != null) {
                    val params = window.attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val dialogWindow = d.window
                    dialogWindow?.attributes = params
                }
            }
        }
    }

    /**
     * Bundle.getString with an empty default covers both a missing key and a null value, and the
     * elvis covers a null bundle, so the result is never null.
     */
    fun getString(key: String, bundle: Bundle?): String {
        return bundle?.getString(key, "") ?: ""
    }

    fun getInt(key: String?, bundle: Bundle?, defaultValue: Int): Int {
        return bundle?.getInt(key, defaultValue) ?: defaultValue
    }

    fun getBoolean(key: String?, bundle: Bundle?, defaultValue: Boolean): Boolean {
        return bundle?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /**
     * Dismissing with state loss allowed lets this be called after the host saved state; a failure
     * is logged rather than thrown.
     */
    fun closeDialog() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
