/*
 * Constructs GetVirtualCardAndOfferInteractor for Toothpick from a ThreadScheduler, an
 * OffersRepository and an OfferVirtualCardsRepository taken from the requesting scope, passed in
 * that order. getTargetScope returns the given scope unchanged and every has...Annotation flag is
 * false, so nothing here caches the interactor and each createInstance call builds a new one.
 */
package com.zalsavel.feature.offers.virtual.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetVirtualCardAndOfferInteractor__Factory implements Factory<GetVirtualCardAndOfferInteractor> {
  @SuppressWarnings("unchecked")
  @Override public GetVirtualCardAndOfferInteractor createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // Each getInstance resolves eagerly, so if any of the three types cannot be resolved from this
    // scope the call fails and no interactor is built.
    ThreadScheduler threadScheduler = registryScope.getInstance(ThreadScheduler.class);
    OffersRepository repository = registryScope.getInstance(OffersRepository.class);
    OfferVirtualCardsRepository virtualRepository = registryScope.getInstance(OfferVirtualCardsRepository.class);
    return new GetVirtualCardAndOfferInteractor(threadScheduler,repository,virtualRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
