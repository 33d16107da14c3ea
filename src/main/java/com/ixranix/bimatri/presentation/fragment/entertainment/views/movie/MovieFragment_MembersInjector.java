/*
 * Gives a MovieFragment a MoviesPresenter and SharedPrefs taken from two providers. injectMembers
 * calls get on the presenter provider and then on the preferences provider. Each result goes to a
 * static setter that assigns the fragment field directly.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.movie;

import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<MoviesPresenter> presenterProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  public MovieFragment_MembersInjector(Provider<MoviesPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MovieFragment> create(Provider<MoviesPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider) {
    return new MovieFragment_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    // Every call repeats both get calls, so injecting the same fragment again replaces both
    // fields.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(MovieFragment instance, MoviesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MovieFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
