/*
 * Fills a SplashScreenActivity's seven injected fields, one per stored Provider, in constructor
 * order. Unlike the other activity injectors here, it makes no BaseActivity_MembersInjector calls,
 * so it does not touch sharedPrefs or inAppReviewHelper. repositoryProvider and
 * unsafeRepositoryProvider both supply DataRepository; they are separate providers, so whether the
 * two fields end up holding the same object depends on their bindings.
 */
package com.ixranix.bimatri.presentation.activity;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SecurityUtils;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.external.services.CleverTapService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DataRepository> repositoryProvider;

  /**
   * Same type as repositoryProvider; the constructor keeps them apart only by parameter position.
   */
  private final Provider<DataRepository> unsafeRepositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<CleverTapService> cleverTapServiceProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  public SplashScreenActivity_MembersInjector(Provider<DataRepository> repositoryProvider,
      Provider<DataRepository> unsafeRepositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<CleverTapService> cleverTapServiceProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.unsafeRepositoryProvider = unsafeRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.cleverTapServiceProvider = cleverTapServiceProvider;
    this.securityUtilsProvider = securityUtilsProvider;
  }

  /**
   * Thin factory over the constructor. The two DataRepository parameters must stay in this order,
   * since a swap compiles but crosses the fields.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<DataRepository> repositoryProvider,
      Provider<DataRepository> unsafeRepositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<CleverTapService> cleverTapServiceProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    return new SplashScreenActivity_MembersInjector(repositoryProvider, unsafeRepositoryProvider, navigationProvider, appUtilsProvider, preferencesProvider, cleverTapServiceProvider, securityUtilsProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Each provider is queried once per call, so injecting the same activity twice replaces all
    // seven fields with new get() results.
    injectRepository(instance, repositoryProvider.get());
    injectUnsafeRepository(instance, unsafeRepositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // If this get() or a later one throws, the fields already assigned above remain set and the
    // rest keep their old values.
    injectCleverTapService(instance, cleverTapServiceProvider.get());
    injectSecurityUtils(instance, securityUtilsProvider.get());
  }

  /**
   * Direct field writes: each target field must be visible to this package, and a null from a
   * provider is stored without complaint.
   */
  public static void injectRepository(SplashScreenActivity instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectUnsafeRepository(SplashScreenActivity instance,
      DataRepository unsafeRepository) {
    instance.unsafeRepository = unsafeRepository;
  }

  public static void injectNavigation(SplashScreenActivity instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectAppUtils(SplashScreenActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(SplashScreenActivity instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  /**
   * Stores the provided CleverTapService; this class itself never calls into it.
   */
  public static void injectCleverTapService(SplashScreenActivity instance,
      CleverTapService cleverTapService) {
    instance.cleverTapService = cleverTapService;
  }

  public static void injectSecurityUtils(SplashScreenActivity instance,
      SecurityUtils securityUtils) {
    instance.securityUtils = securityUtils;
  }
}
