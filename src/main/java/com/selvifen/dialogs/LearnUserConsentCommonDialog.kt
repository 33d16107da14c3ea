/*
 * Shows a bottom sheet dialog whose content comes from a CommonDialogObject stored in the fragment
 * arguments under the key "dialogObject". newInstance puts the bundle in place, onCreateView
 * inflates the binding, and onViewCreated reads the object and fills the titles, messages, buttons
 * and optional note. It then logs a "popupview" event. Message texts can carry "^^"-separated
 * placeholder values and "#" bullet splits. Button clicks report to the IDialogCallbacks listener
 * with the value given to setObject and then close the dialog. Every analytics call goes through
 * logEvent, which only sends when the object's aState is non-null.
 */
package com.selvifen.dialogs

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastE2eBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastWithoutCloseBinding
import com.ixranix.bimatri.databinding.LearnUserConsentDialogBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding

class LearnUserConsentCommonDialog : BaseBottomDialog() {
    /**
     * Assigned in onCreateView, so every setter below relies on running after inflation; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LearnUserConsentDialogBinding
    /**
     * Read when a button is clicked, not when the listener is attached, so it can be set any time
     * before the click; if it is null, a click only logs and closes.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Passed unchanged to onOK/onCancel, and used by logEvent as the fallback extra value when the
     * state name has no registration word.
     */
    var mObject: Any? = null
    /**
     * Stays null until onViewCreated parses the arguments; while it is null, logEvent sends
     * nothing.
     */
    private var mDialogObject: CommonDialogObject? = null

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    /**
     * Runs on every start, so the sheet reopens fully expanded instead of at the peek height when
     * content is tall.
     */
    override fun onStart() {
        super.onStart()
        // The fragment root's parent is the bottom sheet container; BottomSheetBehavior.from
        // throws IllegalArgumentException if that view has no BottomSheetBehavior in its
        // CoordinatorLayout params.
        val dialog = requireView().parent
        val behavior = BottomSheetBehavior.from(dialog as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Called before inflation so the base class settings are in place before the layout is
        // created.
        dialogSettings()
        mBinding = LearnUserConsentDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 (TIRAMISU) and later use the typed getParcelable overload, and older versions use
        // the untyped one; both give null when there are no arguments or the key is absent.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "dialogObject",
                    CommonDialogObject::class.java
                )
            } else {
                arguments?.getParcelable("dialogObject")
            }
        // With no object, the inflated layout shows as is, with no click listeners and no
        // "popupview" event.
        if (null != mDialogObject) {
            setCloseIcon(mDialogObject!!.isCloseRequired)
            setTitle(mDialogObject!!.aTitle, mDialogObject!!.aTitleGravity)
            setMessage(
                mDialogObject!!.aMessage,
                mDialogObject!!.aMessageGravity,
                mDialogObject!!.aMessageTextColor
            )
            // The second title and message are only touched when present; otherwise those views
            // keep the visibility set in the layout.
            mDialogObject!!.aTitleTwo?.let {
                setTitleOne(
                    it,
                    mDialogObject!!.aTitleGravity,

                    )
            }
            mDialogObject!!.aMessageTwo?.let {
                setMessageOne(
                    it,
                    mDialogObject!!.aMessageGravity,
                    mDialogObject!!.aMessageTextColor

                )
            }
            // Both buttons share one request id, so a listener tells dialogs apart by the id and
            // the buttons apart by onOK versus onCancel.
            setPositiveButton(mDialogObject!!.aRequestId, mDialogObject!!.aPositiveButton)
            setNegativeButton(mDialogObject!!.aRequestId, mDialogObject!!.aNegativeButton)
            setNote(mDialogObject!!.aNote)
            logEvent("popupview", aLabel1 = mDialogObject!!.aTitle)
        }
    }

    /**
     * The click listener is only attached when the icon is shown. Its logEvent call passes an
     * empty aLabel, so nextState falls back to aNextState, and "close" goes in as errorMessage.
     */
    private fun setCloseIcon(aFlag: Boolean) {
        mBinding.ivClose.visibility = if (aFlag) {
            mBinding.ivClose.setOnClickListener {
                logEvent("click_close", "", "close")
                closeDialog()
            }
            VISIBLE
        } else GONE
    }

    private fun setTitle(aText: String, gravity: Int) {
        // isBlank treats whitespace-only titles such as "  " as empty and hides the view.
        if (aText.isBlank()) {
            mBinding.tvTitle.visibility = GONE
        } else {
            if (!aText.isBlank()) {
                mBinding.tvTitle.visibility = VISIBLE
                // Plain text is set first, and then SpannableUtils styles the view with black and
                // the 16sp size; gravity is applied last.
                mBinding.tvTitle.text = aText
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.tvTitle.context,
                    mBinding.tvTitle,
                    aText,
                    "",
                    renvaro.sdk.lib.R.color.black,
                    com.quarilor.umps.pspsdk.R.dimen._16sp
                )
                mBinding.tvTitle.gravity = gravity
            }
        }
    }

    private fun setTitleOne(aText: String, gravity: Int) {
        // Same handling as setTitle, applied to tvTitleOne; it is only called when aTitleTwo is
        // non-null.
        if (aText.isBlank()) {
            mBinding.tvTitleOne.visibility = GONE
        } else {
            if (!aText.isBlank()) {
                mBinding.tvTitleOne.visibility = VISIBLE
                mBinding.tvTitleOne.text = aText
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.tvTitleOne.context,
                    mBinding.tvTitleOne,
                    aText,
                    "",
                    renvaro.sdk.lib.R.color.black,
                    com.quarilor.umps.pspsdk.R.dimen._16sp
                )
                mBinding.tvTitleOne.gravity = gravity
            }
        }
    }

    private fun setMessage(aText: String, gravity: Int, aTxtColorId: Int) {
        // Unlike the titles, this uses isEmpty, so a whitespace-only message is still shown.
        if (aText.isEmpty()) {
            mBinding.tvMessage.visibility = GONE
        } else {
            if (aText.isNotEmpty()) {
                mBinding.tvMessage.visibility = VISIBLE

                // Parts are separated by "^^"; when a part holds "#", the text is shown as a bullet list
                if (aText.contains("^^")) {
                    // The split needs a regex with escaped carets because ^ is a regex anchor.
                    // dropLastWhile removes trailing empty parts, so "Hi $B1$^^Sam^^" gives ["Hi
                    // $B1$", "Sam"].
                    val tempList = aText.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }
                    val tempSuffix = tempList.toTypedArray()
                    var tempName = tempSuffix[0]

                    // Every pass sets tvMessage again, so the last part decides the final text.
                    // Part 0 is only the base string. For "Intro $B1$^^a#b", part 1 holds "#", so
                    // the substituted text is split on "#" into two bullet lines, "Intro a" and "b".
                    for (i in 1..<tempSuffix.size) {
                        // The placeholder is the literal "$B" followed by the index and "$", and
                        // every occurrence is replaced. For "Pay $B1$ by $B2$^^10^^Friday", pass 1
                        // gives "Pay 10 by $B2$" and pass 2 gives "Pay 10 by Friday".
                        tempName = tempName.replace("\$B$i$", tempSuffix[i])
                        if (tempSuffix[i].contains("#")) {
                            // This splits the message with the placeholders substituted so far.
                            val list: List<String> = tempName.split("#")
                            // An 8dp bullet gap converted to pixels; dp returns 0 when the
                            // fragment is detached, so the gap then becomes 0.
                            val bulletMargin = dp(8).toInt()
                            val joinedString = SpannableStringBuilder()
                            if (list.isNotEmpty()) {
                                for (i in list.indices) {
                                    joinedString.append(
                                        SpannableUtils().setBulletBoldTextSpanStyle(
                                            mBinding.tvMessage.context,
                                            mBinding.tvMessage,
                                            list[i].toString(),
                                            "",
                                            Color.WHITE
                                        )?.also {
                                            // BulletSpan is a paragraph span, so each "#" piece is
                                            // covered end to end and separated by newlines to make
                                            // it its own bulleted paragraph.
                                            it.setSpan(
                                                BulletSpan(
                                                    bulletMargin
                                                ), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    )
                                    // A newline goes between pieces only, never after the last, so
                                    // no empty bullet line is left at the end.
                                    if (i < list.size - 1) {
                                        joinedString.append("\n")
                                    }
                                }
                            }
                            mBinding.tvMessage.text = joinedString
                        } else {
                            mBinding.tvMessage.text = tempName
                        }
                    }
                } else {
                    mBinding.tvMessage.text = aText
                }
                // Gravity is applied once, after any branch, so it holds for plain, substituted
                // and bulleted text alike.
                mBinding.tvMessage.gravity = gravity
            }
        }
    }

    /**
     * Mirrors setMessage for tvMessageOne: it has the same empty check, "^^" placeholder
     * substitution and "#" bullet splitting, and the last part processed decides the final text.
     */
    private fun setMessageOne(aText: String, gravity: Int, aTxtColorId: Int) {
        if (aText.isEmpty()) {
            mBinding.tvMessageOne.visibility = GONE
        } else {
            if (aText.isNotEmpty()) {
                mBinding.tvMessageOne.visibility = VISIBLE
                if (aText.contains("^^")) {
                    val tempList = aText.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }
                    val tempSuffix = tempList.toTypedArray()
                    var tempName = tempSuffix[0]

                    for (i in 1..<tempSuffix.size) {
                        // Each pass replaces the "$B" + index + "$" placeholder with the part of
                        // that index, building on the earlier replacements.
                        tempName = tempName.replace("\$B$i$", tempSuffix[i])
                        if (tempSuffix[i].contains("#")) {
                            val list: List<String> = tempName.split("#")
                            val bulletMargin = dp(8).toInt()
                            val joinedString = SpannableStringBuilder()
                            if (list.isNotEmpty()) {
                                for (i in list.indices) {
                                    joinedString.append(
                                        SpannableUtils().setBulletBoldTextSpanStyle(
                                            mBinding.tvMessageOne.context,
                                            mBinding.tvMessageOne,
                                            list[i].toString(),
                                            "",
                                            Color.WHITE
                                        )?.also {
                                            it.setSpan(
                                                BulletSpan(
                                                    bulletMargin
                                                ), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    )
                                    if (i < list.size - 1) {
                                        joinedString.append("\n")
                                    }
                                }
                            }
                            // Bullets are rebuilt from the whole substituted text on each pass
                            // that contains "#", replacing whatever an earlier pass set.
                            mBinding.tvMessageOne.text = joinedString
                        } else {
                            mBinding.tvMessageOne.text = tempName
                        }
                    }
                } else {
                    mBinding.tvMessageOne.text = aText
                }
                mBinding.tvMessageOne.gravity = gravity
            }
        }
    }

    /**
     * When the button object is null, no text or listener is set and visibility is left as in the
     * layout. For aImage, aTextColor and aBgColor, -1 means keep the layout default.
     */
    private fun setPositiveButton(aRequestId: Int, aButton: PositiveButtonObject?) {
        if (aButton != null) {
            mBinding.btnPositive.text = aButton.aText

            if (aButton.aImage != -1) {
                mBinding.btnPositive.icon =
                    ContextCompat.getDrawable(mBinding.btnPositive.context, aButton.aImage)
            }

            if (aButton.aTextColor != -1) {
                mBinding.btnPositive.setTextColor(
                    ContextCompat.getColor(
                        mBinding.btnNegative.context,
                        aButton.aTextColor
                    )
                )
            }

            if (aButton.aBgColor != -1) {
                // Tints the existing background drawable with the resolved color instead of
                // replacing it, so the button keeps its shape.
                mBinding.btnPositive.background.setTint(
                    ContextCompat.getColor(
                        mBinding.btnPositive.context,
                        aButton.aBgColor
                    )
                )
            }

            // The logged label is the button text read at click time; onOK runs before
            // closeDialog, so the listener sees the dialog still attached.
            mBinding.btnPositive.setOnClickListener {
                logEvent(
                    "click_btn_primary",
                    aLabel1 = mBinding.btnPositive.text.toString()
                )
                mCallbacks?.onOK(aRequestId, mObject)
                closeDialog()
            }
        }
    }

    private fun setNegativeButton(aRequestId: Int, aButton: NegativeButtonObject?) {
        if (aButton != null) {
            // The negative button is shown explicitly only when its object is present.
            mBinding.btnNegative.visibility = VISIBLE
            mBinding.btnNegative.text = aButton.aText
            if (aButton.aText.contains("^^")) {
                // When the text holds "^^", it is restyled by SpannableUtils with aSubTextColor,
                // or black when that is -1.
                val subText = if (aButton.aSubTextColor == -1) renvaro.sdk.lib.R.color.black
                else aButton.aSubTextColor
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.btnNegative.context,
                    mBinding.btnNegative,
                    aButton.aText,
                    "",
                    subText,
                    com.quarilor.umps.pspsdk.R.dimen._16sp
                )
            }
            // The -1 checks run after the span styling, so a given aTextColor is applied on top of
            // it.
            if (aButton.aTextColor != -1) {
                mBinding.btnNegative.setTextColor(
                    ContextCompat.getColor(
                        mBinding.btnNegative.context,
                        aButton.aTextColor
                    )
                )
            }

            if (aButton.aBgColor != -1) {
                mBinding.btnNegative.background.setTint(
                    ContextCompat.getColor(
                        mBinding.btnNegative.context,
                        aButton.aBgColor
                    )
                )
            }

            // Same order as the positive button: it logs with the current text, calls onCancel
            // with mObject and then closes.
            mBinding.btnNegative.setOnClickListener {
                logEvent("click_btn", aLabel1 = mBinding.btnNegative.text.toString())
                mCallbacks?.onCancel(aRequestId, mObject)
                closeDialog()
            }
        }
    }

    private fun setNote(aNote: NoteObject?) {
        if (aNote != null) {
            TraceUtils.logE("NOteMeaage",aNote.aMessage)
            // aType picks the template. Types 1, 5, 6 and 7 use a custom toast view through its
            // setters, and only type 1 honours aHideClose. Type 2 shows an icon with bold text,
            // type 3 adds a title and placeholder parsing, and type 4 uses this class's helper
            // methods. Any other value adds nothing.
            when (aNote.aType) {
                1 -> {
                    val mutableBinding =
                        LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))

                    mutableBinding.cToastView.setIcon(aNote.aImage)
                    mutableBinding.cToastView.setText(aNote.aMessage)
                    mutableBinding.cToastView.setMessageColorId(aNote.aTextColor)
                    mutableBinding.cToastView.setBGColorId(aNote.aBgColor)
                    if (aNote.aHideClose)
                        mutableBinding.cToastView.hideClose()

                    mBinding.frameLayout.addView(mutableBinding.root)
                }

                2 -> {
                    val mutableBinding =
                        TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))

                    // Type 2 sets the icon and a bold black message only; it ignores aTextColor,
                    // aBgColor and aHideClose.
                    mutableBinding.ivToastIcon.setImageResource(aNote.aImage)
                    SpannableUtils().setBoldTextSpanStyle(
                        context,
                        mutableBinding.tvMessage,
                        aNote.aMessage,
                        "",
                        com.ixranix.bimatri.R.color.black1
                    )
                    mBinding.frameLayout.addView(mutableBinding.root)
                }

                3 -> {
                    val mutableBinding =
                        TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))

                    mutableBinding.ivToastIcon.setImageResource(aNote.aImage)
                    // Type 3 uses aText as the card title and parses aMessage with the same "^^"
                    // and "#" rules as setMessage.
                    mutableBinding.tvTitle.text = aNote.aText

                    if (aNote.aMessage.contains("^^")) {
                        val tempList =
                            aNote.aMessage.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }
                        val tempSuffix = tempList.toTypedArray()
                        var tempName = tempSuffix[0]

                        for (i in 1..<tempSuffix.size) {
                            tempName = tempName.replace("\$B$i$", tempSuffix[i])
                            if (tempSuffix[i].contains("#")) {
                                val list: List<String> = tempName.split("#")
                                val bulletMargin = dp(8).toInt()
                                val joinedString = SpannableStringBuilder()
                                if (list.isNotEmpty()) {
                                    // The inner index is j, so the outer part index i stays
                                    // readable within this nested loop.
                                    for (j in list.indices) {
                                        joinedString.append(
                                            SpannableUtils().setBulletBoldTextSpanStyle(
                                                context,
                                                mutableBinding.tvMessage,
                                                list[j].toString(),
                                                "",
                                                Color.WHITE
                                            )?.also {
                                                it.setSpan(
                                                    BulletSpan(
                                                        bulletMargin
                                                    ), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                        )
                                        if (j < list.size - 1) {
                                            joinedString.append("\n")
                                        }
                                    }
                                }
                                mutableBinding.tvMessage.text = joinedString
                            } else {
                                mutableBinding.tvMessage.text = tempName
                            }
                        }
                    } else {
                        mutableBinding.tvMessage.text = aNote.aMessage
                    }

                    // aBgColor goes straight to getColor with no -1 check, so it must be a valid
                    // color resource id or getColor throws Resources.NotFoundException.
                    mutableBinding.layoutToast.background.setTint(
                        ContextCompat.getColor(
                            requireContext(), aNote.aBgColor
                        )
                    )

                    mBinding.frameLayout.addView(mutableBinding.root)
                }

                4 -> {
                    val mutableBinding =
                        TemplateDialogNoteIconTextCloseBinding.inflate(LayoutInflater.from(requireContext()))
                    // The helpers style the card. The lines after them set the icon and raw
                    // message again, so the text ends up as plain aMessage while the color
                    // settings remain.
                    setIcon(mutableBinding, aNote.aImage)
                    setText(mutableBinding, aNote.aMessage)
                    setMessageColorId(mutableBinding, aNote.aTextColor)
                    setBGColorId(mutableBinding, aNote.aBgColor)
                    if (aNote.aHideClose)
                        hideClose(mutableBinding)

                    mutableBinding.ivToastIcon.setImageResource(aNote.aImage)
                    mutableBinding.tvMessage.text = aNote.aMessage

                    // This close only hides the note card; the dialog itself stays open and
                    // nothing is logged.
                    mutableBinding.ivClose.setOnClickListener {
                        mutableBinding.layoutToast.visibility = View.GONE
                    }

                    // Tints layoutToast after setBGColorId has tinted the root background, using
                    // the same aBgColor.
                    mutableBinding.layoutToast.background.setTint(
                        ContextCompat.getColor(
                            requireContext(), aNote.aBgColor
                        )
                    )

                    mBinding.frameLayout.addView(mutableBinding.root)
                }

                5 -> {
                    val mutableBinding =
                        LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))

                    mutableBinding.cToastView.setIcon(aNote.aImage)
                    mutableBinding.cToastView.setText(aNote.aMessage)
                    mutableBinding.cToastView.setMessageColorId(aNote.aTextColor)
                    mutableBinding.cToastView.setBGColorId(aNote.aBgColor)

                    mBinding.frameLayout.addView(mutableBinding.root)
                }

                6 -> {
                    val mutableBinding =
                        LayoutCustomToastWithoutCloseBinding.inflate(LayoutInflater.from(requireContext()))

                    mutableBinding.cToastView.setIcon(aNote.aImage)
                    mutableBinding.cToastView.setText(aNote.aMessage)
                    mutableBinding.cToastView.setMessageColorId(aNote.aTextColor)
                    mutableBinding.cToastView.setBGColorId(aNote.aBgColor)

                    mBinding.frameLayout.addView(mutableBinding.root)
                }

                7 -> {
                    val mutableBinding =
                        LayoutCustomToastE2eBinding.inflate(LayoutInflater.from(requireContext()))

                    mutableBinding.cToastView.setIcon(aNote.aImage)
                    mutableBinding.cToastView.setText(aNote.aMessage)
                    mutableBinding.cToastView.setMessageColorId(aNote.aTextColor)
                    mutableBinding.cToastView.setBGColorId(aNote.aBgColor)

                    mBinding.frameLayout.addView(mutableBinding.root)
                }
            }
            // The frame is shown for any non-null note, even when aType matched no branch and
            // nothing was added.
            mBinding.frameLayout.visibility = VISIBLE
        }
    }

    /**
     * Converts dp to pixels with the display density; for example, density 2.75 × 8 gives 22.0,
     * which the callers truncate to 22 px.
     */
    private fun dp(value: Int): Float {
        return if (context == null) 0.0f
        else context!!.resources.displayMetrics.density * value
    }

    /**
     * Hides only the close icon of a type-4 card, so the card can no longer be dismissed.
     */
    fun hideClose(binding: TemplateDialogNoteIconTextCloseBinding) {
        binding.ivClose.visibility = View.GONE
    }

    /**
     * Resolves the color resource against the current context; when the fragment is detached, the
     * call does nothing.
     */
    fun setMessageColorId(aColorId1: TemplateDialogNoteIconTextCloseBinding, aColorId: Int) {
        context?.let {
            aColorId1.tvMessage.setTextColor(ContextCompat.getColor(it, aColorId))
        }
    }

    /**
     * Tints the card root's background, and skips the tint when the root has no background or the
     * fragment is detached.
     */
    fun setBGColorId(aColorId1: TemplateDialogNoteIconTextCloseBinding, aColorId: Int) {
        context?.let {
            aColorId1.root.background?.setTint(ContextCompat.getColor(it, aColorId))
        }
    }

    fun setIcon(aDrawableId1: TemplateDialogNoteIconTextCloseBinding, aDrawableId: Int) {
        aDrawableId1.ivToastIcon.setImageResource(aDrawableId)
    }

    /**
     * A null message leaves the view untouched; otherwise SpannableUtils styles the text with
     * Color.WHITE.
     */
    fun setText(aDrawableId1: TemplateDialogNoteIconTextCloseBinding, aDrawableId: String?) {
        aDrawableId?.let {
            SpannableUtils().setBoldTextSpanStyle(
                context, aDrawableId1.tvMessage, aDrawableId, "", Color.WHITE
            )
        }
    }

    /**
     * nextState is aLabel when it is non-empty, otherwise aNextState, otherwise "". aLabel1 is
     * sent as errorMessage, and the screen name is the object's aState.
     */
    private fun logEvent(aAction: String, aLabel: String = "", aLabel1: String = "") {
        if (mDialogObject?.aState != null) {
            val nextState = aLabel.ifEmpty { mDialogObject?.aNextState ?: "" }
            val component = mDialogObject?.aCategory ?: ""

            val eventProperties = EventProperties(nextState = nextState, errorMessage = aLabel1)
            val eventObject =
                EventObject(
                    screenName = mDialogObject!!.aState!!,
                    component = component,
                    action = aAction,
                    eventProperties = eventProperties
                )
            (requireActivity() as BaseActivity).logDialogEvent(
                eventObject,
                2,
                (if (mDialogObject!!.aState!!.lowercase().contains("unregistered"))
                    Pair("registration status", "not yet register")
                else if (mDialogObject!!.aState!!.lowercase().contains("registered"))
                    Pair("registration status", "registered")
                else
                    null) ?: mObject
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: Bundle?): LearnUserConsentCommonDialog {
            return LearnUserConsentCommonDialog().apply {
                arguments = data
            }
        }
    }
}
