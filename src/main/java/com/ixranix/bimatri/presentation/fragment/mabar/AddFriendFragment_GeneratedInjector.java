/*
 * Declares one entry point for injecting the dependencies of an AddFriendFragment.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

public interface AddFriendFragment_GeneratedInjector {
  void injectAddFriendFragment(AddFriendFragment addFriendFragment);
}
