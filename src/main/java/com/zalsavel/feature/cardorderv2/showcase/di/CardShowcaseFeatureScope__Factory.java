/*
 * Builds a CardShowcaseFeatureScope by asking the target scope for its Scope binding and wrapping
 * that value in the constructor. Because getTargetScope returns its argument, the injected Scope
 * is resolved from the same scope the request came through.
 */
package com.zalsavel.feature.cardorderv2.showcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseFeatureScope__Factory implements Factory<CardShowcaseFeatureScope> {
  @SuppressWarnings("unchecked")
  @Override
  public CardShowcaseFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Named scope1 only so it does not clash with the method parameter called scope.
    Scope scope1 = targetScope.getInstance(Scope.class);
    return new CardShowcaseFeatureScope(scope1
    );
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
