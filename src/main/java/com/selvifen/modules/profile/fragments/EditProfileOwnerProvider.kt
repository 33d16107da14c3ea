/*
 * Forwards each call to the wrapped producer and returns whatever store owner it yields.
 */
package com.selvifen.modules.profile.fragments

import androidx.lifecycle.ViewModelStoreOwner

class EditProfileOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
