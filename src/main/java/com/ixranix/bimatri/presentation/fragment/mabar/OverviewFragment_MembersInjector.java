/*
 * Fills an OverviewFragment's fields under Dagger's MembersInjector contract. Four Providers are
 * stored at construction and only queried in injectMembers, one get() each. The SharedPrefs for
 * the inherited field goes through BaseFragment_MembersInjector first; then repository,
 * preferences and appUtils are assigned to the fragment's own fields.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * A second SharedPrefs provider kept apart from sharedPrefsProvider; the two fields they feed
   * may hold different objects if the providers return different ones.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public OverviewFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<OverviewFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new OverviewFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Each setter is a plain field write, so repository, preferences and appUtils must be
   * non-private on OverviewFragment and visible from this package. Any one of them can be set
   * alone without a full injection.
   */
  public static void injectRepository(OverviewFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(OverviewFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(OverviewFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
