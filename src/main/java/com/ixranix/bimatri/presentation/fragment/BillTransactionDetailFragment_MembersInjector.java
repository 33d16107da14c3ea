/*
 * Supplies a BillTransactionDetailFragment with its dependencies from five providers captured by
 * the constructor. injectMembers obtains one value from each per call and assigns them in order:
 * the inherited SharedPrefs through BaseFragment_MembersInjector, then presenter, appUtils,
 * navigation and prefs. The static inject methods each assign a single field and are usable
 * without an injector.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillTransactionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillTransactionDetailFragment_MembersInjector implements MembersInjector<BillTransactionDetailFragment> {
  // Serves the base fragment's SharedPrefs field; prefsProvider serves the subclass's prefs field,
  // and which objects they return is decided by the bindings behind each provider.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  // Typed BillTransactionDetailPresenter, unlike the BillPayment fragments that take
  // BillPaymentPresenter.
  private final Provider<BillTransactionDetailPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public BillTransactionDetailFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillTransactionDetailPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BillTransactionDetailFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BillTransactionDetailPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new BillTransactionDetailFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BillTransactionDetailFragment instance) {
    // Assigning the base field before the rest means a get() that throws later leaves the
    // inherited prefs set but the remaining subclass fields unchanged.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(BillTransactionDetailFragment instance,
      BillTransactionDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(BillTransactionDetailFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(BillTransactionDetailFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  // A null instance fails with NullPointerException at the field write.
  public static void injectPrefs(BillTransactionDetailFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
