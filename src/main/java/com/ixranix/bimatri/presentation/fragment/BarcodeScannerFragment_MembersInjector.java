/*
 * Fills the two injected fields of a BarcodeScannerFragment from the providers stored when the
 * injector is built. It sets the inherited sharedPrefs field first, through the base injector, and
 * then its own appUtils field.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BarcodeScannerFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<BarcodeScannerFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider) {
    return new BarcodeScannerFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    // The base class setter is reused, so the inherited field is written exactly as
    // BaseFragment_MembersInjector writes it. Each call to get() asks the provider again, so
    // repeated injection may hand over a new object.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Static, so code that already holds an AppUtils can set the field without a provider. The value
   * is stored as given, with no null check.
   */
  public static void injectAppUtils(BarcodeScannerFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
