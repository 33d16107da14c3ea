/*
 * Declares the one method that fills a WelcomeOfferSplitFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games;

public interface WelcomeOfferSplitFragment_GeneratedInjector {
  void injectWelcomeOfferSplitFragment(WelcomeOfferSplitFragment welcomeOfferSplitFragment);
}
