/*
 * Creates SetStatusLongAcceptedOfferInteractor for Toothpick, giving it the OffersRepository
 * resolved from the requesting scope. It is the only dependency this factory resolves.
 */
package com.zalsavel.feature.offers.confirm.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetStatusLongAcceptedOfferInteractor__Factory implements Factory<SetStatusLongAcceptedOfferInteractor> {
  @Override
  public SetStatusLongAcceptedOfferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(OffersRepository.class);
    // The lookup uses the scope passed in, since getTargetScope returns it as is. With all flags
    // false, the interactor is neither scoped nor kept as a singleton, so repeated injections
    // create new instances.
    return new SetStatusLongAcceptedOfferInteractor(((OffersRepository) parentScopeInstance0));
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
