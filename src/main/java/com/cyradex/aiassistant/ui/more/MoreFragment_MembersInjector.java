/*
 * Fills three fields of a MoreFragment, the purchases repository, the ID service and the remote
 * config, from providers held since construction. injectMembers asks each provider once per call,
 * in that order. It passes each value to a static setter that assigns the field directly, so those
 * fields cannot be private. The static setters can also be called alone to set one field without
 * the others.
 */
package com.cyradex.aiassistant.ui.more;

import com.cyradex.aiassistant.util.AiAssistantRemoteConfig;
import com.cyradex.billing.domain.repository.PurchasesRepository;
import com.ralnorex.id.IDService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  private final Provider<IDService> idServiceProvider;

  private final Provider<AiAssistantRemoteConfig> remoteConfigProvider;

  public MoreFragment_MembersInjector(Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<IDService> idServiceProvider,
      Provider<AiAssistantRemoteConfig> remoteConfigProvider) {
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.idServiceProvider = idServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Returns a new injector on each call; it keeps the providers themselves, not their values.
  public static MembersInjector<MoreFragment> create(
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<IDService> idServiceProvider,
      Provider<AiAssistantRemoteConfig> remoteConfigProvider) {
    return new MoreFragment_MembersInjector(purchasesRepositoryProvider, idServiceProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The three assignments run one by one, so if a provider throws, the fields after it stay
    // unset.
    injectPurchasesRepository(instance, purchasesRepositoryProvider.get());
    injectIdService(instance, idServiceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectPurchasesRepository(MoreFragment instance,
      PurchasesRepository purchasesRepository) {
    instance.purchasesRepository = purchasesRepository;
  }

  public static void injectIdService(MoreFragment instance, IDService idService) {
    instance.idService = idService;
  }

  public static void injectRemoteConfig(MoreFragment instance, AiAssistantRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
