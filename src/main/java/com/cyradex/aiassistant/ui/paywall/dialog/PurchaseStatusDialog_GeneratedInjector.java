/*
 * Declares the method Hilt calls to fill the purchase status dialog's injected fields.
 */
package com.cyradex.aiassistant.ui.paywall.dialog;

public interface PurchaseStatusDialog_GeneratedInjector {
  void injectPurchaseStatusDialog(PurchaseStatusDialog purchaseStatusDialog);
}
