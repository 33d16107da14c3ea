/*
 * Fills an EmergencyPackageHistoryFragment's dependency fields from four providers stored at
 * construction. injectMembers first sets the base-class shared preferences through
 * BaseFragment_MembersInjector. It then sets the fragment's presenter, appUtils and preferences
 * fields, calling get() once per provider in that order.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;
import com.ixranix.bimatri.presentation.presenter.LoanHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyPackageHistoryFragment_MembersInjector implements MembersInjector<EmergencyPackageHistoryFragment> {
  /**
   * Supplies the base-class SharedPrefs. The fragment's own preferences field comes from
   * preferencesProvider through a separate get() call.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<LoanHistoryPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  public EmergencyPackageHistoryFragment_MembersInjector(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<LoanHistoryPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Here the two SharedPrefs arguments come first and last, unlike in the other fragment
   * injectors. Callers must follow this constructor's order.
   */
  public static MembersInjector<EmergencyPackageHistoryFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<LoanHistoryPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    return new EmergencyPackageHistoryFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EmergencyPackageHistoryFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Sets only the presenter field and leaves the fragment's other fields as they are.
   */
  public static void injectPresenter(EmergencyPackageHistoryFragment instance,
      LoanHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(EmergencyPackageHistoryFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(EmergencyPackageHistoryFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
