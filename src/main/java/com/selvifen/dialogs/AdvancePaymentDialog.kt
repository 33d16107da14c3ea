/*
 * Shows a bottom-sheet dialog, fully expanded on start, whose content comes from a
 * CommonDialogObject stored in the fragment arguments under "dialogObject". onViewCreated passes
 * each field of that object to a private setter, and each setter shows, hides, styles or fills one
 * part of the layout. The positive button starts disabled, and the terms checkbox turns it on and
 * off. Button clicks and the terms link report to mCallbacks with a request id and mObject, so
 * setIDialogListener and setObject should be called before the user can tap. newInstance only
 * attaches the given bundle as arguments.
 */
package com.selvifen.dialogs

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogAdvancePaymentBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding

class AdvancePaymentDialog : BaseBottomDialog() {
    /**
     * Gets onOK or onCancel from the buttons and the terms link; when null, those clicks just
     * close the dialog.
     */
    var mCallbacks: IDialogCallbacks? = null

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    /**
     * Read from the arguments in onViewCreated; it is null when there are no arguments, and then
     * no setter runs and every view keeps its inflated state.
     */
    private var mDialogObject: CommonDialogObject? = null
    /**
     * Passed back unchanged in every callback; it stays null unless setObject is called.
     */
    var mObject: Any? = null
    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, so its parent is the view that
        // BottomSheetBehavior controls.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully instead of leaving it at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the base dialog is configured before any view exists.
        dialogSettings()
        mBinding = DialogAdvancePaymentBinding.inflate(inflater, container, false)
        // Starts disabled so OK cannot fire until the terms checkbox is checked; setPositiveButton
        // never changes isEnabled.
        mBinding.btnPositive.isEnabled = false
        return mBinding.root
    }

    /**
     * Assigned in onCreateView; every setter reads it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogAdvancePaymentBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getParcelable overload exists only from API 33; older versions use the untyped
        // call.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", CommonDialogObject::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }

        // Each setter touches different views, so the order matters only for reading; all of it
        // runs before the checkbox listener is attached.
        mDialogObject?.let {
            setCloseIcon(it.isCloseRequired)
            setPopupImage(it.aImage)
            setTitle(it.aTitle, it.aTitleGravity)
            setMessage(it.aMessage, it.aMessageGravity)
            // A null second message leaves tvMessageTwo as inflated; it reuses the first message's
            // gravity.
            it.aMessageTwo?.let { messageTwo ->
                setMessageTwo(messageTwo, it.aMessageGravity)
            }
            setPositiveButton(it.aRequestId, positiveButton = it.aPositiveButton)
            setNegativeButton(it.aRequestId, negativeButton = it.aNegativeButton)
            setNote(it.aNote)

            // Null terms leave the terms text as inflated, but the checkbox still controls the
            // positive button.
            it.aTermsConditions?.let { tnc ->
                setTermsAndCondition(tnc)
            }

        }

        // The positive button is only usable once the terms are accepted
        mBinding.cbTermsAndConditions.setOnCheckedChangeListener { _, isChecked ->
            mBinding.btnPositive.isEnabled = isChecked
        }
    }

    private fun setMessageTwo(message: String, messageGravity: Int) {
        // Only a zero-length message is hidden; a message such as " " is still shown, unlike
        // setTitle, which hides blank titles.
        if (message.isEmpty()) {
            mBinding.tvMessageTwo.visibility = View.GONE
        } else {
            mBinding.tvMessageTwo.visibility = View.VISIBLE
            val spanUtils = SpannableUtils()
            // Unlike setTitle and setMessage, no plain text is set first; the span helper gets the
            // string and the view directly.
            spanUtils.setBoldTextSpanStyle(
                context = mBinding.tvMessageTwo.context,
                message = message,
                rootView = mBinding.tvMessageTwo,
                startingText = "",
                highlightTextTrigger = renvaro.sdk.lib.R.color.black,
                textSize = com.quarilor.umps.pspsdk.R.dimen._16sp
            )
            mBinding.tvMessageTwo.gravity = messageGravity
        }
    }

    private fun setCloseIcon(required: Boolean) {
        // The if is an expression, so the click listener is attached only on the branch that makes
        // the icon visible.
        mBinding.ivClose.visibility = if (required) {
            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
            View.VISIBLE
        } else View.GONE
    }

    private fun setPopupImage(image: Any?) {
        // An Int is taken as a drawable resource, with -1 meaning the launcher icon; a String is
        // trimmed and loaded through AppImageUtils; null or any other type leaves ivIcon
        // unchanged.
        when (image) {
            is Int -> {
                mBinding.ivIcon.setImageResource(if (image == -1) com.ixranix.bimatri.R.mipmap.ic_launcher else image)
            }

            is String -> {
                AppImageUtils().loadImageResource(
                    requireContext(),
                    mBinding.ivIcon as AppCompatImageView,
                    image.trim(),
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            e?.let { error -> TraceUtils.logException(error) }
                            // Returning false in both callbacks lets Glide carry out its normal
                            // handling of the target; failures are also logged.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            return false
                        }
                    },
                )

            }
        }
    }

    private fun setTitle(title: String, titleGravity: Int) {
        // The second branch is the exact negation of the first, so one of them always runs.
        when {
            title.isBlank() -> mBinding.tvTitle.visibility = View.GONE
            !title.isBlank() -> {
                mBinding.tvTitle.apply {
                    visibility = View.VISIBLE
                    // Plain text is set first, then the span helper gets the same string together
                    // with the view.
                    text = title
                    val spanUtils = SpannableUtils()
                    spanUtils.setBoldTextSpanStyle(
                        context = mBinding.tvTitle.context,
                        message = title,
                        rootView = mBinding.tvTitle,
                        startingText = "",
                        highlightTextTrigger = renvaro.sdk.lib.R.color.black,
                        textSize = com.quarilor.umps.pspsdk.R.dimen._16sp
                    )
                    gravity = titleGravity
                }
            }
        }
    }

    private fun setMessage(message: String, messageGravity: Int) {
        if (message.isEmpty()) {
            mBinding.tvMessage.visibility = View.GONE
        } else {
            mBinding.tvMessage.apply {
                visibility = View.VISIBLE
                // The message is parsed as legacy HTML for the text, while the span helper gets
                // the raw, unparsed string.
                text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val spanUtils = SpannableUtils()
                spanUtils.setBoldTextSpanStyle(
                    context = mBinding.tvMessage.context,
                    message = message,
                    rootView = mBinding.tvMessage,
                    startingText = "",
                    highlightTextTrigger = renvaro.sdk.lib.R.color.black,
                    textSize = com.quarilor.umps.pspsdk.R.dimen._16sp
                )
                gravity = messageGravity
            }
        }
    }

    private fun setPositiveButton(requestId: Int, positiveButton: PositiveButtonObject?) {
        positiveButton?.let {
            mBinding.btnPositive.apply {
                text = it.aText
                // For aImage, aTextColor and aBgColor, -1 means keep the layout's default; any
                // other value must be a valid resource id.
                if (it.aImage != -1) icon = ContextCompat.getDrawable(context, it.aImage)
                if (it.aTextColor != -1) setTextColor(
                    ContextCompat.getColor(
                        mBinding.btnNegative.context,
                        it.aTextColor
                    )
                )
                if (it.aBgColor != -1) background.setTint(
                    ContextCompat.getColor(
                        context,
                        it.aBgColor
                    )
                )
                // The callback fires before closeDialog, so the listener runs while the dialog is
                // still showing.
                setOnClickListener {
                    mCallbacks?.onOK(requestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setNegativeButton(requestId: Int, negativeButton: NegativeButtonObject?) {
        // The negative button becomes visible only when a button object is given; otherwise it
        // keeps its layout visibility.
        negativeButton?.let {
            mBinding.btnNegative.apply {
                visibility = View.VISIBLE
                text = negativeButton.aText
                val spanUtils = SpannableUtils()
                spanUtils.setBoldTextSpanStyle(
                    context = mBinding.btnNegative.context,
                    message = negativeButton.aText,
                    rootView = mBinding.btnNegative,
                    startingText = "",
                    highlightTextTrigger = renvaro.sdk.lib.R.color.black,
                    textSize = com.quarilor.umps.pspsdk.R.dimen._16sp
                )

                if (it.aTextColor != -1) setTextColor(
                    ContextCompat.getColor(
                        mBinding.btnNegative.context,
                        it.aTextColor
                    )
                )
                if (it.aBgColor != -1) background.setTint(
                    ContextCompat.getColor(
                        context,
                        it.aBgColor
                    )
                )
                setOnClickListener {
                    mCallbacks?.onCancel(requestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setNote(note: NoteObject?) {
        note?.let {
            // Type 1 is the custom toast view, 2 is icon plus message, 3 adds a title and a tinted
            // background, and 4 adds a close icon; each one is added to frameLayout.
            when (it.aType) {
                //Toast view
                1 -> {
                    // Inflated without a parent, so the template's root layout params are not
                    // applied, and addView gives it frameLayout's defaults.
                    val toastBinding = LayoutCustomToastBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    toastBinding.cToastView.apply {
                        setIcon(it.aImage)
                        setText(it.aMessage)
                        setMessageColorId(it.aTextColor)
                        setBGColorId(it.aBgColor)
                    }
                    mBinding.frameLayout.addView(toastBinding.root)
                }

                //Note Icon Text Desc Template
                2 -> {
                    val iconText            = TemplateDialogNoteIconTextDescBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    iconText.ivToastIcon.setImageResource(it.aImage)
                    iconText.tvMessage.text = it.aMessage

                    mBinding.frameLayout.addView(iconText.root)
                }
                //Note Icon Text Top Template
                3 -> {
                    val iconTextTop            = TemplateDialogNoteIconTextTopBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    iconTextTop.ivToastIcon.setImageResource(it.aImage)
                    iconTextTop.tvTitle.text = it.aText
                    val spanUtils = SpannableUtils()
                    spanUtils.setBoldTextSpanStyle(
                        context = context,
                        message = it.aMessage,
                        rootView = iconTextTop.tvMessage,
                        startingText = "",
                        highlightTextTrigger = renvaro.sdk.lib.R.color.black,
                        textSize = com.quarilor.umps.pspsdk.R.dimen._16sp
                    )

                    // Types 3 and 4 resolve aBgColor without checking for -1, so these note types
                    // need a real color resource.
                    iconTextTop.layoutToast.background.setTint(ContextCompat.getColor(requireContext(), it.aBgColor))

                    mBinding.frameLayout.addView(iconTextTop.root)
                }
                //Note Icon Text Close Template
                4 -> {
                    val iconTextClose            = TemplateDialogNoteIconTextCloseBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    iconTextClose.ivToastIcon.setImageResource(it.aImage)
                    iconTextClose.tvMessage.text = it.aMessage
                    iconTextClose.ivClose.setOnClickListener {
                        // Hides only the note's own layout; frameLayout stays visible.
                        iconTextClose.layoutToast.visibility = View.GONE
                    }

                    iconTextClose.layoutToast.background.setTint(ContextCompat.getColor(requireContext(), it.aBgColor))
                    mBinding.frameLayout.addView(iconTextClose.root)
                }

                else -> {
                    // unknown note types add no view
                }
            }

            // Runs for every non-null note, whatever its type.
            mBinding.frameLayout.visibility = View.VISIBLE
        }
    }

    private fun setTermsAndCondition(messageText: String) {
        // Skips everything when the fragment has no context, for example when it is not attached.
        context?.let {
            mBinding.tvTermsAndConditionText.also { view ->
                val spanUtils = SpannableUtils()
                // For a message like "Read [TERMSANDCONDITIONS]", the token is replaced with this
                // string resource's text before spans are applied.
                val fullString = view.resources.getString(com.ixranix.bimatri.R.string.terms_amp_condition)
                spanUtils.setClickableBoldSpanText(
                    context = view.context,
                    view = view,
                    msg = messageText.replace("[TERMSANDCONDITIONS]", fullString),
                    msgSpan = "",
                    clickIndex = 1,
                    colorRes = R.color.pigment_red,
                ) {
                    // Reports with the fixed id 201 rather than the dialog's aRequestId, so
                    // listeners can tell this tap apart, and it closes with dismiss instead of
                    // closeDialog.
                    mCallbacks?.onCancel(201, mObject)
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use AdvancePaymentDialog.newInstance; a null bundle leaves the dialog
         * without arguments, so mDialogObject stays null.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): AdvancePaymentDialog {
            val dialog = AdvancePaymentDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
