/*
 * Declares the one method that fills a NewsFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
