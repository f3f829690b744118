/*
 * Declares the one method through which a MoreFragment gets its fields injected.
 */
package com.cyradex.aiassistant.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
