/*
 * Fills a FinancialFragment's dependency fields through Dagger's MembersInjector contract. The
 * constructor or create stores six providers, and nothing is resolved until injectMembers runs. At
 * that point each provider is asked for a value, and a static setter writes that value straight
 * into the matching fragment field. One SharedPrefs goes through
 * BaseFragment_MembersInjector.injectSharedPrefs, and the other five values go through this
 * class's own setters.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.FinancialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialFragment_MembersInjector implements MembersInjector<FinancialFragment> {
	/**
	 * Two SharedPrefs providers are kept. This one feeds the base injector, and prefsProvider
	 * fills the fragment's own prefs field. Whether both get() calls return one shared instance
	 * depends on how the binding is scoped.
	 */
	private final Provider<SharedPrefs> sharedPrefsProvider;

	private final Provider<FinancialPresenter> presenterProvider;

	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<FragmentNavigation> navigationProvider;

	private final Provider<SharedPrefs> prefsProvider;

	private final Provider<ProductHelper> productHelperProvider;

	public FinancialFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<FinancialPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider, Provider<ProductHelper> productHelperProvider) {
		this.sharedPrefsProvider = sharedPrefsProvider;
		this.presenterProvider = presenterProvider;
		this.appUtilsProvider = appUtilsProvider;
		this.navigationProvider = navigationProvider;
		this.prefsProvider = prefsProvider;
		this.productHelperProvider = productHelperProvider;
	}

	/**
	 * Takes the same arguments in the same order as the constructor. The first and fifth
	 * parameters share the SharedPrefs type, so swapping them would still compile and send each
	 * value to the other field.
	 */
	public static MembersInjector<FinancialFragment> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<FinancialPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider, Provider<ProductHelper> productHelperProvider) {
		return new FinancialFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider, productHelperProvider);
	}

	@Override
	public void injectMembers(FinancialFragment instance) {
		BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectAppUtils(instance, appUtilsProvider.get());
		injectNavigation(instance, navigationProvider.get());
		injectPrefs(instance, prefsProvider.get());
		injectProductHelper(instance, productHelperProvider.get());
	}

	/**
	 * Assigns the argument as given, with no null check. Because it is static, a presenter can be
	 * set without an injector instance.
	 */
	public static void injectPresenter(FinancialFragment instance, FinancialPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAppUtils(FinancialFragment instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	public static void injectNavigation(FinancialFragment instance, FragmentNavigation navigation) {
		instance.navigation = navigation;
	}

	public static void injectPrefs(FinancialFragment instance, SharedPrefs prefs) {
		instance.prefs = prefs;
	}

	public static void injectProductHelper(FinancialFragment instance, ProductHelper productHelper) {
		instance.productHelper = productHelper;
	}
}
