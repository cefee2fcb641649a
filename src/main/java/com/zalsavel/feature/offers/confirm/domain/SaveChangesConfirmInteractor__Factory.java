/*
 * Builds SaveChangesConfirmInteractor for Toothpick from the OfferByEfrRepository in this package
 * and the OffersRepository from the details domain, both resolved in the requesting scope.
 */
package com.zalsavel.feature.offers.confirm.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveChangesConfirmInteractor__Factory implements Factory<SaveChangesConfirmInteractor> {
  @Override
  public SaveChangesConfirmInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(OfferByEfrRepository.class);
    Object parentScopeInstance1 = targetScope.getInstance(OffersRepository.class);
    // OfferByEfrRepository comes first and OffersRepository second, matching the lookup order.
    // Every flag is false, so each injection gets its own interactor.
    return new SaveChangesConfirmInteractor(((OfferByEfrRepository) parentScopeInstance0), ((OffersRepository) parentScopeInstance1));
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
