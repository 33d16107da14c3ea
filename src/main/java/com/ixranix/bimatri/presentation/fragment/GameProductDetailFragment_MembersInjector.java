/*
 * Injects five dependencies into a GameProductDetailFragment by reading each one from a
 * javax.inject Provider and writing it into the fragment's package-visible field. The providers
 * are held rather than their values, so nothing is resolved until injectMembers runs. Unlike
 * several injectors nearby, injectMembers here calls no other class's injector, and every value
 * passes through a static setter defined in this class.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameProductDetailFragment_MembersInjector implements MembersInjector<GameProductDetailFragment> {
	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<SharedPrefs> preferencesProvider;

	private final Provider<FragmentNavigation> navigationProvider;

	private final Provider<DataRepository> repositoryProvider;

	private final Provider<ProductHelper> productHelperProvider;

	public GameProductDetailFragment_MembersInjector(Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider, Provider<DataRepository> repositoryProvider, Provider<ProductHelper> productHelperProvider) {
		this.appUtilsProvider = appUtilsProvider;
		this.preferencesProvider = preferencesProvider;
		this.navigationProvider = navigationProvider;
		this.repositoryProvider = repositoryProvider;
		this.productHelperProvider = productHelperProvider;
	}

	/**
	 * Builds an injector from the same five providers. The parameter order follows the constructor
	 * and must stay aligned with it.
	 */
	public static MembersInjector<GameProductDetailFragment> create(Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider, Provider<DataRepository> repositoryProvider, Provider<ProductHelper> productHelperProvider) {
		return new GameProductDetailFragment_MembersInjector(appUtilsProvider, preferencesProvider, navigationProvider, repositoryProvider, productHelperProvider);
	}

	@Override
	public void injectMembers(GameProductDetailFragment instance) {
		injectAppUtils(instance, appUtilsProvider.get());
		injectPreferences(instance, preferencesProvider.get());
		injectNavigation(instance, navigationProvider.get());
		injectRepository(instance, repositoryProvider.get());
		injectProductHelper(instance, productHelperProvider.get());
	}

	/**
	 * The static setters hold no state and store null if null is passed. They let a single field
	 * be set without building an injector.
	 */
	public static void injectAppUtils(GameProductDetailFragment instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	public static void injectPreferences(GameProductDetailFragment instance, SharedPrefs preferences) {
		instance.preferences = preferences;
	}

	public static void injectNavigation(GameProductDetailFragment instance, FragmentNavigation navigation) {
		instance.navigation = navigation;
	}

	public static void injectRepository(GameProductDetailFragment instance, DataRepository repository) {
		instance.repository = repository;
	}

	public static void injectProductHelper(GameProductDetailFragment instance, ProductHelper productHelper) {
		instance.productHelper = productHelper;
	}
}
