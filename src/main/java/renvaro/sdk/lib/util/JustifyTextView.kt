/*
 * Sets inter-word justification once, at construction, on API 26 and later, and older devices keep
 * normal alignment.
 */
package renvaro.sdk.lib.util

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** TextView whose lines are justified (API 26 and up). */
open class JustifyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        // The guard is needed because justificationMode does not exist before API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
}
