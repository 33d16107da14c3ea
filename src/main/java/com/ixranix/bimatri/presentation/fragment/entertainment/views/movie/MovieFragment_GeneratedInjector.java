/*
 * Declares the one method that fills a MovieFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.movie;

public interface MovieFragment_GeneratedInjector {
  void injectMovieFragment(MovieFragment movieFragment);
}
