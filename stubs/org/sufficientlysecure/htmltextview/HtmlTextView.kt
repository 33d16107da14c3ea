// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview, JitPack, not served): a TextView that shows HTML
// through Html.fromHtml with clickable links; a tapped <a> goes to the OnClickATagListener, and when it returns false
// (or none is set) the link opens as a plain URLSpan would.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** Told of a tapped link: the view, the link's visible text and its href; true when it handled the tap. */
fun interface OnClickATagListener {
    fun onClick(widget: View, spannedText: String, href: String?): Boolean
}

open class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var onClickATagListener: OnClickATagListener? = null

    fun setOnClickATagListener(listener: OnClickATagListener) {
        onClickATagListener = listener
    }

    fun setHtml(html: String) {
        val spanned = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val flags = spanned.getSpanFlags(span)
            val linkText = spanned.subSequence(start, end).toString()
            spanned.removeSpan(span)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val handled = onClickATagListener?.onClick(widget, linkText, span.url) ?: false
                    if (!handled) span.onClick(widget)
                }
            }, start, end, flags)
        }
        text = spanned
        movementMethod = LinkMovementMethod.getInstance()
    }
}
