package renvaro.sdk.lib.util

import android.content.Context
import android.util.AttributeSet

/** The pinview library's PIN field under the name renvaro's layouts use. */
class PinView(context: Context, attrs: AttributeSet?) : com.chaos.view.PinView(context, attrs)
