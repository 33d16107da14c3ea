/*
 * Populates a HomeFragment with eight dependencies through Dagger's MembersInjector contract. The
 * constructor or create captures the providers once, and they are queried again on every
 * injectMembers call. The first value goes through BaseFragment_MembersInjector.injectSharedPrefs.
 * The other seven go through this class's static setters, which write HomeFragment's
 * package-visible fields directly, so renaming one of those fields means changing its setter here.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.CSATSurveyHelper;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.external.services.CleverTapService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
	/**
	 * This provider feeds the base injector, and preferencesProvider fills HomeFragment's own
	 * preferences field. They are the first and third constructor arguments and have the same
	 * type, so a swap would compile unnoticed.
	 */
	private final Provider<SharedPrefs> sharedPrefsProvider;

	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<SharedPrefs> preferencesProvider;

	private final Provider<CleverTapService> cleverTapServiceProvider;

	private final Provider<FragmentNavigation> navigationProvider;

	private final Provider<DataRepository> repositoryProvider;

	private final Provider<CSATSurveyHelper> csatSurveyHelperProvider;

	private final Provider<ProductHelper> productHelperProvider;

	public HomeFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider, Provider<CleverTapService> cleverTapServiceProvider, Provider<FragmentNavigation> navigationProvider, Provider<DataRepository> repositoryProvider, Provider<CSATSurveyHelper> csatSurveyHelperProvider, Provider<ProductHelper> productHelperProvider) {
		this.sharedPrefsProvider = sharedPrefsProvider;
		this.appUtilsProvider = appUtilsProvider;
		this.preferencesProvider = preferencesProvider;
		this.cleverTapServiceProvider = cleverTapServiceProvider;
		this.navigationProvider = navigationProvider;
		this.repositoryProvider = repositoryProvider;
		this.csatSurveyHelperProvider = csatSurveyHelperProvider;
		this.productHelperProvider = productHelperProvider;
	}

	/**
	 * Mirrors the constructor's eight parameters in the same order. Any added dependency needs a
	 * matching field, constructor argument and create argument, all in that order.
	 */
	public static MembersInjector<HomeFragment> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider, Provider<CleverTapService> cleverTapServiceProvider, Provider<FragmentNavigation> navigationProvider, Provider<DataRepository> repositoryProvider, Provider<CSATSurveyHelper> csatSurveyHelperProvider, Provider<ProductHelper> productHelperProvider) {
		return new HomeFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, preferencesProvider, cleverTapServiceProvider, navigationProvider, repositoryProvider, csatSurveyHelperProvider, productHelperProvider);
	}

	@Override
	public void injectMembers(HomeFragment instance) {
		// Every get() happens here, in the order shown. A provider that throws stops the method
		// midway and leaves every later field unset, for example productHelper if the repository
		// provider fails.
		BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
		injectAppUtils(instance, appUtilsProvider.get());
		injectPreferences(instance, preferencesProvider.get());
		injectCleverTapService(instance, cleverTapServiceProvider.get());
		injectNavigation(instance, navigationProvider.get());
		injectRepository(instance, repositoryProvider.get());
		injectCsatSurveyHelper(instance, csatSurveyHelperProvider.get());
		injectProductHelper(instance, productHelperProvider.get());
	}

	/**
	 * Like each setter below, this assigns without checks, so a null argument leaves the field
	 * null.
	 */
	public static void injectAppUtils(HomeFragment instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	public static void injectPreferences(HomeFragment instance, SharedPrefs preferences) {
		instance.preferences = preferences;
	}

	public static void injectCleverTapService(HomeFragment instance, CleverTapService cleverTapService) {
		instance.cleverTapService = cleverTapService;
	}

	public static void injectNavigation(HomeFragment instance, FragmentNavigation navigation) {
		instance.navigation = navigation;
	}

	public static void injectRepository(HomeFragment instance, DataRepository repository) {
		instance.repository = repository;
	}

	public static void injectCsatSurveyHelper(HomeFragment instance, CSATSurveyHelper csatSurveyHelper) {
		instance.csatSurveyHelper = csatSurveyHelper;
	}

	/**
	 * This is the last write. Counting the base setter, each injectMembers call makes eight
	 * assignments and eight provider calls.
	 */
	public static void injectProductHelper(HomeFragment instance, ProductHelper productHelper) {
		instance.productHelper = productHelper;
	}
}
