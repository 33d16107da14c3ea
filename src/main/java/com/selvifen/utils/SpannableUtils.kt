/*
 * Builds styled text for TextViews. Each method finds a target substring in a message and attaches
 * spans for weight, typeface, colour, size, underline or clicks, then sets the result on the view
 * or returns it. Many methods accept a packed message of the form "template with $B1$,
 * $B2$^^value1^^value2": they fill each placeholder with its value and highlight each value where
 * it lands. A target is found by its first literal occurrence, or else by the start of its last
 * regex match. Font-family spans come from getTypefaceSpan. makeTextViewResizable and
 * addClickablePartTextViewResizable re-arm each other to toggle between a truncated text and the
 * full text kept in the view's tag.
 */
package com.selvifen.utils

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.selvifen.utils.common.AppFonts

import java.util.regex.Pattern

/**
 * Holds no fields, so one instance can serve any number of views. Every method works only on its
 * arguments and on fonts fetched through AppFonts.getInstance.
 */
class SpannableUtils {
    /**
     * Colours a target with colorRes and gives it the bold typeface's style. For a single target
     * it also applies an absolute size in dp when textSize is set. An empty msg falls back to the
     * view's current text. For a packed message such as "Pay $B1$ by $B2$^^50 units^^noon", the
     * text becomes "Pay 50 units by noon" and "50 units" gets spans over 4..12. Otherwise msgSpan
     * is the target, and an empty msgSpan renders the message as HTML instead.
     */
    fun setBoldTextSpanStyle(context: Context?, view: TextView?, msg: String, msgSpan: String, @androidx.annotation.ColorRes colorRes: Int, textSize: Int? = null) {
        try {
            if (view == null) {
                return
            }
            var message: String? = msg
            if (message!!.isEmpty()) {
                message = view.text.toString()
            }
            // Any "^^" in the message switches to packed mode, where msgSpan is ignored.
            if (message.contains("^^")) {
                // dropLastWhile removes trailing empty pieces, so a message ending in "^^" yields
                // no empty value. m[0] is the template, and m[1], m[2] and so on fill $B1$, $B2$
                // in order.
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var semi = m[0]
                for (i in 1 until m.size) {
                    // Placeholder numbers start at 1 and match the value index, so $B2$ takes the
                    // second value after the template. A placeholder with no matching value, such
                    // as $B3$ when only two values exist, stays in the text as written.
                    semi = semi.replace("\$B" + i + "\$", m[i])
                    // Each call renders the partly filled text on the view. The view.text = ss
                    // assignment after the loop replaces that result once every value is styled.
                    setBoldTextSpanStyle(context, view, semi, m[i], colorRes)
                }
                val ss = SpannableString(semi)
                for (i in 1 until m.size) {
                    try {
                        // The first literal occurrence wins. If the value also appears earlier in
                        // the template's own words, that earlier place is the one styled.
                        var start = semi.indexOf(m[i])
                        if (start < 0) {
                            // The fallback treats the value as a regex and keeps the start of the
                            // last match. A value that is not a valid pattern throws here; the
                            // catch below logs it and the loop moves on to the next value.
                            val r = Pattern.compile(m[i])
                            val rm = r.matcher(semi)
                            while (rm.find()) {
                                start = rm.start()
                            }
                            // With neither a literal nor a regex match the whole method returns at
                            // once, so ss, with any spans already set on it, never reaches the
                            // view.
                            if (start < 0) {
                                return
                            }
                        }
                        val end = start + m[i].length
                        // The typeface is fetched for each value. When it is null, that value gets
                        // neither the style nor the colour.
                        val typefaceBold = AppFonts.getInstance(context).getNotosanBold()

                        if (typefaceBold != null) {

                            // StyleSpan applies only the style flags the typeface reports, such as
                            // bold, not its font file, so the text keeps the view's own font
                            // family.
                            ss.setSpan(StyleSpan(typefaceBold.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // A null context throws here. The per-value catch logs it and the loop
                            // continues, so no value gets its colour.
                            val clr = ContextCompat.getColor(context!!, colorRes)
                            ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                        }
                    } catch (ex: Exception) {
                        TraceUtils.logException(ex)
                    }
                }
                // All values' spans sit on this one SpannableString before it is assigned.
                view.text = ss
            } else {
                // Reached when msg and the view's text are both empty; the view is then left
                // untouched.
                if (message.isEmpty()){
                    return
                }
                // With no target, the message is parsed as HTML so tags such as <b> take effect.
                // FROM_HTML_MODE_LEGACY is passed from API 24 (N) on, and the one-argument form is
                // used below that.
                if (msgSpan.isEmpty()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        view.text =Html.fromHtml(message)
                    }
                    return
                }
                val ss = SpannableString(message)
                try {
                    var start = message.indexOf(msgSpan)
                    if (start < 0) {
                        val r = Pattern.compile(msgSpan)
                        val rm = r.matcher(message)
                        while (rm.find()) {
                            start = rm.start()
                        }
                        if (start < 0) {
                            return
                        }
                    }
                    val end = start + msgSpan.length
                    // This is the bold typeface, the same one the packed branch uses.
                    val typefaceRegular = AppFonts.getInstance(context).getNotosanBold()
                    var style: CharacterStyle? = null
                    if (typefaceRegular != null) {
                        style = StyleSpan(typefaceRegular.style)
                    }
                    ss.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val clr = ContextCompat.getColor(context!!, colorRes)
                    ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                    // The second argument true makes the size density-independent, so 18 is drawn
                    // as 18dp rather than 18 pixels.
                    ss.setSpan(if (textSize != null) AbsoluteSizeSpan(textSize, true) else null, start, end, 33)
                } catch (ex: java.lang.Exception) {
                    TraceUtils.logException(ex)
                }
                view.text = ss
            }
        } catch (e: Exception) {
            // Covers the splitting, the recursive calls and the view assignments; failures are
            // only logged.
            TraceUtils.logException(e)
        }
    }

    /** The same styling with the argument names the dialogs use: startingText is the span, highlightTextTrigger its colour. */
    fun setBoldTextSpanStyle(context: Context?, message: String, rootView: TextView?, startingText: String, @ColorRes highlightTextTrigger: Int, textSize: Int? = null) =
        setBoldTextSpanStyle(context, rootView, message, startingText, highlightTextTrigger, textSize)

    /**
     * Gives the target the heavy typeface family through getTypefaceSpan and colours it with
     * colorRes. All text before the target gets the regular typeface.
     */
    fun setOoredoHeavyTextSpanStyle(context: Context, view: TextView?, msg: String, msgSpan: String, @ColorRes colorRes: Int) {
        try {
            if (view == null) {
                return
            }
            // Returns without touching the view when Utils.isInValidContext reports the context
            // unusable.
            if (Utils.isInValidContext(context)) {
                return
            }
            var message: String? = msg
            if (msg.isEmpty()) {
                message = view.text.toString()
            }
            if (message!!.isEmpty()) {
                return
            }

            // In packed mode this method sets no text itself. Each recursive call renders the
            // partly filled text with one value styled, so the view ends up with the last call's
            // result, in which only the last value carries the heavy font and colour.
            if (message.contains("^^")) {
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var semi = m[0]
                for (i in 1 until m.size) {
                    semi = semi.replace("\$B" + i + "\$", m[i])
                    setOoredoHeavyTextSpanStyle(context, view, semi, m[i], colorRes)
                }
            } else {
                if (msgSpan.isEmpty()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        view.text =Html.fromHtml(message)
                    }
                    return
                }
                val ss = SpannableString(message)
                try {
                    var start = message.indexOf(msgSpan)
                    if (start < 0) {
                        val r = Pattern.compile(msgSpan)
                        val rm = r.matcher(message)
                        while (rm.find()) {
                            start = rm.start()
                        }
                        if (start < 0) {
                            return
                        }
                    }
                    val end = start + msgSpan.length
                    // Unlike the StyleSpan methods, this applies the heavy font family itself
                    // through getTypefaceSpan.
                    val typefaceBold = AppFonts.getInstance(context).ooredooHeavy

                    if (typefaceBold != null) {
                        val typefaceSpanBold = getTypefaceSpan(typefaceBold)

                        ss.setSpan(
                            typefaceSpanBold,
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    val typefaceRegular = AppFonts.getInstance(context).notosanRegular
                    if (typefaceRegular != null) {
                        val typefaceSpanRegular = getTypefaceSpan(typefaceRegular)
                        // The regular typeface covers only 0..start, so text after the target
                        // keeps the view's own typeface. For example, in "Save 20 now" with target
                        // "20", the heavy font covers 5..7, the regular font covers 0..5, and "
                        // now" is untouched.
                        ss.setSpan(
                            typefaceSpanRegular,
                            0, start,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, 33)
                } catch (ex: java.lang.Exception) {
                    TraceUtils.logException(ex)
                }
                view.text = ss
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Follows the same flow as setBoldTextSpanStyle, but takes its style flags from the heavy
     * typeface. In packed mode it fills every placeholder before styling and makes no recursive
     * calls.
     */
    fun setOoredoHeavyBoldTextSpanStyle(
        context: Context?, view: TextView?, msg: String,
        msgSpan: String, @ColorRes colorRes: Int, textSize: Int? = null
    ) {
        try {
            if (view == null) {
                return
            }
            var message: String? = msg
            if (msg.isEmpty()) {
                message = view.text.toString()
            }
            // No emptiness check comes first: an empty message has no "^^", so it falls to the
            // else branch and returns there.
            if (message!!.contains("^^")) {
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var semi = m[0]

                for (i in 1 until m.size) {
                    semi = semi.replace("\$B" + i + "\$", m[i])
                }

                val ss = SpannableString(semi)
                for (i in 1 until m.size) {
                    try {
                        var start = semi.indexOf(m[i])
                        if (start < 0) {
                            val r = Pattern.compile(m[i])
                            val rm = r.matcher(semi)
                            while (rm.find()) {
                                start = rm.start()
                            }
                            if (start < 0) {
                                return
                            }
                        }
                        val end = start + m[i].length
                        // A null heavy typeface skips both the style and the colour for this
                        // value.
                        val typefaceBold = AppFonts.getInstance(context).ooredooHeavy

                        if (typefaceBold != null) {

                            ss.setSpan(StyleSpan(typefaceBold.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val clr = ContextCompat.getColor(context!!, colorRes)
                            ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                        }
                    } catch (ex: java.lang.Exception) {
                        TraceUtils.logException(ex)
                    }
                }
                view.text = ss
            } else {
                if (message.isEmpty()){
                    return
                }
                if (msgSpan.isEmpty()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        view.text =Html.fromHtml(message)
                    }
                    return
                }
                val ss = SpannableString(message)
                try {
                    var start = message.indexOf(msgSpan)
                    if (start < 0) {
                        val r = Pattern.compile(msgSpan)
                        val rm = r.matcher(message)
                        while (rm.find()) {
                            start = rm.start()
                        }
                        if (start < 0) {
                            return
                        }
                    }
                    val end = start + msgSpan.length
                    val typefaceRegular = AppFonts.getInstance(context).ooredooHeavy


                    var style: CharacterStyle? = null
                    if (typefaceRegular != null) {
                        style = StyleSpan(typefaceRegular.style)
                    }
                    ss.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val clr = ContextCompat.getColor(context!!, colorRes)
                    ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                    ss.setSpan(if (textSize != null) AbsoluteSizeSpan(textSize, true) else null, start, end, 33)
                } catch (ex: java.lang.Exception) {
                    TraceUtils.logException(ex)
                }
                view.text = ss
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Makes one target bold, coloured and clickable, forwarding taps to listener. In packed mode
     * clickIndex picks which value is the target. With "Read $B1$ and $B2$^^terms^^policy" and
     * clickIndex 2, "policy" becomes clickable. A clickIndex outside 1..value count keeps msgSpan
     * as the target.
     */
    fun setClickableBoldSpanText(
        context: Context?, view: TextView?, msg: String,
        msgSpan: String, clickIndex: Int, @ColorRes colorRes: Int, listener: View.OnClickListener?
    ) {
        try {
            var message: String? = msg
            var mSpan: String? = msgSpan
            if (view == null) {
                return
            }
            if (Utils.isInValidContext(context)) {
                return
            }
            // LinkMovementMethod routes touches to ClickableSpan; without it, taps on the span do
            // nothing. It is set before the early returns below, so it stays even when no new text
            // is set.
            view.movementMethod = LinkMovementMethod.getInstance()
            if (msg.isEmpty()) {
                message = view.text.toString()
            }
            var semi: String
            if (message!!.contains("^^")) {
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                semi = m[0]

                for (i in 1 until m.size) {
                    semi = semi.replace("\$B" + i + "\$", m[i])
                    // The clickable value is drawn with colorRes and the others with R.color.dark.
                    // The final view.text = ss then replaces what these calls set.
                    setBoldTextSpanStyle(context, view, semi, m[i], if (clickIndex == i) colorRes else R.color.dark)
                    if (i == clickIndex) {
                        mSpan = m[i]
                    }

                }
                // With an empty msgSpan and an out-of-range clickIndex, the view keeps whatever
                // the last recursive call set.
                if (mSpan!!.isEmpty()){
                    return
                }
            } else {
                semi = message
            }
            if (semi.isEmpty()){
                return
            }
            // No target means the filled text is shown without spans.
            if (mSpan!!.isEmpty()){
                view.text = semi
                return
            }
            val ss = SpannableString(semi)
            try {
                var start = semi.indexOf(mSpan)
                TraceUtils.logE("start", start.toString() + "")
                if (start < 0) {
                    val r = Pattern.compile(mSpan)
                    val rm = r.matcher(semi)
                    while (rm.find()) {
                        start = rm.start()
                    }
                    // With no match, the filled text is shown with no spans, replacing any styling
                    // the recursive calls left.
                    if (start < 0) {
                        view.text = ss
                        return
                    }
                }
                val end = start + mSpan.length
                val typefaceBold = AppFonts.getInstance(context).getNotosanBold()

                // A missing bold typeface throws here. The catch logs it and ss, which has no
                // spans yet, is shown.
                ss.setSpan(StyleSpan(typefaceBold!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // With a null listener, a tap does nothing.
                        listener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Switches off the underline that ClickableSpan draws by default.
                        ds.isUnderlineText = false
                        ds.color = 0x00000000
                    }
                }, start, end, 33)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, colorRes)), start, end, 33)
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
            view.text = ss
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Follows the same steps as setClickableBoldSpanText, except that the clickable span leaves
     * the paint colour alone and an explicit UnderlineSpan is laid over the target.
     */
    fun setUnderlineTextWithClickableSpan(
        context: Context?, view: TextView?, msg: String,
        msgSpan: String, clickIndex: Int, @ColorRes colorRes: Int, listener: View.OnClickListener?
    ) {
        try {
            var message: String? = msg
            var mSpan: String? = msgSpan

            if (view == null) {
                return
            }
            if (Utils.isInValidContext(context)) {
                return
            }
            view.movementMethod = LinkMovementMethod.getInstance()
            if (msg.isEmpty()) {
                message = view.text.toString()
            }
            var semi: String
            if (message!!.contains("^^")) {
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                semi = m[0]

                for (i in 1 until m.size) {
                    semi = semi.replace("\$B" + i + "\$", m[i])
                    setBoldTextSpanStyle(context, view, semi, m[i], if (clickIndex == i) colorRes else R.color.dark)
                    if (i == clickIndex) {
                        mSpan = m[i]
                    }

                }
                if (mSpan!!.isEmpty())
                    return
            } else {
                semi = message
            }
            if (semi.isEmpty()){
                return
            }
            if (mSpan!!.isEmpty()){
                view.text = semi
                return
            }
            val ss = SpannableString(semi)
            try {
                var start = semi.indexOf(mSpan)
                TraceUtils.logE("start", start.toString() + "")
                if (start < 0) {
                    val r = Pattern.compile(mSpan)
                    val rm = r.matcher(semi)
                    while (rm.find()) {
                        start = rm.start()
                    }
                    if (start < 0) {
                        view.text = ss
                        return
                    }
                }
                val end = start + mSpan.length
                val typefaceBold = AppFonts.getInstance(context).getNotosanBold()

                ss.setSpan(StyleSpan(typefaceBold!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, end, 33)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, colorRes)), start, end, 33)
                ss.setSpan(UnderlineSpan(), start, end, 0)
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
            view.text = ss
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Styles msgSpan inside msg with the heavy typeface's style flags, R.color.pinkish_red, an
     * underline and a click forwarded to listener. It has no packed mode, and an empty msg returns
     * at once instead of falling back to the view's text.
     */
    fun setUnderlineBoldTextWithClickableSpan(context: Context?, view: TextView?, msg: String, msgSpan: String, listener: View.OnClickListener?) {
        try {
            // ss is built before the checks so that the invalid-context and no-match paths can
            // still show msg unstyled.
            val ss = SpannableString(msg)
            if (view == null || msg.isEmpty()) {
                return
            }
            view.movementMethod = LinkMovementMethod.getInstance()
            // Unlike the other methods, an invalid context still sets the plain text.
            if (Utils.isInValidContext(context)) {
                view.text = ss
                return
            }
            var start = msg.indexOf(msgSpan)
            val typefaceBold = AppFonts.getInstance(context).ooredooHeavy

            if (start < 0) {
                val r = Pattern.compile(msgSpan)
                val rm = r.matcher(msg)
                while (rm.find()) {
                    start = rm.start()
                }
                if (start < 0) {
                    view.text = ss
                    return
                }
            }
            val end = start + msgSpan.length

            // A missing heavy typeface throws here. The catch only logs it, so the view keeps its
            // earlier text.
            ss.setSpan(StyleSpan(typefaceBold!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // There is no updateDrawState override, so ClickableSpan's default link drawing
            // applies together with the colour and underline spans below.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(widget)
                }
            }, start, end, 33)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.pinkish_red)), start, end, 33)
            ss.setSpan(UnderlineSpan(), start, end, 0)
            view.text = ss
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    /**
     * Renders an amount as currency, then number, then unit, all with the heavy typeface's style
     * flags. The number is drawn in R.color.dark, and the currency and unit are shrunk. A null
     * currency or bonus counts as empty, and an empty text returns without touching the view.
     */
    fun setCustomProgressTextSpan(context: Context?, view: TextView?, text: String, currencyText: String?, bonusText: String?) {
        var currency = currencyText
        var text = text
        var bonus = bonusText
        if (view == null) {
            return
        }
        if (Utils.isInValidContext(context)) {
            return
        }
        if (text.isEmpty()) return

        currency = currency ?: ""
        bonus = bonus ?: ""

        // When no unit is given and the currency is not "rp" in any case, the unit is pulled out
        // of text: letters become bonus, and digits and dots stay as the number. For example,
        // "1.5GB" gives text "1.5" and bonus "GB".
        if (bonus.isEmpty() && !currency.equals("rp", ignoreCase = true)) {
            try {
                // All letter runs are kept and joined, so "10 GB Data" gives bonus "GBData" and
                // text "10".
                bonus = text.replace("[^a-zA-Z]+".toRegex(), "")
                text = text.replace("[^\\d.]".toRegex(), "")
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }

        }
        var ss = SpannableString(text)
        try {
            // For example, with currency "Rp", text "25.000" and no bonus, combine is "Rp25.000",
            // the number spans 2..8 and "Rp" is scaled to 0.56.
            val combine = currency + text + bonus
            ss = SpannableString(combine)
            // The plain text is shown first, so an early return below still leaves the combined
            // string visible.
            view.text = ss

            // combine always contains text, so value is found here and is at most currency.length.
            var value = combine.indexOf(text)
            if (value < 0) {
                val r = Pattern.compile(text)
                val rm = r.matcher(combine)
                while (rm.find()) {
                    value = rm.start()
                }
                if (value < 0) {
                    return
                }
            }
            val start = value
            val end = value + text.length

            val typefaceBold = AppFonts.getInstance(context).ooredooHeavy

            // The style flags cover the whole string, currency and unit included. A missing heavy
            // typeface throws here, and the catch leaves the plain combined text.
            ss.setSpan(StyleSpan(typefaceBold!!.style), 0, combine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.dark)), start, end, 33)
            if (currency.isNotEmpty()) {
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark)), 0, start, 33)
                // "Rp" is drawn at 0.56 of the text size and any other currency at 0.45. The range
                // 0..start is the currency prefix.
                ss.setSpan(RelativeSizeSpan(if (currency.equals("Rp", ignoreCase = true)) 0.56f else 0.45f), 0, start, 0)
            }
            if (bonus.isNotEmpty()) {
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark)), end, combine.length, 33)
                // The unit shrinks to 0.45 only when the currency is not Rp; with Rp it stays full
                // size but is still coloured dark.
                if (!currency.equals("Rp", ignoreCase = true))
                    ss.setSpan(RelativeSizeSpan(0.45f), end, combine.length, 0)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        // This runs after the catch too, so a failure midway shows ss with the spans set before
        // it.
        view.text = ss
    }

    /**
     * Bolds and colours the target and scales it by sizeRelative; for example, 1.5f draws it at
     * one and a half times the view's size. Packed messages are handed value by value to
     * setBoldTextSpanStyle, so they get no size change.
     */
    fun setRelativeSizeBoldTextSpanStyle(context: Context?, view: TextView?, msg: String, msgSpan: String, @ColorRes colorRes: Int, sizeRelative: Float) {
        if (view == null) {
            return
        }
        var message: String? = msg
        if (Utils.isInValidContext(context)) {
            return
        }
        if (msg.isEmpty())
            message = view.text.toString()
        if (message!!.contains("^^")) {
            val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var semi = m[0]
            for (i in 1 until m.size) {
                semi = semi.replace("\$B" + i + "\$", m[i])
                setBoldTextSpanStyle(context, view, semi, m[i], colorRes)
            }

        } else {
            if (message.isEmpty()){
                return
            }
            // An empty target shows the message as plain text, not parsed as HTML as
            // setBoldTextSpanStyle does.
            if (msgSpan.isEmpty()){
                view.text = message
                return
            }
            val ss = SpannableString(message)
            try {
                var start = message.indexOf(msgSpan)
                if (start < 0) {
                    val r = Pattern.compile(msgSpan)
                    val rm = r.matcher(message)
                    while (rm.find()) {
                        start = rm.start()
                    }
                    // An unmatched target returns before any assignment, leaving the view's
                    // previous text.
                    if (start < 0) {
                        return
                    }
                }
                val end = start + msgSpan.length
                val typefaceBold = AppFonts.getInstance(context).getNotosanBold()
                ss.setSpan(StyleSpan(typefaceBold!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, colorRes)), start, end, 33)
                ss.setSpan(RelativeSizeSpan(sizeRelative), start, end, 0)

                // The text is set inside the try, so any exception above leaves the view
                // unchanged.
                view.text = ss
            } catch (ex: java.lang.Exception) {
                TraceUtils.logException(ex)
            }
        }
    }


    /**
     * Works like setRelativeSizeBoldTextSpanStyle without the bold style: a single target is only
     * coloured and scaled. Packed messages still go to setBoldTextSpanStyle and so come out bold
     * and unscaled.
     */
    fun setRelativeSizeTextSpanStyle(context: Context?, view: TextView?, msg: String, msgSpan: String, @ColorRes colorRes: Int, sizeRelative: Float) {
        if (view == null) {
            return
        }
        var message: String? = msg
        if (Utils.isInValidContext(context)) {
            return
        }
        if (msg.isEmpty())
            message = view.text.toString()
        if (message!!.contains("^^")) {
            val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var semi = m[0]
            for (i in 1 until m.size) {
                semi = semi.replace("\$B" + i + "\$", m[i])
                setBoldTextSpanStyle(context, view, semi, m[i], colorRes)
            }

        } else {
            if (message.isEmpty()){
                return
            }
            if (msgSpan.isEmpty()){
                view.text = message
                return
            }
            val ss = SpannableString(message)
            try {
                var start = message.indexOf(msgSpan)
                if (start < 0) {
                    val r = Pattern.compile(msgSpan)
                    val rm = r.matcher(message)
                    while (rm.find()) {
                        start = rm.start()
                    }
                    if (start < 0) {
                        return
                    }
                }
                val end = start + msgSpan.length


                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, colorRes)), start, end, 33)
                ss.setSpan(RelativeSizeSpan(sizeRelative), start, end, 0)

                view.text = ss
            } catch (ex: java.lang.Exception) {
                TraceUtils.logException(ex)
            }
        }
    }


    /**
     * Truncates tv after layout and appends expandText as a clickable toggle. A maxLine of 0 cuts
     * at the first line; a positive maxLine cuts at that line when the text reaches it; any other
     * value keeps every line. viewMore tells the toggle which state comes next.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        // Only the first call stores the text in the tag, so every later toggle restores the
        // original text rather than a truncated copy.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // The layout is null until tv is measured, so the cut waits for a global layout pass. The
        // listener removes itself first, so the setText calls below, which trigger another layout,
        // do not run it again.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                val text: CharSequence
                val lineEndIndex: Int

                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    // Dropping expandText.length - 1 characters from the line end leaves room for
                    // the space and expandText. For example, with a line end of 40 and "View More"
                    // (9 characters), the text keeps 0..32 and then gets " View More".
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText

                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    // getLineEnd(maxLine - 1) is the end of the last allowed line; for example,
                    // maxLine 3 reads line index 2.
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText

                } else {
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    // Nothing is cut here: all the text stays and expandText is appended after a
                    // space.
                    text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                }
                tv.text = text
                tv.movementMethod = LinkMovementMethod.getInstance()
                // tv.text is read back as a String here, so only the characters of the new text
                // are passed on, not any spans.
                tv.setText(
                    addClickablePartTextViewResizable(SpannableString(tv.text.toString()), tv, lineEndIndex, expandText,
                        viewMore), TextView.BufferType.SPANNABLE
                )

            }
        })

    }

    /**
     * Wraps strSpanned in a builder and makes the first occurrence of spanableText clickable. A
     * click restores the full text from the tag and calls makeTextViewResizable in the opposite
     * mode. When spanableText is absent, the text comes back with no click span.
     */
    internal fun addClickablePartTextViewResizable(
            strSpanned: Spanned,
            view: TextView,
            maxLine: Int,
            spanableText: String,
            viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {


            ssb.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    // Reassigning the same layout params requests a new layout, which lets the
                    // listener registered by makeTextViewResizable fire.
                    view.layoutParams = view.layoutParams
                    // The tag holds the text saved on the first makeTextViewResizable call, and
                    // toString drops any spans it had.
                    view.setText(view.tag.toString(), TextView.BufferType.SPANNABLE)
                    view.invalidate()
                    // viewMore true expands the text: maxLine -1 takes the keep-all branch and
                    // adds "See Less". Otherwise the text is cut back to 3 lines with "View More".
                    if (viewMore) {
                        makeTextViewResizable(view, -1, "See Less", false)
                    } else {
                        makeTextViewResizable(view, 3, "View More", true)
                    }

                }
            }, str.indexOf(spanableText, 0), str.indexOf(spanableText, 0) + spanableText.length, 0)

        }
        return ssb

    }

    /**
     * Attaches clickableSpans[i] to the first occurrence of clickableValue[i], together with the
     * heavy font family and textColor, which is a colour int rather than a resource id. The arrays
     * are paired by index, so clickableSpans needs at least as many entries. Every value must
     * appear in wholeValue, since a start of -1 is rejected by setSpan. Nothing here is caught.
     */
    fun setClickableString(context: Context, wholeValue: String, textView: TextView, clickableValue: Array<String>, clickableSpans: Array<ClickableSpan>, textColor: Int) {
        val spannableString = SpannableString(wholeValue)
        for (i in clickableValue.indices) {
            val span = clickableSpans[i]
            val value = clickableValue[i]
            val start = wholeValue.indexOf(value)
            textView.movementMethod = LinkMovementMethod.getInstance()
            val typefaceBold = AppFonts.getInstance(context).ooredooHeavy
            if (typefaceBold != null) {
                spannableString.setSpan(
                    getTypefaceSpan(typefaceBold),
                    start, start + value.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableString.setSpan(span, start, start + value.length, 33)
            spannableString.setSpan(ForegroundColorSpan(textColor), start, start + value.length, 33)
        }
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Gives the first occurrence of each boldValues entry the bold font family through
     * getTypefaceSpan and colours it with textColor, a colour int. As in setClickableString, every
     * entry must appear in wholeValue, and nothing is caught.
     */
    fun setBoldString(context: Context, wholeValue: String, textView: TextView, boldValues: Array<String>, textColor: Int) {
        val spannableString = SpannableString(wholeValue)
        for (value in boldValues) {
            val start = wholeValue.indexOf(value)
            val typefaceBold = AppFonts.getInstance(context).getNotosanBold()
            textView.movementMethod = LinkMovementMethod.getInstance()
            spannableString.setSpan(
                if (typefaceBold != null) getTypefaceSpan(typefaceBold) else null,
                start,
                start + value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(ForegroundColorSpan(textColor), start, start + value.length, 33)
        }
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Returns a span that swaps the font family itself. TypefaceSpan(Typeface) exists only from
     * API 28 (P), so earlier versions get CustomTypefaceSpan, which does the same through the
     * paint.
     */
    fun getTypefaceSpan(typeface: Typeface): MetricAffectingSpan {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            typefaceSpanCompatV28(typeface)
        else
            CustomTypefaceSpan(typeface)
    }

    /**
     * TargetApi only silences the API-level lint check; the SDK guard in getTypefaceSpan is what
     * keeps older devices away from this call.
     */
    @TargetApi(28)
    private fun typefaceSpanCompatV28(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }

    /**
     * Sets the paint's typeface for both drawing and measuring, so widths and line breaks are
     * computed with the same font that is drawn. A null typeface is passed straight to the paint.
     */
    class CustomTypefaceSpan(@JvmField val typeface: Typeface?) : MetricAffectingSpan() {

        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
    /**
     * Builds the same spans as setBoldTextSpanStyle but returns them instead of setting the view.
     * It returns null for a null view, an unmatched packed value or an outer failure, and returns
     * the plain text for an unmatched single target. In packed mode the recursive
     * setBoldTextSpanStyle calls still write to the view.
     */
    fun setBulletBoldTextSpanStyle(context: Context?, view: TextView?, msg: String, msgSpan: String, @androidx.annotation.ColorRes colorRes: Int, textSize: Int? = null): Spannable? {
        try {
            if (view == null) {
                return null
            }
            var message: String? = msg
            if (message!!.isEmpty()) {
                message = view.text.toString()
            }
            if (message.contains("^^")) {
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var semi = m[0]
                for (i in 1 until m.size) {
                    semi = semi.replace("\$B" + i + "\$", m[i])
                    setBoldTextSpanStyle(context, view, semi, m[i], colorRes)
                }
                val ss = SpannableString(semi)
                for (i in 1 until m.size) {
                    try {
                        var start = semi.indexOf(m[i])
                        if (start < 0) {
                            val r = Pattern.compile(m[i])
                            val rm = r.matcher(semi)
                            while (rm.find()) {
                                start = rm.start()
                            }
                            if (start < 0) {
                                return null
                            }
                        }
                        val end = start + m[i].length
                        val typefaceBold = AppFonts.getInstance(context).getNotosanBold()

                        if (typefaceBold != null) {

                            ss.setSpan(StyleSpan(typefaceBold.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val clr = ContextCompat.getColor(context!!, colorRes)
                            ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                        }
                    } catch (ex: Exception) {
                        TraceUtils.logException(ex)
                    }
                }
                return ss
            } else {
                // An empty msgSpan is not rendered as HTML here; it is searched like any other
                // target and matches at index 0.
                val ss = SpannableString(message)
                try {
                    var start = message.indexOf(msgSpan)
                    if (start < 0) {
                        val r = Pattern.compile(msgSpan)
                        val rm = r.matcher(message)
                        while (rm.find()) {
                            start = rm.start()
                        }
                        if (start < 0) {
                            return ss
                        }
                    }
                    val end = start + msgSpan.length
                    val typefaceRegular = AppFonts.getInstance(context).getNotosanBold()
                    var style: CharacterStyle? = null
                    if (typefaceRegular != null) {
                        style = StyleSpan(typefaceRegular.style)
                    }
                    ss.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val clr = ContextCompat.getColor(context!!, colorRes)
                    ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                    ss.setSpan(if (textSize != null) AbsoluteSizeSpan(textSize, true) else null, start, end, 33)
                } catch (ex: java.lang.Exception) {
                    TraceUtils.logException(ex)
                }
                return ss
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            return null
        }
    }

    /**
     * Converts dp to pixels using the screen density; for example, 8 at density 2.0 gives 16f. A
     * null context yields 0f.
     */
    private fun dp(context: Context?, value: Int): Float {
        return if (context == null) 0f else (value * context.resources.displayMetrics.density)
    }

    /*-------------------------------------------*/
    /* To apply span style for dynamic bold text */
    /*-------------------------------------------*/
    fun setBoldTextSpanStyleDynamicText(context: Context?, view: TextView?, message: String, msgSpan: String, @ColorRes colorRes: Int) {
        // Works like setBoldTextSpanStyle, but packed values get the heavy typeface's style flags
        // and are filled without recursive calls, while a single target gets the bold typeface's
        // flags.
        try {
            if (view == null) {
                return
            }
            if (Utils.isInValidContext(context)) {
                return
            }
            // Placeholders may be written as $B1$ or B1$. Every "$B" is first rewritten to "B",
            // and then "B1$", "B2$" are filled. For example, "Hi $B1$^^Sam" becomes "Hi B1$" plus
            // "Sam", and then "Hi Sam". Any other "$B" in the message or its values also loses its
            // "$".
            val message1:String = message.replace("\$B","B")
            var message2: String? = message1
            if (message1.isEmpty()) {
                message2 = view.text.toString()
            }
            if (message2!!.contains("^^")) {
                val m = message2.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var semi = m[0]
                for (i in 1 until m.size) {
                    semi = semi.replace("B" + i + "\$", m[i])
                }
                val ss = SpannableString(semi)
                for (i in 1 until m.size) {
                    try {
                        var start = semi.indexOf(m[i])
                        if (start < 0) {
                            val r = Pattern.compile(m[i])
                            val rm = r.matcher(semi)
                            while (rm.find()) {
                                start = rm.start()
                            }
                            if (start < 0) {
                                return
                            }
                        }
                        val end = start + m[i].length
                        val typefaceBold = AppFonts.getInstance(context).ooredooHeavy
                        // A missing heavy typeface throws here and is caught for this value only,
                        // so that value gets no colour either.
                        ss.setSpan(StyleSpan(typefaceBold!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val clr = ContextCompat.getColor(context!!, colorRes)
                        ss.setSpan(ForegroundColorSpan(clr), start, end, 33)
                    } catch (ex: java.lang.Exception) {
                        TraceUtils.logException(ex)
                    }
                }
                view.text = ss
            } else {
                if (message2.isEmpty()){
                    return
                }
                // With an empty target, the rewritten message, not the original msg, is rendered
                // as HTML.
                if (msgSpan.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.text = Html.fromHtml(message2, Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        view.text =Html.fromHtml(message2)
                    }
                    return
                }
                val ss = SpannableString(message2)
                try {
                    var start = message2.indexOf(msgSpan)
                    if (start < 0) {
                        val r = Pattern.compile(msgSpan)
                        val rm = r.matcher(message2)
                        while (rm.find()) {
                            start = rm.start()
                        }
                        if (start < 0) {
                            return
                        }
                    }
                    val end = start + msgSpan.length
                    val typefaceRegular = AppFonts.getInstance(context).getNotosanBold()
                    ss.setSpan(StyleSpan(typefaceRegular!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, colorRes)), start, end, 33)
                } catch (ex: java.lang.Exception) {
                    TraceUtils.logException(ex)
                }
                view.text = ss
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
    //bullet span

    fun setUnderlineTextWithClickableSpanBullet(
        context: Context?, view: TextView?, msg: String,
        msgSpan: String, clickIndex: Int, @ColorRes colorRes: Int, listener: View.OnClickListener?
    ) {
        // Works like setUnderlineTextWithClickableSpan, but the text shown is prefixed with a
        // bullet and two spaces.
        try {
            var message: String? = msg
            var mSpan: String? = msgSpan

            if (view == null) {
                return
            }
            if (Utils.isInValidContext(context)) {
                return
            }
            view.movementMethod = LinkMovementMethod.getInstance()
            if (msg.isEmpty()) {
                message = view.text.toString()
            }
            var semi: String
            if (message!!.contains("^^")) {
                val m = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                semi = m[0]

                for (i in 1 until m.size) {
                    semi = semi.replace("\$B" + i + "\$", m[i])
                    setBoldTextSpanStyle(context, view, semi, m[i], if (clickIndex == i) colorRes else R.color.dark)
                    if (i == clickIndex) {
                        mSpan = m[i]
                    }

                }
                if (mSpan!!.isEmpty())
                    return
            } else {
                semi = message
            }
            if (semi.isEmpty()){
                return
            }
            if (mSpan!!.isEmpty()){
                view.text = semi
                return
            }
            val ss = SpannableString(semi)
            try {
                var start = semi.indexOf(mSpan)
                TraceUtils.logE("start", start.toString() + "")
                if (start < 0) {
                    val r = Pattern.compile(mSpan)
                    val rm = r.matcher(semi)
                    while (rm.find()) {
                        start = rm.start()
                    }
                    if (start < 0) {
                        // The string template turns ss into plain text; ss carries no spans yet on
                        // this path, so nothing is lost.
                        view.text = "\u2022  $ss"
                        return
                    }
                }
                val end = start + mSpan.length
                val typefaceBold = AppFonts.getInstance(context).getNotosanBold()

                ss.setSpan(StyleSpan(typefaceBold!!.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, end, 33)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, colorRes)), start, end, 33)
                ss.setSpan(UnderlineSpan(), start, end, 0)
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
            // Appending ss to a builder keeps its spans, which shift right by the three prefix
            // characters; for example, a target at 4..9 ends up at 7..12.
            view.text = SpannableStringBuilder("\u2022  ").append(ss)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Highlights every hashtag, meaning "#" followed by one or more letters, digits or
     * underscores, with the heavy font family, colorRes and a bold StyleSpan. Spans already on
     * text are copied into the builder. For example, "Try #deal now" gets spans over 4..9. A null
     * context throws out of this method, which has no catch.
     */
    fun formatTags(context: Context?,text: SpannableString, @ColorRes colorRes: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        val pattern = "#\\w+"
        val regex = Regex(pattern)
        val spanWeight = StyleSpan(Typeface.BOLD)

        regex.findAll(text).forEach { matchResult ->
            val start = matchResult.range.first
            // range.last is inclusive, hence the + 1 for setSpan's exclusive end.
            val end = matchResult.range.last + 1
            val typefaceBold = AppFonts.getInstance(context).ooredooHeavy

            if (typefaceBold != null) {

                spannableStringBuilder.setSpan(getTypefaceSpan(typefaceBold), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val clr = ContextCompat.getColor(context!!, colorRes)
            spannableStringBuilder.setSpan(ForegroundColorSpan(clr), start, end, 33)
            // A fresh StyleSpan is created for each match, because setting one span object again
            // moves it instead of adding a second copy; spanWeight only supplies Typeface.BOLD.
            spannableStringBuilder.setSpan(StyleSpan(spanWeight.style), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }
}
