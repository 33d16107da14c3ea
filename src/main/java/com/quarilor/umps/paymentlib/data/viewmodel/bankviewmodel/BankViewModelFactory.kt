/*
 * Gives ViewModelProvider a BankViewModel built on the BankRepository passed in.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel

import com.quarilor.umps.paymentlib.data.repository.BankRepository
import com.quarilor.umps.paymentlib.data.viewmodel.RepositoryViewModelFactory

class BankViewModelFactory(repository: BankRepository) : RepositoryViewModelFactory({ BankViewModel(repository) })
