/*
 * Gives ViewModelProvider a RewardViewModel built on the RewardRepository passed in.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel

import com.quarilor.umps.paymentlib.data.repository.RewardRepository
import com.quarilor.umps.paymentlib.data.viewmodel.RepositoryViewModelFactory

class RewardViewModelFactory(repository: RewardRepository) : RepositoryViewModelFactory({ RewardViewModel(repository) })
