package com.selvifen.templates.wallets

import android.content.Context
import com.selvifen.templates.walletsnothers.WalletNOtherTemplate
import com.selvifen.viewmodels.SharedViewModel

/**
 * Wallet card of the Bima home page (module 3011). The page binds it with the module's meta object
 * only, which becomes the one wallet card.
 */
class BimaHomeWalletsTemplate(aContext: Context, aSharedViewModel: SharedViewModel) :
    WalletNOtherTemplate(aContext, aSharedViewModel)
