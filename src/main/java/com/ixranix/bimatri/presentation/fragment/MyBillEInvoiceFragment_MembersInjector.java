/*
 * Fills the injected fields of a MyBillEInvoiceFragment from five providers captured at
 * construction, either directly or through the static create factory. A call to injectMembers asks
 * each provider for one value and routes it through a static setter. The SharedPrefs field
 * belonging to the base class is filled through BaseFragment_MembersInjector. The presenter,
 * AppUtils, FragmentNavigation and prefs fields are filled by this class's own setters. The
 * setters are public and static, so a caller that already holds the values can set fields without
 * any provider.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.MyBillEInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillEInvoiceFragment_MembersInjector implements MembersInjector<MyBillEInvoiceFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<MyBillEInvoicePresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Fills the fragment's prefs field, which is distinct from the base-class field fed by
   * sharedPrefsProvider. The two providers may or may not yield one shared instance, depending on
   * how SharedPrefs is bound.
   */
  private final Provider<SharedPrefs> prefsProvider;

  public MyBillEInvoiceFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MyBillEInvoicePresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MyBillEInvoiceFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MyBillEInvoicePresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    return new MyBillEInvoiceFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MyBillEInvoiceFragment instance) {
    // The superclass field is filled before the subclass fields, matching Dagger's supertype-first
    // order. Moving this call would change when the base field becomes set relative to the others.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(MyBillEInvoiceFragment instance,
      MyBillEInvoicePresenter presenter) {
    // This is a plain field write, so the presenter field must be reachable from this package.
    instance.presenter = presenter;
  }

  public static void injectAppUtils(MyBillEInvoiceFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(MyBillEInvoiceFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(MyBillEInvoiceFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
