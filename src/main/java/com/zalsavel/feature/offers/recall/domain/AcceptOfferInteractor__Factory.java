/*
 * Creates an AcceptOfferInteractor for Toothpick. createInstance resolves a ThreadScheduler and an
 * OffersRepository from the scope it is given and passes both to the constructor. getTargetScope
 * returns the incoming scope unchanged, and every flag method returns false, so the factory asks
 * for no caching or releasing.
 */
package com.zalsavel.feature.offers.recall.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AcceptOfferInteractor__Factory implements Factory<com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor> {
  @Override
  public com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor createInstance(
      Scope scope) {
    // Both lookups go through this one target scope, so they see the same bindings.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.offers.details.domain.OffersRepository offersRepository = targetScope.getInstance(com.zalsavel.feature.offers.details.domain.OffersRepository.class);
    // The arguments follow the constructor order: scheduler first, repository second.
    return new com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor(threadScheduler, offersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
