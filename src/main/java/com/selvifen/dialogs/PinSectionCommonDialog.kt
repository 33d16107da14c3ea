/*
 * Shows a bottom sheet that reads a CommonDialogObject from its arguments under "dialogObject" and
 * fills in a title, message, short message, note block, a pin row and a selectable list of
 * modules. The module list and isDummyPopup must be set before the view is created, because
 * setupDialog reads them once in onViewCreated. The listener and mObject are read only when a
 * button is tapped. The pin row reports onOK with the request id and mObject, and the negative
 * button reports onCancel with the selected module. Selection state is stored on the Modules items
 * themselves, which both the fragment and the adapter read.
 */
package com.selvifen.dialogs

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selvifen.dialogs.adapter.PinUpPinAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogBottomCommonPinSectionBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding

class PinSectionCommonDialog : BaseBottomDialog(), View.OnClickListener {
    /**
     * When true, onStart clears FLAG_DIM_BEHIND from the dialog window. Null and false leave the
     * window flags as they are.
     */
    private var dimBackground: Boolean? = false
    private lateinit var mBinding:DialogBottomCommonPinSectionBinding
    private var mAlertDialogObject: CommonDialogObject? = null
    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null
    /**
     * When true, the close icon does nothing when tapped and setupDialog makes the dialog
     * non-cancelable.
     */
    var isDummyPopup = false
    private var materialIntroView: MaterialIntroView? = null
    private var mAdapter:PinUpPinAdapter? = null
    /**
     * Set through setPinList. The item click handler changes the isSelected flags of these same
     * objects.
     */
    private var mModules:List<Modules>? = null

    /**
     * Assign global listener
     */
    fun setIDialogListener(aCallback: IDialogCallbacks?) {
        mCallbacks = aCallback
    }

    /**
     * Assign object to dialog
     */
    fun setObject(aObject: Any) {
        mObject = aObject
    }
    fun setMaterialIntro(materialIntroView: MaterialIntroView){
        this.materialIntroView = materialIntroView
    }

    fun setDimBg(isDimBg: Boolean) {
        dimBackground = isDimBg
    }

    override fun onStart() {
        super.onStart()
        // The parent of the inflated root is the bottom sheet container, so forcing STATE_EXPANDED
        // opens the sheet at full height instead of peeking.
        val view = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        if(dimBackground == true){
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the layout is inflated.
        dialogSettings()
        mBinding = DialogBottomCommonPinSectionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable; older versions fall back to the deprecated
        // form. A missing bundle or key gives null, so setupDialog does nothing and every view
        // keeps its layout defaults.
        val mDialogObject: CommonDialogObject? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
            "dialogObject", CommonDialogObject::class.java
        ) else {
            @Suppress("DEPRECATION") arguments?.getParcelable("dialogObject")
        }
        mAlertDialogObject = mDialogObject
        setupDialog(mDialogObject)
    }

    private fun setupDialog(aDialogObject: CommonDialogObject?) {
        aDialogObject?.let { mDialogObject ->

            setCloseIcon(mDialogObject.isCloseRequired)
            setPopupImage(mDialogObject.aImage)
            setTitle(mDialogObject.aTitle, mDialogObject.aTitleGravity)
            setMessage(
                mDialogObject.aMessage,
                mDialogObject.aMessageGravity,
                mDialogObject.aMessageTextColor
            )
            setShortMessage(
                mDialogObject.aShortMessage,
                mDialogObject.aMessageGravity,
                mDialogObject.aMessageTextColor
            )
            setPositiveButton(mDialogObject.aRequestId, mDialogObject.aPositiveButton)
            setNote(mDialogObject.aNote)
            setList(mModules)
            // With isCancelable false, the back button and touches outside the sheet cannot
            // dismiss it.
            if (isDummyPopup) {
                isCancelable = false
            }
        }
    }

    private fun setCloseIcon(showClose: Boolean) {
        // The click listener is attached only when the close icon is shown.
        if (showClose)
        mBinding.ivClose.setOnClickListener {
            if (!isDummyPopup) {
                closeDialog()
                materialIntroView?.finishCoachMark()
            }
        }
        mBinding.ivClose.visibility = if (showClose) View.VISIBLE else View.GONE
    }

    private fun setTitle(aTitle: String, aTitleGravity: Int) {
        // Blank text such as "   " also hides the title. The title is styled through
        // SpannableUtils with black colour and 14sp size.
        if (aTitle.isNullOrBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = aTitle
            SpannableUtils().setBoldTextSpanStyle(mBinding.tvTitle.context, mBinding.tvTitle, aTitle, "", renvaro.sdk.lib.R.color.black , com.selvifen.common.R.dimen._14sp)
            mBinding.tvTitle.gravity = aTitleGravity
        }
    }

