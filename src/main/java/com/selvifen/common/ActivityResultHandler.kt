/*
 * Wraps an AndroidX activity-result launcher so that each launch carries its own callback. The
 * launcher is registered once, at construction. It routes every result to whichever callback the
 * latest launch stored. The two factories build one for starting an activity or for requesting
 * several permissions.
 */
package com.selvifen.common

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Activity-result launcher registered at creation; each launch hands its result to the callback given with it. */
class ActivityResultHandler<I, O> private constructor(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    fun interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    private var mCallback: OnActivityResult<O>? = null
    /**
     * Registration runs in the constructor, so AndroidX requires the handler to be created before
     * the caller reaches STARTED, for example as a field.
     */
    private val mLauncher = caller.registerForActivityResult(contract) { mCallback?.onActivityResult(it) }

    @JvmOverloads
    fun launch(input: I, callback: OnActivityResult<O>? = null) {
        // The callback is stored before launching, so a newer launch replaces it; a null callback
        // means the result is dropped.
        mCallback = callback
        mLauncher.launch(input)
    }

    companion object {
        @JvmStatic
        fun registerActivityForResult(caller: ActivityResultCaller): ActivityResultHandler<Intent, ActivityResult> =
            ActivityResultHandler(caller, ActivityResultContracts.StartActivityForResult())

        @JvmStatic
        fun registerPermissionForResult(caller: ActivityResultCaller): ActivityResultHandler<Array<String>, Map<String, Boolean>> =
            ActivityResultHandler(caller, ActivityResultContracts.RequestMultiplePermissions())
    }
}
