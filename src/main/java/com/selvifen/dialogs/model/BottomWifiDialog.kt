/*
 * Shows a bottom sheet that the user cannot cancel by touch or back press. It reads a
 * CommonDialogObject from its arguments under the key "dialogObject" and uses it to fill a shared
 * layout with an image, a title, one or two messages, positive and negative buttons, and an
 * optional note view. onCreateView inflates mBinding first, and then onViewCreated runs every
 * setter, so the setters rely on the binding already existing. A button click calls onOK or
 * onCancel on mCallbacks with the request id and mObject, then closes the dialog. The
 * isEmailDialog flag connects the buttons to onPause: a click clears the flag, and a pause while
 * the flag is still set clicks the negative button instead of only dismissing.
 */
package com.selvifen.dialogs.model

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selvifen.dialogs.BaseBottomDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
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
import kotlin.jvm.JvmStatic

class BottomWifiDialog : BaseBottomDialog() {

    /**
     * Assigned in onCreateView. Because it is lateinit, any read before that throws, and every
     * setter below runs only from onViewCreated.
     */
    private lateinit var mBinding: DialogBottomCommonBinding

    /**
     * Both button listeners call this. When it is null, a click only closes the dialog.
     */
    var mCallbacks: IDialogCallbacks? = null
    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    /**
     * Returned unchanged as the second argument of both onOK and onCancel, so the caller gets back
     * whatever it attached.
     */
    var mObject: Any? = null
    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()

