/*
 * Declares the one method that fills a TvEpisodeListFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv;

public interface TvEpisodeListFragment_GeneratedInjector {
  void injectTvEpisodeListFragment(TvEpisodeListFragment tvEpisodeListFragment);
}
