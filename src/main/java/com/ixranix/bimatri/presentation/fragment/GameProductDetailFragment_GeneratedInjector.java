/*
 * Declares one method through which a GameProductDetailFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface GameProductDetailFragment_GeneratedInjector {
	void injectGameProductDetailFragment(GameProductDetailFragment gameProductDetailFragment);
}
