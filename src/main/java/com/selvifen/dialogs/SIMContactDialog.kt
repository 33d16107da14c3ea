/*
 * Shows a bottom-sheet dialog built from a GenericError and a request id that are read from its
 * arguments bundle. It fills in an image, a title, an HTML message, two buttons and a list of
 * support contacts. onViewCreated reads the bundle, and only when a GenericError is present does
 * it call the private setters that fill the layout. The buttons report to mCallbacks along with
 * mObject, which is read at click time. A tap on a contact row comes back through onClick and
 * reports the tapped SupportContact through onOK instead of mObject. onStart opens the sheet fully
 * expanded.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.siminformation.adapter.SupportContactsAdapter
import com.selvifen.modules.siminformation.model.GenericError
import com.selvifen.modules.siminformation.model.SupportContact
import com.selvifen.modules.siminformation.model.SupportContactInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogSimContactBinding

class SIMContactDialog : BaseBottomDialog(), View.OnClickListener {
    private lateinit var mBinding: DialogSimContactBinding
    /**
     * Receives onOK and onCancel. While it is null, the buttons only close the dialog.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Passed back unchanged with button results. Contact-row taps send the tapped SupportContact
     * in its place.
     */
    var mObject: Any? = null
    /**
     * Stays 0 until onViewCreated reads it from the arguments.
     */
    private var mRequestId = 0
    private var mSupportContactsAdapter: SupportContactsAdapter? = null
    private var mDialogObject: GenericError? = null

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogSimContactBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped one.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", GenericError::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }
        // The default covers a missing key, and the elvis covers a null arguments bundle, so both
        // give -1.
        mRequestId = arguments?.getInt("requestId", -1) ?: -1

        // Without a GenericError nothing is bound, and the layout keeps its default content.
        mDialogObject?.let {
            setCloseIcon()
            setPopupImage(it.image)
            setTitle(it.title)
            setMessage(it.description)
            setPositiveButton(mRequestId, it.continueButtonTitle)
            setNegativeButton(
                mRequestId,
                NegativeButtonObject().apply {
                    this.aText = it.cancelButtonTitle
                    // Both colors are real resource ids rather than -1, so setNegativeButton
                    // applies both the text color and the tint.
                    this.aTextColor = R.color.black7

                    this.aBgColor = renvaro.sdk.lib.R.color.grey
                }
            )
            setContactList(it.contactInfo)
        }
    }

    private fun setCloseIcon() {
        mBinding.ivClose.setOnClickListener { closeDialog() }
    }

    private fun setPopupImage(popupImage: Any?) {
        when (popupImage) {
            is Int -> {
                // An Int of -1 falls back to the launcher icon, and any other Int is used as a
                // drawable id. Types other than Int or String leave the icon unchanged.
                val image = if (popupImage == -1) R.mipmap.ic_launcher else popupImage
                mBinding.ivIcon.setImageResource(image)
            }

            is String -> {
                AppImageUtils().loadImageResource(
                    requireContext(),
                    mBinding.ivIcon as AppCompatImageView,
                    popupImage,
                    null
                )
            }
        }
    }

    private fun setTitle(title: String) {
        // isBlank hides a whitespace-only title. setMessage uses isEmpty, so a whitespace-only
        // message is still shown.
        if (title.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.apply {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    private fun setMessage(message: String) {
        if (message.isEmpty()) {
            mBinding.tvMessage.isVisible = false
        } else {
            mBinding.tvMessage.apply {
                visibility = View.VISIBLE
                // HTML markup in the description is rendered rather than shown as raw tags.
                text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    private fun setPositiveButton(requestId: Int, aText: String?) {
        // A null title leaves the button with its layout text and no click listener.
        aText?.let {
            mBinding.btnPositive.apply {
                this.text = it
                this.setOnClickListener { _ ->
                    mCallbacks?.onOK(requestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setNegativeButton(requestId: Int, aButtonObject: NegativeButtonObject?) {
        aButtonObject?.let {
            mBinding.btnNegative.apply {
                this.visibility = View.VISIBLE
                this.text = it.aText
                // -1 means keep the color set in the layout; any other value is resolved as a
                // color resource.
                if (it.aTextColor != -1) {
                    setTextColor(ContextCompat.getColor(context, it.aTextColor))
                }
                if (it.aBgColor != -1) {
                    // Tints the button's existing background drawable rather than replacing it.
                    background.setTint(ContextCompat.getColor(context, it.aBgColor))
                }

                this.setOnClickListener { _ ->
                    mCallbacks?.onCancel(requestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setContactList(contactInfo: SupportContactInfo?) {
        // A null contactInfo leaves the contact heading and the list untouched.
        contactInfo?.let {
            mBinding.tvContactMsg.text = it.title
            mBinding.rvContactsList.apply {
                val adapter = SupportContactsAdapter(requireContext()).apply {
                    this.setItems(it.contacts as ArrayList<SupportContact>)
                    // The dialog itself handles row clicks, so onClick can map a row view back to
                    // its item.
                    this.setOnClickListener(this@SIMContactDialog)
                }
                this.adapter = adapter
                // Kept so that onClick can read the items back.
                mSupportContactsAdapter = adapter
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment root's parent is the sheet container. BottomSheetBehavior.from throws if
        // that view carries no BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * Runs only once setContactList has created the adapter. For example, a tap on the third row
     * gives position 2, and getItems()[2] is reported through onOK with mRequestId.
     */
    override fun onClick(v: View) {
        mSupportContactsAdapter?.let { adapter ->
            val position = mBinding.rvContactsList.getChildAdapterPosition(v)
            val item: SupportContact = adapter.getItems()[position]
            mCallbacks?.onOK(mRequestId, item)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): SIMContactDialog {
            val fragment = SIMContactDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
