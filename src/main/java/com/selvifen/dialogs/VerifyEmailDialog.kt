/*
 * Shows a bottom-sheet dialog built from a ProfileEmailDialogObject read from the fragment
 * arguments under "dialogObject", filling the image, title, message, up to two buttons and up to
 * two notes in onViewCreated. Button clicks report the object's request id and the in-memory
 * mObject to mCallbacks, then close the dialog. A positive button may be locked behind a
 * countdown, held in mCountDownTimer and cancelled in onDestroyView. onStart forces the sheet
 * fully expanded. Callers create it with newInstance, then set the listener and object before it
 * is shown.
 */
package com.selvifen.dialogs

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.controls.CustomToastView
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.ProfileEmailDialogObject
import com.selvifen.dialogs.model.ProfileNegativeButtonObject
import com.selvifen.dialogs.model.ProfilePositiveButtonObject
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogBottomProfileEmailVerificationBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import androidx.core.content.ContextCompat

class VerifyEmailDialog : BaseBottomDialog() {

  /**
   * Assigned in onCreateView, so every setter below must run after inflation or it throws.
   */
  private lateinit var mBinding: DialogBottomProfileEmailVerificationBinding

  /**
   * Stays null when the arguments lack "dialogObject", in which case the layout keeps its inflated
   * defaults.
   */
  private var mDialogObject: ProfileEmailDialogObject? = null

  var mCallbacks: IDialogCallbacks? = null

  var mObject: Any? = null

  /**
   * Kept as a field so onDestroyView can stop a countdown that is still running.
   */
  private var mCountDownTimer: CountDownTimer? = null

  fun setIDialogListener(callback: IDialogCallbacks?) {
    mCallbacks = callback
  }

