/*
 * Fills a CloseAccountFragment's dependency fields from four providers stored at construction.
 * injectMembers resolves them in order: the base SharedPrefs goes through
 * BaseFragment_MembersInjector, then the preferences, appUtils and repository fields are set by
 * the static setters below. The two SharedPrefs providers are distinct and may or may not yield
 * one object.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseAccountFragment_MembersInjector implements MembersInjector<CloseAccountFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * No null checks here; a null provider surfaces as NullPointerException on its get() during
   * injectMembers.
   */
  public CloseAccountFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<DataRepository> repositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CloseAccountFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider) {
    return new CloseAccountFragment_MembersInjector(sharedPrefsProvider, preferencesProvider, appUtilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CloseAccountFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPreferences(CloseAccountFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(CloseAccountFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Direct assignment; null values are stored as given.
   */
  public static void injectRepository(CloseAccountFragment instance, DataRepository repository) {
    instance.repository = repository;
  }
}
