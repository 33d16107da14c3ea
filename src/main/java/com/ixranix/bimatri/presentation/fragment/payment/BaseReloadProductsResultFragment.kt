package com.ixranix.bimatri.presentation.fragment.payment

import com.ixranix.bimatri.presentation.fragment.BaseProductFragment

/**
 * Base of the result screens that run the purchase themselves (BaseProductFragment.executeBuy)
 * and show its outcome through the BaseProductInterface callbacks they override.
 */
open class BaseReloadProductsResultFragment : BaseProductFragment()
