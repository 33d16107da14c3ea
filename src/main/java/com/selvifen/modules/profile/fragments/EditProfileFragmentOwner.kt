/*
 * Each call returns the same fragment it was built with.
 */
package com.selvifen.modules.profile.fragments

import androidx.fragment.app.Fragment

class EditProfileFragmentOwner(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
