/*
 * Shows a configurable bottom-sheet dialog whose content comes from a CommonDialogObject parcelled
 * under the "dialogObject" key of the fragment arguments, which newInstance installs. After
 * onCreateView inflates the binding, onViewCreated reads that object and fills the close icon,
 * image, title, message, both buttons and the note area, then logs a "popupview" event. onStart
 * then forces the sheet fully expanded. The callbacks and the mObject payload are plain fields
 * that the caller sets through setIDialogListener and setObject; a button click hands the request
 * id and that payload to onOK or onCancel before calling closeDialog. Each logged interaction goes
 * through logEvent, which reads the same dialog object and sends nothing when it or its state is
 * null.
 */
package com.selvifen.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.TextAppearanceSpan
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
import com.selvifen.utils.NoteUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogBottomCommonTokenisationBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastE2eBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastWithoutCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding
import java.util.Locale
import kotlin.Pair

class BottomTokenisationDialog : BaseBottomDialog() {

    /**
     * Assigned in onCreateView. Every setter below reads it, so they must run only after
     * inflation, which onViewCreated ensures.
     */
    lateinit var mBinding: DialogBottomCommonTokenisationBinding
    /**
     * Stays null until onViewCreated parses the arguments. While it is null, no view is filled and
     * logEvent sends nothing.
     */
    private var mDialogObject: CommonDialogObject? = null
    /**
     * May stay null; a button click then only logs and closes the dialog.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Opaque payload returned unchanged to onOK and onCancel, and passed to logDialogEvent
     * whenever no registration status applies.
     */
    var mObject: Any? = null

    /**
     * The button lambdas read mCallbacks when clicked, not when they are attached, so the listener
     * may also be set after the view is built.
     */
    fun setIDialogListener(aIDialogIntent: IDialogCallbacks?) {
        this.mCallbacks = aIDialogIntent
    }

    /**
     * Like the listener, this is read at click and log time, so setting it after onViewCreated
     * still reaches the callbacks.
     */
    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    /**
     * Runs on every start, so the sheet always opens at full height instead of the behavior's
     * collapsed state. The behavior is looked up on the parent of the fragment's root view, and
     * BottomSheetBehavior.from throws if that parent carries no bottom-sheet behavior.
     */
    override fun onStart() {
        super.onStart()
        val aParent = requireView().parent as View
        val aBehavior = BottomSheetBehavior.from(aParent)
        aBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The style is set here because a DialogFragment applies it when it builds its dialog, which
     * happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialogSettings runs before inflation. The binding is inflated without attaching to the
        // container, because the fragment manager attaches the returned root itself.
        dialogSettings()
        mBinding = DialogBottomCommonTokenisationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used, and older releases use the untyped
        // one. Both yield null when the arguments or the key are missing, and then nothing below
        // runs.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", CommonDialogObject::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }

        // Each setter fills only its own views. NoteUtils.setNote needs the host activity to be a
        // BaseActivity, and the cast throws otherwise. The "popupview" event carries the title as
        // its label.
        mDialogObject?.let {
            setCloseIcon(it.isCloseRequired)
            setPopupImage(it.aImage)
            setTitle(it.aTitle, it.aTitleGravity)
            setMessage(it.aMessage, it.aMessageGravity, it.aMessageTextColor)
            setPositiveButton(it.aRequestId, it.aPositiveButton)
            setNegativeButton(it.aRequestId, it.aNegativeButton)
            NoteUtils.setNote(requireActivity() as BaseActivity, it.aNote, mBinding.frameLayout)
            logEvent("popupview", aLabel = it.aTitle)
        }
    }

    /**
     * The click listener is attached only when the icon is shown. A close click logs "click_close"
     * with an empty key, so nextState falls back to the dialog's aNextState, and its label is
     * "close".
     */
    private fun setCloseIcon(isRequired: Boolean) {
        mBinding.ivClose.visibility = when (isRequired) {
            true -> {
                mBinding.ivClose.setOnClickListener {
                    logEvent("click_close", "", "close")
                    closeDialog()
                }
                View.VISIBLE
            }

            false -> View.GONE
        }
    }

    /**
     * An Int is a drawable resource id, and -1 selects the launcher icon. A String goes to
     * AppImageUtils to load. Any other value, including null, leaves the icon as the layout
     * defines it.
     */
    private fun setPopupImage(aObject: Any?) {
        when (aObject) {
            is Int -> {
                val id = if (aObject == -1) {
                    R.mipmap.ic_launcher
                } else {
                    aObject
                }
                mBinding.ivIcon.setImageResource(id)
            }

            is String -> {
                AppImageUtils().loadImageResource(
                    requireContext(),
                    mBinding.ivIcon as AppCompatImageView,
                    aObject,
                    null
                )
            }
        }
    }

