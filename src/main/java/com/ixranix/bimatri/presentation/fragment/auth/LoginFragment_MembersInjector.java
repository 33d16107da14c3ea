/*
 * Fills a LoginFragment's six dependency fields, the CleverTap service among them, from providers
 * captured at construction. injectMembers queries each provider when it runs and passes the value
 * to a static setter. The base-class SharedPrefs field comes first through
 * BaseFragment_MembersInjector, then app utilities, navigation, repository, preferences and
 * CleverTapService. Because the setters write fields directly, each target field on LoginFragment
 * must remain reachable from this package.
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

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * A second SharedPrefs provider: it fills LoginFragment.preferences, while sharedPrefsProvider
   * fills the base-class field.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<CleverTapService> cleverTapServiceProvider;

  public LoginFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<CleverTapService> cleverTapServiceProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cleverTapServiceProvider = cleverTapServiceProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor. Parameters one and five are both
   * Provider<SharedPrefs>, so transposing them compiles and crosses the two fields.
   */
  public static MembersInjector<LoginFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<CleverTapService> cleverTapServiceProvider) {
    return new LoginFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, navigationProvider, repositoryProvider, preferencesProvider, cleverTapServiceProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() is called once per injectMembers call, so injecting the same fragment again
    // replaces every field with whatever the providers return at that time.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCleverTapService(instance, cleverTapServiceProvider.get());
  }

  public static void injectAppUtils(LoginFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(LoginFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectRepository(LoginFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(LoginFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  /**
   * Public and static, so a caller can set only this field; a null instance throws
   * NullPointerException.
   */
  public static void injectCleverTapService(LoginFragment instance,
      CleverTapService cleverTapService) {
    instance.cleverTapService = cleverTapService;
  }
}
