/*
 * Returns the host activity's default view-model factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.selvifen.modules.profile.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditProfileActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
