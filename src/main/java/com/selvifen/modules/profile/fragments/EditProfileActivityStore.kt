/*
 * Returns the host activity's view-model store, so view models kept there follow the activity's
 * scope.
 */
package com.selvifen.modules.profile.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditProfileActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
