/*
 * Fills a RegisterEmailFragment's four dependency fields from providers captured at construction.
 * On each injectMembers call every provider is asked for a value, and static setters store the
 * results by writing the fields directly. The base-class SharedPrefs field comes first through
 * BaseFragment_MembersInjector, then repository, preferences and app utilities.
 */
package com.ixranix.bimatri.presentation.fragment.account;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailFragment_MembersInjector implements MembersInjector<RegisterEmailFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Feeds the fragment's own preferences field; sharedPrefsProvider feeds the base-class one.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RegisterEmailFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Parameters one and three share a type, so only their position keeps them in the right place;
   * the compiler will not catch a swap.
   */
  public static MembersInjector<RegisterEmailFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<DataRepository> repositoryProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider) {
    return new RegisterEmailFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterEmailFragment instance) {
    // Each get() is called once per injection, so injecting again replaces all four fields.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The field assignment needs a non-null instance; a null one throws NullPointerException.
   */
  public static void injectRepository(RegisterEmailFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(RegisterEmailFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(RegisterEmailFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