        // The fragment's root view sits inside the sheet container, so its parent is the view that
        // holds the BottomSheetBehavior. BottomSheetBehavior.from throws if that view has no such
        // behavior.
        val bottomSheetDialog = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheetDialog)
        behaviour.cancelBackProgress()
        // Setting the state on every start opens the sheet fully instead of at its peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogSettings()
        mBinding = DialogBottomCommonBinding.inflate(inflater, container, false)
        mBinding.ivClose.gone()
        // With this false, the back press and outside touches do not dismiss the dialog. Only the
        // buttons, onPause or close() end it.
        isCancelable = false
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // While the flag is still set, a pause goes through the negative button so that onCancel
        // is delivered. If no negative button was configured, no listener is set and the click
        // does nothing. Once a button has cleared the flag, a pause just dismisses with no
        // callback.
        if (mDialogObject != null && mDialogObject!!.isEmailDialog) {
            mBinding.btnNegative.performClick()
        } else {
            dismiss()
        }
    }

    /**
     * Stays null until onViewCreated reads the arguments. It remains null when there is no bundle
     * or nothing parcelable under the key.
     */
    private var mDialogObject: CommonDialogObject? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 added the typed getParcelable overload. Older versions use the untyped one.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", CommonDialogObject::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }

        // Without a dialog object, the layout keeps its inflated defaults and neither button gets
        // a listener.
        if (mDialogObject == null) return

        setPopupImage(mDialogObject!!.aImage)
        setTitle(mDialogObject!!.aTitle, mDialogObject!!.aTitleGravity)
        setMessage(
            mDialogObject!!.aMessage,
            mDialogObject!!.aMessageGravity,
            mDialogObject!!.aMessageTextColor
        )
        // The second message is shown only when it is present and not empty. It reuses the first
        // message's gravity and text color.
        mDialogObject!!.aMessageTwo?.let {
            if (it.isNotEmpty()) {
                setMessage2(
                    it,
                    mDialogObject!!.aMessageGravity,
                    mDialogObject!!.aMessageTextColor
                )
            }
        }
        // Ok
        setPositiveButton(
            mDialogObject!!.aRequestId,
            mDialogObject!!.aPositiveButton
        )
        // Cancel
        setNegativeButton(
            mDialogObject!!.aRequestId,
            mDialogObject!!.aNegativeButton
        )

        // Toast
        setNote(
            mDialogObject!!.aNote
        )

        mBinding.ivClose.gone()

    }

    private fun setPopupImage(mImage: Any?) {
        if (mImage == null) return
        // An Int is treated as a drawable resource id, and -1 selects the launcher icon. A String
        // goes to the image loader. Any other type is ignored, and the layout's default image
        // stays.
        when (mImage) {
            is Int -> {
                mBinding.ivIcon.setImageResource(if (mImage == -1) R.mipmap.ic_launcher else mImage)
            }

            is String -> {
                AppImageUtils().loadImageResource(requireContext(), mBinding.ivIcon as AppCompatImageView, mImage, null)
            }
        }
    }

    private fun setTitle(mTitle: String, mTitleGravity: Int) {
        // isBlank hides a title made only of spaces. setMessage uses isEmpty instead, so a message
        // of spaces is still shown.
        if (mTitle.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
            // The plain title is set first and then passed again to the span helper with black
            // text at the 16sp dimension.
            SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                mBinding.tvTitle.context,
                mBinding.tvTitle,
                mTitle,
                "",
                renvaro.sdk.lib.R.color.black,
                com.quarilor.umps.pspsdk.R.dimen._16sp
            )
            mBinding.tvTitle.gravity = mTitleGravity
        }
    }

    private fun setMessage(mMessage: String, mMessageGravity: Int, mMessageTextColor: Int) {
        if (mMessage.isEmpty()) {
            mBinding.tvMessage.visibility = View.GONE
        } else {
            mBinding.tvMessage.visibility = View.VISIBLE
            // A "^^" marker sends the text through the SpannableUtils helper with the given color.
            // Any other text is parsed as legacy HTML, so tags such as <b> are rendered.
            if (mMessage.contains("^^")) {
                SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                    mBinding.tvMessage.context,
                    mBinding.tvMessage,
                    mMessage,
                    "",
                    mMessageTextColor
                )
            } else mBinding.tvMessage.text = HtmlCompat.fromHtml(mMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            mBinding.tvMessage.gravity = mMessageGravity
        }
    }

    /**
     * Same rules as setMessage, but it writes to tvMessage2.
     */
    private fun setMessage2(mMessage: String, mMessageGravity: Int, mMessageTextColor: Int) {
        if (mMessage.isEmpty()) {
            mBinding.tvMessage2.visibility = View.GONE
        } else {
            mBinding.tvMessage2.visibility = View.VISIBLE
            if (mMessage.contains("^^")) {
                SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                    mBinding.tvMessage2.context,
                    mBinding.tvMessage2,
                    mMessage,
                    "",
                    mMessageTextColor
                )
            } else mBinding.tvMessage2.text = HtmlCompat.fromHtml(mMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            mBinding.tvMessage2.gravity = mMessageGravity
        }
    }

    /**
     * A null object leaves the button as inflated, with no listener. For aImage, aTextColor and
     * aBgColor, -1 means keep the layout default. Any other value is used as a resource id through
     * ContextCompat.
     */
    private fun setPositiveButton(aRequestId: Int, aPositiveButton: PositiveButtonObject?) {
        if (aPositiveButton == null) return
        mBinding.btnPositive.text = aPositiveButton.aText
        if (aPositiveButton.aImage != -1) {
            mBinding.btnPositive.setIcon(
                ContextCompat.getDrawable(
                    mBinding.btnPositive.context,
                    aPositiveButton.aImage
                )
            )
        }
        if (aPositiveButton.aTextColor != -1) mBinding.btnPositive.setTextColor(
            ContextCompat.getColor(
                mBinding.btnNegative.context,
                aPositiveButton.aTextColor
            )
        )
        if (aPositiveButton.aBgColor != -1) mBinding.btnPositive.background.setTint(
            ContextCompat.getColor(
                mBinding.btnPositive.context,
                aPositiveButton.aBgColor
            )
        )
        // The flag is cleared before the callback so that a pause caused by closing does not also
        // click the negative button. onOK receives the request id and mObject, and then the dialog
        // closes.
        mBinding.btnPositive.setOnClickListener {
            mDialogObject?.isEmailDialog = false
            mCallbacks?.onOK(aRequestId, mObject)
            closeDialog()
        }
    }

    private fun setNegativeButton(aRequestId: Int, aNegativeButton: NegativeButtonObject?) {
        if (aNegativeButton == null) return
        // This button is made visible here. The positive button keeps whatever visibility the
        // layout gives it.
        mBinding.btnNegative.visibility = View.VISIBLE
        mBinding.btnNegative.text = aNegativeButton.aText

        // With a "^^" marker, the plain text set above is restyled by the bold span helper. An
        // aSubTextColor of -1 falls back to black.
        if (aNegativeButton.aText.contains("^^")) {
            SpannableUtils().setBoldTextSpanStyle(
                mBinding.btnNegative.context,
                mBinding.btnNegative,
                aNegativeButton.aText,
                "",
                if (aNegativeButton.aSubTextColor == -1) renvaro.sdk.lib.R.color.black else aNegativeButton.aSubTextColor,
                com.quarilor.umps.pspsdk.R.dimen._16sp
            )
        }
        if (aNegativeButton.aTextColor != -1) mBinding.btnNegative.setTextColor(
            ContextCompat.getColor(
                mBinding.btnNegative.context,
                aNegativeButton.aTextColor
            )
        )
        if (aNegativeButton.aBgColor != -1) mBinding.btnNegative.background.setTint(
            ContextCompat.getColor(
                mBinding.btnNegative.context,
                aNegativeButton.aBgColor
            )
        )

        // Same order as the positive listener: clear the flag, report onCancel, then close.
        mBinding.btnNegative.setOnClickListener {
            mDialogObject?.isEmailDialog = false
            mCallbacks?.onCancel(aRequestId, mObject)
            closeDialog()
        }

    }


    /**
     * Inflates one note layout chosen by aType and adds it to frameLayout. For a type not listed,
     * nothing is added, but the frame is still made visible at the end.
     */
    private fun setNote(
        aNote: NoteObject?
    ) {
        if (aNote == null) return

        TraceUtils.logE("NOteMeaage", aNote.aMessage)
        when (aNote.aType) {
            // Custom toast view with icon, message, text color and background color. The close
            // control is hidden when aHideClose is set.
            1 -> {
                val iBinding = LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                iBinding.cToastView.setIcon(aNote.aImage)
                iBinding.cToastView.setText(aNote.aMessage)
                iBinding.cToastView.setMessageColorId(aNote.aTextColor)
                iBinding.cToastView.setBGColorId(aNote.aBgColor)
                if (aNote.aHideClose) iBinding.cToastView.hideClose()
                mBinding.frameLayout.addView(iBinding.root)
            }

            // Icon plus a bold-styled message in black1. This branch ignores aTextColor and
            // aBgColor.
            2 -> {
                val iBinding = TemplateDialogNoteIconTextDescBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )
                iBinding.ivToastIcon.setImageResource(aNote.aImage)
                SpannableUtils().setBoldTextSpanStyle(
                    context,
                    iBinding.tvMessage,
                    aNote.aMessage,
                    "",
                    R.color.black1
                )
                mBinding.frameLayout.addView(iBinding.root)
            }

            3 -> {
                // Inside this branch, this local binding hides the dialog's mBinding. Here
                // mBinding is the note layout, so this.mBinding is needed to reach the dialog's
                // frame.
                val mBinding = TemplateDialogNoteIconTextTopBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )

                mBinding.ivToastIcon.setImageResource(aNote.aImage)
                mBinding.tvTitle.text = aNote.aText
                // The message is split on "^^". The first segment is a template, and each later
                // segment n replaces the placeholder "$Bn$". For example, "Pay $B1$ now^^10"
                // becomes "Pay 10 now". dropLastWhile removes empty trailing segments.
                if (aNote.aMessage.contains("^^")) {
                    val array =
                        aNote.aMessage.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    var text = array[0]
                    for (iterator in 1 until array.size) {
                        text = text.replace("\$B${iterator}$", array[iterator])
                        // A substituted segment containing "#" turns the text built so far into
                        // bullet lines on tvMessage. Otherwise the whole original message goes
                        // through the bold helper, once for each such segment.
                        if (array[iterator].contains("#")) {
                            // The bullet list is built from the substituted text, not from the
                            // segment. For example, "A#B#C" gives three bullet lines: A, B and C.
                            val bulletPoints: List<String> = text.split("#")

                            // An 8dp gap between bullet and text. It becomes 0 when the fragment
                            // has no context.
                            val bulletGapWidth = dp(8).toInt()

                            val builder = SpannableStringBuilder()
                            if (bulletPoints.isNotEmpty()) {
                                bulletPoints.forEachIndexed { index, str ->
                                    val spannableString = SpannableUtils().setBulletBoldTextSpanStyle(
                                        context,
                                        mBinding.tvMessage,
                                        str,
                                        "",
                                        -1
                                    )
                                    if (spannableString != null) {
                                        spannableString.setSpan(
                                            BulletSpan(bulletGapWidth),
                                            0,
                                            spannableString.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    builder.append(spannableString)
                                    // A newline goes only between items, so the list has no
                                    // trailing blank line.
                                    if (index < bulletPoints.size - 1) builder.append("\n")

                                }
                            }
                            mBinding.tvMessage.text = builder
                        } else {
                            SpannableUtils().setBoldTextSpanStyle(
                                context,
                                mBinding.tvMessage,
                                aNote.aMessage,
                                "",
                                R.color.black1
                            )
                        }
                    }
                } else mBinding.tvMessage.text = aNote.aMessage

                // aBgColor is used directly as a color resource id here, with no -1 check.
                mBinding.layoutToast.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        aNote.aBgColor
                    )
                )
                this.mBinding.frameLayout.addView(mBinding.root)
            }

            // Template with icon, message and close button. The extension functions below give it
            // the same calls used on cToastView.
            4 -> {
                val iBinding = TemplateDialogNoteIconTextCloseBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )
                iBinding.setIcon(aNote.aImage)
                iBinding.setText(aNote.aMessage)
                iBinding.setMessageColorId(aNote.aTextColor)
                iBinding.setBGColorId(aNote.aBgColor)
                if (aNote.aHideClose) iBinding.hideClose()
                // This line repeats the icon from setIcon above.
                iBinding.ivToastIcon.setImageResource(aNote.aImage)
                // Close hides only this note's layoutToast. The dialog stays open.
                iBinding.ivClose.setOnClickListener {
                    iBinding.layoutToast.visibility = View.GONE
                }
                iBinding.layoutToast.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        aNote.aBgColor
                    )
                )
                mBinding.frameLayout.addView(iBinding.root)
            }

            // Same as type 1, except aHideClose is not applied.
            5 -> {
                val ahBinding = LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                ahBinding.cToastView.setIcon(aNote.aImage)
                ahBinding.cToastView.setText(aNote.aMessage)
                ahBinding.cToastView.setMessageColorId(aNote.aTextColor)
                ahBinding.cToastView.setBGColorId(aNote.aBgColor)
                mBinding.frameLayout.addView(ahBinding.root)
            }

            // Layout without a close control that also shows aText as a toast title.
            6-> {
                val iBinding = LayoutCustomToastWithoutCloseBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )
                iBinding.cToastView.setIcon(aNote.aImage)
                iBinding.cToastView.setToastTitle(aNote.aText)
                iBinding.cToastView.setText(aNote.aMessage)
                iBinding.cToastView.setMessageColorId(aNote.aTextColor)
                iBinding.cToastView.setBGColorId(aNote.aBgColor)
                mBinding.frameLayout.addView(iBinding.root)

            }

            // Same calls as type 5, on the e2e toast layout.
            7 -> {
                val e2eBinding = LayoutCustomToastE2eBinding.inflate(LayoutInflater.from(requireContext()))
                e2eBinding.cToastView.setIcon(aNote.aImage)
                e2eBinding.cToastView.setText(aNote.aMessage)
                e2eBinding.cToastView.setMessageColorId(aNote.aTextColor)
                e2eBinding.cToastView.setBGColorId(aNote.aBgColor)
                mBinding.frameLayout.addView(e2eBinding.root)
            }
        }
        mBinding.frameLayout.visibility = View.VISIBLE


    }




    /**
     * Converts dp to pixels using the display density. For example, 8 at density 2.75 gives 22.0.
     * Returns 0 when the fragment is detached.
     */
    private fun dp(value: Int): Float {
        val density = context?.resources?.displayMetrics?.density ?: return 0f
        return density * value
    }

    fun TemplateDialogNoteIconTextCloseBinding.hideClose() {
        ivClose.visibility = View.GONE
    }

    fun TemplateDialogNoteIconTextCloseBinding.setMessageColorId(mColor: Int) {
        // Uses the fragment's context, so nothing is applied while the fragment is detached.
        context?.let { tvMessage.setTextColor(ContextCompat.getColor(it, mColor)) }
    }

    fun TemplateDialogNoteIconTextCloseBinding.setBGColorId(mColor: Int) {
        context?.let {
            // The tint is applied only when the root has a background drawable.
            root.background?.setTint(
                ContextCompat.getColor(
                    it,
                    mColor
                )
            )
        }
    }

    fun TemplateDialogNoteIconTextCloseBinding.setIcon(mResId: Int) {
        ivToastIcon.setImageResource(mResId)
    }

    /**
     * A null message leaves tvMessage unchanged. Otherwise the text goes to the bold helper with
     * -1 as the color argument.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setText(mMessage: String?) {
        mMessage?.let {
            SpannableUtils().setBoldTextSpanStyle(
                context,
                tvMessage,
                it,
                "",
                -1
            )
        }
    }

    /**
     * Closes the dialog without calling any callback and without clearing isEmailDialog.
     */
    fun close() {
        closeDialog()
    }

    companion object {
        @JvmStatic
        fun newInstance(mBundle: Bundle?): BottomWifiDialog {
            val fragment = BottomWifiDialog()
            fragment.arguments = mBundle
            return fragment
        }
    }

}
