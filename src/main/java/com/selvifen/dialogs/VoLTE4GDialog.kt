/*
 * Shows a bottom-sheet dialog reporting whether the device, SIM and location support VoLTE or 4G+.
 * The caller builds it with newInstance, passing a Bundle holding a parcelable under
 * "dialogObject", and may attach callbacks and an opaque object before it is shown. onCreateView
 * inflates the binding, onViewCreated reads the parcelable and fills the title, message, button
 * and three status rows, and onStart forces the sheet fully open. The positive button reports back
 * through the callbacks with the request id, then closes.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.VoLTEDialogObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogVolteBinding

/**
 * Every status row takes either the green supported style or the red/orange not-supported style,
 * so each row is always set whenever the VoLTE data is present.
 */
class VoLTE4GDialog : BaseBottomDialog() {

    private lateinit var mBinding: DialogVolteBinding
    /**
     * Opaque payload returned untouched to onOK; it is kept only in this field, not in the
     * arguments Bundle.
     */
    var mObject: Any? = null
    /**
     * Read from arguments in onViewCreated; stays null when the Bundle lacks "dialogObject", which
     * leaves the layout's default texts and makes the positive button close without calling onOK.
     */
    private var mDialogObject: VoLTEDialogObject? = null
    var mCallbacks: IDialogCallbacks? = null

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): VoLTE4GDialog {
            return VoLTE4GDialog().apply {
                arguments = args
            }
        }
    }

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()
        // The inflated root sits inside the sheet container, so its parent is the view carrying
        // the BottomSheetBehavior; BottomSheetBehavior.from throws IllegalArgumentException if
        // that parent has none.
        val view = requireView().parent as View
        val behavior = BottomSheetBehavior.from(view)
        // Expanding on start opens the sheet to full height instead of its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before inflation; mBinding is not yet assigned here, and touching it would throw
        // UninitializedPropertyAccessException.
        dialogSettings()
        mBinding = DialogVolteBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the class-typed overload; older versions fall back to the untyped,
        // deprecated call with the same key.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dialogObject", VoLTEDialogObject::class.java
            ) else arguments?.getParcelable("dialogObject")

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }
        // onOK fires only when the dialog object was read, and always before closeDialog; the
        // dialog closes in both cases.
        mBinding.btnPositive.setOnClickListener {
            mDialogObject?.apply {
                mCallbacks?.onOK(aRequestId, mObject)
            }
            closeDialog()
        }
        mDialogObject?.apply {
            // 1 = VoLTE support, 2 = 4G+ support
            when (aType) {
                // Only this case restyles the button with a start icon, dark text and a grey
                // rounded background; case 2 keeps the layout's style and changes only the text.
                1 -> {
                    mBinding.tvTitle.setText(R.string.volte_support)
                    mBinding.btnPositive.apply {
                        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_sim_info_reg)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.black1_text))
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_solid_touch_grayf4_round
                        )
                        setText(R.string.more_about_volte)
                    }
                    aVoLTEData?.apply {
                        // Only "N" in any case selects the negative message; "y" becomes "Y" and
                        // shows the positive one, as does any value other than "N", so a value
                        // like "X" shows the positive message while the network row below shows
                        // not supported.
                        if (eligibleHandset.uppercase() == "N") {
                            mBinding.tvMessage.setText(R.string.unfortunately_you_cannot_use_volte_technology_for_now)
                        } else {
                            mBinding.tvMessage.setText(R.string.yay_you_can_enjoy_volte_technology_from_your_device)
                        }
                    }
                }
                2 -> {
                    mBinding.tvTitle.setText(R.string.four_g_plus_support)
                    mBinding.btnPositive.setText(R.string.got_it)
                    aVoLTEData?.apply {
                        if (eligibleHandset.uppercase() == "N") {
                            mBinding.tvMessage.setText(R.string.unfortunately_you_cannot_use_4Gplus)
                        } else {
                            mBinding.tvMessage.setText(R.string.yay_you_can_enjoy_4Gplus)
                        }
                    }
                }
            }
            // Runs for every aType, so the device text and the three status rows depend only on
            // aVoLTEData being non-null.
            aVoLTEData?.apply {
                mBinding.tvDeviceDesc.text = handsetType
                //Card Status
                when {
                    // Case-insensitive, so "y" and "Y" both count as supported.
                    eligibleSIM.equals("Y", ignoreCase = true) -> {
                        mBinding.tvSIMCardStatus.apply {
                            setText(R.string.supported)
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_solid_green_rectangle
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_tick_green,
                                0,
                                0,
                                0
                            )
                        }
                    }
                    // Exact complement of the branch above, so this when always takes one of its
                    // two branches.
                    !eligibleSIM.equals("Y", ignoreCase = true) -> {
                        mBinding.tvSIMCardStatus.apply {
                            setText(R.string.not_supported)
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.pigment_red
                                )
                            )
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_solid_orange_rectangle
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_alert_triangle,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
                //Network Status
                when {
                    // The network row uses eligibleHandset, the same field that picks the message
                    // text above, but it only accepts "Y" in any case.
                    eligibleHandset.equals("Y", ignoreCase = true) -> {
                        mBinding.tvNetworkStatus.apply {
                            setText(R.string.supported)
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_solid_green_rectangle
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_tick_green,
                                0,
                                0,
                                0
                            )
                        }
                    }
                    // Same complement pattern, so this row always ends up in one of the two
                    // styles.
                    !eligibleHandset.equals("Y", ignoreCase = true) -> {
                        mBinding.tvNetworkStatus.apply {
                            setText(R.string.not_supported)
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.pigment_red
                                )
                            )
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_solid_orange_rectangle
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_alert_triangle,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
                //Location Status
                when {
                    // Location is matched against the word "Eligible" ignoring case; "ELIGIBLE"
                    // passes, while anything else, including null, falls to the not-supported
                    // style.
                    location.equals("Eligible", ignoreCase = true) -> {
                        mBinding.tvDeviceStatus.apply {
                            setText(R.string.supported)
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_solid_green_rectangle
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_tick_green,
                                0,
                                0,
                                0
                            )
                        }
                    }
                    else -> {
                        // Each not-supported style sets four things together (text, red colour,
                        // orange background, left alert icon), so none of them is left from the
                        // layout.
                        mBinding.tvDeviceStatus.apply {
                            setText(R.string.not_supported)
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.pigment_red
                                )
                            )
                            background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_solid_orange_rectangle
                            )
                            // Passing 0 for the top, right and bottom slots leaves only the left
                            // drawable, sized to its intrinsic bounds.
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_alert_triangle,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
            }
        }
    }

}
