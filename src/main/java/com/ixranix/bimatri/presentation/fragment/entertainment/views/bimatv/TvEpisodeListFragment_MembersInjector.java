/*
 * Sets a TvEpisodeListFragment's preferences and presenter fields from two stored providers.
 * injectMembers asks each provider for a value, preferences first, and passes it to the matching
 * static setter, which assigns the fragment field directly.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv;

import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvEpisodeListFragment_MembersInjector implements MembersInjector<TvEpisodeListFragment> {
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<TvEpisodeListPresenter> presenterProvider;

  public TvEpisodeListFragment_MembersInjector(Provider<SharedPrefs> preferencesProvider,
      Provider<TvEpisodeListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvEpisodeListFragment> create(
      Provider<SharedPrefs> preferencesProvider,
      Provider<TvEpisodeListPresenter> presenterProvider) {
    return new TvEpisodeListFragment_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TvEpisodeListFragment instance) {
    // The steps run in this order with no checks. If the presenter provider is null or throws,
    // preferences has already been set when the exception leaves.
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPreferences(TvEpisodeListFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(TvEpisodeListFragment instance,
      TvEpisodeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
