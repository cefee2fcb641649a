/*
 * Builds an OffersDataRepository for Toothpick from five dependencies resolved in the requesting
 * scope. Every annotation query returns false, so Toothpick is not told to tie the instance to a
 * scope or to release it.
 */
package com.zalsavel.feature.offers.details.data;

import toothpick.Factory;
import toothpick.Scope;

public final class OffersDataRepository__Factory implements Factory<com.zalsavel.feature.offers.details.data.OffersDataRepository> {
  @Override
  public com.zalsavel.feature.offers.details.data.OffersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor order: the legacy Api, OffersApi, the list storage,
    // the list repository and the bank products repository. Each lookup needs a binding that can
    // be reached from the target scope.
    return new com.zalsavel.feature.offers.details.data.OffersDataRepository(targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class), targetScope.getInstance(com.zalsavel.feature.offers.details.data.OffersApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.offer.OffersListStorage.class), targetScope.getInstance(com.zalsavel.feature.offers.list.domain.OffersListRepository.class), targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
