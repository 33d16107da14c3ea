/*
 * Injects a LastPurchaseFragment with a SharedPrefs, an AppUtils, a LastPurchasePresenter and a
 * ProductHelper. injectMembers takes one value from each of the four providers. The SharedPrefs
 * goes through BaseFragment_MembersInjector, and the other three use this class's static setters.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.LastPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastPurchaseFragment_MembersInjector implements MembersInjector<LastPurchaseFragment> {
	private final Provider<SharedPrefs> sharedPrefsProvider;

	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<LastPurchasePresenter> presenterProvider;

	private final Provider<ProductHelper> productHelperProvider;

	public LastPurchaseFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider, Provider<LastPurchasePresenter> presenterProvider, Provider<ProductHelper> productHelperProvider) {
		this.sharedPrefsProvider = sharedPrefsProvider;
		this.appUtilsProvider = appUtilsProvider;
		this.presenterProvider = presenterProvider;
		this.productHelperProvider = productHelperProvider;
	}

	/**
	 * Returns a new injector holding the four providers. The arguments must be given in
	 * constructor order.
	 */
	public static MembersInjector<LastPurchaseFragment> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider, Provider<LastPurchasePresenter> presenterProvider, Provider<ProductHelper> productHelperProvider) {
		return new LastPurchaseFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, presenterProvider, productHelperProvider);
	}

	@Override
	public void injectMembers(LastPurchaseFragment instance) {
		BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
		injectAppUtils(instance, appUtilsProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectProductHelper(instance, productHelperProvider.get());
	}

	public static void injectAppUtils(LastPurchaseFragment instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	/**
	 * Stores the presenter unchecked. Because the method is static, a presenter can be set without
	 * a provider or an injector instance.
	 */
	public static void injectPresenter(LastPurchaseFragment instance, LastPurchasePresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectProductHelper(LastPurchaseFragment instance, ProductHelper productHelper) {
		instance.productHelper = productHelper;
	}
}
