/*
 * Shows a bottom sheet about content the user cannot reach, filled from an InaccessibleObject in
 * the fragment arguments. Callers create it with newInstance, then may attach a callback listener
 * and a payload object before showing it. onViewCreated reads the request id and the object, picks
 * the English or other-language offline text, and passes each piece to a setter that fills or
 * hides one view. Each button click reports through IDialogCallbacks with the request id, then
 * closes the dialog. onStart opens the sheet fully.
 */
package com.selvifen.dialogs

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.ButtonObject
import com.selvifen.dialogs.model.InaccessibleObject
import com.selvifen.dialogs.model.OfflineData
import com.selvifen.imagemodule.AppImageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogInaccessibleBinding
import androidx.core.text.HtmlCompat

class InaccessibleDialog : BaseBottomDialog() {

    /**
     * Payload handed unchanged to onOK when the configured positive button is tapped; set through
     * setObject.
     */
    var mObject: Any? = null
    var mCallbacks: IDialogCallbacks? = null
    private var mDialogObject: InaccessibleObject? = null
    /**
     * Sent with every callback; stays 2 when there are no arguments or no "requestId" key.
     */
    var mRequestId: Int = 2
    /**
     * Assigned in onCreateView, so every setter and listener relies on the view having been
     * created first.
     */
    private lateinit var mBinding: DialogInaccessibleBinding


    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogInaccessibleBinding.inflate(inflater, group, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        arguments?.let {
            mRequestId = it.getInt("requestId", 2)
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call plus a cast, giving null when the key is absent.
            mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "inaccessibleObject", InaccessibleObject::class.java
                )
            } else it.getParcelable("inaccessibleObject") as InaccessibleObject?
        }

        var dialogOffline: OfflineData? = null

        mDialogObject?.let {

            // Only the exact code "en" selects English text; any other value, including null, uses
            // the id variant.
            dialogOffline = if (it.lang == "en") {
                it.offline.en
            } else {
                it.offline.id
            }

            // This inner let yields the Unit from setPositiveButton, so the outer let is non-null
            // only when offline data exists. With no object, or no data for the chosen language,
            // the run branch below runs instead.
            dialogOffline?.let { item ->

                val mMessage2 = item.icon
                if (mMessage2 != null) {
                    setPopupImage(mMessage2)
                }

                setTitle(item.title)

                val mMessage = item.desc
                // A null desc leaves tvMessage as the layout defines it, while a null desc2
                // becomes "" and hides tvDesc.
                if (mMessage != null) {
                    setMessage(mMessage)
                }

                setMessage2(item.desc2 ?: "")
                // button1 fills btnWhatsApp and button2 fills btnCall; a missing one hides its
                // button and the shared spacer.
                setButtonOne(mRequestId, item.button1)
                setButtonTwo(mRequestId, item.button2)
                // Falls back to the localized ok string when no title is given.
                setPositiveButton(mRequestId, item.buttonTitle ?: getString(R.string.ok))

            }
        } ?: run {
            // No offline content available: fall back to default button handlers
            mBinding.btnCall.setOnClickListener {
                // dialogOffline is null on every path into this branch, so both side buttons
                // report a null url.
                mCallbacks?.onCancel(mRequestId, dialogOffline?.button1?.url)
                closeDialog()
            }

            mBinding.btnWhatsApp.setOnClickListener {
                mCallbacks?.onCancel(mRequestId, dialogOffline?.button2?.url)
                closeDialog()
            }

            mBinding.btnPositive.setOnClickListener {
                // Unlike the configured button, this passes an empty string instead of mObject.
                mCallbacks?.onOK(
                    mRequestId, ""
                )
                closeDialog()
            }
        }

    }

    /**
     * Binds the ButtonObject to btnCall: its title, a click that reports its url through onCancel,
     * and an icon fetched asynchronously.
     */
    private fun setButtonTwo(requestId: Int, buttonObject: ButtonObject?) {
        buttonObject?.let {
            val button = mBinding.btnCall
            button.text = it.title
            button.setOnClickListener { view ->
                mCallbacks?.onCancel(requestId, it.url)
                closeDialog()
            }
            AppImageUtils().getImageDrawable(
                requireContext(),
                it.icon,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide keep its default handling; the button keeps
                        // whatever icon it already had.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            // The icon is set only from this callback, so it appears once the load
                            // finishes.
                            button.icon = it
                        }
                        return false
                    }
                })
        } ?: run {
            // The spacer is hidden too, so a single remaining button leaves no gap.
            mBinding.btnCall.visibility = View.GONE
            mBinding.space.visibility = View.GONE
        }
    }

    private fun setButtonOne(requestId: Int, buttonObject: ButtonObject?) {
        buttonObject?.let {
            val button = mBinding.btnWhatsApp
            button.text = it.title
            button.setOnClickListener { view ->
                mCallbacks?.onCancel(requestId, it.url)
                closeDialog()
            }
            AppImageUtils().getImageDrawable(
                requireContext(),
                it.icon,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            button.icon = it
                        }
                        return false
                    }
                })
        } ?: run {
            mBinding.btnWhatsApp.visibility = View.GONE
            mBinding.space.visibility = View.GONE
        }

    }


    private fun setTitle(mTitle: String) {
        // Blank covers empty or whitespace-only text, so "  " hides the title; setMessage below
        // hides only on a truly empty string.
        if (mTitle.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else if (mTitle.isNotBlank()) {
            mBinding.tvTitle.apply {
                visibility = View.VISIBLE
                text = mTitle
            }
        }

    }


    private fun setMessage(mMessage: String) {
        val isEmpty: Boolean = mMessage.isEmpty()
        if (isEmpty) {
            mBinding.tvMessage.visibility = View.GONE
        } else if (!isEmpty) {
            mBinding.tvMessage.apply {
                visibility = View.VISIBLE
                // Legacy mode parses the text as HTML, so a tag such as <b> renders as bold
                // instead of appearing literally.
                text = HtmlCompat.fromHtml(mMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

        }

    }

    private fun setMessage2(mMessage: String) {
        val isEmpty: Boolean = mMessage.isEmpty()
        if (isEmpty) {
            mBinding.tvDesc.visibility = View.GONE
        } else if (!isEmpty) {
            mBinding.tvDesc.apply {
                visibility = View.VISIBLE
                text = HtmlCompat.fromHtml(mMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

        }

    }

    private fun setPositiveButton(requestId: Int, buttonTitle: String) {
        mBinding.btnPositive.apply {
            text = buttonTitle
            // mObject is read at click time, so a setObject call made after the dialog is shown
            // still takes effect.
            setOnClickListener { view: View? ->
                mCallbacks?.onOK(
                    requestId, mObject
                )
                closeDialog()
            }
        }

    }

    private fun setPopupImage(mPopupImage: Any) {
        // An Int is used as a drawable resource id, with -1 meaning the launcher icon. A String
        // goes to the image loader. Any other type leaves ivIcon unchanged.
        if (mPopupImage is Int) {
            mBinding.ivIcon.apply {
                setImageResource(
                    when (mPopupImage) {
                        -1 -> R.mipmap.ic_launcher
                        else -> mPopupImage
                    }
                )
            }
        } else if (mPopupImage is String) {
            AppImageUtils().loadImageResource(
                requireContext(), mBinding.ivIcon, mPopupImage, null
            )

        }

    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // The root view sits inside the bottom sheet container, and the behavior is looked up on
        // that parent. This needs the view to be attached, as it is by onStart.
        val viewParent = view.parent as View
        BottomSheetBehavior.from<View>(viewParent).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): InaccessibleDialog {
            return InaccessibleDialog().apply {
                arguments = bundle
            }
        }
    }
}
