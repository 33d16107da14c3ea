/*
 * Fills a PersonalizationFragment's injected fields from six providers under Dagger's
 * MembersInjector contract. The constructor and create only record the providers. injectMembers
 * takes one value from each provider per call. It assigns the base-class SharedPrefs field through
 * BaseFragment_MembersInjector. It then assigns presenter, repository, navigation, AppUtils and
 * preferences through this class's static setters, in that order. Here the presenter is set first
 * among the class's own fields, so the other four are not yet assigned when it arrives. Each
 * static setter is a single field write that callers can use on its own.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.PersonalizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalizationFragment_MembersInjector implements MembersInjector<PersonalizationFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<PersonalizationPresenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Feeds the fragment's preferences field, which is separate from the base-class SharedPrefs
   * field fed by sharedPrefsProvider. The SharedPrefs binding decides whether both fields end up
   * referring to one object.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  public PersonalizationFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<PersonalizationPresenter> presenterProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PersonalizationFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<PersonalizationPresenter> presenterProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    return new PersonalizationFragment_MembersInjector(sharedPrefsProvider, presenterProvider, repositoryProvider, navigationProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PersonalizationFragment instance) {
    // The superclass field is injected before the subclass's own fields, following Dagger's
    // required order.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    // The presenter is set before the repository, navigation, AppUtils and preferences fields that
    // follow it.
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(PersonalizationFragment instance,
      PersonalizationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(PersonalizationFragment instance,
      DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(PersonalizationFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectAppUtils(PersonalizationFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * This is a plain assignment, so preferences must remain visible from this package.
   */
  public static void injectPreferences(PersonalizationFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
