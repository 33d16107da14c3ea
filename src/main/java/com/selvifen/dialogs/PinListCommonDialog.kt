/*
 * Shows a bottom sheet with a title, a message and an optional note, read from a
 * CommonDialogObject parcelable in the arguments under "dialogObject". Tapping the llPinSection
 * row reports OK to the registered callbacks with the request id and the object given to
 * setObject. Callers must set the listener and the object before the user taps the row.
 * onViewCreated applies each field through its own setter. The public helpers at the end style a
 * TemplateDialogNoteIconTextCloseBinding that the caller supplies, and this class never calls them
 * itself.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogBottomCommonPinSectionBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding

class PinListCommonDialog: BaseBottomDialog() {

    private lateinit var mBinding: DialogBottomCommonPinSectionBinding

    private var mDialogObject: CommonDialogObject? = null
    var mCallbacks: IDialogCallbacks? = null
    /**
     * This value is sent as the second argument of onOK. It stays null unless setObject is called
     * first.
     */
    var mObject: Any? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = PinListCommonDialog().apply {
            arguments = bundle
        }
    }

    fun setIDialogListener(aListener: IDialogCallbacks?) {
        mCallbacks = aListener
    }

    fun setObject(aObject: Any){
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as View
        val bottomSheetBehaviour: BottomSheetBehavior<View?> = BottomSheetBehavior.from(parent)
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogBottomCommonPinSectionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dialogObject", CommonDialogObject::class.java
            )
            else arguments?.getParcelable("dialogObject")

        // If the parcelable is missing, none of these setters runs and every view keeps its layout
        // defaults, including having no click listeners.
        mDialogObject?.let {
            setCloseIcon(it.isCloseRequired)
            setPopupImage(it.aImage)
            setTitle(it.aTitle, it.aTitleGravity)
            setMessage(it.aMessage, it.aMessageGravity, it.aMessageTextColor)
            setPositiveButton(it.aRequestId, it.aPositiveButton)
            setNote(it.aNote)
        }
    }


    private fun setCloseIcon(isCloseRequired: Boolean) {
        // A click listener is attached only when the close icon is required; otherwise the icon is
        // hidden and stays inert.
        mBinding.ivClose.visibility = when (isCloseRequired) {
            true -> {
                mBinding.ivClose.setOnClickListener {
                    closeDialog()
                }
                View.VISIBLE
            }
            false -> View.GONE
        }
    }

    // This dialog shows no popup image.
    private fun setPopupImage(image: Any?) {
    }

    private fun setTitle(aTitle: String, aTitleGravity: Int) {
        // isBlank hides the title for whitespace-only text. The plain text is set first, then the
        // SpannableUtils helper is given the same text with black and 14sp resources, and gravity
        // is applied last.
        when (aTitle.isBlank()) {
            true -> {
                mBinding.tvTitle.visibility = View.GONE
            }
            false -> {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = aTitle
                SpannableUtils().setBoldTextSpanStyle(mBinding.tvTitle.context, mBinding.tvTitle,
                    aTitle, "", renvaro.sdk.lib.R.color.black, com.selvifen.common.R.dimen._14sp)
                mBinding.tvTitle.gravity = aTitleGravity
            }
        }
    }

    private fun setMessage(aMessage: String, aMessageGravity: Int, aMessageTextColor: Int) {
        // This uses isEmpty rather than isBlank, so unlike the title, a whitespace-only message
        // still shows its view.
        when (aMessage.isEmpty()) {
            true -> {
                mBinding.tvPinSection.visibility = View.GONE
            }
            false -> {
                mBinding.tvPinSection.visibility = View.VISIBLE
                // A message without "^^" is parsed as legacy HTML, so "<b>1234</b>" appears bold.
                // A message containing "^^" goes to SpannableUtils with the caller's color instead
                // and is not HTML-parsed here.
                if (!aMessage.contains("^^"))
                    mBinding.tvPinSection.text = HtmlCompat.fromHtml(aMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                else {
                    SpannableUtils().setBoldTextSpanStyle(mBinding.tvPinSection.context, mBinding.tvPinSection,
                        aMessage,"",aMessageTextColor,com.selvifen.common.R.dimen._14sp)
                }
                // The gravity is applied on both branches.
                mBinding.tvPinSection.gravity = aMessageGravity
            }
        }
    }

    /**
     * The whole llPinSection row acts as the positive target. It is wired only when a
     * PositiveButtonObject exists, and none of that object's fields are read.
     */
    private fun setPositiveButton(aRequestId: Int, aPositiveButton: PositiveButtonObject?) {
        aPositiveButton?.let {
            mBinding.llPinSection.setOnClickListener {
                TraceUtils.logE("pinclick","pickslslds")
                // The callback runs before closeDialog, with mObject as whatever setObject stored,
                // or null.
                mCallbacks?.onOK(aRequestId,mObject)
                closeDialog()
            }
        }

    }

    /**
     * A null note leaves both text views with their layout text. aText fills tvMessage and
     * aMessage fills tvMessage2.
     */
    private fun setNote(aNote: NoteObject?) {
        aNote?.let {
            TraceUtils.logE("NOteMeaage",it.aMessage)
            mBinding.tvMessage.text = it.aText
            mBinding.tvMessage2.text = it.aMessage
        }
    }
    /**
     * These helpers act on the binding passed in, not on mBinding.
     */
    fun hideClose(aBinding : TemplateDialogNoteIconTextCloseBinding){
        aBinding.ivClose.visibility = View.GONE
    }
    fun setMessageColorId(aBinding : TemplateDialogNoteIconTextCloseBinding, aColorId : Int){
        // Does nothing while the fragment has no context, for example once detached. aColorId is a
        // color resource id that ContextCompat resolves.
        context?.let { context ->
            aBinding.tvMessage.setTextColor(ContextCompat.getColor(context,aColorId))
        }
    }
    fun setBGColorId(aBinding : TemplateDialogNoteIconTextCloseBinding, aColorId : Int) {
        // The tint is applied only when the root view has a background drawable.
        context?.let { context ->
            aBinding.root.background?.let { drawable ->
                drawable.setTint(ContextCompat.getColor(context, aColorId))
            }
        }
    }
    fun setIcon(aBinding : TemplateDialogNoteIconTextCloseBinding, aDrawableId : Int){
        aBinding.ivToastIcon.setImageResource(aDrawableId)
    }
    /**
     * A null text leaves tvMessage unchanged. Otherwise the text is passed to SpannableUtils with
     * -1 as its last argument.
     */
    fun setText(aBinding : TemplateDialogNoteIconTextCloseBinding,aText : String?){
        aText?.let{
            SpannableUtils().setBoldTextSpanStyle(context,aBinding.tvMessage,aText,"",-1)
        }
    }
}
