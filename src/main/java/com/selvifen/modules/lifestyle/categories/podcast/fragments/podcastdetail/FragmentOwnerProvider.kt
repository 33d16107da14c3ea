/*
 * Returns the wrapped fragment unchanged on every call, as a no-argument producer.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) :
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
