/*
 * Declares one method through which a GameWebViewFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface GameWebViewFragment_GeneratedInjector {
	void injectGameWebViewFragment(GameWebViewFragment gameWebViewFragment);
}
