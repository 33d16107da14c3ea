/*
 * Shows a bottom dialog announcing a level change. It reads a parcelled LevelUpDownDialogObject
 * from the "dialogObject" argument and fills the title, message and centre image from it. It picks
 * the arrow images from the object's popupType. Instances come from newInstance, whose bundle
 * becomes the fragment arguments, and the listener is attached with setIDialogListener. Tapping
 * the button calls onOK with the object's request id and no payload, then closes the dialog.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.LevelUpDownDialogObject
import com.selvifen.imagemodule.AppImageUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogLevelUpBinding

class LevelUpDownDialog : BaseBottomDialog() {
    private lateinit var mBinding: DialogLevelUpBinding
    private var levelUpDownDialogObject: LevelUpDownDialogObject? = null
    var mCallbacks: IDialogCallbacks? = null

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogLevelUpBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up use the typed getParcelable overload, and older versions use the
        // deprecated untyped one. Both give null when there are no arguments or no such key, and
        // the content below then stays at its layout defaults.
        levelUpDownDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "dialogObject",
                    LevelUpDownDialogObject::class.java
                )
            } else @Suppress("DEPRECATION") {
                arguments?.getParcelable("dialogObject")
            }
        // The tap reports to a listener set through setIDialogListener, if any, and then needs a
        // "dialogObject" argument, which is asserted non-null here.
        mBinding.btnGotIt.setOnClickListener {
            mCallbacks?.onOK(levelUpDownDialogObject!!.aRequestId, null)
            (closeDialog())

        }

        levelUpDownDialogObject?.let { aDialogObject ->
            //set content
            setTitle(aDialogObject.aTitle)
            setMessage(aDialogObject.aMessage)
            setPopupImage(aDialogObject.aImage)

            setLeftRightImage(aDialogObject.popupType)
        }
    }

    private fun setPopupImage(aImage: Any?) {
        aImage?.let {
            // An Int is used as a drawable resource id, with -1 mapped to the launcher icon. A
            // String goes to AppImageUtils to load. Null or any other type leaves the image view
            // untouched.
            if (it is Int) {
                mBinding.ivCenterImage.setImageResource(
                    if (it == -1) R.mipmap.ic_launcher else it
                )
            } else if (it is String) {
                AppImageUtils().loadImageResource(
                    requireContext(),
                    mBinding.ivCenterImage,
                    it,
                    null
                )
            }
        }
    }

    private fun setLeftRightImage(popupDisplayType: Int) {
        // 0 sets both arrows to the green up drawable and 1 sets both to the red down drawable.
        // Any other value keeps the arrows from the layout.
        when(popupDisplayType){
            0 -> {
                mBinding.ivLeftArrow.setImageResource(R.drawable.level_up_green)
                mBinding.ivRightArrow.setImageResource(R.drawable.level_up_green)
            }
            1 -> {
                mBinding.ivLeftArrow.setImageResource(R.drawable.level_down_red)
                mBinding.ivRightArrow.setImageResource(R.drawable.level_down_red)
            }
        }
    }
    private fun setMessage(message: String?) {
        mBinding.tvContent.text = message
    }

    private fun setTitle(title: String?) {
        mBinding.tvTitle.text = title
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?) : LevelUpDownDialog{
            return LevelUpDownDialog().apply {
                arguments = bundle
            }
        }
    }
}
