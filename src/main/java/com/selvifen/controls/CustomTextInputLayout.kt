package com.selvifen.controls

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.selvifen.utils.TraceUtils
import com.google.android.material.textfield.TextInputLayout

/**
 *
 * Custom Text Input Layout that stretches and centers the Prefix View
 * and clears the error when the text changes
 *
 */
class CustomTextInputLayout : TextInputLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Declare initial setup
     *
     * @param context parent context
     * @param attrs nested layout attributes
     */
    fun init(context: Context, attrs: AttributeSet?) {
        try {
            // The prefix view comes from the parent constructor. If it is absent, the non-null
            // assignment throws and the catch below logs it.
            val view: TextView = findViewById(com.google.android.material.R.id.textinput_prefix_text)
            val params: ViewGroup.LayoutParams = view.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = params
            view.gravity = Gravity.CENTER
            // The listener is added whenever an edit text is attached, now or later.
            addOnEditTextAttachedListener { layout ->
                layout.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Any edit clears the error and removes the space reserved for it.
                        isErrorEnabled = false
                    }

                })
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
