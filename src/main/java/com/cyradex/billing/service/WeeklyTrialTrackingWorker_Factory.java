/*
 * Builds the weekly-trial worker with a fresh Analytics and PurchasesDao from the providers on
 * each get(). The context and worker parameters come from the caller, and newInstance is the
 * single place the worker's constructor is called.
 */
package com.cyradex.billing.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyradex.analytics.Analytics;
import com.cyradex.billing.model.purchases.local.PurchasesDao;

import javax.inject.Provider;

/**
 * Not a Factory: the context and worker parameters are passed in per call and cannot come from the graph.
 */
public final class WeeklyTrialTrackingWorker_Factory {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PurchasesDao> purchasesDaoProvider;

  public WeeklyTrialTrackingWorker_Factory(Provider<Analytics> analyticsProvider,
      Provider<PurchasesDao> purchasesDaoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.purchasesDaoProvider = purchasesDaoProvider;
  }

  /**
   * Both providers are read on each call, so every worker gets whatever the providers return at
   * that time.
   */
  public WeeklyTrialTrackingWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, analyticsProvider.get(), purchasesDaoProvider.get());
  }

  public static WeeklyTrialTrackingWorker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<PurchasesDao> purchasesDaoProvider) {
    return new WeeklyTrialTrackingWorker_Factory(analyticsProvider, purchasesDaoProvider);
  }

  /**
   * Takes every dependency as an argument, for callers that already hold them.
   */
  public static WeeklyTrialTrackingWorker newInstance(Context context, WorkerParameters workerParams,
      Analytics analytics, PurchasesDao purchasesDao) {
    return new WeeklyTrialTrackingWorker(context, workerParams, analytics, purchasesDao);
  }
}
