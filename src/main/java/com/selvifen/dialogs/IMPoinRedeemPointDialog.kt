/*
 * Shows a product's points redemption as a bottom-sheet dialog and reports the user's choice
 * through IDialogCallbacks. newInstance attaches a Bundle, and onViewCreated reads "productObject"
 * and "requestId" from it and fills the voucher views. onStart forces the sheet to fully expanded.
 * Taps on the two buttons go to onClick, which passes the stored request id and a payload to the
 * listener and then closes the dialog. The listener and payload live in fields, so
 * setIDialogListener and setObject must be called before the user taps.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvifen.dialogs.adapter.DialogListAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.utils.AppUtils
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogImpoinRedeemPointsBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding

/**
 * Handles its own button taps as a View.OnClickListener, so onClick must tell the buttons apart by
 * view id.
 */
class IMPoinRedeemPointDialog : BaseBottomDialog(), View.OnClickListener {
    private lateinit var mBinding: DialogImpoinRedeemPointsBinding
    /**
     * Holds the parsed product, which stays null if the arguments lack "productObject". It is the
     * payload for the positive tap in onClick.
     */
    private var mDialogObject: Product? = null
    private var mCallbacks: IDialogCallbacks? = null
    private var mAdapter: DialogListAdapter? = null
    /**
     * Stays null only when there are no arguments, because Bundle.getInt returns 0 for a missing
     * key.
     */
    private var mRequestId: Int? = null
    /**
     * This caller-supplied payload goes to onCancel and is never read by the dialog itself.
     */
    private var mObject: Any? = null

    fun setIDialogListener(listener: IDialogCallbacks?) {
        mCallbacks = listener
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs the base-class dialog setup before the binding is inflated.
        dialogSettings()
        mBinding = DialogImpoinRedeemPointsBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used. Older devices need the deprecated
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDialogObject = arguments?.getParcelable("productObject", Product::class.java)
            mRequestId = arguments?.getInt("requestId", 0)
        } else {
            @Suppress("DEPRECATION")
            mDialogObject = arguments?.getParcelable("productObject")
            mRequestId = arguments?.getInt("requestId")
        }
        // With no product, every text view keeps its layout default, but the button listeners
        // below are still attached.
        if (mDialogObject != null) {
            context?.resources?.let {
                setTitle(it.getString(R.string.ayswtrtr), Gravity.CENTER)
            }

            mBinding.tvVoucherTitle.text = mDialogObject!!.productname
            mBinding.tvVoucherPoints.text =
                mDialogObject!!.productpoints?.let {
                    AppUtils.fetchDecimalFormatter(it) + " point"
                } ?: ""
            mBinding.tvVoucherValidate.text = mDialogObject!!.productvalidity
            context?.let {
                mBinding.btnPositive.text = it.resources.getString(R.string.rn)
            }

            // The recipient label and row are only made visible here, and only for a non-null,
            // non-empty number. The number then goes into tvContactNo.
            if (mDialogObject!!.recipientNumber?.isNotEmpty() == true) {
                mBinding.tvReceipientNumber.visibility = View.VISIBLE
                mBinding.clRecipientNumber.visibility = View.VISIBLE
                mBinding.tvContactNo.text = mDialogObject!!.recipientNumber!!
            }

            // dialogImage is converted with toInt(), so setPopupImage always takes its Int branch
            // from here. A value of -1 shows the launcher icon.
            mDialogObject!!.dialogImage?.let { image -> setPopupImage(image.toInt()) }

        }

