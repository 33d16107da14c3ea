// Stand-in for anko-commons' Context.runOnUiThread (not served): posts the block to the main thread's Handler.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

fun Context.runOnUiThread(f: Context.() -> Unit) {
    Handler(Looper.getMainLooper()).post { f() }
}
