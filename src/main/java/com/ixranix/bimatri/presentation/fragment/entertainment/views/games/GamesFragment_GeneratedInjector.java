/*
 * Declares the one method that fills a GamesFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games;

public interface GamesFragment_GeneratedInjector {
  void injectGamesFragment(GamesFragment gamesFragment);
}
