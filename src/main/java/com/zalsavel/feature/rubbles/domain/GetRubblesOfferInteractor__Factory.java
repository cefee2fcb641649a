/*
 * Creates GetRubblesOfferInteractor for Toothpick by resolving one RubblesOffersRepository from
 * the scope and passing it to the constructor; each createInstance call builds a new object, and
 * all annotation flags are false.
 */
package com.zalsavel.feature.rubbles.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRubblesOfferInteractor__Factory implements Factory<GetRubblesOfferInteractor> {
  @Override
  public GetRubblesOfferInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the repository is resolved from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    RubblesOffersRepository rubblesOffersRepository = targetScope.getInstance(RubblesOffersRepository.class);
    return new GetRubblesOfferInteractor(rubblesOffersRepository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
