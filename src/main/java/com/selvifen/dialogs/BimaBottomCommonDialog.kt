/*
 * Shows a bottom-sheet dialog whose close icon, image, title, messages, buttons and optional note
 * banner come from a CommonDialogObject read from the fragment arguments. A caller builds it with
 * newInstance, can attach a listener and a payload object, and onViewCreated then hands each field
 * of the parsed object to a setter that fills or hides the matching view. Button clicks report the
 * object's request id and the payload to the listener, then close the dialog. onStart opens the
 * sheet fully expanded.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarilor.umps.pspsdk.R.dimen._16sp
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogBottomBimaCommonBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastE2eBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastWithoutCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextDescBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding
import renvaro.sdk.lib.R.color.black

class BimaBottomCommonDialog : BaseBottomDialog() {
    private lateinit var mBinding: DialogBottomBimaCommonBinding
    /**
     * Parsed in onViewCreated; stays null when the arguments hold no "dialogObject" entry, in
     * which case no view is configured.
     */
    private var mDialogObject: CommonDialogObject? = null
    /**
     * Receives onOK or onCancel from the button listeners. If it is null, the clicks still close
     * the dialog but report nothing.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Payload handed back unchanged as the second argument of onOK and onCancel. It is null unless
     * setObject was called before a click.
     */
    var mObject: Any? = null

    /**
     * Must be called before the user taps a button, because the click listeners read mCallbacks at
     * click time.
     */
    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): BimaBottomCommonDialog {
            val fragment = BimaBottomCommonDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    /**
     * Runs after the view exists, so requireView succeeds here. The view's parent is used as the
     * sheet container for BottomSheetBehavior.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet =
            this.requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // set the state of the bottomsheet
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * dialogSettings runs before the binding is inflated. Every setter below uses mBinding, so
     * they can only run after this method returns.
     */
    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogBottomBimaCommonBinding.inflate(aInflater, aContainer, false)
        return mBinding.root;
    }

    override fun onViewCreated(aView: View, aSavedInstanceState: Bundle?) {
        super.onViewCreated(aView, aSavedInstanceState)
        // On API 33 (TIRAMISU) and above, the class-typed getParcelable overload is used; older
        // releases fall back to the untyped call. Both read the same key.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dialogObject", CommonDialogObject::class.java
            ) else arguments?.getParcelable(
                "dialogObject"
            )
        // The setters are independent of each other. Each one shows or hides only its own view, so
        // the result does not depend on the order of these calls.
        mDialogObject?.let {
            setCloseIcon(it.isCloseRequired)
            setPopupImage(it.aImage)
            setTitle(it.aTitle, it.aTitleGravity)
            setMessage(it.aMessage, it.aMessageGravity, it.aMessageTextColor)
            // The short message reuses the main message's gravity and text colour, because the
            // object carries only one pair of these values.
            setShortMessage(
                it.aShortMessage,
                it.aMessageGravity,
                it.aMessageTextColor
            )
            setPositiveButton(it.aRequestId, it.aPositiveButton)
            setNegativeButton(it.aRequestId, it.aNegativeButton)
            setNote(mDialogObject?.aNote)

        }
    }

    /**
     * When the icon is hidden, no click listener is attached, so the dialog can then close only
     * through the buttons or the sheet's own dismissal.
     */
    private fun setCloseIcon(aIsRequired: Boolean) {
        mBinding.ivClose.apply {
            if (aIsRequired) {
                setOnClickListener { view: View? -> closeDialog() }
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * An Int is treated as a drawable resource id, and the sentinel -1 maps to the launcher icon.
     * A String is passed to AppImageUtils as an image source. Null or any other type leaves the
     * layout's default image.
     */
    private fun setPopupImage(aImage: Any?) {
        if (aImage is Int) {
            mBinding.ivIcon.setImageResource(
                if (aImage == -1) R.mipmap.ic_launcher else aImage
            )
        } else if (aImage is String) {
            val mAppImageUtils = AppImageUtils()
            mAppImageUtils.loadImageResource(
                requireContext(),
                mBinding.ivIcon as AppCompatImageView, aImage, null
            )
        }
    }

    /**
     * Uses isNullOrBlank, so a title of only spaces is hidden. The message setters use
     * isNullOrEmpty, so a message of only spaces stays visible.
     */
    private fun setTitle(aTitle: String?, aTitleGravity: Int) {
        if (aTitle.isNullOrBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.apply {
                this.visibility = View.VISIBLE
                this.text = aTitle
                val mUtils = SpannableUtils()
                // Styled with the black colour resource and the 16sp dimension, whatever title
                // colour the dialog object carries.
                mUtils.setBoldTextSpanStyle(context, mBinding.tvTitle, aTitle, "", black, _16sp)
                this.gravity = aTitleGravity
            }
        }
    }

    /**
     * Text containing "^^" goes through SpannableUtils with the caller's colour; otherwise it is
     * set as plain text. Gravity is applied in both cases.
     */
    private fun setMessage(aMessage: String?, aMessageGravity: Int, aMessageTextcolor: Int) {
        if (aMessage.isNullOrEmpty()) {
            mBinding.tvMessage.visibility = View.GONE
        } else {
            mBinding.tvMessage.apply {
                this.visibility = View.VISIBLE
                if (aMessage.contains("^^")) {
                    val mUtils = SpannableUtils()
                    mUtils.setBoldTextSpanStyle(context, mBinding.tvMessage, aMessage, "", aMessageTextcolor)
                } else
                    this.text = aMessage
                this.gravity = aMessageGravity
            }
        }
    }

    /**
     * Same rules as setMessage, applied to tvShortMessage.
     */
    private fun setShortMessage(aMessage: String?, aMessageGravity: Int, aMessageTextcolor: Int) {
        if (aMessage.isNullOrEmpty()) {
            mBinding.tvShortMessage.visibility = View.GONE
        } else {
            mBinding.tvShortMessage.apply {
                this.visibility = View.VISIBLE
                if (aMessage.contains("^^")) {
                    val mUtils = SpannableUtils()
                    mUtils.setBoldTextSpanStyle(
                        context,
                        mBinding.tvShortMessage,
                        aMessage, "", aMessageTextcolor
                    )
                }
                else
                    this.text = aMessage
                this.gravity = aMessageGravity
            }
        }
    }

    /**
     * A null object leaves the button as the layout defines it. Its visibility is not changed
     * here, unlike the negative button. For image, text colour and background, -1 means keep the
     * layout default; any other value is used as a resource id.
     */
    private fun setPositiveButton(aRequestId: Int, aPositiveButtonObject: PositiveButtonObject?) {
        aPositiveButtonObject?.let {
            mBinding.btnPositive.apply {
                text = it.aText
                if (it.aImage != -1)
                    icon = ContextCompat.getDrawable(context, it.aImage)
                if (it.aTextColor != -1)
                    setTextColor(ContextCompat.getColor(mBinding.btnNegative.context, it.aTextColor))
                if (it.aBgColor != -1)
                    background.setTint(ContextCompat.getColor(context, it.aBgColor))

                // The callback fires before closeDialog, so the listener still sees the dialog
                // open.
                setOnClickListener {
                    mCallbacks?.onOK(aRequestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    /**
     * Makes the button visible only when an object is supplied. Otherwise the layout's own
     * visibility stays in effect.
     */
    private fun setNegativeButton(aRequestId: Int, aNegativeButtonObject: NegativeButtonObject?) {
        aNegativeButtonObject?.let {
            mBinding.btnNegative.apply {
                visibility = View.VISIBLE
                text = it.aText
                if(it.aText.contains("^^")){
                    // For text containing "^^", the colour passed to the styling is aSubTextColor,
                    // or black when that is the -1 sentinel. A later aTextColor other than -1 then
                    // overrides the button's text colour.
                    val colorPrimary = if(it.aSubTextColor ==-1) black else it.aSubTextColor
                    val mUtils = SpannableUtils()
                    mUtils.setBoldTextSpanStyle(context, mBinding.btnNegative, it.aText, "", colorPrimary, _16sp)
                }
                if (it.aTextColor != -1)
                    setTextColor(ContextCompat.getColor(mBinding.btnNegative.context, it.aTextColor))
                if (it.aBgColor != -1)
                    background.setTint(ContextCompat.getColor(context, it.aBgColor))
                setOnClickListener {
                    mCallbacks?.onCancel(aRequestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    /**
     * The value of aType picks one of seven banner layouts. Each is inflated without a parent and
     * appended to frameLayout. A type outside 1 to 7 adds nothing, yet frameLayout is still made
     * visible. Calling this again appends another banner rather than replacing the first.
     */
    private fun setNote(aNoteObject: NoteObject?) {
        aNoteObject?.let { item ->
            TraceUtils.logE("NOteMeaage", item.aMessage)
            when (item.aType) {
                1 -> {
                    val binding =
                        LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                    val view = binding.cToastView
                    view.setIcon(item.aImage)
                    view.setText(item.aMessage)
                    view.setMessageColorId(item.aTextColor)
                    view.setBGColorId(item.aBgColor)
                    // Type 1 honours aHideClose. Type 5 uses the same layout but never reads that
                    // flag.
                    if (item.aHideClose) view.hideClose()
                    mBinding.frameLayout.addView(binding.root)
                }

                2 -> {
                    val toastItemBinding =
                        TemplateDialogNoteIconTextDescBinding.inflate(LayoutInflater.from(requireContext()))
                    toastItemBinding.ivToastIcon.setImageResource(item.aImage)
                    val mUtils = SpannableUtils()
                    // The message is always styled in the black1 colour resource, whatever
                    // aTextColor the note carries.
                    mUtils.setBoldTextSpanStyle(
                        context,
                        toastItemBinding.tvMessage,
                        item.aMessage, "", R.color.black1
                    )
                    mBinding.frameLayout.addView(toastItemBinding.root)
                }

                3 -> {
                    val toastItemBinding =
                        TemplateDialogNoteIconTextTopBinding.inflate(LayoutInflater.from(requireContext()))
                    toastItemBinding.ivToastIcon.setImageResource(item.aImage)
                    toastItemBinding.tvTitle.text = item.aText
                    // Without "^^", the raw message is shown unchanged.
                    if (item.aMessage.contains("^^")) {
                        // Split on the "^^" markers, dropping trailing empty parts
                        val mArry = item.aMessage.split("^^".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // The first piece is the template. Each pass replaces the placeholder "$B"
                        // + i + "$" with piece i. For example, pieces ["Pay $B1$ by $B2$", "10",
                        // "Friday"] give "Pay 10 by $B2$" after pass 1 and "Pay 10 by Friday"
                        // after pass 2. With a single piece the loop does not run, and tvMessage
                        // keeps its layout text.
                        var formattedMsg = mArry[0]
                        for (i in 1..(mArry.size - 1)) {
                            formattedMsg = formattedMsg.replace("\$B$i\$", mArry[i], false)
                            // If any "^^" segment after the first contains "#", the message
                            // formatted so far is split on "#" and shown as bullet lines. Otherwise the formatted message is shown. Every pass of this loop
                            // overwrites tvMessage, so the last segment decides which form is
                            // shown.
                            if (mArry[i].contains("#")) {
                                val mArrayList = formattedMsg.split("#")
                                // Indent between each bullet and its text. For example, at density
                                // 2.75, dp(8) is 22.0, which truncates to 22 pixels.
                                val gapBetweenBullets = dp(8).toInt()
                                val ssb = SpannableStringBuilder()
                                mArrayList.forEachIndexed { index, element ->
                                    val mSpannable = SpannableUtils().setBulletBoldTextSpanStyle(
                                        context,
                                        toastItemBinding.tvMessage,
                                        element.toString(), "", -1
                                    )
                                    // The BulletSpan covers the whole piece, so each "#" segment
                                    // becomes one bulleted line.
                                    mSpannable?.setSpan(
                                        BulletSpan(gapBetweenBullets),
                                        0,
                                        mSpannable.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    ssb.append(mSpannable)
                                    // A newline is placed between pieces only, so no empty bullet
                                    // line follows the last one.
                                    if (index < mArrayList.size - 1) ssb.append("\n")
                                }
                                toastItemBinding.tvMessage.text = ssb
                            } else {
                                toastItemBinding.tvMessage.text = formattedMsg
                            }
                        }
                    } else toastItemBinding.tvMessage.text = item.aMessage

                    // aBgColor is used directly as a colour resource id, with no -1 check. An
                    // invalid id here makes ContextCompat.getColor throw.
                    toastItemBinding.layoutToast.background.setTint(
                        ContextCompat.getColor(requireContext(), item.aBgColor)
                    )
                    mBinding.frameLayout.addView(toastItemBinding.root)
                }

                4 -> {
                    val binding =
                        TemplateDialogNoteIconTextCloseBinding.inflate(LayoutInflater.from(requireContext()))

                    // The extension functions below are members of this fragment. Inside them,
                    // context is the fragment's context, not anything taken from the binding.
                    binding.setIcon(item.aImage)
                    binding.tvMessage.text = item.aMessage
                    binding.setText(item.aMessage)
                    binding.setMessageColorId(item.aTextColor)
                    binding.setBGColorId(item.aBgColor)

                    if (item.aHideClose) binding.hideClose()

                    binding.ivToastIcon.setImageResource(item.aImage)
                    // The close icon only hides this banner's layout. The dialog stays open and
                    // frameLayout stays visible.
                    binding.ivClose.setOnClickListener {
                        binding.layoutToast.visibility = View.GONE
                    }

                    binding.layoutToast.background.setTint(
                        ContextCompat.getColor(requireContext(), item.aBgColor)
                    )
                    mBinding.frameLayout.addView(binding.root)
                }

                5 -> {
                    val binding =
                        LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))
                    val view = binding.cToastView
                    view.setIcon(item.aImage)
                    view.setText(item.aMessage)
                    view.setMessageColorId(item.aTextColor)
                    view.setBGColorId(item.aBgColor)
                    mBinding.frameLayout.addView(binding.root)
                }

                // Unlike types 1 and 5, this layout gets no hideClose call, whatever aHideClose
                // says.
                6 -> {
                    val binding =
                        LayoutCustomToastWithoutCloseBinding.inflate(LayoutInflater.from(requireContext()))
                    val view = binding.cToastView
                    view.setIcon(item.aImage)
                    view.setText(item.aMessage)
                    view.setMessageColorId(item.aTextColor)
                    view.setBGColorId(item.aBgColor)
                    mBinding.frameLayout.addView(binding.root)
                }

                7 -> {
                    val binding =
                        LayoutCustomToastE2eBinding.inflate(LayoutInflater.from(requireContext()))
                    val view = binding.cToastView
                    view.setIcon(item.aImage)
                    view.setText(item.aMessage)
                    view.setMessageColorId(item.aTextColor)
                    view.setBGColorId(item.aBgColor)
                    mBinding.frameLayout.addView(binding.root)
                }
            }
            mBinding.frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Converts dp to pixels by multiplying by the display density. Returns 0f when the fragment
     * has no context, which would give bullets no gap.
     */
    private fun dp(aValue: Int): Float {
        val metrics: DisplayMetrics? = context?.resources?.displayMetrics
        return metrics?.density?.times(aValue)?: 0f
    }

    /**
     * Hides only the icon. A listener set on ivClose beforehand stays attached.
     */
    fun TemplateDialogNoteIconTextCloseBinding.hideClose() {
        ivClose.visibility = View.GONE
    }

    /**
     * Does nothing when the fragment has no context, for example when it is detached.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setMessageColorId(@ColorRes colorId: Int) {
        context?.let {
            tvMessage.setTextColor(
                ContextCompat.getColor(
                    it, colorId
                )
            )
        }
    }

    /**
     * Tints the binding's root background if it has one. Type 4 later also tints layoutToast with
     * the same colour.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setBGColorId(@ColorRes colorId: Int) {
        context?.let {
            root.background?.setTint(
                ContextCompat.getColor(
                    it, colorId
                )
            )
        }
    }

    fun TemplateDialogNoteIconTextCloseBinding.setIcon(@DrawableRes drawableId: Int) {
        ivToastIcon.setImageResource(drawableId)
    }

    /**
     * Passes -1 as the colour argument to the styling call, so the colour choice is left to
     * SpannableUtils. A null text leaves tvMessage untouched.
     */
    fun TemplateDialogNoteIconTextCloseBinding.setText(text: String?) {
        text?.let {
            val mUtils = SpannableUtils()
            mUtils.setBoldTextSpanStyle(
                context,
                tvMessage,
                it, "", -1
            )
        }
    }


}
