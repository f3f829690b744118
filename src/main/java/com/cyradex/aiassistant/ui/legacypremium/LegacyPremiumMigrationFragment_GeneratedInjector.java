/*
 * Declares the hook through which Hilt injects dependencies into a LegacyPremiumMigrationFragment.
 */
package com.cyradex.aiassistant.ui.legacypremium;

public interface LegacyPremiumMigrationFragment_GeneratedInjector {
  void injectLegacyPremiumMigrationFragment(LegacyPremiumMigrationFragment legacyPremiumMigrationFragment);
}
