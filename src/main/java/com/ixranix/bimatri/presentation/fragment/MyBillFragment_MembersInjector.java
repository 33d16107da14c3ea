/*
 * Injects a MyBillFragment's dependencies through Dagger's MembersInjector interface using five
 * stored providers. Construction, direct or through create, only stores the providers.
 * injectMembers pulls one value from each provider in turn. It fills the base-class SharedPrefs
 * field through BaseFragment_MembersInjector, then the presenter, AppUtils, navigation and prefs
 * fields through this class's static setters. Each setter is a single assignment that other code
 * may call to replace one field.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.MyBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillFragment_MembersInjector implements MembersInjector<MyBillFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<MyBillPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * This provider feeds the prefs field declared on the fragment itself. The base-class
   * SharedPrefs field comes from sharedPrefsProvider instead.
   */
  private final Provider<SharedPrefs> prefsProvider;

  public MyBillFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MyBillPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MyBillFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MyBillPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
    return new MyBillFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MyBillFragment instance) {
    // Supertype fields come first, as Dagger requires. After this line only MyBillFragment's own
    // four fields remain to be set.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(MyBillFragment instance, MyBillPresenter presenter) {
    // The field is written directly and without a null check, so presenter must remain non-private
    // and visible from this package.
    instance.presenter = presenter;
  }

  public static void injectAppUtils(MyBillFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectNavigation(MyBillFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefs(MyBillFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
