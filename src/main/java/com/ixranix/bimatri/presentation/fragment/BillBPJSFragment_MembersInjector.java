/*
 * Fills a BillBPJSFragment's injected fields from five providers captured at construction.
 * injectMembers sets the inherited sharedPrefs field through the base injector. It then sets
 * presenter, appUtils, navigation and prefs in order, each through a static setter that can also
 * be called directly with a ready-made value.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillBPJSPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillBPJSFragment_MembersInjector implements MembersInjector<BillBPJSFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BillBPJSPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * A separate SharedPrefs provider for the subclass's own prefs field. The inherited sharedPrefs
   * field comes from sharedPrefsProvider, so the two fields may point to the same object or to
   * different ones.
   */
  private final Provider<SharedPrefs> prefsProvider;

  /**
   * The first and last parameters are both SharedPrefs providers. Passing them in the wrong order
   * compiles, but it fills the wrong fields.
   */
  public BillBPJSFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillBPJSPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BillBPJSFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<BillBPJSPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new BillBPJSFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillBPJSFragment instance) {
    // The base field goes in first, so it is set before any of the subclass fields.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    // A presenter is requested from its provider on each injection. Re-injecting therefore
    // replaces the presenter the fragment held before.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(BillBPJSFragment instance, BillBPJSPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillBPJSFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillBPJSFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Stores the value as given, without a null check. The fragment's prefs field must be visible
   * from this package.
   */
  public static void injectPrefs(BillBPJSFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
