/*
 * Single-method contract for injecting dependencies into a ContactListActivity instance.
 */
package com.ixranix.bimatri.presentation.activity;

public interface ContactListActivity_GeneratedInjector {
  void injectContactListActivity(ContactListActivity contactListActivity);
}
