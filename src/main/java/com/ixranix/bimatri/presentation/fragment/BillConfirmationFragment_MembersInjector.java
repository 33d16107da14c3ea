/*
 * Fills a BillConfirmationFragment's injected fields from five providers kept in final fields.
 * injectMembers first sets the inherited sharedPrefs field through the base injector. It then sets
 * repository, navigation, preferences and appUtils in that order. Each static setter writes one
 * field, so a caller holding the values can skip the providers.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillConfirmationFragment_MembersInjector implements MembersInjector<BillConfirmationFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Supplies the subclass's own preferences field, apart from sharedPrefsProvider, which supplies
   * the inherited field. Both are SharedPrefs, and whether they share an object depends on the
   * bindings.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The parameter order differs from the other fragment injectors here: repository comes before
   * navigation, and appUtils comes last. Callers must follow this order, because create passes its
   * arguments straight through.
   */
  public BillConfirmationFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<BillConfirmationFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new BillConfirmationFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, navigationProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(BillConfirmationFragment instance) {
    // The base class field is set first. A failure inside any provider's get() stops the later
    // fields from being set.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    // Uses preferencesProvider, the second SharedPrefs source, rather than the one used above for
    // the base field.
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null repository from the caller is stored
   * as is.
   */
  public static void injectRepository(BillConfirmationFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(BillConfirmationFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(BillConfirmationFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(BillConfirmationFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
