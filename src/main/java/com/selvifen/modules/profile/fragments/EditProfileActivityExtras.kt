/*
 * Returns the given producer's extras when a producer is set; otherwise it falls back to the host
 * activity's default view-model creation extras.
 */
package com.selvifen.modules.profile.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditProfileActivityExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
