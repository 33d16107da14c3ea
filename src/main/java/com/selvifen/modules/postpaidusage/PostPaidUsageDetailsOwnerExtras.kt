package com.selvifen.modules.postpaidusage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A supplied extras producer always wins; the owner is read from its lazy only when no producer
 * was given.
 */
class PostPaidUsageDetailsOwnerExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// Falls back to the owner's default extras, or empty ones when it has none
		return extrasProducer?.invoke() ?: run {
        	// Reading the lazy creates the owner on first use; later reads return the same
        	// instance.
        	val owner = ownerDelegate.value
        	if (owner is HasDefaultViewModelProviderFactory) {
        		owner.defaultViewModelCreationExtras
        	} else {
        		CreationExtras.Empty
        	}
        }
	}
}
