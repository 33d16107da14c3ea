package com.selvifen.templates.wallets

import android.content.Context
import com.selvifen.templates.walletsnothers.WalletNOtherTemplate
import com.selvifen.viewmodels.SharedViewModel

/**
 * Wallet cards of the home page (module 3239), bound from the module's sub-modules like the
 * wallets-and-others section.
 */
class HomeWalletsTemplate(aContext: Context, aSharedViewModel: SharedViewModel) :
    WalletNOtherTemplate(aContext, aSharedViewModel)
