/*
 * Declares the method Hilt calls to fill the paywall fragment's injected fields.
 */
package com.cyradex.aiassistant.ui.paywall;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
