/*
 * Declares the one method a component uses to inject a NotificationFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
