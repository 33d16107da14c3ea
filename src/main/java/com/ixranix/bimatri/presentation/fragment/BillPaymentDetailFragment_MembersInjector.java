/*
 * Fills a BillPaymentDetailFragment's fields from five providers stored by the constructor or by
 * create. injectMembers takes one value from each provider per call, sets the base-class
 * SharedPrefs through BaseFragment_MembersInjector first, then appUtils, preferences, navigation
 * and presenter. The static inject methods write a single field each.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.BillPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPaymentDetailFragment_MembersInjector implements MembersInjector<BillPaymentDetailFragment> {
  // Backs the base fragment's SharedPrefs field; preferencesProvider backs the subclass's
  // preferences field, so the fragment ends up holding two SharedPrefs references that may or may
  // not be the same object depending on the bindings.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  // Typed BillPaymentPresenter, the same presenter type injected into BillPaymentFragment,
  // BillPaymentPayFragment and BillPaymentPayReviewFragment; each get() may hand out a shared or a
  // fresh instance depending on the provider's scope.
  private final Provider<BillPaymentPresenter> presenterProvider;

  public BillPaymentDetailFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<BillPaymentPresenter> presenterProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillPaymentDetailFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<BillPaymentPresenter> presenterProvider) {
    return new BillPaymentDetailFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, preferencesProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BillPaymentDetailFragment instance) {
    // Base-class state comes first; a failing get() leaves earlier fields set and later ones
    // untouched.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppUtils(BillPaymentDetailFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(BillPaymentDetailFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(BillPaymentDetailFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(BillPaymentDetailFragment instance,
      BillPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
