/*
 * Creates CardCloseFragment with a CardCloseScope from the requesting scope as its only
 * constructor argument. Unless the scope binds CardCloseScope otherwise, that lookup goes through
 * CardCloseScope__Factory, which in turn asks the same scope for a toothpick.Scope. No scope or
 * singleton annotation is reported.
 */
package com.zalsavel.feature.cardclose.close.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseFragment__Factory implements Factory<CardCloseFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.cardclose.close.di.CardCloseScope param1 = (com.zalsavel.feature.cardclose.close.di.CardCloseScope) targetScope.getInstance(com.zalsavel.feature.cardclose.close.di.CardCloseScope.class);
    return new CardCloseFragment(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
