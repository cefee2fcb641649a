/*
 * Builds GetConfirmDataByEfrInteractor for Toothpick from two repositories taken from the
 * requesting scope. OfferByEfrRepository lives in this package, and OffersRepository comes from
 * the details domain.
 */
package com.zalsavel.feature.offers.confirm.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConfirmDataByEfrInteractor__Factory implements Factory<GetConfirmDataByEfrInteractor> {
  @Override
  public GetConfirmDataByEfrInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(OfferByEfrRepository.class);
    Object parentScopeInstance1 = targetScope.getInstance(OffersRepository.class);
    // OfferByEfrRepository is passed first and OffersRepository second. Both must be resolvable in
    // the scope passed in or one of its parents. The result is not cached, since no flag is set.
    return new GetConfirmDataByEfrInteractor(((OfferByEfrRepository) parentScopeInstance0), ((OffersRepository) parentScopeInstance1));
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
