/*
 * Shows a bottom-sheet dialog with an icon, optional title, a copyable code, optional HTML
 * message, optional button and optional note, all taken from a parcelable dialog object.
 * newInstance attaches the caller's Bundle as arguments, and onCreateView inflates the binding
 * that every setter writes into. onViewCreated then reads the object stored under "dialogObject"
 * and fills each view, while onStart forces the sheet fully open. Tapping the copy label puts the
 * shown code on the clipboard, shows a toast and dismisses the sheet.
 */
package com.selvifen.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PINPUKDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogPinPukBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding

class PINPUKDialog : BaseBottomDialog() {
    /**
     * Assigned in onCreateView; any setter called before that throws because the lateinit is
     * uninitialised.
     */
    lateinit var mBinding: DialogPinPukBinding
    /**
     * Stays null when there are no arguments or nothing is stored under "dialogObject"; then no
     * setter runs and the views keep their layout defaults.
     */
    var mDialogObject: PINPUKDialogObject? = null

    companion object {
        /**
         * Callers must put a PINPUKDialogObject under the key "dialogObject", which is the key
         * onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?) = PINPUKDialog().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogPinPukBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The root view's parent is the sheet container; BottomSheetBehavior.from throws if that
        // view carries no BottomSheetBehavior.
        val bottomSheetDialog = requireView().parent as View
        val sheetBehavior = BottomSheetBehavior.from(bottomSheetDialog)
        // Done on each start so the sheet opens at full height instead of its collapsed peek
        // height.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed lookup; older releases only offer the untyped one.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", PINPUKDialogObject::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }
        mDialogObject?.let {
            mBinding.apply {
                setPopupImage(it.aImage)
                setTitle(it.aTitle)
                setCode(it.aCode)
                setMessage(it.aMessage)
                setPositiveButton(it.aPositiveButton)
                setNote(it.aNote)
            }
        }
        // Wired even when no dialog object was found, so the sheet can always be closed.
        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        mBinding.tvCopy.setOnClickListener {
            val context = view.context
            val clipboard = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // The clip label is the trimmed title text and the content is the trimmed code, so a
            // code of " 1234 " is copied as "1234".
            val clip = ClipData.newPlainText(
                mBinding.tvTitle.text.toString().trim(),
                mBinding.tvCode.text.toString().trim()
            )
            clipboard.setPrimaryClip(clip)

            (requireActivity() as BaseActivity).showToast(
                context.resources.getString(R.string.copied)
            )
            dismiss()
        }
    }

    /**
     * An Int of -1 shows the launcher icon, any other Int is used as a resource id, and a String
     * goes to AppImageUtils; null or any other type leaves the layout's icon.
     */
    private fun setPopupImage(any: Any?) {
        when (any) {
            is Int -> {
                mBinding.ivIcon.setImageResource(if (any == -1) R.mipmap.ic_launcher else any)
            }
            is String -> {
                AppImageUtils().loadImageResource(
                    requireContext(),
                    mBinding.ivIcon as AppCompatImageView,
                    any,
                    null
                )
            }
        }
    }

    private fun setTitle(title: String) {
        // The two branches cover every string, so a title of "  " hides the view rather than
        // showing blanks.
        when {
            title.isBlank() -> {
                mBinding.tvTitle.isVisible = false
            }
            title.isNotBlank() -> {
                mBinding.tvTitle.isVisible = true
                mBinding.tvTitle.text = title
            }
        }
    }

    private fun setCode(code: String) {
        mBinding.tvCode.text = code
    }

    private fun setMessage(message: String) {
        when {
            message.isBlank() -> {
                mBinding.tvMessage.isVisible = false
            }
            message.isNotBlank() -> {
                mBinding.tvMessage.isVisible = true
                // Parsed as HTML in legacy mode, so a message like "<b>Note</b>" renders in bold.
                mBinding.tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    private fun setPositiveButton(button: PositiveButtonObject?) {
        button?.let { btn ->
            mBinding.btnPositive.apply {
                text = btn.aText
                // -1 keeps the layout's colour; any other value must be a colour resource id,
                // because ContextCompat.getColor resolves it.
                if (btn.aTextColor != -1) {
                    setTextColor(ContextCompat.getColor(context, btn.aTextColor))
                }
                if (btn.aBgColor != -1) {
                    // Tints the button's current background drawable rather than replacing it.
                    background.setTint(ContextCompat.getColor(context, btn.aBgColor))
                }
                // The button only closes the sheet; it performs no other action.
                setOnClickListener { closeDialog() }
            }
        }
    }

    private fun setNote(note: NoteObject?) {
        note?.let {
            // aType picks the note layout: 1 is the custom toast view with its close control
            // hidden, 2 is icon and message, 3 is icon, title and message; other values add no
            // view.
            when (it.aType) {
                1 -> {
                    LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext())).apply {
                        cToastView.setIcon(it.aImage)
                        cToastView.setText(it.aMessage)
                        cToastView.setMessageColorId(it.aTextColor)
                        cToastView.setBGColorId(it.aBgColor)
                        cToastView.hideClose()
                        // Views are appended to frameLayout, so each call of setNote adds another
                        // note.
                        mBinding.frameLayout.addView(root)
                    }
                }
                2 -> {
                    TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))
                        .apply {
                            ivToastIcon.setImageResource(it.aImage)
                            tvMessage.text = it.aMessage
                            mBinding.frameLayout.addView(root)
                        }
                }
                3 -> {
                    TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))
                        .apply {
                            ivToastIcon.setImageResource(it.aImage)
                            tvTitle.text = it.aText
                            tvMessage.text = it.aMessage
                            mBinding.frameLayout.addView(root)
                        }
                }
            }

            // Made visible for any non-null note, including an aType that added nothing.
            mBinding.frameLayout.isVisible = true
        }
    }
}
