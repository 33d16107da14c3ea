/*
 * Fills the dependency fields of an InsuranceHistoryFragment through Dagger's MembersInjector
 * contract. The constructor and create only store five javax.inject Providers, so nothing is
 * resolved when the injector is built. Each call to injectMembers calls get() once on every
 * provider and passes the result to a static setter. The inherited SharedPrefs field is set first
 * through BaseFragment_MembersInjector, then the fragment's own repository, navigation,
 * preferences and appUtils fields.
 */
package com.ixranix.bimatri.presentation.fragment.insurance;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceHistoryFragment_MembersInjector implements MembersInjector<InsuranceHistoryFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * A second SharedPrefs provider, kept apart from sharedPrefsProvider: the base-class field and
   * the fragment's own preferences field are each filled by their own get() call.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public InsuranceHistoryFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. The two SharedPrefs arguments
   * share a type, so swapping them would still compile but would fill the base and subclass fields
   * from each other's source.
   */
  public static MembersInjector<InsuranceHistoryFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new InsuranceHistoryFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, navigationProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(InsuranceHistoryFragment instance) {
    // The inherited field is set before the fragment's own, and every field is assigned before
    // control returns to the caller.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectRepository(InsuranceHistoryFragment instance,
      DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(InsuranceHistoryFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(InsuranceHistoryFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(InsuranceHistoryFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
