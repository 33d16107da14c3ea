package renvaro.sdk.lib.widget.shimmer

import android.content.Context
import android.util.AttributeSet

/** The shimmer library's layout under the name renvaro's layouts use. */
class ShimmerFrameLayout(context: Context, attrs: AttributeSet?) : com.facebook.shimmer.ShimmerFrameLayout(context, attrs)
