/*
 * Gives a GamesFragment its GamesPresenter, SharedPrefs and AppUtils. The three providers passed
 * to create are kept in final fields. Each injectMembers call takes a value from every provider,
 * in the order presenter, preferences, appUtils, and writes it through the static setters, which
 * only assign the field.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<GamesPresenter> presenterProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public GamesFragment_MembersInjector(Provider<GamesPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<GamesFragment> create(Provider<GamesPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider) {
    return new GamesFragment_MembersInjector(presenterProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // The setters write the fields directly, so those fields must be visible within this package.
    // Calling injectMembers again on the same fragment overwrites all three fields with the values
    // the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectPresenter(GamesFragment instance, GamesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(GamesFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(GamesFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
