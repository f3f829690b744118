/*
 * Declares one method through which a component injects a HomeFragment instance.
 */
package com.cyradex.aiassistant.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
