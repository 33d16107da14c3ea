/*
 * Fills a ForgotPasswordFragment's four dependency fields from providers held since construction.
 * Each injectMembers call fetches a value from every provider and stores it through a static
 * setter. The base-class SharedPrefs field comes first via BaseFragment_MembersInjector, then
 * repository, app utilities and preferences. The setters assign fields directly, so those fields
 * must stay visible to this package.
 */
package com.ixranix.bimatri.presentation.fragment.auth;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Feeds the fragment's own preferences field, separate from the base-class field fed by
   * sharedPrefsProvider.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The first and fourth parameters are both Provider<SharedPrefs>, so only their position keeps
   * the base-class and subclass fields apart.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<DataRepository> repositoryProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    return new ForgotPasswordFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Providers are read on every call, so repeating injection overwrites all four fields.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectRepository(ForgotPasswordFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppUtils(ForgotPasswordFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(ForgotPasswordFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
