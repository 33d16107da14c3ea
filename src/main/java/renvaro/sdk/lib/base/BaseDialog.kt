/*
 * Dialog base with mutable width and height layout values, both starting at MATCH_PARENT.
 */
package renvaro.sdk.lib.base

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

@Suppress("UNUSED")
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var widthLayout = ViewGroup.LayoutParams.MATCH_PARENT
    var heightLayout = ViewGroup.LayoutParams.MATCH_PARENT
}
