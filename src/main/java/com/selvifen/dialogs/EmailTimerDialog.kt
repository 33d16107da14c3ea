/*
 * Shows a bottom-sheet dialog built from a ProfileEmailDialogObject read from the arguments under
 * "dialogObject", with an icon, title, message, up to two notes and positive and negative buttons.
 * onViewCreated reads that object once and hands each field to a private setter. The positive
 * button can run a CountDownTimer that keeps it disabled and shows a mm:ss countdown until the
 * timer finishes. Every click path sets buttonClickedDone, closes the dialog and reports through
 * mCallbacks. onPause reads that flag to turn leaving the screen into a negative click, and
 * onDestroyView stops the timer.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.ProfileEmailDialogObject
import com.selvifen.dialogs.model.ProfileNegativeButtonObject
import com.selvifen.dialogs.model.ProfilePositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.AppUtils
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogBottomProfileEmailVerificationBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding

class EmailTimerDialog : BaseBottomDialog() {

    /**
     * Gets onOK or onCancel from the click handlers; when null, the buttons still close the dialog
     * but report nothing.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Passed back unchanged to onOK and to the negative button's onCancel; the close icon passes
     * the negative button object instead.
     */
    var mObject: Any? = null
    private var mDialogObject: ProfileEmailDialogObject? = null
    private lateinit var mBinding: DialogBottomProfileEmailVerificationBinding

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set to true by every click handler before it closes; onPause uses it to tell a deliberate
     * close from the user leaving the screen.
     */
    private var buttonClickedDone = false

    fun setIDialogListener(aCallBacks: IDialogCallbacks?) {
        mCallbacks = aCallBacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogBottomProfileEmailVerificationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the type-safe getParcelable overload. If the arguments or the key
        // are missing, dialogObj is null, nothing below runs, and the layout keeps its defaults.
        val dialogObj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", ProfileEmailDialogObject::class.java)
        } else {
            arguments?.getParcelable<ProfileEmailDialogObject>("dialogObject")
        }

        mDialogObject = dialogObj
        dialogObj?.run {
            setPopupImage(this.aImage)
            setTitle(this.aTitle)
            setMessage(this.aMessage)
            setPositiveButton(this.aRequestId, this.aPositiveButton)
            setNegativeButton(this.aRequestId, this.aNegativeButton)
            // The close icon is always shown here. Its cancel callback receives the negative
            // button object rather than mObject.
            setCloseIcon(true, this.aRequestId, this.aNegativeButton)
            this.aNote?.let { setNote(it, 1) }
            this.aNote2?.let { setNote(it, 2) }
        }
    }

    /**
     * This overload closes without a callback and without setting buttonClickedDone, so a
     * following onPause would still fire the negative button's click.
     */
    private fun setCloseIcon(show: Boolean) {
        mBinding.ivClose.apply {
            visibility = when (show) {
                true -> {
                    mBinding.ivClose.setOnClickListener {
                        closeDialog()
                    }
                    View.VISIBLE
                }

                false -> View.GONE
            }
        }
    }

    private fun setCloseIcon(
        show: Boolean,
        aRequestId: Int,
        aNegativeButton: ProfileNegativeButtonObject?
    ) {
        mBinding.ivClose.apply {
            visibility = when (show) {
                true -> {
                    mBinding.ivClose.setOnClickListener {
                        buttonClickedDone = true
                        closeDialog()
                        mCallbacks?.onCancel(aRequestId, aNegativeButton)
                    }
                    View.VISIBLE
                }

                false -> View.GONE
            }
        }
    }

    /**
     * An Int of -1 falls back to the launcher icon, any other Int is used as a drawable resource,
     * and a String is loaded through AppImageUtils. Any other type, or null, leaves the icon
     * unchanged.
     */
    private fun setPopupImage(image: Any?) {
        if (image is Int) {
            mBinding.ivIcon.setImageResource(if (image == -1) com.ixranix.bimatri.R.mipmap.ic_launcher else image)
        } else if (image is String) {
            AppImageUtils().loadImageResource(
                requireContext(),
                mBinding.ivIcon as AppCompatImageView,
                image,
                null
            )
        }
    }

    private fun setTitle(title: String) {
        // isBlank treats whitespace-only titles as empty, so they hide the view rather than show
        // blank space.
        when (title.isBlank()) {
            true -> mBinding.tvTitle.visibility = View.GONE
            false -> {
                mBinding.tvTitle.apply {
                    visibility = View.VISIBLE
                    text = title
                }
            }
        }
    }

    private fun setMessage(message: String) {
        when (message.isBlank()) {
            true -> mBinding.tvMessage.visibility = View.GONE
            false -> {
                mBinding.tvMessage.apply {
                    visibility = View.VISIBLE
                    // The message is styled through SpannableUtils with an empty second string and
                    // fixed color and dimension resources, rather than assigned to text directly.
                    SpannableUtils().setBoldTextSpanStyle(
                        context,
                        mBinding.tvMessage,
                        message,
                        "",
                        renvaro.sdk.lib.R.color.black,
                        com.quarilor.umps.pspsdk.R.dimen._16sp
                    )
                }
            }
        }
    }

    private fun setPositiveButton(aRequestId: Int, aPositiveButton: ProfilePositiveButtonObject?) {
        aPositiveButton?.run {
            mBinding.btnPositive.apply {
                text = this@run.aText

                // -1 means keep the layout's color. Any other value is a color resource id
                // resolved through ContextCompat.
                if (this@run.aTextColor != -1) {
                    setTextColor(
                        ContextCompat.getColor(mBinding.btnNegative.context, this@run.aTextColor)
                    )
                }

                if (this@run.aBgColor != -1) {
                    background.setTint(ContextCompat.getColor(context, this@run.aBgColor))
                }

                setOnClickListener {
                    // Shows the second note container before reporting OK and closing.
                    mBinding.frameLayout2.visibility = View.VISIBLE
                    buttonClickedDone = true
                    mCallbacks?.onOK(aRequestId, mObject)
                    closeDialog()
                }
            }

            // Keep the button disabled and show a mm:ss countdown until the timer runs out
            if (aPositiveButton.timerInSec > 0) {
                mBinding.btnPositive.isEnabled = false

                // timerInSec is turned into milliseconds for the timer, which ticks once per
                // second; for example, 90 seconds gives 90000 ms.
                val timeInMillis = aPositiveButton.timerInSec * 1000
                mCountDownTimer = object : CountDownTimer(timeInMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // For example, 89600 ms left gives 1 minute and 29600 / 1000 = 29 seconds,
                        // shown as "01:29". Integer division truncates, so the display rounds
                        // down.
                        val minutes = millisUntilFinished / (60 * 1000L)
                        val seconds =
                            (millisUntilFinished % (60 * 1000L)) / 1000L
                        mBinding.btnPositive.text = String.format("%02d:%02d", minutes, seconds)
                    }

                    // When the countdown ends, the button is enabled again and its original text
                    // replaces the countdown. If AppUtils.isBima() is true, the negative button is
                    // also retinted.
                    override fun onFinish() {
                        mCountDownTimer?.cancel()

                        mBinding.btnPositive.isEnabled = true

                        if (AppUtils.isBima()) {
                            mBinding.btnNegative.apply {
                                background.setTint(
                                    ContextCompat.getColor(
                                        context,
                                        com.ixranix.bimatri.R.color.orange
                                    )
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.ixranix.bimatri.R.color.pigment_red
                                    )
                                )
                            }
                        }

                        // Hides the second note container once the wait is over.
                        mBinding.frameLayout2.visibility = View.GONE
                        mBinding.btnPositive.text = aPositiveButton.aText
                    }

                }

                mCountDownTimer?.start()
            }
        }
    }

    private fun setNegativeButton(aRequestId: Int, aNegativeButton: ProfileNegativeButtonObject?) {
        aNegativeButton?.run {
            mBinding.btnNegative.apply {
                visibility = View.VISIBLE
                text = this@run.aText
                if (this@run.aTextColor != -1) {
                    setTextColor(
                        ContextCompat.getColor(mBinding.btnNegative.context, this@run.aTextColor)
                    )
                }

                if (this@run.aBgColor != -1) {
                    background.setTint(ContextCompat.getColor(context, this@run.aBgColor))
                }

                setOnClickListener {
                    buttonClickedDone = true
                    mCallbacks?.onCancel(aRequestId, mObject)
                    closeDialog()
                }
            }
        }
    }

    private fun setNote(aNote: NoteObject?, aNoteType: Int) {
        aNote?.run {
            // Each call inflates a fresh toast layout and appends it, so calling this again for
            // the same note type stacks another view in the container.
            val binding = LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))

            binding.cToastView.apply {
                setIcon(this@run.aImage)
                setText(this@run.aMessage)
                setMessageColorId(this@run.aTextColor)
                setBGColorId(this@run.aBgColor)
            }

            // Type 1 goes into frameLayout and type 2 into frameLayout2. Any other value builds
            // the view but attaches it nowhere.
            when (aNoteType) {
                1 -> {
                    mBinding.frameLayout.addView(binding.root)
                    mBinding.frameLayout.visibility = View.VISIBLE
                }

                2 -> {
                    mBinding.frameLayout2.addView(binding.root)
                    mBinding.frameLayout2.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet's behavior belongs to the parent of this fragment's view. Forcing
        // STATE_EXPANDED shows the whole content without the user dragging it up.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = EmailTimerDialog().apply {
            arguments = bundle
        }
    }

    override fun onPause() {
        super.onPause()

        // Leaving without a button press is treated as cancelling: performClick runs the negative
        // button's handler, which reports onCancel and closes. If no negative button object was
        // given, no listener is set and the click does nothing.
        if (!buttonClickedDone) {
            mBinding.btnNegative.performClick()
        } else {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops pending onTick or onFinish calls from touching mBinding after the view
        // is gone.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroyView()
    }
}
