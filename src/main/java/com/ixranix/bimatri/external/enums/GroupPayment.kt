package com.ixranix.bimatri.external.enums

/** Payment method groups: operator balance, bank virtual account, card, e-wallet, bank transfer. */
enum class GroupPayment { TRI, VIRTUAL_ACCOUNT, CREDIT_CARD, DIGITAL_WALLET, TRANSFER_BANK }
