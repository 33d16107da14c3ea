package com.selvifen.controls.dotsindicator

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2

/** The app's page indicator: the dots library's indicator, attached by setViewPager2. */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.tbuonomo.viewpagerdotsindicator.DotsIndicator(context, attrs, defStyleAttr) {

    fun setViewPager2(viewPager2: ViewPager2) = attachTo(viewPager2)
}
