/*
 * Prepares a MyBillAddFragment by taking a presenter and its other dependencies from providers
 * held since construction and writing them into the fragment. injectMembers first passes one
 * SharedPrefs to BaseFragment_MembersInjector. It then uses this class's four static setters for
 * presenter, appUtils, navigation and prefs, in that order.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.MyBillAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillAddFragment_MembersInjector implements MembersInjector<MyBillAddFragment> {
	private final Provider<SharedPrefs> sharedPrefsProvider;

	private final Provider<MyBillAddPresenter> presenterProvider;

	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<FragmentNavigation> navigationProvider;

	/**
	 * This provider is separate from sharedPrefsProvider. It fills the fragment's own prefs field,
	 * while the other goes to the base injector, and whether the two yield one instance depends on
	 * scope.
	 */
	private final Provider<SharedPrefs> prefsProvider;

	public MyBillAddFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<MyBillAddPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
		this.sharedPrefsProvider = sharedPrefsProvider;
		this.presenterProvider = presenterProvider;
		this.appUtilsProvider = appUtilsProvider;
		this.navigationProvider = navigationProvider;
		this.prefsProvider = prefsProvider;
	}

	public static MembersInjector<MyBillAddFragment> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<MyBillAddPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider, Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> prefsProvider) {
		return new MyBillAddFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, navigationProvider, prefsProvider);
	}

	@Override
	public void injectMembers(MyBillAddFragment instance) {
		BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectAppUtils(instance, appUtilsProvider.get());
		injectNavigation(instance, navigationProvider.get());
		injectPrefs(instance, prefsProvider.get());
	}

	public static void injectPresenter(MyBillAddFragment instance, MyBillAddPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAppUtils(MyBillAddFragment instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	public static void injectNavigation(MyBillAddFragment instance, FragmentNavigation navigation) {
		instance.navigation = navigation;
	}

	/**
	 * This is the last write of injection. Like the other setters, it stores the argument
	 * unchecked, null included.
	 */
	public static void injectPrefs(MyBillAddFragment instance, SharedPrefs prefs) {
		instance.prefs = prefs;
	}
}
