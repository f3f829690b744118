/*
 * Declares the method Hilt calls to fill the rate-app dialog's injected fields.
 */
package com.cyradex.aiassistant.ui.rateapp;

public interface RateAppDialog_GeneratedInjector {
  void injectRateAppDialog(RateAppDialog rateAppDialog);
}
