/*
 * Injects a BillerPaymentDetailFragment's dependencies from five providers stored in final fields,
 * fetching nothing until injectMembers is called. That method takes one value from each provider,
 * sets the base-class SharedPrefs through BaseFragment_MembersInjector, then presenter, appUtils,
 * navigation and prefs. The static inject methods let a caller set any one of those fields alone.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillPaymentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillerPaymentDetailFragment_MembersInjector implements MembersInjector<BillerPaymentDetailFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  // Provides BillPaymentDetailPresenter, the type of the fragment's presenter field as passed to
  // injectPresenter.
  private final Provider<BillPaymentDetailPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  // Kept apart from sharedPrefsProvider: this one fills the subclass's prefs field, the other the
  // inherited one, and each get() call is made on its own.
  private final Provider<SharedPrefs> prefsProvider;

  public BillerPaymentDetailFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillPaymentDetailPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  // Static alternative to the constructor with the same parameter order.
  public static MembersInjector<BillerPaymentDetailFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillPaymentDetailPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new BillerPaymentDetailFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillerPaymentDetailFragment instance) {
    // Inherited field first; a throwing get() leaves every later field as it was.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  // Writes the field directly; a null instance throws NullPointerException.
  public static void injectPresenter(BillerPaymentDetailFragment instance,
      BillPaymentDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillerPaymentDetailFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillerPaymentDetailFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(BillerPaymentDetailFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
