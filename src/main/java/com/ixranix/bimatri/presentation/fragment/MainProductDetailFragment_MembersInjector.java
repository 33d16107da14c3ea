/*
 * Fills a MainProductDetailFragment's fields by way of three injectors. injectMembers fetches all
 * eight providers in turn. First it hands the SharedPrefs to BaseFragment_MembersInjector, then
 * five values to BaseProductFragment_MembersInjector's setters. Only the last two values,
 * InAppReviewHelper and ProductHelper, go through this class's own setters.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.InAppReviewHelper;
import com.ixranix.bimatri.external.QuarilorHelper;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProductDetailFragment_MembersInjector implements MembersInjector<MainProductDetailFragment> {
	private final Provider<SharedPrefs> sharedPrefsProvider;

	private final Provider<FragmentNavigation> navigationProvider;

	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<SharedPrefs> preferencesProvider;

	private final Provider<DataRepository> repositoryProvider;

	/**
	 * This provider is not consumed by a setter in this class. Its value is passed to
	 * BaseProductFragment_MembersInjector.injectQuarilorHelper.
	 */
	private final Provider<QuarilorHelper> quarilorHelperProvider;

	private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

	private final Provider<ProductHelper> productHelperProvider;

	public MainProductDetailFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider, Provider<DataRepository> repositoryProvider, Provider<QuarilorHelper> quarilorHelperProvider, Provider<InAppReviewHelper> inAppReviewHelperProvider, Provider<ProductHelper> productHelperProvider) {
		this.sharedPrefsProvider = sharedPrefsProvider;
		this.navigationProvider = navigationProvider;
		this.appUtilsProvider = appUtilsProvider;
		this.preferencesProvider = preferencesProvider;
		this.repositoryProvider = repositoryProvider;
		this.quarilorHelperProvider = quarilorHelperProvider;
		this.inAppReviewHelperProvider = inAppReviewHelperProvider;
		this.productHelperProvider = productHelperProvider;
	}

	/**
	 * The parameter order mirrors the constructor. The first and fourth arguments are both
	 * SharedPrefs providers, so swapping them would compile and route each value to the other
	 * field.
	 */
	public static MembersInjector<MainProductDetailFragment> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider, Provider<DataRepository> repositoryProvider, Provider<QuarilorHelper> quarilorHelperProvider, Provider<InAppReviewHelper> inAppReviewHelperProvider, Provider<ProductHelper> productHelperProvider) {
		return new MainProductDetailFragment_MembersInjector(sharedPrefsProvider, navigationProvider, appUtilsProvider, preferencesProvider, repositoryProvider, quarilorHelperProvider, inAppReviewHelperProvider, productHelperProvider);
	}

	@Override
	public void injectMembers(MainProductDetailFragment instance) {
		BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
		BaseProductFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
		BaseProductFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
		BaseProductFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
		BaseProductFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
		BaseProductFragment_MembersInjector.injectQuarilorHelper(instance, quarilorHelperProvider.get());
		injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
		injectProductHelper(instance, productHelperProvider.get());
	}

	/**
	 * Assigns as given, with no null check. This setter and injectProductHelper are the only
	 * setters defined in this injector.
	 */
	public static void injectInAppReviewHelper(MainProductDetailFragment instance,
			InAppReviewHelper inAppReviewHelper) {
		instance.inAppReviewHelper = inAppReviewHelper;
	}

	public static void injectProductHelper(MainProductDetailFragment instance, ProductHelper productHelper) {
		instance.productHelper = productHelper;
	}
}
