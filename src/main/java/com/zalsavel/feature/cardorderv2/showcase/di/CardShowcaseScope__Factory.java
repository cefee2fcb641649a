/*
 * Works like the feature-scope factory in the same package: createInstance resolves a Scope from
 * the scope passed in and wraps it in a new CardShowcaseScope. All five annotation flags return
 * false, so this factory marks the object as neither singleton nor scoped.
 */
package com.zalsavel.feature.cardorderv2.showcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseScope__Factory implements Factory<CardShowcaseScope> {
  @SuppressWarnings("unchecked")
  @Override
  public CardShowcaseScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope scope1 = targetScope.getInstance(Scope.class);
    return new CardShowcaseScope(scope1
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
