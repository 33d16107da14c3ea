package com.ixranix.bimatri.presentation.fragment.finansial.maucash

/**
 * Key for the partner icon; private, so only this file uses it.
 */
private const val PARTNER_ICON = "PARTNER_ICON"
