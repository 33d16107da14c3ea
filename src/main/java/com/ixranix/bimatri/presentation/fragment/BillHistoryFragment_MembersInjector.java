/*
 * Fills a BillHistoryFragment's injected fields from five providers held in final fields.
 * injectMembers first sets the inherited sharedPrefs field through the base injector. It then sets
 * presenter, appUtils, navigation and prefs in that order. The static setters each write one
 * field, so a caller with ready values can use them without providers.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillHistoryFragment_MembersInjector implements MembersInjector<BillHistoryFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BillHistoryPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Feeds only the subclass's prefs field. The inherited sharedPrefs field is fed from
   * sharedPrefsProvider, so the two may or may not be one object, depending on the bindings.
   */
  private final Provider<SharedPrefs> prefsProvider;

  /**
   * Parameter order must match the field assignments and create. Both SharedPrefs providers have
   * the same type, so a swap here would go unnoticed at compile time.
   */
  public BillHistoryFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillHistoryPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BillHistoryFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<BillHistoryPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new BillHistoryFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillHistoryFragment instance) {
    // The inherited field is set before the subclass fields. If a provider throws, the fields
    // after it stay unset.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    // The presenter is fetched from its provider on each injection. A repeat injection therefore
    // swaps in whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(BillHistoryFragment instance,
      BillHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillHistoryFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillHistoryFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Writes the field directly with no null check, storing whatever SharedPrefs the caller passes.
   */
  public static void injectPrefs(BillHistoryFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
