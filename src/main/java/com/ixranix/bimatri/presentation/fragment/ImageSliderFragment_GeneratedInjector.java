/*
 * Declares one method through which an ImageSliderFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface ImageSliderFragment_GeneratedInjector {
	void injectImageSliderFragment(ImageSliderFragment imageSliderFragment);
}
