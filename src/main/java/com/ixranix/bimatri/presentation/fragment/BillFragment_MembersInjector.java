/*
 * Fills a BillFragment's injected fields from five providers captured at construction.
 * injectMembers sets the inherited sharedPrefs field through the base injector. It then sets
 * presenter, appUtils, navigation and prefs in order, each through a static setter that also works
 * on its own with a ready-made value.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BillPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * A second SharedPrefs source, used only for the subclass's prefs field. The inherited field is
   * filled from sharedPrefsProvider instead.
   */
  private final Provider<SharedPrefs> prefsProvider;

  /**
   * The two SharedPrefs providers share a type, so only their position tells them apart. Swapping
   * them compiles, but it crosses the two preference fields.
   */
  public BillFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BillFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    return new BillFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    // Sets the base class field before the subclass fields. Each get() is called anew per
    // injection, so injecting twice replaces every field.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    // Fed from prefsProvider, not from the provider used for the inherited field.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Stores the presenter as given, without a null check. The presenter field must be reachable
   * from this package.
   */
  public static void injectPresenter(BillFragment instance, BillPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(BillFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
