/*
 * Shows a bottom sheet that asks the user to confirm removing a package or subscription. A caller
 * gets an instance from newInstance and passes data in through the setters. Those fields are read
 * only once, in onViewCreated, so the setters must run before the view is created. onViewCreated
 * first fills the package labels from PackagesList, then lets an optional CommonDialogObject set
 * the close icon, image, title, message, buttons and note. Button clicks report a request id and
 * the package object to IDialogCallbacks, then call closeDialog.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selvifen.datamodels.PackagesList
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogUnsubscribeBinding
import com.ixranix.dynamicstrings.AppStrings
import kotlin.jvm.JvmStatic

class PackageRemovalDialog : BaseBottomDialog() {


    private lateinit var mBinding: DialogUnsubscribeBinding
    private var mObject: PackagesList? = null
    private var mCallbacks: IDialogCallbacks? = null
    /**
     * Stays -1 unless setRequestId is called, and is the id the click listeners in onViewCreated
     * pass to onOK and onCancel.
     */
    private var mRequestId = -1
    private var mDialogObject: CommonDialogObject? = null
    /**
     * Selects the label and the date field shown: false uses the "_package" string with expMsg,
     * true uses "subscription" with endDate.
     */
    private var isSubscription: Boolean = false

    fun setIDialogListener(lCallbacks: IDialogCallbacks?) {
        mCallbacks = lCallbacks
    }

    fun setObject(aObject: PackagesList) {
        mObject = aObject
    }

    fun setIsSubscription(subscription: Boolean) {
        isSubscription = subscription
    }

    fun setDialogObject(dialogObj: CommonDialogObject) {
        mDialogObject = dialogObj
    }

    fun setRequestId(aRequestId: Int) {
        mRequestId = aRequestId
    }

    override fun onStart() {
        super.onStart()
        // requireView throws if the fragment has no view; its parent is the view the
        // BottomSheetBehavior is looked up from.
        val behavior = BottomSheetBehavior.from(
            this.requireView().parent as View
        )
        // Set in onStart, after the view is attached, so the sheet opens fully expanded instead of
        // at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialogSettings()

        // Inflate the layout for this fragment
        mBinding = DialogUnsubscribeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon is visible by default; a dialog object can hide it again at the next
        // block.
        setCloseIcon(true)

        // With no package set, the three package text views keep whatever the layout gives them.
        mObject?.let { packObject ->
            if (!isSubscription) {
                // AppStrings is looked up by key, with R.string._package passed as the resource
                // for the same text.
                mBinding.tvPackageText.text = AppStrings.getInstance()
                    .getString(requireContext(), "_package", R.string._package)
                mBinding.tvEndsOnText.text = packObject.expMsg
            } else if (isSubscription) {
                mBinding.tvPackageText.text = AppStrings.getInstance()
                    .getString(requireContext(), "subscription", R.string.subscription)
                mBinding.tvEndsOnText.text = packObject.endDate
            }
            var pack = packObject.serviceDescription
            mBinding.tvPackNameText.text = pack
        }

        // Runs after the package labels, so a dialog object only changes the title, message,
        // buttons, image, note and close icon.
        mDialogObject?.let { dialogObject ->
            setCloseIcon(dialogObject.isCloseRequired)
            setPopupImage(dialogObject.aImage)
            setTitle(dialogObject.aTitle, dialogObject.aTitleGravity)
            setMessage(dialogObject.aMessage, dialogObject.aMessageGravity)
            setPositiveButton(dialogObject.aRequestId, dialogObject.aPositiveButton)
            setNegativeButton(dialogObject.aRequestId, dialogObject.aNegativeButton)
            setNote(dialogObject.aNote)
        }



        // Assigned after the dialog-object block, these listeners replace any set by
        // setPositiveButton or setNegativeButton, so clicks report mRequestId and mObject, which
        // may be null.
        mBinding.btnPositive.setOnClickListener {
            mCallbacks?.onOK(mRequestId, mObject)
            closeDialog()
        }
        mBinding.btnNegetive.setOnClickListener {
            mCallbacks?.onCancel(mRequestId, mObject)

            closeDialog()
        }
    }

    /**
     * When aCloseRequired is false the icon is GONE and no new listener is attached.
     */
    private fun setCloseIcon(aCloseRequired: Boolean) {
        mBinding.ivClose.visibility = if (aCloseRequired)
            View.VISIBLE
        else
            View.GONE
        if (aCloseRequired) {
            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
        }
    }

    /**
     * An Int of -1 falls back to the launcher icon and any other Int is used as a drawable
     * resource id. A String is handed to AppImageUtils. Null or any other type leaves the image
     * unchanged.
     */
    private fun setPopupImage(aRes: Any?) {
        if (aRes is Int) {
            mBinding.ivIcon.setImageResource(if (aRes == -1) R.mipmap.ic_launcher else aRes)
        } else if (aRes is String) {
            val appImageUtils = AppImageUtils()
            appImageUtils.loadImageResource(
                requireContext(),
                mBinding.ivIcon as AppCompatImageView,
                aRes,
                null
            )
        }
    }

    private fun setTitle(aTitle: String, aTitleGravity: Int) {
        // isBlank hides the title for whitespace-only text too, so "  " gives no title.
        if (aTitle.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
            return
        }

        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvTitle.text = aTitle
        mBinding.tvTitle.gravity = aTitleGravity
    }

    private fun setMessage(aMessage: String, aMessageGravity: Int) {
        // Unlike setTitle this checks isEmpty only, so a message of "  " is still shown.
        if (aMessage.isEmpty()) {
            mBinding.tvMessage.visibility = View.GONE
            return
        }


        mBinding.tvMessage.visibility = View.VISIBLE

        // The message is styled through SpannableUtils with a black color resource and a 16sp
        // dimension resource.
        SpannableUtils().setBoldTextSpanStyle(
            mBinding.tvMessage.context,
            mBinding.tvMessage,
            aMessage,
            "",
            renvaro.sdk.lib.R.color.black,
            com.quarilor.umps.pspsdk.R.dimen._16sp
        )
        mBinding.tvMessage.gravity = aMessageGravity
    }

    private fun setPositiveButton(aRequestId: Int, aObject: PositiveButtonObject?) {
        if (aObject == null) {
            return
        }


        mBinding.btnPositive.text = aObject.aText
        aObject.aImage

        // -1 means keep the layout's text color; any other value is resolved as a color resource
        // id through ContextCompat.
        if (aObject.aTextColor != -1) {
            mBinding.btnPositive.setTextColor(
                ContextCompat.getColor(
                    mBinding.btnPositive.context,
                    aObject.aTextColor
                )
            )
        }
        if (aObject.aBgColor != -1) {
            // The tint is applied to the button's current background drawable.
            val backgroundTint = mBinding.btnPositive.background
            backgroundTint.setTint(
                ContextCompat.getColor(
                    mBinding.btnPositive.context,
                    aObject.aBgColor
                )
            )
        }

        mBinding.btnPositive.setOnClickListener {
            mCallbacks?.onOK(aRequestId, mObject)
            closeDialog()
        }
    }


    /**
     * Returns early on null, so the negative button keeps its layout visibility and the listener
     * set in onViewCreated.
     */
    private fun setNegativeButton(aRequestId: Int, aObject: NegativeButtonObject?) {
        if (aObject == null) {
            return
        }

        // The negative button is only made visible when a NegativeButtonObject is supplied.
        mBinding.btnNegetive.visibility = View.VISIBLE
        val btnNegetive = mBinding.btnNegetive
        btnNegetive.text = aObject.aText

        if (aObject.aTextColor != -1) {
            btnNegetive.setTextColor(
                ContextCompat.getColor(
                    btnNegetive.context,
                    aObject.aTextColor
                )
            )
        }
        if (aObject.aBgColor != -1) {
            val backgroundTint = btnNegetive.background
            backgroundTint.setTint(
                ContextCompat.getColor(
                    btnNegetive.context,
                    aObject.aBgColor
                )
            )
        }
        btnNegetive.setOnClickListener {
            mCallbacks?.onCancel(aRequestId, mObject)
            closeDialog()
        }
    }

    private fun setNote(aObject: NoteObject?) {
        // A null note leaves cToastView's text as the layout sets it.
        aObject?.let {
            mBinding.cToastView.text = aObject.aMessage
        }
    }


    companion object {
        /**
         * Creates a new instance of this dialog.
         */
        @JvmStatic
        fun newInstance() =
            PackageRemovalDialog()
    }


}
