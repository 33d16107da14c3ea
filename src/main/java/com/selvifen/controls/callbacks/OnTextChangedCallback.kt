/*
 * A single-method callback that receives an Editable, which may be null.
 */
package com.selvifen.controls.callbacks

import android.text.Editable

interface OnTextChangedCallback {
    fun afterTextChanged(s: Editable?)
}
