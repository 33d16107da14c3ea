/*
 * Fills a ProfileFragment's six dependency fields from Provider objects kept since construction.
 * injectMembers asks each provider for a value at the moment of injection and passes it to a
 * matching static setter. The base-class SharedPrefs field goes first through
 * BaseFragment_MembersInjector, then repository, navigation, preferences, app utilities and the
 * survey helper. The static setters assign the fields directly, so each target field must remain
 * reachable from this package.
 */
package com.ixranix.bimatri.presentation.fragment.account;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.CSATSurveyHelper;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Separate from sharedPrefsProvider: this one fills ProfileFragment.preferences, not the
   * base-class field.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CSATSurveyHelper> csatSurveyHelperProvider;

  public ProfileFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CSATSurveyHelper> csatSurveyHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.csatSurveyHelperProvider = csatSurveyHelperProvider;
  }

  /**
   * Argument order must match the constructor exactly. The compiler cannot tell the two
   * Provider<SharedPrefs> parameters, first and fourth, apart, so a swap would silently feed each
   * field from the other provider.
   */
  public static MembersInjector<ProfileFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CSATSurveyHelper> csatSurveyHelperProvider) {
    return new ProfileFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, navigationProvider, preferencesProvider, appUtilsProvider, csatSurveyHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Providers are queried afresh on every call, so a second injectMembers on the same instance
    // replaces all six fields.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectCsatSurveyHelper(instance, csatSurveyHelperProvider.get());
  }

  public static void injectRepository(ProfileFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(ProfileFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(ProfileFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(ProfileFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Public and static, so a caller can set the survey helper without the other five providers; a
   * null instance throws NullPointerException at the assignment.
   */
  public static void injectCsatSurveyHelper(ProfileFragment instance,
      CSATSurveyHelper csatSurveyHelper) {
    instance.csatSurveyHelper = csatSurveyHelper;
  }
}
