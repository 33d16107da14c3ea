package renvaro.sdk.lib.util

import android.content.Context
import android.util.AttributeSet

/** Justified text of the device data dialog. */
class JustifyDialogDataPerangkat(context: Context, attrs: AttributeSet?) : JustifyTextView(context, attrs)
