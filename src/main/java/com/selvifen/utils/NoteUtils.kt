/*
 * Turns a NoteObject into an inflated note view and places it in a caller's FrameLayout. setNote
 * picks a builder from the note's aType. Each private builder inflates a fresh layout binding from
 * the activity, fills icon, text and colours from the note, and returns the binding root, which
 * setNote adds to the frame before showing it. Types 1 and 5 share one builder. A null note, or
 * any type outside 1 to 7, adds nothing.
 */
package com.selvifen.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.model.NoteObject
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastE2eBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastWithoutCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding

/**
 * Holds an activity, but all note building is in the companion and receives the activity as a
 * parameter.
 */
class NoteUtils(val mActivity: BaseActivity) {
    companion object {
        /**
         * Existing children of aFrameLayout are not removed first, so each call with a matching
         * type adds one more view.
         */
        fun setNote(mActivity: BaseActivity, note: NoteObject?, aFrameLayout: FrameLayout) {
            note?.let {
                var newView: View? = null
                when (it.aType) {
                    1, 5 -> {
                        newView = setNoteTypeOne(mActivity, it)
                    }

                    2 -> {
                        newView = setNoteTypeTwo(mActivity, it)
                    }

                    3 -> {
                        newView = setNoteTypeThree(mActivity, it)
                    }

                    4 -> {
                        newView = setNoteTypeFour(mActivity, it)
                    }
                    6 -> {
                        newView = setNoteTypeSix(mActivity, it)
                    }
                    7 -> {
                        newView = setNoteTypeSeven(mActivity, it)
                    }
                }
                // The frame is made visible only when a builder ran; an unmatched type leaves its
                // visibility as it was.
                newView?.let {
                    aFrameLayout.addView(it)
                    aFrameLayout.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The close control is hidden only when aHideClose is set; types six and seven never read
         * that flag.
         */
        private fun setNoteTypeOne(activity: BaseActivity, note: NoteObject): View {
            val inflater = LayoutCustomToastBinding.inflate(LayoutInflater.from(activity))
            inflater.cToastView.run {
                setIcon(note.aImage)
                setText(note.aMessage)
                setMessageColorId(note.aTextColor)
                setBGColorId(note.aBgColor)
                if (note.aHideClose) hideClose()
            }
            return inflater.root
        }

        private fun setNoteTypeSeven(activity: BaseActivity, note: NoteObject): View {
            val inflater = LayoutCustomToastE2eBinding.inflate(LayoutInflater.from(activity))
            inflater.cToastView.run {
                setIcon(note.aImage)
                setText(note.aMessage)
                setMessageColorId(note.aTextColor)
                setBGColorId(note.aBgColor)
            }
            return inflater.root
        }

        private fun setNoteTypeSix(activity: BaseActivity, note: NoteObject): View {
            val inflater = LayoutCustomToastWithoutCloseBinding.inflate(LayoutInflater.from(activity))
            inflater.cToastView.run {
                setIcon(note.aImage)
                setText(note.aMessage)
                setMessageColorId(note.aTextColor)
                setBGColorId(note.aBgColor)
            }
            return inflater.root
        }

        /**
         * The message is set as plain text first, and only a literal "$B" marker sends it through
         * SpannableUtils.setBoldTextSpanStyle with black1.
         */
        private fun setNoteTypeTwo(activity: BaseActivity, note: NoteObject): View {
            val inflater = TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(activity))
            inflater.ivToastIcon.setImageResource(note.aImage)
            inflater.tvMessage.text = note.aMessage
            if (note.aMessage.contains("\$B")) {
                SpannableUtils().setBoldTextSpanStyle(
                    activity,
                    inflater.tvMessage,
                    note.aMessage,
                    "",
                    R.color.black1
                )
            }
            return inflater.root
        }

        /**
         * The title comes from aText and the message from aMessage; the background is tinted with
         * aBgColor in every path, with no -1 check as in type four.
         */
        private fun setNoteTypeThree(activity: BaseActivity, note: NoteObject): View {
            val inflater = TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(activity))
            inflater.ivToastIcon.setImageResource(note.aImage)
            inflater.tvTitle.text = note.aText
            if (note.aMessage.contains("^^")) {
                // The message is split on literal "^^", the first piece being a template where
                // piece i replaces "$B" + i + "$". Example: "Pay $B1$ by $B2$^^100^^noon" becomes
                // "Pay 100 by noon" after two passes. Trailing empty pieces are dropped.
                val boldLines = note.aMessage.split(Regex("\\^\\^"))
                val values =
                    boldLines.dropLastWhile { it.isEmpty() }.toTypedArray()
                var text = values[0]
                // tvMessage.text is set on every pass, so each pass overwrites the one before and
                // the last value's branch decides what is shown.
                for (i in 1 until values.size) {
                    text = text.replace("\$B" + i + "\$", values[i])
                    // When a value holds "#", the text substituted so far is split on "#" and each
                    // piece becomes one bullet line.
                    if (values[i].contains("#")) {
                        val bulletLines = text.split("#")
                        // The bullet gap is 8dp in pixels, truncated; at density 2.75 it is 22px.
                        val bulletGap: Int = (8 * activity.resources.displayMetrics.density).toInt()
                        val spannableStringBuilder = SpannableStringBuilder()
                        if (bulletLines.isNotEmpty()) {
                            bulletLines.forEachIndexed { index, it ->
                                SpannableUtils().setBulletBoldTextSpanStyle(
                                    activity,
                                    inflater.tvMessage,
                                    it,
                                    "",
                                    -1
                                ).apply {
                                    // Each line gets its own BulletSpan over its full length, and
                                    // a "\n" goes between lines but not after the last, so n
                                    // pieces give n bullet paragraphs; a null styling result gets
                                    // no span.
                                    this?.setSpan(BulletSpan(bulletGap), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    spannableStringBuilder.append(this)
                                    if (index < bulletLines.size - 1) spannableStringBuilder.append("\n")
                                }
                            }
                        }
                        inflater.tvMessage.text = spannableStringBuilder
                    } else {
                        // Without "#" the substituted text is shown plainly, then passed through
                        // the same bold styling as type two if a "$B" marker is still in it.
                        inflater.tvMessage.text = text
                        if (text.contains("\$B")) {
                            SpannableUtils().setBoldTextSpanStyle(
                                activity,
                                inflater.tvMessage,
                                text,
                                "",
                                R.color.black1
                            )
                        }
                    }
                }
            } else {
                // Without "^^" the message is shown as is, with no placeholder or bold handling.
                inflater.tvMessage.text = note.aMessage
            }
            inflater.layoutToast.background.setTint(ContextCompat.getColor(activity, note.aBgColor))
            return inflater.root
        }

        /**
         * -1 in aTextColor or aBgColor keeps the layout's default colour; any other id is resolved
         * through ContextCompat.getColor.
         */
        private fun setNoteTypeFour(activity: BaseActivity, note: NoteObject): View {
            val inflater =
                TemplateDialogNoteIconTextCloseBinding.inflate(LayoutInflater.from(activity))
            inflater.ivToastIcon.setImageResource(note.aImage)
            inflater.tvMessage.text = note.aMessage
            // Close hides only the inner layoutToast; the view stays a child of the FrameLayout,
            // which stays visible.
            inflater.ivClose.setOnClickListener {
                inflater.layoutToast.visibility = View.GONE
            }
            if (note.aTextColor != -1)
                inflater.tvMessage.setTextColor(ContextCompat.getColor(activity, note.aTextColor))
            if (note.aBgColor != -1)
                inflater.layoutToast.background.setTint(ContextCompat.getColor(activity, note.aBgColor))

            if (!note.aHideClose) {
                inflater.ivClose.visibility = View.VISIBLE
            } else if (note.aHideClose) {
                inflater.ivClose.visibility = View.GONE
            }
            return inflater.root
        }
    }
}
