/*
 * Fills a BillPDAMFragment's injected fields from five providers captured at construction.
 * injectMembers sets the inherited sharedPrefs field through the base injector. It then sets
 * presenter, appUtils, navigation and prefs in order. Each static setter writes one field and can
 * be called directly when the value is already at hand.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillPDAMPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPDAMFragment_MembersInjector implements MembersInjector<BillPDAMFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BillPDAMPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * A second SharedPrefs provider, used only for the subclass's prefs field. The base class field
   * comes from sharedPrefsProvider.
   */
  private final Provider<SharedPrefs> prefsProvider;

  /**
   * The first and last arguments are both SharedPrefs providers. Their order alone decides which
   * field each one fills, so a swap compiles but crosses the fields.
   */
  public BillPDAMFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillPDAMPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BillPDAMFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<BillPDAMPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new BillPDAMFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillPDAMFragment instance) {
    // Sets the inherited field first. Every provider is asked again per call, so injecting twice
    // replaces all five fields.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    // Uses prefsProvider rather than sharedPrefsProvider, even though both hand out SharedPrefs.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Stores the presenter without a null check. The fragment's presenter field must be visible from
   * this package.
   */
  public static void injectPresenter(BillPDAMFragment instance, BillPDAMPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillPDAMFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillPDAMFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(BillPDAMFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
