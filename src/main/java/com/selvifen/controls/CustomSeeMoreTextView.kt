package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.ixranix.bimatri.R

/**
 * Text view for long descriptions: setContent shows the first COLLAPSED_LENGTH characters with
 * "View more"; a tap shows the whole text with "See less", a second tap folds it again.
 */
class CustomSeeMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    private var content: String = ""
    private var expanded = false

    init {
        setOnClickListener {
            if (content.length > COLLAPSED_LENGTH) {
                expanded = !expanded
                show()
            }
        }
    }

    fun setContent(text: String?) {
        content = text ?: ""
        expanded = false
        show()
    }

    private fun show() {
        text = when {
            content.length <= COLLAPSED_LENGTH -> content
            expanded -> "$content ${context.getString(R.string.see_less)}"
            else -> "${content.substring(0, COLLAPSED_LENGTH).trimEnd()}... ${context.getString(R.string.view_more)}"
        }
    }

    companion object {
        const val COLLAPSED_LENGTH = 150
    }
}
