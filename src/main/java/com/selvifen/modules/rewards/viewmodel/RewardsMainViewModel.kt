/*
 * Holds a tab position and a sub-tab position in a view model, and both start at -1.
 */
package com.selvifen.modules.rewards.viewmodel

import android.app.Application
import com.selvifen.viewmodels.AndroidBaseViewModel

class RewardsMainViewModel(application: Application) : AndroidBaseViewModel(application) {
    var mTabPosition: Int = -1
    var mSubTabPosition: Int = -1
}
