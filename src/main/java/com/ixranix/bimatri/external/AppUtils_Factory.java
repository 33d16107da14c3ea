/*
 * Creates an AppUtils from a Context supplied by a provider, constructing a new instance on each
 * call.
 */
package com.ixranix.bimatri.external;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtils_Factory implements Factory<AppUtils> {
  private final Provider<Context> contextProvider;

  public AppUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    // The Context is fetched at call time, not stored, so the provider decides which Context each
    // AppUtils receives.
    return newInstance(contextProvider.get());
  }

  public static AppUtils_Factory create(Provider<Context> contextProvider) {
    return new AppUtils_Factory(contextProvider);
  }

  public static AppUtils newInstance(Context context) {
    return new AppUtils(context);
  }
}
