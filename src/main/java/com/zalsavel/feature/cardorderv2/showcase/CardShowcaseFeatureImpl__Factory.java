/*
 * Builds a CardShowcaseFeatureImpl for Toothpick: createInstance resolves a
 * CardShowcaseFeatureScope from the scope it is given and passes it to the constructor.
 * getTargetScope returns the caller's scope unchanged, and every annotation flag is false, so this
 * factory declares no singleton, releasable or scope binding for the type.
 */
package com.zalsavel.feature.cardorderv2.showcase;

import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseFeatureImpl__Factory implements Factory<CardShowcaseFeatureImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public CardShowcaseFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is resolved before the constructor runs, so a failed lookup throws before any
    // feature object exists.
    CardShowcaseFeatureScope cardShowcaseFeatureScope = targetScope.getInstance(CardShowcaseFeatureScope.class);
    return new CardShowcaseFeatureImpl(cardShowcaseFeatureScope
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
