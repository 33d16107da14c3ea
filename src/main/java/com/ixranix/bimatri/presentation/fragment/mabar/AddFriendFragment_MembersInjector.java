/*
 * Fills an AddFriendFragment's dependency fields under Dagger's MembersInjector contract from four
 * stored Providers. No provider is queried when the injector is built. injectMembers calls get()
 * once on each provider, sets the inherited SharedPrefs field through
 * BaseFragment_MembersInjector, and then sets the fragment's repository, preferences and appUtils
 * fields in that order. Unlike the insurance injectors, it fills no navigation field.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Second SharedPrefs source, used only for the fragment's own preferences field; the base-class
   * field comes from sharedPrefsProvider.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddFriendFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Same parameter order as the constructor; the two SharedPrefs arguments have the same type, so
   * a swap compiles unnoticed.
   */
  public static MembersInjector<AddFriendFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddFriendFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectRepository(AddFriendFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(AddFriendFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(AddFriendFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
