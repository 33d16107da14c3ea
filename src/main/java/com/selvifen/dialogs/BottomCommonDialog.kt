/*
 * Shows a bottom-sheet dialog whose content comes from a CommonDialogObject stored in the fragment
 * arguments under the key "dialogObject". A caller builds the dialog with newInstance and may
 * attach an IDialogCallbacks listener and a payload object. onViewCreated then fills the image,
 * title, two messages, both buttons, the close icon and an optional note view from that object,
 * and logs a "popupview" event. Each button or close click reports to the listener, logs an event
 * and closes the dialog. The isEmailDialog flag on the shared dialog object decides whether
 * leaving the screen counts as a negative-button press or a plain dismiss, and the click handlers
 * that report to the listener clear it first.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogBottomCommonBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastE2eBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastWithoutCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding
import java.util.Locale

class BottomCommonDialog : BaseBottomDialog() {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = BottomCommonDialog().apply {
            arguments = bundle
        }
    }

    /**
     * Held only on this instance and not in the arguments, so it stays null after the system
     * recreates the fragment until it is set again; every call through it is null-safe.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Payload handed back unchanged to onOK and to the negative button's onCancel, and also used
     * as the fallback third argument in logEvent.
     */
    var mObject: Any? = null
    private lateinit var mBinding: DialogBottomCommonBinding
    /**
     * Parsed once in onViewCreated; the click handlers change its isEmailDialog flag and onPause
     * reads it.
     */
    private var mDialogObject: CommonDialogObject? = null

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetBehavior.from needs the sheet container, which is the parent of this
        // fragment's root view. Setting STATE_EXPANDED opens the sheet at full height rather than
        // at a peek height.
        val bottomSheetBehavior = BottomSheetBehavior.from(
            this.requireView().parent as View
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialogSettings()
        // This is the only assignment of the lateinit binding, so every other method that touches
        // mBinding depends on onCreateView having run first.
        mBinding = DialogBottomCommonBinding.inflate(inflater, group, false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // For an email dialog that is still flagged, leaving the screen counts as declining.
        // performClick runs the negative handler from setNegativeButton, when one was attached,
        // and that handler clears the flag, reports onCancel and closes. Otherwise, or when no
        // dialog object was parsed, the dialog is just dismissed.
        mDialogObject?.let { mBtmCommonObject ->
            if (mBtmCommonObject.isEmailDialog) {
                mBinding.btnNegative.performClick()
            } else {
                dismiss()
            }
        } ?: kotlin.run {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used; older releases only offer the
        // untyped form, hence the deprecation suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDialogObject = arguments?.getParcelable(
                "dialogObject", CommonDialogObject::class.java
            )
        } else {
            @Suppress("DEPRECATION") mDialogObject =
                arguments?.getParcelable("dialogObject")
        }
        mDialogObject?.let { mBtmCommonObject ->

            // Image
            setPopupImage(mBtmCommonObject.aImage)
            // TITLE
            setTitle(mBtmCommonObject.aTitle, mBtmCommonObject.aTitleGravity)

            // The first message is non-null, and an empty string hides tvMessage. The second
            // message reuses this message's gravity and color.
            setMessage(
                mBtmCommonObject.aMessage,
                mBtmCommonObject.aMessageGravity,
                mBtmCommonObject.aMessageTextColor
            )

            // MESSAGE
            val aMessageTwo = mBtmCommonObject.aMessageTwo
            // A null or empty second message skips setMessage2, so tvMessage2 keeps whatever the
            // layout defines.
            if (aMessageTwo?.isNotEmpty() == true) {
                setMessage2(
                    aMessageTwo,
                    mBtmCommonObject.aMessageGravity,
                    mBtmCommonObject.aMessageTextColor
                )
            }

            // POSITIVE
            setPositiveButton(mBtmCommonObject.aRequestId, mBtmCommonObject.aPositiveButton)
            // NEGATIVE
            setNegativeButton(mBtmCommonObject.aRequestId, mBtmCommonObject.aNegativeButton)
            // CLOSE
            if (mBtmCommonObject.isEmailDialog) {
                // The email variant reports cancellation with the negative button object when the
                // close icon is tapped; the plain variant tells the listener nothing.
                setCloseIcon(
                    mBtmCommonObject.isCloseRequired,
                    mBtmCommonObject.aRequestId,
                    mBtmCommonObject.aNegativeButton
                )
            } else {
                setCloseIcon(mBtmCommonObject.isCloseRequired)
            }
            setNote(mBtmCommonObject.aNote)
            // The title doubles as the event message, so a blank title logs an empty message.
            logEvent(
                "popupview",
                message = mBtmCommonObject.aTitle
            )
        }
    }

    /**
     * Plain variant: the close icon only logs and closes, without calling the listener.
     */
    private fun setCloseIcon(isCloseRequired: Boolean) {
        if (isCloseRequired) {
            // CloseButton
            mBinding.ivClose.setOnClickListener {
                logEvent("click_close", message = "close")
                closeDialog()
            }
            mBinding.ivClose.visibility = View.VISIBLE
        } else {
            mBinding.ivClose.visibility = View.GONE
        }
    }

    /**
     * Email variant: closing counts as a cancel, so onCancel receives the negative button object
     * rather than mObject. The flag is cleared first so that a later onPause does not fire the
     * negative click again.
     */
    private fun setCloseIcon(
        isCloseRequired: Boolean,
        aRequestId: Int,
        aNegativeButton: NegativeButtonObject?,
    ) {
        if (isCloseRequired) {
            // CloseButton
            mBinding.ivClose.setOnClickListener {
                mDialogObject?.isEmailDialog = false
                mCallbacks?.onCancel(aRequestId, aNegativeButton)
                logEvent("click_close", message = "close")
                closeDialog()
            }
            mBinding.ivClose.visibility = View.VISIBLE
        } else {
            mBinding.ivClose.visibility = View.GONE
        }
    }

    /**
     * An Int is a drawable resource id, with -1 mapped to the launcher icon; a String goes to
     * AppImageUtils for loading. Null or any other type leaves the layout's image unchanged.
     */
    private fun setPopupImage(aImage: Any?) {
        aImage?.let {
            when (it) {
                is Int -> {
                    mBinding.ivIcon.setImageResource(if (it == -1) R.mipmap.ic_launcher else it)
                }

                is String -> {
                    AppImageUtils().loadImageResource(
                        requireContext(), mBinding.ivIcon as AppCompatImageView, it, null
                    )
                }
            }
        }
    }

    private fun setTitle(aTitle: String, aTitleGravity: Int) {
        // isBlank also hides whitespace-only titles, whereas setMessage hides only truly empty
        // text.
        if (aTitle.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = aTitle
            // The plain text is set first, then the same title is passed with black and _16sp to
            // SpannableUtils for styling. Gravity is applied last as a raw Gravity value.
            SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                mBinding.tvTitle.context,
                mBinding.tvTitle,
                aTitle,
                "",
                R.color.black,
                R.dimen._16sp
            )
            mBinding.tvTitle.gravity = aTitleGravity
        }
    }

    private fun setMessage(
        aMessage: String, aMessageGravity: Int, aMessageTextColor: Int,
    ) {
        if (aMessage.isEmpty()) {
            mBinding.tvMessage.visibility = View.GONE
        } else {
            mBinding.tvMessage.visibility = View.VISIBLE
            // Text containing "^^" goes to SpannableUtils with the given color; anything else is
            // parsed as HTML with flag 0 (legacy mode). As a result, aMessageTextColor affects
            // only the "^^" path.
            if (aMessage.contains("^^")) {
                SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                    mBinding.tvMessage.context,
                    mBinding.tvMessage,
                    aMessage,
                    "",
                    aMessageTextColor,
                )
            } else {
                mBinding.tvMessage.text = HtmlCompat.fromHtml(aMessage, 0)
            }
            mBinding.tvMessage.gravity = aMessageGravity
        }
    }

    private fun setMessage2(
        aMessage: String, aMessageGravity: Int, aMessageTextColor: Int,
    ) {
        if (aMessage.isEmpty()) {
            mBinding.tvMessage2.visibility = View.GONE
        } else {
            mBinding.tvMessage2.visibility = View.VISIBLE
            // Same rules as setMessage, applied to tvMessage2.
            if (aMessage.contains("^^")) {
                SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                    mBinding.tvMessage2.context,
                    mBinding.tvMessage2,
                    aMessage,
                    "",
                    aMessageTextColor,
                )
            } else {
                mBinding.tvMessage2.text = HtmlCompat.fromHtml(aMessage, 0)
            }
            mBinding.tvMessage2.gravity = aMessageGravity
        }
    }

    private fun setPositiveButton(aRequestId: Int, aPositiveButton: PositiveButtonObject?) {
        // A null button object leaves btnPositive with its layout text and no click listener. For
        // aImage, aTextColor and aBgColor, the value -1 keeps the layout default; any other value
        // must be a valid resource id.
        aPositiveButton?.let { btnPositive ->
            mBinding.btnPositive.text = btnPositive.aText
            if (btnPositive.aImage != -1) {
                mBinding.btnPositive.icon = ContextCompat.getDrawable(
                    mBinding.btnPositive.context, btnPositive.aImage
                )
            }
            if (btnPositive.aTextColor != -1) mBinding.btnPositive.setTextColor(
                ContextCompat.getColor(mBinding.btnNegative.context, btnPositive.aTextColor)
            )
            if (btnPositive.aBgColor != -1) mBinding.btnPositive.background.setTint(
                ContextCompat.getColor(mBinding.btnPositive.context, btnPositive.aBgColor)
            )
            mBinding.btnPositive.setOnClickListener {
                // Clearing the flag before closing makes a later onPause take the plain dismiss
                // branch instead of pressing the negative button.
                mDialogObject?.isEmailDialog = false
                mCallbacks?.onOK(aRequestId, mObject)
                logEvent("click_btn_primary", message = mBinding.btnPositive.text.toString())
                closeDialog()
            }
        }
    }

    private fun setNegativeButton(aRequestId: Int, aNegativeButton: NegativeButtonObject?) {
        aNegativeButton?.let { btnNegative ->
            mBinding.btnNegative.visibility = View.VISIBLE
            mBinding.btnNegative.text = btnNegative.aText
            // Text containing "^^" is passed to SpannableUtils. An aSubTextColor of -1 falls back
            // to R.color.black; any other id is passed through unchanged.
            if (btnNegative.aText.contains("^^")) {
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.btnNegative.context,
                    mBinding.btnNegative,
                    btnNegative.aText,
                    "",
                    if (btnNegative.aSubTextColor == -1) R.color.black
                    else btnNegative.aSubTextColor,
                    R.dimen._16sp,
                )
            }
            if (btnNegative.aTextColor != -1) mBinding.btnNegative.setTextColor(
                ContextCompat.getColor(mBinding.btnNegative.context, btnNegative.aTextColor)
            )
            if (btnNegative.aBgColor != -1) mBinding.btnNegative.background.setTint(
                ContextCompat.getColor(mBinding.btnNegative.context, btnNegative.aBgColor)
            )
            mBinding.btnNegative.setOnClickListener {
                mDialogObject?.isEmailDialog = false
                // Unlike the email close icon, this reports mObject, the payload set through
                // setObject.
                mCallbacks?.onCancel(aRequestId, mObject)
                logEvent("click_btn", message = mBinding.btnNegative.text.toString())
                closeDialog()
            }
        }
    }

    private fun setNote(aNote: NoteObject?) {
        // One note view is inflated per call, chosen by aType, and appended to frameLayout.
        // frameLayout is then shown for any non-null note, even when aType matches no branch and
        // nothing was added.
        aNote?.let { note ->
            TraceUtils.logE("NOteMeaage", note.aMessage)
            when (note.aType) {
                // Types 1 and 5 inflate the same custom toast layout with icon, text and both
                // colors; only type 1 honours aHideClose.
                1 -> {
                    var mCustomToastLayout = LayoutCustomToastBinding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                    mCustomToastLayout.cToastView.setIcon(note.aImage)
                    mCustomToastLayout.cToastView.setText(note.aMessage)
                    mCustomToastLayout.cToastView.setMessageColorId(note.aTextColor)
                    mCustomToastLayout.cToastView.setBGColorId(note.aBgColor)
                    if (note.aHideClose) mCustomToastLayout.cToastView.hideClose()
                    mBinding.frameLayout.addView(mCustomToastLayout.root)
                }

                // Type 2 uses only the icon and the message, which is styled in black1; the note's
                // colors are ignored.
                2 -> {
                    val binding =
                        TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))
                    binding.ivToastIcon.setImageResource(note.aImage)
                    SpannableUtils().setBoldTextSpanStyle(
                        context, binding.tvMessage, note.aMessage, "", R.color.black1
                    )
                    mBinding.frameLayout.addView(binding.root)
                }

                // Type 7 sets the same four values as type 5 but uses the E2e toast layout.
                7 -> {
                    var mCustomToastLayout = LayoutCustomToastE2eBinding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                    mCustomToastLayout.cToastView.setIcon(note.aImage)
                    mCustomToastLayout.cToastView.setText(note.aMessage)
                    mCustomToastLayout.cToastView.setMessageColorId(note.aTextColor)
                    mCustomToastLayout.cToastView.setBGColorId(note.aBgColor)
                    mBinding.frameLayout.addView(mCustomToastLayout.root)
                }

                // Type 6 uses the toast layout without a close button and also shows aText as a
                // title.
                6 -> {
                    var mCustomToastLayout = LayoutCustomToastWithoutCloseBinding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                    mCustomToastLayout.cToastView.setIcon(note.aImage)
                    mCustomToastLayout.cToastView.setToastTitle(note.aText)
                    mCustomToastLayout.cToastView.setText(note.aMessage)
                    mCustomToastLayout.cToastView.setMessageColorId(note.aTextColor)
                    mCustomToastLayout.cToastView.setBGColorId(note.aBgColor)
                    mBinding.frameLayout.addView(mCustomToastLayout.root)
                }

                // Type 4 drives the icon-text-close template through the extension functions
                // defined below. Its close icon hides only layoutToast and leaves the rest of the
                // dialog in place. The background tint is applied both to the root and to
                // layoutToast.
                4 -> {
                    var binding = TemplateDialogNoteIconTextCloseBinding.inflate(
                        LayoutInflater.from(requireContext()),
                    )
                    binding.setIcon(note.aImage)
                    binding.setText(note.aMessage)
                    binding.setMessageColorId(note.aTextColor)
                    binding.setBGColorId(note.aBgColor)
                    if (note.aHideClose) binding.hideClose()
                    binding.ivToastIcon.setImageResource(note.aImage)
                    binding.ivClose.setOnClickListener {
                        binding.layoutToast.visibility = View.GONE
                    }
                    binding.layoutToast.background.setTint(ContextCompat.getColor(requireContext(), note.aBgColor))
                    mBinding.frameLayout.addView(binding.root)
                }

                5 -> {
                    var mCustomToastLayout = LayoutCustomToastBinding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                    mCustomToastLayout.cToastView.setIcon(note.aImage)
                    mCustomToastLayout.cToastView.setText(note.aMessage)
                    mCustomToastLayout.cToastView.setMessageColorId(note.aTextColor)
                    mCustomToastLayout.cToastView.setBGColorId(note.aBgColor)
                    mBinding.frameLayout.addView(mCustomToastLayout.root)
                }

                // Type 3 shows aText as a title and, when there is no "^^", shows the message
                // verbatim.
                3 -> {
                    val binding =
                        TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))
                    binding.ivToastIcon.setImageResource(note.aImage)
                    binding.tvTitle.text = note.aText
                    if (note.aMessage.contains("^^")) {
                        // Example: "Intro $B1$^^A#B" splits into ["Intro $B1$", "A#B"]. Because part
                        // 1 holds "#", the substituted text "Intro A#B" is split on "#" into
                        // "Intro A" and "B", shown as two bulleted lines. dropLastWhile removes trailing empty pieces left by
                        // a final "^^".
                        val regex = Regex("\\^\\^")
                        val parts = note.aMessage.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // parts[0] is the template, and each later part replaces the matching
                        // "$B<i>$" placeholder, with i counting from 1 in split order.
                        var firstPart = parts[0]
                        for (i in 1 until parts.size) {
                            // Set placeholders for other parts
                            firstPart = firstPart.replace("\$B$i\$", parts[i])

                            // tvMessage is written on every pass of the loop, so the branch that
                            // runs for the last part decides the final text.
                            if (parts[i].contains("#")) {
                                val messages = firstPart.split("#")
                                // At a density of 2.0, 8.dp() gives 16f, which is used as the
                                // BulletSpan gap width in pixels.
                                val topGap = 8.dp()
                                val sb = SpannableStringBuilder()
                                if (messages.isNotEmpty()) {
                                    for (ii in messages.indices) {
                                        val span: Spannable? =
                                            SpannableUtils().setBulletBoldTextSpanStyle(
                                                context,
                                                binding.tvMessage,
                                                messages[ii],
                                                "",
                                                -1
                                            )
                                        span?.setSpan(
                                            BulletSpan(topGap.toInt()),
                                            0,
                                            span.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        sb.append(span)

                                        // Newlines go only between entries, so the last bullet has
                                        // no trailing empty line.
                                        if (ii + 1 < messages.size) {
                                            sb.append("\n")
                                        }
                                    }
                                }
                                binding.tvMessage.text = sb

                            } else {
                                // Update text span style
                                SpannableUtils().setBoldTextSpanStyle(
                                    context,
                                    binding.tvMessage,
                                    note.aMessage,
                                    "",
                                    R.color.black1
                                )
                            }
                        }
                    } else {
                        binding.tvMessage.text = note.aMessage
                    }
                    // aBgColor is resolved as a color resource id, so it must be a valid id for
                    // this tint.
                    binding.layoutToast.background.setTint(
                        ContextCompat.getColor(
                            requireContext(), note.aBgColor
                        )
                    )
                    mBinding.frameLayout.addView(binding.root)
                }
            }
            mBinding.frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Converts dp to pixels using the display density; for example, 8 at density 3.0 gives 24f.
     * With no context attached it returns 0f.
     */
    private fun Int.dp(): Float {
        val scale = context?.resources?.displayMetrics?.density ?: return 0f
        return this * scale
    }

    /**
     * These extensions give the type-4 template binding setter names that match the ones called on
     * the custom toast views.
     */
    fun TemplateDialogNoteIconTextCloseBinding.hideClose() {
        ivClose.visibility = View.GONE
    }

    /**
     * Both color setters do nothing when the fragment has no context. The Int must be a color
     * resource id, not a color value.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setMessageColorId(aColorId1: Int) {
        context?.let { context ->
            tvMessage.setTextColor(ContextCompat.getColor(context, aColorId1))
        }
    }

    fun TemplateDialogNoteIconTextCloseBinding.setBGColorId(aColorId1: Int) {
        context?.let { context ->
            root.background?.setTint(ContextCompat.getColor(context, aColorId1))
        }
    }

    fun TemplateDialogNoteIconTextCloseBinding.setIcon(aDrawableId1: Int) {
        ivToastIcon.setImageResource(aDrawableId1)
    }

    /**
     * A null message leaves tvMessage unchanged; otherwise the message goes to SpannableUtils with
     * -1 as the color argument.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setText(aDrawableId1: String?) {
        aDrawableId1?.let {
            SpannableUtils().setBoldTextSpanStyle(
                context, tvMessage, it, "", -1
            )
        }
    }


    /**
     * Logs only when the dialog object has an aState, and the host activity must be a BaseActivity
     * or the cast throws. An empty label falls back to aNextState, and a missing category becomes
     * "".
     */
    private fun logEvent(
        eventType: String,
        label: String = "",
        message: String = "",
    ) {
        // The third argument is chosen in order. A state whose lowercase form contains
        // "unregistered" gives the "not yet register" pair; otherwise one containing "registered"
        // gives the "registered" pair; otherwise mObject is passed. The "unregistered" test must
        // come first because that word also contains "registered". For example,
        // "Unregistered_Home" gives "not yet register", "Registered" gives "registered" and "Home"
        // passes mObject.
        mDialogObject?.aState?.let { aState ->
            (requireActivity() as BaseActivity).logDialogEvent(
                EventObject(
                    aState, mDialogObject?.aCategory ?: "", eventName = eventType, properties = EventProperties(
                        label = label.ifEmpty { mDialogObject?.aNextState ?: "" }, message = message
                    )
                ), 2, mDialogObject?.aState?.lowercase(Locale.ROOT)?.takeIf { it.contains("unregistered") }
                    ?.let {
                        Pair(
                            "registration status", "not yet register"
                        )
                    } ?: mDialogObject?.aState?.lowercase(Locale.ROOT)?.takeIf { it.contains("registered") }
                    ?.let {
                        Pair(
                            "registration status", "registered"
                        )
                    } ?: mObject
            )
        }
    }
}
