package com.ixranix.bimatri.presentation.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixranix.bimatri.R

/**
 * Base of the screens shown as a bottom sheet with rounded top corners.
 */
open class BaseRoundedBSFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog
}
