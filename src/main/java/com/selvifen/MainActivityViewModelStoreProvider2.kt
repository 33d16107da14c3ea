/*
 * Returns the activity's own ViewModelStore, so ViewModels kept there are scoped to the activity.
 */
package com.selvifen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
