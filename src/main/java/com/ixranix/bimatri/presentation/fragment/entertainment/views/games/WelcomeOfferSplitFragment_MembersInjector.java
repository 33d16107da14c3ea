/*
 * Fills a WelcomeOfferSplitFragment's presenter, preferences, productHelper and appUtils fields.
 * The constructor and create take the four providers in the same order and keep them.
 * injectMembers then calls get on each provider in that order and passes each result to the
 * matching static setter. Each setter is a single field assignment, so it can be used alone to
 * replace one dependency, such as a test double, without touching the others.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeOfferSplitFragment_MembersInjector implements MembersInjector<WelcomeOfferSplitFragment> {
  private final Provider<WelcomeOfferSplitPresenter> presenterProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<ProductHelper> productHelperProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public WelcomeOfferSplitFragment_MembersInjector(
      Provider<WelcomeOfferSplitPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<ProductHelper> productHelperProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.productHelperProvider = productHelperProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<WelcomeOfferSplitFragment> create(
      Provider<WelcomeOfferSplitPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<ProductHelper> productHelperProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new WelcomeOfferSplitFragment_MembersInjector(presenterProvider, preferencesProvider, productHelperProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(WelcomeOfferSplitFragment instance) {
    // No value is checked before it is assigned, so a provider that returns null leaves that
    // fragment field null. An exception from any get leaves the earlier fields already assigned
    // and the later ones untouched.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectPresenter(WelcomeOfferSplitFragment instance,
      WelcomeOfferSplitPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(WelcomeOfferSplitFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  /**
   * Like the other setters, this replaces any productHelper the fragment already holds, with no
   * check of the old or new value.
   */
  public static void injectProductHelper(WelcomeOfferSplitFragment instance,
      ProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  public static void injectAppUtils(WelcomeOfferSplitFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
