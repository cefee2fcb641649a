/*
 * Assembles DeclineOfferInteractor for Toothpick from the ThreadScheduler and the details-domain
 * OffersRepository found in the requesting scope.
 */
package com.zalsavel.feature.offers.confirm.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class DeclineOfferInteractor__Factory implements Factory<DeclineOfferInteractor> {
  @Override
  public DeclineOfferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(ThreadScheduler.class);
    Object parentScopeInstance1 = targetScope.getInstance(OffersRepository.class);
    // Argument order is scheduler and then repository, matching the two lookups above. With every
    // flag false, Toothpick makes a new interactor on each injection rather than reusing one.
    return new DeclineOfferInteractor(((ThreadScheduler) parentScopeInstance0), ((OffersRepository) parentScopeInstance1));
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
