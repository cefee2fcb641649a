/*
 * Creates a DebitCardFragment from the CardScope found in the requesting scope, in the same way
 * the credit card fragment is created. Every flag is false, so no instance is reused.
 */
package com.zalsavel.feature.card.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DebitCardFragment__Factory implements Factory<DebitCardFragment> {
  @Override
  public DebitCardFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CardScope must already be bound in the requesting scope or one of its parents when the
    // fragment is asked for.
    com.zalsavel.feature.card.di.CardScope cardScope = (com.zalsavel.feature.card.di.CardScope)targetScope.getInstance(com.zalsavel.feature.card.di.CardScope.class);
    return new DebitCardFragment(cardScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
