/*
 * Material auto-complete field that listens to its own text changes and suggestion clicks and
 * relays both to an AutoCompleteActions listener. The field registers itself as the text watcher
 * and item click listener during construction.
 */
package com.selvifen.controls

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * Auto-complete field that reports typed text (longer than three characters)
 * and selected suggestions to its [AutoCompleteActions] listener.
 */

class CustomAutoComplete<T> : MaterialAutoCompleteTextView, TextWatcher,
    AdapterView.OnItemClickListener {

    /**
     * Set by both constructors but not read by the code here.
     */
    var aContext: Context? = null
    var mActionsListener: AutoCompleteActions<T>? = null

    constructor(ctx: Context) : super(ctx) {
        aContext = ctx
        init()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        aContext = ctx
        init()
    }

    private fun init() {
        addTextChangedListener(this)
        onItemClickListener = this
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(charSequence, start, before, count)
    }

    override fun afterTextChanged(editable: Editable?) {
        // "abcd" (length 4) is reported, but "abc" is not. The whole current text is sent, not
        // just the change.
        if (editable?.length!! > 3) {
            mActionsListener?.enteredText(editableText.toString())
        }
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The suggestion is fetched from the dropdown's adapter at the clicked position and cast
        // unchecked to T, so the adapter must hold items of that type.
        mActionsListener?.selectedItem(parent?.adapter?.getItem(position) as T)
    }

    fun setAutoCompleteActionsListener(aActionsListener: AutoCompleteActions<T>) {
        mActionsListener = aActionsListener
    }

    interface AutoCompleteActions<T> {
        fun selectedItem(item: T)
        fun enteredText(text: String)
    }

}
