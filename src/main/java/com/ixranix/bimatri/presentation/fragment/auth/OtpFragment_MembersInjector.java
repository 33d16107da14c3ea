/*
 * Fills an OtpFragment's six dependency fields, the CleverTap service among them, from providers
 * kept since construction. At injection time injectMembers asks each provider for a value and
 * passes it to a static setter. The base-class SharedPrefs field comes first via
 * BaseFragment_MembersInjector, then repository, app utilities, navigation, preferences and
 * CleverTapService. The setters assign the fields directly, so the fields must stay visible to
 * this package.
 */
package com.ixranix.bimatri.presentation.fragment.auth;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.external.services.CleverTapService;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Distinct from sharedPrefsProvider: this provider fills OtpFragment.preferences rather than the
   * base-class field.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<CleverTapService> cleverTapServiceProvider;

  public OtpFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<CleverTapService> cleverTapServiceProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.cleverTapServiceProvider = cleverTapServiceProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. The first and fifth
   * parameters share a type, so a swap compiles and crosses the base-class and subclass fields.
   */
  public static MembersInjector<OtpFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<CleverTapService> cleverTapServiceProvider) {
    return new OtpFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, appUtilsProvider, navigationProvider, preferencesProvider, cleverTapServiceProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // Providers are consulted on each call, so a repeat injection overwrites all six fields with
    // the values current at that time.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCleverTapService(instance, cleverTapServiceProvider.get());
  }

  public static void injectRepository(OtpFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppUtils(OtpFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(OtpFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(OtpFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  /**
   * Can be called alone to set just this field; a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectCleverTapService(OtpFragment instance,
      CleverTapService cleverTapService) {
    instance.cleverTapService = cleverTapService;
  }
}
