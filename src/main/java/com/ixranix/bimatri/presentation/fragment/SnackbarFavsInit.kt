package com.ixranix.bimatri.presentation.fragment

import android.view.View
import com.ixranix.bimatri.R

/**
 * Holds no state, so this one instance can be shared by every snackbar.
 */
object SnackbarFavsInit : (View) -> Unit {
    override fun invoke(snackBarView: View) {
        // Clicks on the favourites link are consumed without any action
        snackBarView.findViewById<View>(R.id.txtViewFavs).setOnClickListener {
        }
    }

}