    private fun setMessage(aMessage: String, aMessageGravity: Int, colorID: Int) {
        if (aMessage.isEmpty()) {
            mBinding.tvPinSection.visibility = View.GONE
        } else {
            mBinding.tvPinSection.visibility = View.VISIBLE
            // Text containing "^^" is styled through SpannableUtils. Any other text is parsed as
            // HTML in legacy mode, so "Pin <b>this</b>" shows "this" in bold.
            if (aMessage.contains("^^")) {
                SpannableUtils().setBoldTextSpanStyle(mBinding.tvPinSection.context, mBinding.tvPinSection, aMessage,"" , colorID, com.selvifen.common.R.dimen._14sp )
            } else {
                mBinding.tvPinSection.text = HtmlCompat.fromHtml(aMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            mBinding.tvPinSection.gravity = aMessageGravity
        }
    }



    /**
     * Unlike setMessage, text without "^^" is set as plain text, not HTML. Even when this hides
     * tvPinnedText, setList runs later and shows it again if the module list is non-empty.
     */
    private fun setShortMessage(aMessage: String, aMessageGravity: Int, colorID: Int) {
        if (aMessage.isEmpty()) {
            mBinding.tvPinnedText.visibility = View.GONE
        } else {
            mBinding.tvPinnedText.apply {
                if (aMessage.contains("^^")) {
                    SpannableUtils().setBoldTextSpanStyle(
                        context,
                        mBinding.tvPinnedText,
                        aMessage,
                        "",
                        colorID
                    )
                } else {
                    text = aMessage
                }
                gravity = aMessageGravity
            }
        }
    }

    /**
     * The row is shown only when a PositiveButtonObject is given. Tapping it sends onOK with the
     * request id and mObject, then closes the dialog.
     */
    private fun setPositiveButton(aRequestId: Int, positiveObj: PositiveButtonObject?) {
        positiveObj?.let { positiveBtnObj ->
            val btn = mBinding.llPinSection

            btn.let {
                it.visible()
                it.setOnClickListener {
                    TraceUtils.logE("pinclick","pickslslds")
                    mCallbacks?.onOK(aRequestId, mObject)
                    closeDialog()
                }
            }
        }
    }
    private fun setNote(aNote: NoteObject?) {
        aNote?.let {
            TraceUtils.logE("NOteMeaage",it.aMessage)
            // Only type 1 fills in the icon, both texts and the background tint. The frame is made
            // visible for any non-null note, whatever its type.
            if ( it.aType == 1) {
                mBinding.imNotes.setImageResource(it.aImage)
                mBinding.tvMessage.text = it.aText
                mBinding.tvMessage2.text = it.aMessage
               context?.let{ copyContext -> mBinding.llNotes.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(copyContext,it.aBgColor))
                }

            }
            mBinding.frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The helpers below act on a TemplateDialogNoteIconTextCloseBinding the caller passes in, not
     * on this dialog's own layout.
     */
    fun hideClose(aDrawableId: TemplateDialogNoteIconTextCloseBinding) {
        aDrawableId.ivClose.visibility = View.GONE
    }

    /**
     * Does nothing while the fragment has no context. aColorId is a colour resource id, not a
     * colour value.
     */
    fun setMessageColorId(aDrawableId: TemplateDialogNoteIconTextCloseBinding, aColorId: Int) {
        context?.let { context ->
            aDrawableId.tvMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    aColorId
                )
            )
        }
    }

    fun setBGColorId(aDrawableId: TemplateDialogNoteIconTextCloseBinding, aColorId: Int) {
        // If the root view has no background, nothing is tinted.
        context?.let { context ->
            aDrawableId.root.background?.setTint(ContextCompat.getColor(context, aColorId))
        }
    }

    fun setIcon(aDrawableId: TemplateDialogNoteIconTextCloseBinding, aDrawableId1: Int) {
        aDrawableId.ivToastIcon.setImageResource(aDrawableId1)
    }

    fun setText(aDrawableId: TemplateDialogNoteIconTextCloseBinding, aDrawableId1: String?) {
        aDrawableId1?.let {
            SpannableUtils().setBoldTextSpanStyle(
                context,
                aDrawableId.tvMessage,
                aDrawableId1,
                "",
                -1
            )
        }
    }



    /**
     * Must be called before the view is created, because setList reads mModules only during
     * setupDialog.
     */
    fun setPinList (module:List<Modules>){
        mModules = module
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun setList (module:List<Modules>?){
        module?.let{
            if (!module.isNullOrEmpty()) {
                mBinding.rvPinList.visible()
                mBinding.btnNegative.visible()
                mBinding.tvPinnedText.visible()
                val mAdapter = PinUpPinAdapter(requireContext())
                mAdapter.setOnClickListener(this)
                // The list is cast to ArrayList, so callers must pass an ArrayList instance.
                mAdapter.setItems(module as ArrayList<Modules>)
                mAdapter.setOnClickListener {
                    // The tapped row's position comes from the RecyclerView child that was
                    // clicked.
                    val mPos: Int = mBinding.rvPinList.getChildAdapterPosition(it)
                    mModules?.let { moduleList ->
                        // Toggle the tapped module and deselect all others
                        moduleList.forEach {modules ->
                            modules.isSelected =  !modules.isSelected &&
                                    mPos < moduleList.size && modules.moduleid == moduleList[mPos].moduleid && modules.id == moduleList[mPos].id
                        }
                        // When the tapped item ends up selected, the negative button is enabled
                        // and its listener is set again, so it sends onCancel(1, module) with the
                        // item just selected.
                        if (moduleList[mPos].isSelected) {
                        mBinding.btnNegative.isEnabled = true
                        mBinding.btnNegative.visible()
                        mBinding.btnNegative.setOnClickListener {
                            mCallbacks?.onCancel(1,moduleList[mPos])
                            closeDialog()
                        }
                    } else if (!moduleList[mPos].isSelected)
                            {
                                // When the tapped item was deselected, the negative button is
                                // disabled. The listener set earlier stays attached.
                                moduleList[mPos].isSelected = false
                                mBinding.btnNegative.isEnabled = false
                            }
                    }
                    // Every row is redrawn, because one tap can change the selection of more than
                    // one item.
                    mAdapter.notifyDataSetChanged()
                }

                // The local adapter shadows the field with the same name, so it is copied into the
                // field here.
                this.mAdapter = mAdapter
                mBinding.rvPinList.adapter = mAdapter
            }
        }

    }









    private fun setPopupImage(aImage: Any?) {
    }



    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle?): PinSectionCommonDialog {
            val fragment = PinSectionCommonDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
