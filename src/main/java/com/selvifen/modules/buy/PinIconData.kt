package com.selvifen.modules.buy

import androidx.appcompat.widget.AppCompatImageView
import com.selvifen.controls.CustomTextView

/**
 * @Description This data class holds the views and state used for the pin icons and their titles.
 */
data class PinIconData (
    val view1: AppCompatImageView? =null, val view2: AppCompatImageView? =null,
    val ivPin1: AppCompatImageView? =null, val ivPin2: AppCompatImageView? =null,
    var actionStatus: String?=null, val moduleId : Int? = null,val tvTitle1 : CustomTextView? = null,val tvTitle2: CustomTextView? = null,val tvTitleDes: CustomTextView? = null,
    val moduleUniqueID: String? = null)
