/*
 * Builds an IsAddAvailableInteractor for Toothpick out of three dependencies taken from the target
 * scope: an OffersFeature, a CardsFeature and a ThreadScheduler, passed to the constructor in
 * exactly that order. Every annotation flag returns false, so Toothpick treats the interactor as
 * unscoped and not a singleton.
 */
package com.zalsavel.feature.credits.domain;

import com.zalsavel.feature.api.cards.CardsFeature;
import com.zalsavel.feature.api.offers.OffersFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsAddAvailableInteractor__Factory implements Factory<IsAddAvailableInteractor> {
  @Override
  public IsAddAvailableInteractor createInstance(Scope scope) {
    // The target scope is resolved before any lookup so all three dependencies come from the same
    // scope; since getTargetScope returns its argument, that is the caller's scope.
    Scope scope_fromGetScope = getTargetScope(scope);
    OffersFeature offersFeature = (OffersFeature) scope_fromGetScope.getInstance(OffersFeature.class);
    CardsFeature cardsFeature = (CardsFeature) scope_fromGetScope.getInstance(CardsFeature.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_fromGetScope.getInstance(ThreadScheduler.class);
    return new IsAddAvailableInteractor(offersFeature,cardsFeature,threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
