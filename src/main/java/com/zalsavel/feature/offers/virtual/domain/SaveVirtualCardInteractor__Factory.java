/*
 * Supplies Toothpick with a SaveVirtualCardInteractor built from the OfferVirtualCardsRepository
 * and ThreadScheduler bound in the requesting scope. Resolution happens in the caller's own scope,
 * and since every annotation flag is false, each createInstance call yields a new object.
 */
package com.zalsavel.feature.offers.virtual.domain;

import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveVirtualCardInteractor__Factory implements Factory<SaveVirtualCardInteractor> {
  @SuppressWarnings("unchecked")
  @Override public SaveVirtualCardInteractor createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    OfferVirtualCardsRepository offerVirtualCardsRepository = registryScope.getInstance(OfferVirtualCardsRepository.class);
    ThreadScheduler threadScheduler = registryScope.getInstance(ThreadScheduler.class);
    // The arguments follow the constructor's order, repository first and scheduler second, which
    // is the reverse of the order the read interactor's factory uses.
    return new SaveVirtualCardInteractor(offerVirtualCardsRepository,threadScheduler);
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
