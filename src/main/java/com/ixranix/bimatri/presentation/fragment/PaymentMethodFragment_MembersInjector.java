/*
 * Injects a PaymentMethodFragment from eight providers, spreading the work across three injector
 * classes. The constructor and create only keep the providers. injectMembers first passes the
 * SharedPrefs value to BaseFragment_MembersInjector. It then passes navigation, AppUtils,
 * preferences, DataRepository and QuarilorHelper values to BaseProductFragment_MembersInjector's
 * static setters. It adds only presenter and productHelper through this class's own setters. Each
 * provider is asked for a value once per injectMembers call. Because six of the eight fields are
 * set elsewhere, a change to those fields belongs in the other injectors' setters and not in this
 * class.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.QuarilorHelper;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.PaymentMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * This provider feeds the preferences field set through BaseProductFragment_MembersInjector.
   * sharedPrefsProvider feeds the field set through BaseFragment_MembersInjector, so the fragment
   * holds SharedPrefs in two places.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<QuarilorHelper> quarilorHelperProvider;

  private final Provider<PaymentMethodPresenter> presenterProvider;

  private final Provider<ProductHelper> productHelperProvider;

  public PaymentMethodFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<DataRepository> repositoryProvider,
      Provider<QuarilorHelper> quarilorHelperProvider,
      Provider<PaymentMethodPresenter> presenterProvider,
      Provider<ProductHelper> productHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.navigationProvider = navigationProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.quarilorHelperProvider = quarilorHelperProvider;
    this.presenterProvider = presenterProvider;
    this.productHelperProvider = productHelperProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<DataRepository> repositoryProvider, Provider<QuarilorHelper> quarilorHelperProvider,
      Provider<PaymentMethodPresenter> presenterProvider,
      Provider<ProductHelper> productHelperProvider) {
    return new PaymentMethodFragment_MembersInjector(sharedPrefsProvider, navigationProvider, appUtilsProvider, preferencesProvider, repositoryProvider, quarilorHelperProvider, presenterProvider, productHelperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // The setter from BaseFragment_MembersInjector runs before those from
    // BaseProductFragment_MembersInjector, and both run before this class's own fields are set.
    // This is Dagger's supertype-first ordering.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    // The next five values are stored through BaseProductFragment_MembersInjector's static setters
    // rather than setters in this class, so those fields are declared outside
    // PaymentMethodFragment's own members.
    BaseProductFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseProductFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    BaseProductFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseProductFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseProductFragment_MembersInjector.injectQuarilorHelper(instance, quarilorHelperProvider.get());
    // Only these last two fields belong to this class, and they are assigned after every inherited
    // field is in place.
    injectPresenter(instance, presenterProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
  }

  public static void injectPresenter(PaymentMethodFragment instance,
      PaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProductHelper(PaymentMethodFragment instance,
      ProductHelper productHelper) {
    // This is a direct assignment, so productHelper must stay non-private and visible in this
    // package.
    instance.productHelper = productHelper;
  }
}
