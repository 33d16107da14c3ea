/*
 * Supplies a GameWebViewFragment with a WebViewHelper and a SharedPrefs. Each is fetched from its
 * Provider when injectMembers runs and written into the fragment by a static setter.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.external.WebViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameWebViewFragment_MembersInjector implements MembersInjector<GameWebViewFragment> {
	private final Provider<WebViewHelper> webViewHelperProvider;

	private final Provider<SharedPrefs> preferencesProvider;

	public GameWebViewFragment_MembersInjector(Provider<WebViewHelper> webViewHelperProvider, Provider<SharedPrefs> preferencesProvider) {
		this.webViewHelperProvider = webViewHelperProvider;
		this.preferencesProvider = preferencesProvider;
	}

	public static MembersInjector<GameWebViewFragment> create(Provider<WebViewHelper> webViewHelperProvider, Provider<SharedPrefs> preferencesProvider) {
		return new GameWebViewFragment_MembersInjector(webViewHelperProvider, preferencesProvider);
	}

	@Override
	public void injectMembers(GameWebViewFragment instance) {
		// The helper is set before the preferences. Both setters only assign, so the order creates
		// no dependency between the two fields.
		injectWebViewHelper(instance, webViewHelperProvider.get());
		injectPreferences(instance, preferencesProvider.get());
	}

	public static void injectWebViewHelper(GameWebViewFragment instance, WebViewHelper webViewHelper) {
		instance.webViewHelper = webViewHelper;
	}

	public static void injectPreferences(GameWebViewFragment instance, SharedPrefs preferences) {
		instance.preferences = preferences;
	}
}
