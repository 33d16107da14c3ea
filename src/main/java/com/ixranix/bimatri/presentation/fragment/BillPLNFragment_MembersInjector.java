/*
 * Fills a BillPLNFragment's fields from five javax.inject providers kept since construction. Each
 * injectMembers call asks every provider once, hands the base-class SharedPrefs to
 * BaseFragment_MembersInjector, then sets presenter, appUtils, navigation and prefs in that order.
 * The static inject methods each write one field alone.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillPLNPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPLNFragment_MembersInjector implements MembersInjector<BillPLNFragment> {
  // Feeds the SharedPrefs field that the base fragment declares, while prefsProvider feeds the
  // fragment's own prefs field; whether the two give the same object depends on how each provider
  // is bound, not on this class.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BillPLNPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public BillPLNFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillPLNPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  // Same effect as calling the constructor; neither one calls get(), so nothing is fetched until
  // injectMembers runs.
  public static MembersInjector<BillPLNFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<BillPLNPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new BillPLNFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillPLNFragment instance) {
    // The inherited field is filled before any subclass field; should a get() throw partway,
    // fields already assigned keep their new values and the rest keep whatever they held before.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(BillPLNFragment instance, BillPLNPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillPLNFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillPLNFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(BillPLNFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
