/*
 * Provides CardsFeatureImpl by resolving a CardsScope from the requesting Toothpick scope and
 * passing it to the constructor. The feature is not marked scoped, singleton or releasable.
 */
package com.zalsavel.feature.cards;

import com.zalsavel.feature.cards.di.CardsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsFeatureImpl__Factory implements Factory<CardsFeatureImpl> {
  @Override
  public CardsFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Construction fails if neither this scope nor its parents can supply a CardsScope, because
    // getTargetScope hands back the requesting scope unchanged.
    CardsScope cardsScope = (com.zalsavel.feature.cards.di.CardsScope)targetScope.getInstance(com.zalsavel.feature.cards.di.CardsScope.class);
    return new CardsFeatureImpl(cardsScope);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
