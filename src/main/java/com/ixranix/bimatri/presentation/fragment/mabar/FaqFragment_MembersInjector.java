/*
 * Supplies a FaqFragment's dependencies through Dagger's MembersInjector contract, using the same
 * four kinds of provider as the add-friend injector. The constructor and the static create only
 * keep the Providers. At injectMembers each provider is asked once. The values go to the inherited
 * SharedPrefs field via BaseFragment_MembersInjector, then to the fragment's repository,
 * preferences and appUtils.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public FaqFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<FaqFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new FaqFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // The base-class field is set first, and every later line assigns a field declared on
    // FaqFragment itself. Each get() call happens at this moment rather than at construction.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Direct assignment means repository must be reachable from this package on FaqFragment; calling
   * this setter alone sets the field without touching the others.
   */
  public static void injectRepository(FaqFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(FaqFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(FaqFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
