package com.ixranix.bimatri.customsview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** The star rating bar of the app review sheet (bottom_sheet_app_review); the rating is RatingBar's. */
class SvgRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs)
