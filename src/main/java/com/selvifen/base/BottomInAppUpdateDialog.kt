/*
 * Shows a non-cancelable bottom sheet built from an AppUpdateDialogObject that arrives in the
 * arguments Bundle under the key "dialogObject". A caller creates it with newInstance and should
 * call setIDialogListener before showing it, so that clicks have somewhere to go. onCreateView
 * inflates the binding, onViewCreated reads the object and fills the close icon, image, title,
 * message and both buttons, and onStart forces the sheet fully open. Every close or button click
 * passes the request id and the same dialog object to mCallbacks, as onOK or onCancel, and calls
 * closeDialog.
 */
package com.selvifen.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.selvifen.dialogs.BaseBottomDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.AppUpdateDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.common.AppFonts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.basemodule.R
import com.ixranix.basemodule.databinding.DialogInappBottomBinding

class BottomInAppUpdateDialog : BaseBottomDialog() {

    /**
     * Assigned in onCreateView and read by every setter, so none of them may run before the view
     * is inflated.
     */
    private lateinit var mBinding: DialogInappBottomBinding
    /**
     * Nullable: with no listener set, the buttons still close the dialog but nothing is reported.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Handed back unchanged in every callback, so the receiver can tell which dialog produced the
     * click.
     */
    private var mDialogObject: AppUpdateDialogObject? = null

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = BottomInAppUpdateDialog().apply {
            arguments = args
        }
    }

    //Set dialog callbacks
    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    override fun onStart() {
        super.onStart()
        // The BottomSheetBehavior belongs to the parent of the fragment's view, not the view
        // itself; STATE_EXPANDED opens the sheet fully instead of at peek height.
        val bs = BottomSheetBehavior.from(requireView().parent as View)
        bs.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()

        mBinding = DialogInappBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(viewFragment: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewFragment, savedInstanceState)

        // The typed getParcelable exists only from API 33; older devices use the deprecated
        // untyped call, whose type is inferred from mDialogObject.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("dialogObject", AppUpdateDialogObject::class.java) else
            @Suppress("DEPRECATION") arguments?.getParcelable("dialogObject")

        mDialogObject?.apply {

            // With this off, back press and outside touches do not dismiss the sheet, so the close
            // icon and buttons are the ways out.
            isCancelable = false
            setCloseIcon(isCloseRequired, aRequestId)

            setPopupImage(aImage)

            setTitle(aTitle, aTitleGravity)
            setMessage(aMessage, aMessageGravity)
            setPositiveButton(aRequestId, aPositiveButton)
            setNegativeButton(aRequestId, aNegativeButton)
        }

        mBinding.btnPositive.typeface = AppFonts.getInstance(activity).ooredooHeavy
        mBinding.btnNegative.typeface = AppFonts.getInstance(activity).ooredooHeavy
    }

    private fun setCloseIcon(showCloseIcon: Boolean, requestId: Int) {

        // The click listener is attached only when the icon is shown; the dialog closes first and
        // onCancel is reported after.
        mBinding.ivClose.visibility = if (showCloseIcon) {
            mBinding.ivClose.setOnClickListener {
                closeDialog()
                mCallbacks?.onCancel(requestId, mDialogObject)
            }
            View.VISIBLE
        } else View.GONE
    }


    private fun setPopupImage(aImage: Any?) {

        // An Int is a drawable id, with -1 falling back to the launcher icon; a String goes to
        // AppImageUtils to load; null or any other type leaves the layout's image.
        if (aImage is Int) mBinding.ivIcon.setImageResource(if (aImage != -1) aImage else R.drawable.ic_launcher)
        else if (aImage is String) AppImageUtils().loadImageResource(
            requireContext(), mBinding.ivIcon as AppCompatImageView, aImage, null)
    }

    private fun setTitle(aTitle: String, gravity: Int){
        when {
            // A whitespace-only title counts as blank and is hidden, whereas setMessage hides only
            // truly empty text, so a message of "  " stays visible.
            aTitle.isBlank() -> mBinding.tvTitle.visibility = View.GONE
            else -> {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = aTitle
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.tvTitle.context, mBinding.tvTitle, aTitle,
                    "", R.color.black, com.selvifen.common.R.dimen._16sp
                )
                mBinding.tvTitle.gravity = gravity
            }
        }
    }

     private fun setMessage(aMessage: String, gravity: Int) {
         val isEmpty = aMessage.isEmpty()

         when (isEmpty) {
             true -> mBinding.tvMessage.visibility = View.GONE
             false -> {
                 mBinding.tvMessage.visibility = View.VISIBLE
                 SpannableUtils().setBoldTextSpanStyle(
                     mBinding.tvMessage.context, mBinding.tvMessage, aMessage,
                     "", R.color.black, com.selvifen.common.R.dimen._16sp
                 )
                 mBinding.tvMessage.gravity = gravity
             }
         }
     }

    private fun setPositiveButton(requestId: Int, dialogPButton: PositiveButtonObject?) {

        dialogPButton?.let { button ->

            mBinding.btnPositive.apply {
                text = button.aText

                button.aImage

                // -1 keeps the layout's color; any other value is treated as a color resource id
                // and resolved with ContextCompat.getColor.
                if (button.aTextColor != -1)
                    setTextColor(ContextCompat.getColor(mBinding.btnNegative.context, button.aTextColor))

                if (button.aBgColor != -1)
                    background.setTint(ContextCompat.getColor(context, button.aBgColor))

                // onOK is reported before closeDialog runs, the reverse of the close icon's order.
                setOnClickListener {
                    mCallbacks?.onOK(requestId, mDialogObject)
                    closeDialog()
                }
            }
        }
    }

  private fun setNegativeButton(requestId: Int, n_btn: NegativeButtonObject?) {

        n_btn?.let { button ->

            mBinding.btnNegative.apply {

                // Reset to visible first, then hidden if the text ends up empty; when n_btn is
                // null the layout's visibility is left as is.
                visibility = View.VISIBLE
                text = button.aText
                if (text.isEmpty()) visibility = View.GONE

                if (button.aTextColor != -1)
                    setTextColor(ContextCompat.getColor(mBinding.btnNegative.context, button.aTextColor))

                if (button.aBgColor != -1)
                    background.setTint(ContextCompat.getColor(context, button.aBgColor))

                setOnClickListener {
                    // Like the positive button, the callback fires before the dialog closes.
                    mCallbacks?.onCancel(requestId, mDialogObject)
                    closeDialog()
                }
            }
        }
    }
}
