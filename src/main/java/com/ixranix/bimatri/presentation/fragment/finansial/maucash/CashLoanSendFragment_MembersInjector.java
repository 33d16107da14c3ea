/*
 * Fills the dependency fields of a CashLoanSendFragment from six providers. The constructor and
 * the static create factory only store the providers. Nothing is fetched until injectMembers runs,
 * which calls get() on each provider in a fixed order and hands each result to a static setter.
 * The base class's shared-preferences field is set first through BaseFragment_MembersInjector. The
 * fragment's own presenter, repository, navigation, preferences and appUtils fields follow. Each
 * static setter can also be called alone to place one value without going through a provider.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLoanSendFragment_MembersInjector implements MembersInjector<CashLoanSendFragment> {
  /**
   * Feeds the base-class field, while preferencesProvider feeds the fragment's own preferences
   * field. Each is read by a separate get() call, so whether both fields hold the same object
   * depends on how the two providers are bound.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CashLoanSendPresenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CashLoanSendFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CashLoanSendPresenter> presenterProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * The parameter order must match the constructor's. Two arguments share the SharedPrefs type, so
   * swapping them would still compile but fill the wrong fields.
   */
  public static MembersInjector<CashLoanSendFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CashLoanSendPresenter> presenterProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new CashLoanSendFragment_MembersInjector(sharedPrefsProvider, presenterProvider, repositoryProvider, navigationProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(CashLoanSendFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectPresenter(CashLoanSendFragment instance,
      CashLoanSendPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(CashLoanSendFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(CashLoanSendFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(CashLoanSendFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(CashLoanSendFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
