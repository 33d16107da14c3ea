package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    /**
     * Invoked when an activity has exited and needs to pass the result to any registered callbacks
     *
     * @param requestCode The request code of the finished activity
     * @param resultCode the overall result of the operation
     * @param data any additional data from the operation
     * @return whether the activity result was handled
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Bundles the three onActivityResult arguments into one value with field-wise equality.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
