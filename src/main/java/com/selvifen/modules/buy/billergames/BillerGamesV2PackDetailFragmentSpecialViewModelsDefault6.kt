package com.selvifen.modules.buy.billergames

import androidx.fragment.app.Fragment

/**
 * Owner producer for `by viewModels`: the fragment itself.
 */
class BillerGamesV2PackDetailFragmentSpecialViewModelsDefault6(val thisViewModels: Fragment) :
    () -> Fragment {
    /**
     * Returns the same fragment on every call, so view models are scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
