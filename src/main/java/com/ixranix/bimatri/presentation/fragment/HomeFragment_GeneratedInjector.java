/*
 * Declares one method through which a HomeFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface HomeFragment_GeneratedInjector {
	void injectHomeFragment(HomeFragment homeFragment);
}
