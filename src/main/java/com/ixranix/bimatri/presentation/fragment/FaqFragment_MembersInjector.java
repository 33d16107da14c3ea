/*
 * Fills a FaqFragment's dependency fields, including its FaqPresenter, from four providers stored
 * at construction. injectMembers sends the base SharedPrefs to BaseFragment_MembersInjector, then
 * sets the presenter, appUtils and preferences fields through the static setters below, in that
 * order. The two SharedPrefs providers are separate fields.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.FaqPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FaqPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  /**
   * Providers are kept unchecked; a null one throws NullPointerException only when injectMembers
   * resolves it.
   */
  public FaqFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FaqPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FaqFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FaqPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    return new FaqFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Direct assignment; a null instance throws NullPointerException.
   */
  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(FaqFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(FaqFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
