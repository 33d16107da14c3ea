package com.selvifen.modules.payment

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts a loaded channel icon into a text: the {...} placeholder between [startIndex] and
 * [endIndex] becomes the icon and the channel [name]. The icon goes before the name, or after it
 * when [leftOrRight] is "right". Without both braces in order the text is shown unchanged.
 */
class TextWithImageTarget(
    private val leftOrRight: String,
    private val text: String,
    private val name: String,
    private val startIndex: Int,
    private val endIndex: Int,
    private val textView: TextView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val builder = SpannableStringBuilder(text)
        if (startIndex in 0 until endIndex) {
            val iconAfter = leftOrRight.equals("right", true)
            builder.replace(startIndex, endIndex + 1, if (iconAfter) "$name " else " $name")
            // The icon is 1.2 times the line height, drawn over the space kept for it.
            val size = (textView.lineHeight * 1.2).toInt()
            resource.setBounds(0, 0, size, size)
            val iconAt = if (iconAfter) startIndex + name.length else startIndex
            builder.setSpan(
                ImageSpan(resource, DynamicDrawableSpan.ALIGN_BOTTOM),
                iconAt,
                iconAt + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = builder
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
