/*
 * Fills a BaseActivity's two injected fields from Dagger Providers. The constructor or create()
 * stores the providers, and injectMembers takes one object from each and assigns it. The two
 * static inject methods are public so that subclass injectors can set these inherited fields
 * without holding providers of their own.
 */
package com.ixranix.bimatri.presentation.activity;

import com.ixranix.bimatri.external.InAppReviewHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public BaseActivity_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    return new BaseActivity_MembersInjector(sharedPrefsProvider, inAppReviewHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // If a get() call throws, fields assigned before it stay set and the rest keep their previous
    // values.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
  }

  /**
   * This is a direct field write, so sharedPrefs must not be private, and nothing here checks for
   * null.
   */
  public static void injectSharedPrefs(BaseActivity instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectInAppReviewHelper(BaseActivity instance,
      InAppReviewHelper inAppReviewHelper) {
    instance.inAppReviewHelper = inAppReviewHelper;
  }
}
