/*
 * Gives a NewsFragment its NewsPresenter, FragmentNavigation and SharedPrefs. The constructor and
 * create take navigation before preferences, the reverse of the BimaTvFragment injector, so
 * callers must pass providers in this class's order. injectMembers takes one value from each
 * provider in that same order and passes it to the static setter for that field.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.news;

import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> presenterProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The parameters are not checked here. A null provider is stored and only fails, with a
   * NullPointerException, when injectMembers calls its get.
   */
  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenterProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider) {
    return new NewsFragment_MembersInjector(presenterProvider, navigationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(NewsFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(NewsFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
