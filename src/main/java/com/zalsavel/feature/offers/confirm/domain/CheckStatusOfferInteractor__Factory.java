/*
 * Assembles CheckStatusOfferInteractor for Toothpick from a ThreadScheduler and an
 * OffersRepository, both resolved from the requesting scope. The OffersRepository comes from the
 * offers details domain package.
 */
package com.zalsavel.feature.offers.confirm.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckStatusOfferInteractor__Factory implements Factory<CheckStatusOfferInteractor> {
  @Override
  public CheckStatusOfferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(ThreadScheduler.class);
    Object parentScopeInstance1 = targetScope.getInstance(OffersRepository.class);
    // The constructor takes the scheduler first and the repository second, so swapping the lookups
    // would break the casts. No caching flag is set, so each request gets a fresh interactor.
    return new CheckStatusOfferInteractor(((ThreadScheduler) parentScopeInstance0), ((OffersRepository) parentScopeInstance1));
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
