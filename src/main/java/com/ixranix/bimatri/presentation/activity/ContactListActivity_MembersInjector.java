/*
 * Fills a ContactListActivity's three injected fields: the two BaseActivity fields through
 * BaseActivity_MembersInjector, and its own appUtils. Each injectMembers call takes one object
 * from each stored Provider.
 */
package com.ixranix.bimatri.presentation.activity;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.InAppReviewHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListActivity_MembersInjector implements MembersInjector<ContactListActivity> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ContactListActivity_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider, Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ContactListActivity> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider, Provider<AppUtils> appUtilsProvider) {
    return new ContactListActivity_MembersInjector(sharedPrefsProvider, inAppReviewHelperProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ContactListActivity instance) {
    // BaseActivity fields are set before appUtils. If a get() throws, the fields after it stay
    // unset.
    BaseActivity_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    BaseActivity_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Public static so a caller holding an AppUtils can set the field without a Provider. The field
   * must be non-private for this direct write.
   */
  public static void injectAppUtils(ContactListActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