  /**
   * object to pass as a parameter in {@link IDialogCallbacks#onOK} and {@link IDialogCallbacks#onCancel}
   * not to be passed using bundle
   */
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
    // API 33 and above use the typed getParcelable overload and older versions the untyped one.
    // Both yield null when there are no arguments or no such key.
    mDialogObject =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          arguments?.getParcelable("dialogObject",
              ProfileEmailDialogObject::class.java)
        } else {
          arguments?.getParcelable("dialogObject")
        }
    mDialogObject?.let {
      setCloseIcon(true)
      setPopupImage(it.aImage)
      setTitle(it.aTitle)
      setMessage(it.aMessage)

      setPositiveButton(it.aRequestId, it.aPositiveButton)
      setNegativeButton(it.aRequestId, it.aNegativeButton)

      // Each note gets its own container, so both can show at once.
      setNote(it.aNote, 1)
      setNote(it.aNote2, 2)
    }
  }

  /**
   * Utility method to show close icon on the dialog
   */
  private fun setCloseIcon(isShow: Boolean) {
    // The click listener is attached only when the icon is made visible.
    mBinding.ivClose.visibility = if (isShow) {
      mBinding.ivClose.setOnClickListener {
        closeDialog()
      }
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  /**
   * to set an Image on dialog screen
   */
  private fun setPopupImage(aImage: Any?) {
    when (aImage) {
      is Int -> {
        // -1 selects the launcher icon; any other Int is used directly as a drawable resource id.
        mBinding.ivIcon.setImageResource(if (aImage == -1) {
          R.mipmap.ic_launcher
        } else {
          aImage
        })
      }

      is String -> {
      }
    }
  }

  /**
   * to show title on dialog screen
   */
  private fun setTitle(aTitle: String) {
    // Blank covers empty and whitespace-only text, so "  " hides the title.
    val isBlank = aTitle.isBlank()
    if (isBlank) {
      mBinding.tvTitle.visibility = View.GONE
    } else {
      mBinding.tvTitle.text = aTitle
      mBinding.tvTitle.visibility = View.VISIBLE

    }
  }

  /**
   * to show message on dialog screen
   */
  private fun setMessage(aMessage: String) {
    val isBlank = aMessage.isBlank()

    if (isBlank) {
      mBinding.tvMessage.visibility = View.GONE
    } else {
      mBinding.tvMessage.visibility = View.VISIBLE

      val spannableUtils = SpannableUtils()
      // The message text is styled through SpannableUtils using the black colour and 16sp
      // dimension resources.
      spannableUtils.setBoldTextSpanStyle(
          mBinding.tvMessage.context,
          mBinding.tvMessage,
          aMessage,
          "",
          renvaro.sdk.lib.R.color.black,
          com.quarilor.umps.pspsdk.R.dimen._16sp
      )
    }
  }

  /**
   * to show positive button and its listener on dialog screen
   */
  private fun setPositiveButton(
      aRequestId: Int,
      aPositiveButton: ProfilePositiveButtonObject?
  ) {
    if (aPositiveButton != null) {

      val btnPositive = mBinding.btnPositive
      btnPositive.text = aPositiveButton.aText

      //handle icon
      aPositiveButton.aImage

      //handle colors
      if (aPositiveButton.aTextColor != -1) {
        btnPositive.setTextColor(
            ContextCompat.getColor(
                mBinding.btnNegative.context,
                aPositiveButton.aTextColor
            )
        )
      }

      if (aPositiveButton.aBgColor != -1) {
        btnPositive.background.setTint(
            ContextCompat.getColor(
                btnPositive.context,
                aPositiveButton.aBgColor
            )
        )
      }

      //handle click
      btnPositive.setOnClickListener {
        // The callback runs before the dialog closes, so the listener sees the same request id and
        // mObject the dialog was given.
        mCallbacks?.onOK(aRequestId, mObject)
        closeDialog()
      }

      // With a positive timerInSec the button starts disabled and its label is replaced by a
      // countdown that updates once per second.
      if (aPositiveButton.timerInSec > 0) {
        btnPositive.isEnabled = false
        mCountDownTimer = object :
            CountDownTimer(aPositiveButton.timerInSec * 1000, 1000) {
          @SuppressLint("SetTextI18n")
          override fun onTick(millisUntilFinished: Long) {
            // For 125000 ms left, minutes is 125000 / 60000 = 2 and seconds is 5000 / 1000 = 5,
            // shown as "02:05".
            val minutes = millisUntilFinished / (60 * 1000)
            val seconds = (millisUntilFinished % (60 * 1000)) / 1000
            btnPositive.text = String.format("%02d:%02d", minutes, seconds)
          }

          @SuppressLint("SetTextI18n")
          override fun onFinish() {
            // Once the countdown ends, the button is re-enabled and its original label comes back.
            mCountDownTimer?.cancel()
            btnPositive.isEnabled = true
            btnPositive.text = aPositiveButton.aText
          }
        }.start()
      }

    }
  }

  /**
   * to show negative button and its listener on dialog screen
   */
  private fun setNegativeButton(
      aRequestId: Int,
      aNegativeButton: ProfileNegativeButtonObject?
  ) {
    if (aNegativeButton != null) {
      val btnNegative = mBinding.btnNegative
      // The negative button is made visible only when a button object is supplied.
      btnNegative.visibility = View.VISIBLE
      btnNegative.text = aNegativeButton.aText

      //handle colors
      if (aNegativeButton.aTextColor != -1) {
        btnNegative.setTextColor(
            ContextCompat.getColor(
                mBinding.btnNegative.context,
                aNegativeButton.aTextColor
            )
        )
      }

      if (aNegativeButton.aBgColor != -1) {
        btnNegative.background.setTint(ContextCompat.getColor(btnNegative.context, aNegativeButton.aBgColor))
      }
      //handle click
      btnNegative.setOnClickListener {
        // Mirrors the positive path but reports onCancel before closing.
        mCallbacks?.onCancel(aRequestId, mObject)
        closeDialog()
      }
    }
  }

  private fun setNote(aNote: NoteObject?, position: Int) {
    if (aNote != null) {
      // A new note layout is inflated on each call, with no parent, and attached below.
      val binding =
          LayoutCustomToastBinding.inflate(LayoutInflater.from(requireContext()))

      val customToastView: CustomToastView = binding.cToastView
      customToastView.setIcon(aNote.aImage)
      customToastView.setText(aNote.aMessage)
      customToastView.setMessageColorId(aNote.aTextColor)
      customToastView.setBGColorId(aNote.aBgColor)

      // Only positions 1 and 2 attach the note; any other value inflates it but adds nothing.
      when (position) {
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

    // The dialog's root view sits inside the bottom-sheet container, whose behavior is set to
    // expanded so the sheet opens at full height instead of peeking.
    val parentView = requireView().parent as View
    val behavior = BottomSheetBehavior.from(parentView)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onDestroyView() {
    // Cancelling before the view is torn down stops ticks from writing to the old button.
    mCountDownTimer?.cancel()
    mCountDownTimer = null
    super.onDestroyView()
  }

  companion object {

    /**
     * Utility method to create dialog instance
     */
    @JvmStatic
    fun newInstance(bundle: Bundle?): VerifyEmailDialog {
      // The bundle becomes the arguments that onViewCreated reads "dialogObject" from.
      return VerifyEmailDialog().apply {
        arguments = bundle
      }
    }
  }
}