    /**
     * A blank title, meaning empty or whitespace only, hides the view. Otherwise the text is set,
     * then handed to SpannableUtils with black and the _16sp size, and the gravity is applied
     * last.
     */
    private fun setTitle(aTitle: String, aTitleGravity: Int) {
        when {
            aTitle.isBlank() -> {
                mBinding.tvTitle.visibility = View.GONE
            }

            !aTitle.isBlank() -> {
                mBinding.tvTitle.apply {
                    visibility = View.VISIBLE
                    text = aTitle
                }
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.tvTitle.context, mBinding.tvTitle, aTitle, "",
                    renvaro.sdk.lib.R.color.black,
                    com.quarilor.umps.pspsdk.R.dimen._16sp
                )
                mBinding.tvTitle.gravity = aTitleGravity
            }
        }
    }

    /**
     * Unlike setTitle, only an empty message hides the view, so a whitespace-only message stays
     * visible. The first matching case wins. Text containing "^^" goes to SpannableUtils with
     * messageColor. Otherwise text containing "unpin" goes through boldStyle. Everything else is
     * parsed as legacy HTML. messageColor is used only in the first case.
     */
    private fun setMessage(aMessage: String, aMessageGravity: Int, messageColor: Int) {
        when {
            aMessage.isEmpty() -> {
                mBinding.tvMessage.visibility = View.GONE
            }

            aMessage.isNotEmpty() -> {
                mBinding.tvMessage.apply {
                    visibility = View.VISIBLE
                    if (aMessage.contains("^^")) {
                        SpannableUtils().setBoldTextSpanStyle(
                            context,
                            mBinding.tvMessage,
                            aMessage,
                            "",
                            messageColor
                        )
                    } else {
                        if (aMessage.contains("unpin")) {
                            text = boldStyle(aMessage)
                        } else {
                            text = HtmlCompat.fromHtml(aMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    }
                    gravity = aMessageGravity
                }
            }
        }
    }

    // Strips the '$' markers and bolds the last '$'-delimited segment in black.
    private fun boldStyle(s: String): Spannable {
        val pattern = Regex("\\$(.*?)\\$")
        var matchResult = ""
        // findAll is lazy, and forEach overwrites the variable on each match. So matchResult ends
        // as the last $-delimited segment, or stays "" when there is no match.
        pattern.findAll(s).map { it.groupValues[1] }.forEach { matchResult = it }

        // With no match, indexOf("") is 0, so start becomes -1 and the span step below is skipped,
        // leaving plain text. Otherwise start is one character before the first occurrence of the
        // segment in the original string.
        val start = s.indexOf(matchResult) - 1
        val end = start + matchResult.length + 1
        // Every '$' is removed, not only the delimiters around the matched segment, and one space
        // is appended.
        val plainText: String = s.replace("$", "") + " "

        val spannableString: Spannable = SpannableString(plainText)
        if (start != -1) {
            // A text size of -1 keeps the current size. The ColorStateList has one empty state
            // set, which matches every state, so the spanned text is black whatever the view's
            // state.
            spannableString.setSpan(
                TextAppearanceSpan(null, Typeface.BOLD, -1, ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(Color.BLACK)
                ), null), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun setPositiveButton(aRequestId: Int, aModel: PositiveButtonObject?) {
        // A null model leaves the button as the layout defines it, with no click listener. In the
        // model, -1 for aImage, aTextColor or aBgColor means the layout's own icon, text color or
        // background tint is kept.
        aModel?.let { model ->
            mBinding.btnPositive.apply {
                text = model.aText
                if (model.aImage != -1) {
                    icon = ContextCompat.getDrawable(context, model.aImage)
                }
                if (model.aTextColor != -1) {
                    setTextColor(
                        ContextCompat.getColor(
                            mBinding.btnNegative.context,
                            model.aTextColor
                        )
                    )
                }
                if (model.aBgColor != -1) {
                    background.setTint(ContextCompat.getColor(context, model.aBgColor))
                }
                // The logged label is the button text read at click time. The callback runs before
                // closeDialog, so it fires while the dialog is still showing.
                setOnClickListener {
                    logEvent("click_btn_primary", "", mBinding.btnPositive.text.toString())
                    mCallbacks?.onOK(aRequestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setNegativeButton(aRequestId: Int, aModel: NegativeButtonObject?) {
        // The button is made visible only when a model is given; with null it keeps its layout
        // visibility and gets no listener. Image handling is absent here, but the -1 rule for text
        // and background colors matches setPositiveButton.
        aModel?.let { model ->
            mBinding.btnNegative.apply {
                visibility = View.VISIBLE
                text = model.aText
                // For "^^" text, the sub-text color defaults to black when aSubTextColor is -1,
                // and SpannableUtils restyles the text at the _16sp size. The plain text is set
                // first, so a message without "^^" shows as given.
                if (model.aText.contains("^^")) {
                    val color =
                        if (model.aSubTextColor == -1) renvaro.sdk.lib.R.color.black else model.aSubTextColor
                    SpannableUtils().setBoldTextSpanStyle(
                        context,
                        mBinding.btnNegative,
                        model.aText,
                        "",
                        color,
                        com.quarilor.umps.pspsdk.R.dimen._16sp
                    )

                }
                // This text color is applied after any span styling above.
                if (model.aTextColor != -1) {
                    setTextColor(
                        ContextCompat.getColor(
                            mBinding.btnNegative.context,
                            model.aTextColor
                        )
                    )
                }
                if (model.aBgColor != -1) {
                    background.setTint(ContextCompat.getColor(context, model.aBgColor))
                }
                // Logs "click_btn" with the button text, then calls onCancel, then closes. The
                // order is the same as on the positive button.
                setOnClickListener {
                    logEvent("click_btn", "", mBinding.btnNegative.text.toString())
                    mCallbacks?.onCancel(aRequestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setNote(noteObject: NoteObject?) {
        noteObject?.let { nModel ->
            TraceUtils.logE("NOteMeaage",nModel.aMessage)
            when (nModel.aType) {
                1 -> {
                    val aToastAppBinding =
                        LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                    aToastAppBinding.cToastView.apply {
                        setIcon(nModel.aImage)
                        setText(nModel.aMessage)
                        setMessageColorId(nModel.aTextColor)
                        setBGColorId(nModel.aBgColor)
                        if (nModel.aHideClose) {
                            hideClose()
                        }
                    }
                    mBinding.frameLayout.addView(aToastAppBinding.root)
                }

                2 -> {
                    val appNoteBinding =
                        TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))
                    appNoteBinding.ivToastIcon.setImageResource(nModel.aImage)
                    SpannableUtils().setBoldTextSpanStyle(
                        context,
                        appNoteBinding.tvMessage,
                        nModel.aMessage,
                        "",
                        R.color.black1
                    )
                    mBinding.frameLayout.addView(appNoteBinding.root)
                }

                3 -> {
                    val appIconNote =
                        TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))
                    appIconNote.ivToastIcon.setImageResource(nModel.aImage)
                    appIconNote.tvTitle.text = nModel.aText
                    if (nModel.aMessage.contains("^^")) {
                        val message = nModel.aMessage
                        val s = message.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        var aMessageTxt = s[0]
                        for (i in 1 until s.size) {
                            aMessageTxt = aMessageTxt.replace("\$B$i\$", s[i])
                            // A segment containing '#' turns the message substituted so far into
                            // a bullet list. Each '#'-separated piece becomes one bulleted line,
                            // joined by "\n" with no trailing newline.
                            if (s[i].contains("#")) {
                                val list = aMessageTxt.split("#")
                                val gapBetweenLines = dp(8).toInt()
                                val result = SpannableStringBuilder()

                                if (list.isNotEmpty()) {
                                    for (i in list.indices) {
                                        val strTest = SpannableUtils().setBulletBoldTextSpanStyle(
                                            context,
                                            appIconNote.tvMessage,
                                            list[i],
                                            "",
                                            -1
                                        )

                                        val bulletSpan = BulletSpan(gapBetweenLines)
                                        strTest?.setSpan(bulletSpan, 0, list.size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        result.append(strTest)
                                        if (i < list.size - 1) {
                                            result.append("\n")
                                        }

                                    }
                                }
                                appIconNote.tvMessage.text = result

                            } else {
                                appIconNote.tvMessage.text = aMessageTxt
                            }
                        }
                    } else {
                        appIconNote.tvMessage.text = nModel.aMessage
                    }
                    appIconNote.layoutToast.background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            nModel.aBgColor
                        )
                    )
                    mBinding.frameLayout.addView(appIconNote.root)
                }

                4 -> {
                    val appIconTextClose =
                        TemplateDialogNoteIconTextCloseBinding.inflate(LayoutInflater.from(requireContext()))
                    appIconTextClose.setIcon(nModel.aImage)
                    appIconTextClose.setText(nModel.aMessage)
                    appIconTextClose.setMessageColorId(nModel.aTextColor)
                    appIconTextClose.setBGColorId(nModel.aBgColor)
                    if (nModel.aHideClose) {
                        appIconTextClose.hideClose()
                    }

                    appIconTextClose.ivToastIcon.setImageResource(nModel.aImage)
                    appIconTextClose.tvMessage.text = nModel.aMessage
                    appIconTextClose.ivClose.setOnClickListener {
                        appIconTextClose.layoutToast.visibility = View.GONE
                    }
                    appIconTextClose.layoutToast.background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            nModel.aBgColor
                        )
                    )
                    mBinding.frameLayout.addView(appIconTextClose.root)
                }

                5 -> {
                    val toast = LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                    toast.cToastView.apply {
                        setIcon(nModel.aImage)
                        setText(nModel.aMessage)
                        setMessageColorId(nModel.aTextColor)
                        setBGColorId(nModel.aBgColor)
                    }
                    mBinding.frameLayout.addView(toast.root)
                }

                6 -> {
                    val toastWithoutClose =
                        LayoutCustomToastWithoutCloseBinding.inflate(LayoutInflater.from(requireContext()))
                    toastWithoutClose.cToastView.apply {
                        setIcon(nModel.aImage)
                        setText(nModel.aMessage)
                        setMessageColorId(nModel.aTextColor)
                        setBGColorId(nModel.aBgColor)
                    }
                    mBinding.frameLayout.addView(toastWithoutClose.root)
                }

                7 -> {
                    val aToastAppBinding =
                        LayoutCustomToastE2eBinding.inflate(LayoutInflater.from(requireContext()))
                    aToastAppBinding.cToastView.apply {
                        setIcon(nModel.aImage)
                        setText(nModel.aMessage)
                        setMessageColorId(nModel.aTextColor)
                        setBGColorId(nModel.aBgColor)
                    }
                    mBinding.frameLayout.addView(aToastAppBinding.root)
                }
                else -> {}
            }
            mBinding.frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Converts dp to pixels with the display density. At density 2.75, dp(8) gives 22f. The result
     * is 0 while the fragment is detached and has no context.
     */
    private fun dp(value: Int): Float {
        return if (context == null) 0f else value * context!!.resources.displayMetrics.density
    }


    /**
     * These member extensions can only be called where this dialog is the receiver in scope.
     */
    fun TemplateDialogNoteIconTextCloseBinding.hideClose() {
        ivClose.visibility = View.GONE
    }

    /**
     * aColorId is a color resource id, resolved against the fragment context. The call does
     * nothing while the fragment is detached.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setMessageColorId(aColorId: Int) {
        context?.let {
            tvMessage.setTextColor(ContextCompat.getColor(it, aColorId))
        }

    }

    /**
     * Tints the root background when one exists. It does nothing while the fragment is detached.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setBGColorId(aColorId: Int) {
        context?.let {
            root.background?.setTint(ContextCompat.getColor(it, aColorId))
        }
    }

    fun TemplateDialogNoteIconTextCloseBinding.setIcon(aDrawableId: Int) {
        ivToastIcon.setImageResource(aDrawableId)
    }

    /**
     * A null text leaves the message view unchanged. Otherwise the text goes to SpannableUtils
     * with -1 as its color argument.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setText(aText: String?) {
        aText?.let {
            SpannableUtils().setBoldTextSpanStyle(context, tvMessage, it, "", -1)
        }
    }

    /**
     * Sends only when the dialog object and its aState are both non-null. nextState is the key
     * when it is non-empty, else the dialog's aNextState, else "". Every caller in this class
     * passes an empty key, so nextState comes from the dialog object. aLabel is sent as
     * serviceName.
     */
    private fun logEvent(aEvent: String, key: String = "", aLabel: String = "") {
        mDialogObject?.apply {
            this.aState?.let { aState ->
                val aNextState: String = key.ifEmpty {
                    mDialogObject?.aNextState ?: ""
                }
                val aCategory: String = mDialogObject?.aCategory ?: ""

                val eventObject = EventObject(
                    aState, aCategory, eventName = aEvent,
                    eventProperties = EventProperties(
                        nextState = aNextState,
                        serviceName = aLabel
                    ),
                )

                // Registration status attached to the event, derived from the dialog state.
                val registrationStatus: Any? = when {
                    // "unregistered" is tested first because it also contains "registered". So
                    // "Unregistered_Home" lowercases to a first-branch match, "Registered_Home"
                    // only matches the second, and any other state gives null. Locale.ROOT keeps
                    // lowercasing the same on every device locale.
                    mDialogObject?.aState?.lowercase(Locale.ROOT)?.contains("unregistered") == true ->
                        Pair("registration status", "not yet register")

                    mDialogObject?.aState?.lowercase(Locale.ROOT)?.contains("registered") == true ->
                        Pair("registration status", "registered")

                    else -> null
                }

                (requireActivity() as BaseActivity).logDialogEvent(
                    eventObject,
                    2,
                    registrationStatus ?: mObject
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mDialogObject: Bundle?) = BottomTokenisationDialog().apply {
            arguments = mDialogObject
        }
    }
}
