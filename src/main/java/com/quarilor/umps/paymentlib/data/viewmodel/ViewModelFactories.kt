/*
 * Each factory wraps a lambda that builds one view model around the repository it was given, and
 * ViewModelProvider calls it to create that model.
 */
package com.quarilor.umps.paymentlib.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository

/** Builds one view model of the checkout screens from its repository. */
open class RepositoryViewModelFactory(private val create: () -> ViewModel) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the lambda's model is returned for any class asked for, so each
     * factory may only be used for its own view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}

class MyViewModelFactory(repository: PaymentRepository) : RepositoryViewModelFactory({ MainViewModel(repository) })

class PaymentInitViewModelFactory(repository: PaymentRepository) : RepositoryViewModelFactory({ PaymentInitViewModel(repository) })

class PubSubViewModelFactory(repository: PaymentRepository) : RepositoryViewModelFactory({ PubSubViewModel(repository) })

internal class HelpSupportViewModelFactory(repository: PaymentRepository) : RepositoryViewModelFactory({ HelpSupportViewModel(repository) })
