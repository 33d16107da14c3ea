/*
 * Sets the injected fields of a MyBillDetailFragment, following Dagger's MembersInjector contract,
 * from five javax.inject providers held in final fields. The constructor and the static create
 * factory only capture the providers. Each injectMembers call asks every provider for a value once
 * and passes it to a static setter. The setters first fill the SharedPrefs field owned by
 * BaseFragment_MembersInjector, then the fragment's own presenter, AppUtils, FragmentNavigation
 * and prefs fields. Other code can also call the static setters to set a single field without the
 * providers.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.MyBillDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillDetailFragment_MembersInjector implements MembersInjector<MyBillDetailFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<MyBillDetailPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * This SharedPrefs provider is separate from sharedPrefsProvider and feeds only the fragment's
   * own prefs field. The binding's scope decides whether both providers hand out the same object.
   */
  private final Provider<SharedPrefs> prefsProvider;

  public MyBillDetailFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MyBillDetailPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MyBillDetailFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<MyBillDetailPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new MyBillDetailFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MyBillDetailFragment instance) {
    // The base-class field goes first because Dagger injects supertype members before a subtype's
    // own members. Keep this order if you reorder these lines.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(MyBillDetailFragment instance,
      MyBillDetailPresenter presenter) {
    // The value is assigned directly with no null check, so presenter must stay non-private and
    // visible from this package or this will not compile.
    instance.presenter = presenter;
  }

  public static void injectAppUtils(MyBillDetailFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(MyBillDetailFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(MyBillDetailFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
