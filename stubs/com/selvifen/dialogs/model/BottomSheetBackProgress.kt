// Stand-in for BottomSheetBehavior.cancelBackProgress(), a member of material 1.10 and later. The build takes
// material 1.6.0, the newest whose resources Debian's aapt can compile; 1.6.0 has no predictive back gesture, so
// there is never a back progress to cancel and the call does nothing.
package com.selvifen.dialogs.model

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <V : View> BottomSheetBehavior<V>.cancelBackProgress() {}
