package com.selvifen.controls

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.selvifen.controls.callbacks.OnTextChangedCallback

/** Shows the field's end (clear) icon only while it holds text, then hands the change to the callback. */
class CustomTextWatcher(private val layout: TextInputLayout, private val callback: OnTextChangedCallback) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        layout.isEndIconVisible = !s.isNullOrEmpty()
        callback.afterTextChanged(s)
    }

    /** Callers ask that the first change be handed on too; this watcher hands on every change. */
    fun ignoreIsFirstTimeFlag() {}
}
