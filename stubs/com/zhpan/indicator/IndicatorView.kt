// Stand-in for zhpan's IndicatorView (io.github.zhpanvip:viewpagerindicator, not served): the dots of the DotsIndicator stand-in.
package com.zhpan.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DotsIndicator(context, attrs, defStyleAttr) {

    fun setupWithViewPager(viewPager2: ViewPager2) = attachTo(viewPager2)
}