        // The close icon only closes the dialog and sends no callback.
        mBinding.ivClose.setOnClickListener { closeDialog() }
        mBinding.btnPositive.setOnClickListener(this)
        mBinding.btnNegative.setOnClickListener(this)
    }

    //behaviour: is collapsed, half expanded, expanded
    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the bottom-sheet container, and
        // BottomSheetBehavior.from needs that parent. requireView means this only works once
        // onCreateView has returned a view.
        val parentLayout = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(parentLayout)
        // Expanding on every start keeps the whole redeem form in view instead of a peeked,
        // partial sheet.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun disableButton() {
        mBinding.btnPositive.isEnabled = false
    }

    private fun enableButton() {
        mBinding.btnPositive.isEnabled = true
    }

    /**
     * When the icon is disabled it is only hidden. Any listener already attached stays in place.
     */
    private fun setCloseIcon(isEnable: Boolean) {
        if (isEnable) {
            mBinding.ivClose.setOnClickListener { closeDialog() }
            mBinding.ivClose.visibility = View.VISIBLE
        } else {
            mBinding.ivClose.visibility = View.GONE
        }
    }

    private fun setPopupImage(image: Any?) {
        // -1 marks "no image" and becomes the launcher mipmap. Any other Int is used directly as a
        // drawable resource id. A String is loaded through AppImageUtils.
        if (image is Int) {
            val image = if (image == -1) R.mipmap.ic_launcher else image
            mBinding.ivIcon.setImageResource(image)
            if (image == -1)
                mBinding.ivIcon.setImageResource(R.mipmap.ic_launcher)
            else
                mBinding.ivIcon.setImageResource(image)
        } else if (image is String) {

            AppImageUtils().loadImageResource(context = requireContext(), mBinding.ivIcon, image, null)
        }
    }

    private fun setTitle(title: String, gravity: Int) {
        // A blank title, for example "  ", hides the title view instead of showing whitespace.
        if (title.isNullOrBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else if (!title.isNullOrBlank()) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = title
            mBinding.tvTitle.gravity = gravity
        }
    }

    private fun setMessage(message: String, gravity: Int) {
        // Unlike setTitle, only an empty string hides the message. Whitespace-only text is still
        // shown.
        if (message.isEmpty()) {
            mBinding.tvMessage.visibility = View.GONE
        } else {
            mBinding.tvMessage.visibility = View.VISIBLE
            val spannableUtils = SpannableUtils()
            // The message is styled in black at the SDK's 16sp dimension. An empty string is
            // passed as the bold part.
            spannableUtils.setBoldTextSpanStyle(
                mBinding.tvMessage.context, mBinding.tvMessage, message, "",
                renvaro.sdk.lib.R.color.black, com.quarilor.umps.pspsdk.R.dimen._16sp
            )
            mBinding.tvMessage.gravity = gravity
        }
    }

    /**
     * A null button object leaves the button as it is. Setting it replaces the onClick routing
     * with a listener that sends mObject, not the product, to onOK.
     */
    private fun setPositiveButton(requestId: Int, positiveButton: PositiveButtonObject?) {
        if (positiveButton == null)
            return
        val button = mBinding.btnPositive
        button.text = positiveButton.aText
        positiveButton.aImage
        // A colour value of -1 means keep the layout's default text colour. Any other value must
        // be a colour resource id.
        if (positiveButton.aTextColor != -1) {
            button.setTextColor(
                ContextCompat.getColor(
                    mBinding.btnNegative.context,
                    positiveButton.aTextColor
                )
            )

        }
        // Tinting the existing background keeps its shape and changes only the colour.
        if (positiveButton.aBgColor != -1) {
            button.background.setTint(
                ContextCompat.getColor(
                    button.context,
                    positiveButton.aBgColor
                )
            )
        }
        button.setOnClickListener {
            mCallbacks?.onOK(requestId, mObject)
            closeDialog()
        }
    }

    /**
     * The negative button is only shown when a button object is given. Its listener sends mObject
     * to onCancel and then closes the dialog.
     */
    private fun setNegativeButton(requestId: Int, negativeButton: NegativeButtonObject?) {
        if (negativeButton == null) {
            return
        }
        val button = mBinding.btnNegative
        button.visibility = View.VISIBLE
        button.text = negativeButton.aText
        if (negativeButton.aTextColor != -1) {
            button.setTextColor(
                ContextCompat.getColor(
                    mBinding.btnNegative.context,
                    negativeButton.aTextColor
                )
            )
        }
        if (negativeButton.aBgColor != -1) {
            button.background.setTint(
                ContextCompat.getColor(
                    button.context,
                    negativeButton.aBgColor
                )
            )
        }
        button.setOnClickListener {
            mCallbacks?.onCancel(requestId, mObject)
            closeDialog()
        }
    }

    /**
     * aType picks the note template: 1 is the custom toast view, 2 is icon and message, 3 adds a
     * title and a tinted background, and 4 adds a close icon and a tint.
     */
    private fun setNote(noteObject: NoteObject?) {
        if (noteObject == null) {
            return
        }
        // Each call adds another view to frameLayout, so calling this twice stacks two notes.
        when (noteObject.aType) {
            1 -> {
                val template =
                    LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                val cToastView = template.cToastView

                cToastView.setIcon(noteObject.aImage)
                cToastView.setText(noteObject.aMessage)
                cToastView.setMessageColorId(noteObject.aTextColor)
                cToastView.setBGColorId(noteObject.aBgColor)

                mBinding.frameLayout.addView(template.root)
            }

            2 -> {
                val template =
                    TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))

                val ivToastView = template.ivToastIcon
                ivToastView.setImageResource(noteObject.aImage)
                template.tvMessage.text = noteObject.aMessage

                mBinding.frameLayout.addView(template.root)
            }

            3 -> {
                val template =
                    TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))

                val ivToastView = template.ivToastIcon
                ivToastView.setImageResource(noteObject.aImage)
                template.tvTitle.text = noteObject.aText
                template.tvMessage.text = noteObject.aMessage

                val toastView = template.layoutToast
                toastView.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        noteObject.aBgColor
                    )
                )

                mBinding.frameLayout.addView(template.root)
            }

            4 -> {
                val template =
                    TemplateDialogNoteIconTextCloseBinding.inflate(LayoutInflater.from(requireContext()))

                template.ivToastIcon.setImageResource(noteObject.aImage)
                template.tvMessage.text = noteObject.aMessage
                // This close icon hides only the note, not the dialog.
                template.ivClose.setOnClickListener {
                    template.layoutToast.visibility = View.GONE
                }
                template.layoutToast.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        noteObject.aBgColor
                    )
                )
                mBinding.frameLayout.addView(template.root)
            }

            else -> {}
        }
        // The frame is revealed only after its content is added.
        mBinding.frameLayout.visibility = View.VISIBLE
    }

    /**
     * A null view or any other id does nothing. Both buttons close the dialog even when mRequestId
     * is null, and in that case they skip the callback.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.btnPositive) {
            if (mRequestId != null) {
                // The positive callback receives the parsed product, while the negative one below
                // receives mObject.
                mCallbacks?.onOK(mRequestId!!, mDialogObject)
            }
            closeDialog()
        } else if (viewId == R.id.btnNegative) {
            if (mRequestId != null) {
                mCallbacks?.onCancel(mRequestId!!, mObject)
            }
            closeDialog()
        }
    }

    companion object {
        /**
         * The caller must put "productObject" (a Parcelable Product) and "requestId" (an Int) in
         * args. Other keys are ignored.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): IMPoinRedeemPointDialog {
            val fragment = IMPoinRedeemPointDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
