/*
 * A bottom-sheet dialog fragment that reads a CommonDialogObject from its arguments under the key
 * "dialogObject" and uses it to fill a title, two messages, an icon, a close icon, two buttons and
 * an optional note panel. newInstance stores the bundle. The caller should set the callbacks and
 * mObject before the view is created, because onViewCreated already logs mObject. onCreateView
 * inflates the binding, onViewCreated runs the setters in a fixed order, and onStart expands the
 * sheet. Clicks pass the request id and mObject to IDialogCallbacks, log an event through the host
 * BaseActivity and close the dialog.
 */
package com.selvifen.dialogs

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastE2eBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastWithoutCloseBinding
import com.ixranix.bimatri.databinding.MultiLineDialogBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding

/**
 * Any message or button text containing "^^" is passed to SpannableUtils for bold styling. Other
 * message text is parsed as legacy HTML.
 */
class MultiLineDialog: BaseBottomDialog() {
    /**
     * Assigned in onCreateView. Every setter reads it, so none of them may run before the view is
     * inflated.
     */
    private lateinit var mBinding: MultiLineDialogBinding
    /**
     * Stays null when the arguments lack "dialogObject". In that case no setter runs and no
     * "popupview" event is logged.
     */
    private var mDialogObject: CommonDialogObject? = null
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Passed unchanged to onOK, onCancel and every logged event.
     */
    var mObject: Any? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): MultiLineDialog {
            val dialog = MultiLineDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    /**
     * The root view's parent is the bottom-sheet container. Forcing STATE_EXPANDED shows tall
     * content in full instead of at the collapsed peek height.
     */
    override fun onStart() {
        super.onStart()
        (requireView().parent as View).apply {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the binding exists, so it must not touch mBinding.
        dialogSettings()
        mBinding = MultiLineDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed getParcelable overload. Older versions fall back to the
        // untyped call.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", CommonDialogObject::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }

        // setTitle runs before logEvent, so the "popupview" label is the title view's text after
        // it is set. When the title is blank, the label is whatever text the layout left there.
        mDialogObject?.apply {
            setCloseIcon(isCloseRequired)
            setPopupImage(aImage)
            setTitle(aTitle,aTitleGravity)
            setMessage(aMessage, aMessageGravity,aMessageTextColor)
            setMessageTwo(aMessageTwo, aMessageGravity,aMessageTextColor)
            setPositiveButton(aRequestId,aPositiveButton)
            setNegativeButton(aRequestId,aNegativeButton)
            setNote(aNote)

            logEvent("popupview", "", mBinding.tvTitle.text.toString(), mObject)
        }
    }

    /**
     * A null string leaves the view as the layout set it, and an empty one hides it. This view
     * shares gravity and text colour with the first message.
     */
    private fun setMessageTwo(aMessageTwo: String?, aMessageGravity: Int,aMessageTextColor:Int) {
        aMessageTwo?.apply {
            if (this.isEmpty()) mBinding.tvMessageTwo.visibility = View.GONE
            else {
                mBinding.tvMessageTwo.visibility = View.VISIBLE
                if (this.contains("^^"))
                    SpannableUtils().setBoldTextSpanStyle(mBinding.tvMessageTwo.context,mBinding.tvMessageTwo,this,"",aMessageTextColor)
                else
                mBinding.tvMessageTwo.text = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                mBinding.tvMessageTwo.gravity = aMessageGravity
            }
        }
    }

    private fun setCloseIcon(aVisibility: Boolean) {
        // Only the true branch attaches the click listener, so a hidden icon has no handler.
        mBinding.ivClose.isVisible = when(aVisibility) {
            true -> {
                mBinding.ivClose.setOnClickListener{
                    logEvent("click_close", "", "close", mObject)
                    closeDialog()
                }
                true
            }
            false -> false
        }
    }

    /**
     * The Int value -1 selects the launcher icon, and any other Int is used as a drawable resource
     * id. A String goes to AppImageUtils. Null or any other type keeps the layout's image.
     */
    private fun setPopupImage(aImage: Any?) {
        when(aImage) {
            is Int -> {
                mBinding.ivIcon.setImageResource(if(aImage == -1) R.mipmap.ic_launcher else aImage)
            }
            is String -> {
                AppImageUtils().loadImageResource(requireContext(), mBinding.ivIcon as AppCompatImageView, aImage, null)
            }
            else -> return
        }
    }

    /**
     * Blank text, including whitespace only, hides the title, while the messages hide only on
     * empty text. The plain text is set first and is then restyled black at the _16sp dimension.
     */
    private fun setTitle(aTitle: String,aGravity: Int) {
        if(aTitle.isBlank()) mBinding.tvTitle.visibility = View.GONE
        else {
            mBinding.tvTitle.apply {
                visibility = View.VISIBLE
                text = aTitle
                SpannableUtils().setBoldTextSpanStyle(this.context, mBinding.tvTitle, aTitle,"",renvaro.sdk.lib.R.color.black,com.quarilor.umps.pspsdk.R.dimen._16sp)
                gravity = aGravity
            }
        }
    }

    /**
     * The colour is used only on the "^^" path. HTML text keeps the view's own colour.
     */
    private fun setMessage(aMessage: String,aGravity: Int,aColor:Int) {
        if(aMessage.isEmpty()) mBinding.tvMessage.visibility = View.GONE
        else {
            mBinding.tvMessage.apply {
                visibility = View.VISIBLE
                if(aMessage.contains("^^"))
                    SpannableUtils().setBoldTextSpanStyle(mBinding.tvMessage.context,mBinding.tvMessage,aMessage,"",aColor)
                else
                text = HtmlCompat.fromHtml(aMessage,HtmlCompat.FROM_HTML_MODE_LEGACY)
                gravity = aGravity
            }
        }
    }

    /**
     * For aImage, aTextColor and aBgColor, -1 means keep the layout's value. A null object leaves
     * the button with its layout text and no click listener. The text colour is resolved through
     * btnNegative's context, which is the same fragment context.
     */
    private fun setPositiveButton(aRequestId: Int,aObject: PositiveButtonObject?) {
        aObject?.apply {
            with(mBinding.btnPositive) {
               text = this@apply.aText
                if(this@apply.aImage != -1) icon = ContextCompat.getDrawable(this.context,this@apply.aImage)
                if(this@apply.aTextColor!=-1) setTextColor(ContextCompat.getColor(mBinding.btnNegative.context,this@apply.aTextColor))
                if(this@apply.aBgColor!=-1) background.setTint(ContextCompat.getColor(this.context,this@apply.aBgColor))
                setOnClickListener {
                    // This is the only event that carries aNextState. The order of steps is log
                    // first, then the callback, then close.
                    logEvent("click_btn_primary", mDialogObject?.aNextState ?: "", mBinding.btnPositive.text.toString(), mObject)
                    mCallbacks?.onOK(aRequestId, mObject)
                    closeDialog()
                }
            }

        }
    }

    /**
     * Only a non-null object makes this button visible.
     */
    private fun setNegativeButton(aRequestId: Int,aObject: NegativeButtonObject?) {
        aObject?.apply {
            with(mBinding.btnNegative) {
                visibility = View.VISIBLE
                text = this@apply.aText

                if (this@apply.aText.contains("^^")){
                    // Uses the "^^" bold colour from aSubTextColor, or black when it is -1.
                    // aTextColor is then applied afterwards through setTextColor.
                    val textColor = if (this@apply.aSubTextColor!=-1) this@apply.aSubTextColor  else renvaro.sdk.lib.R.color.black
                    SpannableUtils().setBoldTextSpanStyle(this.context, mBinding.btnNegative,this@apply.aText,"",textColor,com.quarilor.umps.pspsdk.R.dimen._16sp)
                }
                if(this@apply.aTextColor!=-1) setTextColor(ContextCompat.getColor(mBinding.btnNegative.context,this@apply.aTextColor))
                if(this@apply.aBgColor!=-1) background.setTint(ContextCompat.getColor(this.context,this@apply.aBgColor))
                setOnClickListener {
                    logEvent("click_btn", "", mBinding.btnNegative.text.toString(), mObject)
                    mCallbacks?.onCancel(aRequestId, mObject)
                    closeDialog()
                }
            }

        }
    }

    /**
     * aState, or "" when it is null, and "bottomDrawer" fill the first fields, and nextState and
     * label go into EventProperties. requireActivity throws when the fragment is detached, and the
     * cast throws when the host is not a BaseActivity.
     */
    private fun logEvent(eventName: String, nextState: String = "", label: String = "", obj: Any?) {
        val eventObject = EventObject(
            mDialogObject?.aState ?: "", "bottomDrawer", null, eventName, EventProperties(
                nextState = nextState, label = label
            ))
        (requireActivity() as BaseActivity).logDialogEvent(eventObject, 2, obj)
    }

    /**
     * A null note leaves the frame as the layout has it. Any other note makes the frame visible,
     * even when aType matches no branch and nothing is added.
     */
    private fun setNote(aNote: NoteObject?) {
        aNote?.let {
            TraceUtils.logE("NOteMeaage", aNote.aMessage)
            when (aNote.aType) {
                // The custom toast view takes its icon, text, colours and an optional hidden close
                // button from the note.
                1 -> {
                    val layout = LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                    layout.cToastView.run {
                        setIcon(aNote.aImage)
                        setText(aNote.aMessage)
                        setMessageColorId(aNote.aTextColor)
                        setBGColorId(aNote.aBgColor)
                        if (aNote.aHideClose) {
                            hideClose()
                        }
                    }
                    mBinding.frameLayout.addView(layout.root)
                }
                //Note With icon & text
                2 -> {
                    // Takes only the icon and the message, styled in black1. The note's colours
                    // and aText are not used.
                    val bindingTwo = TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))
                    bindingTwo.ivToastIcon.setImageResource(aNote.aImage)

                    SpannableUtils().setBoldTextSpanStyle(context, bindingTwo.tvMessage,aNote.aMessage,"",R.color.black1)
                    mBinding.frameLayout.addView(bindingTwo.root)
                }
                //Note Title Desc Icon
                3 -> {
                    // Shows an icon, the title aText and a message in which each $Bn$ placeholder
                    // is filled in from the "^^"-separated parts.
                    val bindingTwo = TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))
                    bindingTwo.ivToastIcon.setImageResource(aNote.aImage)
                    bindingTwo.tvTitle.text = aNote.aText
                    if (aNote.aMessage.contains("^^")) {
                        // Example: "Pay $B1$ now^^10^^" splits into ["Pay $B1$ now", "10", ""].
                        // The last non-empty index is 1, so take(2) drops the trailing empty part.
                        val args = aNote.aMessage.split("^^")
                        val message = args.take(args.indexOfLast { it.isNotEmpty() } + 1)
                        // The first part is the template. At least one part must be non-empty,
                        // because message[0] is read here.
                        var output = message[0]
                        for (i in 1 until message.size) {
                            // Part i replaces $Bi$, so the example becomes "Pay 10 now". The text
                            // is reassigned on each pass, so the last part decides between the
                            // plain and the bulleted form.
                            output = output.replace("\$B$i\$", message[i])
                            // Example: with the substituted output "Steps:#open#pay" and a part
                            // containing "#", the split gives three lines and therefore three
                            // bullets.
                            if (message[i].contains("#")){
                                // This splits the message substituted so far on "#". Each
                                // resulting line becomes its own bullet.
                                val bulletString = output.split("#")

                                // The gap between a bullet and its text. At density 2.75, 8dp
                                // gives 22.0, which toInt makes 22. It is 0 when the fragment is
                                // detached.
                                val gap = dp(8).toInt()

                                val stringBuilder = SpannableStringBuilder()
                                if (bulletString.isNotEmpty()) {
                                    bulletString.forEachIndexed { index, text ->
                                        stringBuilder.append(
                                            SpannableUtils().setBulletBoldTextSpanStyle(
                                                context,
                                                bindingTwo.tvMessage,
                                                text, "", Color.WHITE
                                            )?.apply { setSpan(BulletSpan(gap), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) })

                                        // Adds a line break between bullets, but none after the
                                        // last one.
                                        if (index + 1 < bulletString.size) stringBuilder.append("\n")
                                    }

                                }
                                bindingTwo.tvMessage.text =stringBuilder
                            }else{
                                bindingTwo.tvMessage.text = output
                            }
                        }
                    }else{
                        bindingTwo.tvMessage.text = aNote.aMessage
                    }
                    // aBgColor must be a valid colour resource here, because there is no -1 check
                    // as there is for the buttons.
                    bindingTwo.layoutToast.background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            aNote.aBgColor
                        )
                    )
                    mBinding.frameLayout.addView(bindingTwo.root)
                }
                //Note Title Desc Icon Close
                4 -> {
                    // Uses the extension functions below. They work directly on this binding's
                    // views.
                    val bindingPlain =
                        TemplateDialogNoteIconTextCloseBinding.inflate(LayoutInflater.from(requireContext()))
                    with(bindingPlain) {
                        setIcon(aNote.aImage)
                        setText(aNote.aMessage)
                        setMessageColorId(aNote.aTextColor)
                        setBGColorId(aNote.aBgColor)
                        if (aNote.aHideClose) hideClose()

                        ivToastIcon.setImageResource(aNote.aImage)
                        // Hides only the note panel. The dialog stays open.
                        ivClose.setOnClickListener { layoutToast.visibility = View.GONE }

                        // Tints layoutToast as well as the root tint applied by setBGColorId.
                        layoutToast.background.setTint(
                            ContextCompat.getColor(
                                requireContext(),
                                aNote.aBgColor
                            )
                        )
                    }
                    mBinding.frameLayout.addView(bindingPlain.root)
                }
                // Builds the same view from the same note fields as type 1.
                5 -> {
                    val layout = LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                    layout.cToastView.run {
                        setIcon(aNote.aImage)
                        setText(aNote.aMessage)
                        setMessageColorId(aNote.aTextColor)
                        setBGColorId(aNote.aBgColor)
                        if (aNote.aHideClose) {
                            hideClose()
                        }
                    }
                    mBinding.frameLayout.addView(layout.root)
                }
                // A toast layout with no close button, so aHideClose is ignored.
                6 -> {
                    val layout = LayoutCustomToastWithoutCloseBinding.inflate(LayoutInflater.from(requireContext()))
                    layout.cToastView.run {
                        setIcon(aNote.aImage)
                        setText(aNote.aMessage)
                        setMessageColorId(aNote.aTextColor)
                        setBGColorId(aNote.aBgColor)
                    }
                    mBinding.frameLayout.addView(layout.root)
                }
                // A separate toast layout that also ignores aHideClose.
                7 -> {
                    val layout = LayoutCustomToastE2eBinding.inflate(LayoutInflater.from(requireContext()))
                    layout.cToastView.run {
                        setIcon(aNote.aImage)
                        setText(aNote.aMessage)
                        setMessageColorId(aNote.aTextColor)
                        setBGColorId(aNote.aBgColor)
                    }
                    mBinding.frameLayout.addView(layout.root)
                }

            }
            mBinding.frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Multiplies by the display density, so the result is in pixels as a Float. It returns 0.0
     * when the fragment has no context.
     */
    private fun dp(f: Int): Float {
        val context1 = context
        return if (context1 != null) {
            f * context1.resources.displayMetrics.density
        } else {
            0.0f
        }
    }

    /**
     * Declared inside the fragment so these extensions can read the fragment's context.
     */
    fun TemplateDialogNoteIconTextCloseBinding.hideClose() {
        ivClose.visibility = View.GONE
    }

    fun TemplateDialogNoteIconTextCloseBinding.setText(aStringId: String?) {
        // A null message leaves tvMessage unchanged. White is passed to the styling, and in type 4
        // setMessageColorId then runs with the note's aTextColor.
        aStringId ?: return
        SpannableUtils().setBoldTextSpanStyle(context,tvMessage,aStringId,"",Color.WHITE)
    }

    /**
     * Setting Custom Toast Drawable icon
     */
    fun TemplateDialogNoteIconTextCloseBinding.setIcon(aDrawableId: Int) {
        ivToastIcon.setImageResource(aDrawableId)
    }

    /**
     * Skipped when the fragment is detached. aColorId must be a colour resource id.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setMessageColorId(aColorId: Int) {
        val context1 = context
        if (context1 != null) {
            tvMessage.setTextColor(ContextCompat.getColor(context1, aColorId))
        }
    }

    /**
     * @param aColorId
     * Setting Custom Toast Background Color
     */
    fun TemplateDialogNoteIconTextCloseBinding.setBGColorId(aColorId: Int) {
        val context1 = context
        if (context1 != null) {
            // The safe call skips the tint when the root has no background.
            root.background?.setTint(ContextCompat.getColor(context1, aColorId))
        }
    }
}
