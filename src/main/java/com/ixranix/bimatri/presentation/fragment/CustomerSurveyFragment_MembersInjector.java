/*
 * Fills a CustomerSurveyFragment's dependency fields, including its CustomerSurveyPresenter, from
 * five providers held since construction. injectMembers resolves them in order: base SharedPrefs
 * through BaseFragment_MembersInjector, then appUtils, preferences, navigation and presenter
 * through the local setters. The presenter comes last, so if any earlier get() throws, the
 * presenter field is never set.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.CustomerSurveyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSurveyFragment_MembersInjector implements MembersInjector<CustomerSurveyFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Second SharedPrefs source, kept apart from sharedPrefsProvider and used only for the
   * preferences field.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<CustomerSurveyPresenter> presenterProvider;

  /**
   * Stores providers without null checks; failures appear only when injectMembers calls get().
   */
  public CustomerSurveyFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<CustomerSurveyPresenter> presenterProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerSurveyFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<CustomerSurveyPresenter> presenterProvider) {
    return new CustomerSurveyFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, preferencesProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSurveyFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppUtils(CustomerSurveyFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(CustomerSurveyFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(CustomerSurveyFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Direct field write; a null instance throws NullPointerException, and a null presenter is
   * stored as given.
   */
  public static void injectPresenter(CustomerSurveyFragment instance,
      CustomerSurveyPresenter presenter) {
    instance.presenter = presenter;
  }
}
