/*
 * Declares one method through which a MainProductDetailFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface MainProductDetailFragment_GeneratedInjector {
	void injectMainProductDetailFragment(MainProductDetailFragment mainProductDetailFragment);
}
