/*
 * Lays out twelve buttons in a three-column grid; they edit an attached EditText and report its
 * text on OK. Presses do nothing until setViewProvider is called, and OK reports nothing until
 * setCallback is called.
 */
package com.quarilor.umps.spl.pinpad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout

/** On-screen digit pad: digits go into the provider field, "⌫" deletes, "OK" submits the entry. */
class PinpadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    interface Callback {
        fun onPressSubmit(passcode: String)
    }

    private var provider: EditText? = null
    private var callback: Callback? = null

    init {
        columnCount = 3
        // The list order fills the rows as 1-2-3, 4-5-6, 7-8-9 and ⌫-0-OK. Each cell takes weight
        // 1, so the buttons share the space evenly.
        for (key in listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "⌫", "0", "OK")) {
            addView(Button(context).apply {
                text = key
                gravity = Gravity.CENTER
                setOnClickListener { press(key) }
            }, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)))
        }
    }

    fun setViewProvider(view: EditText) {
        provider = view
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private fun press(key: String) {
        val field = provider ?: return
        val text = field.text?.toString() ?: ""
        when (key) {
            "⌫" -> if (text.isNotEmpty()) field.setText(text.dropLast(1))
            "OK" -> callback?.onPressSubmit(text)
            else -> field.setText(text + key)
        }
        // setText leaves the cursor at the start, so it is moved back to the end after every
        // press.
        field.setSelection(field.text?.length ?: 0)
    }
}
