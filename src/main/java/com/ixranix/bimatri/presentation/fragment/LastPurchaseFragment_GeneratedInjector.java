/*
 * Declares one method through which a LastPurchaseFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface LastPurchaseFragment_GeneratedInjector {
	void injectLastPurchaseFragment(LastPurchaseFragment lastPurchaseFragment);
}
