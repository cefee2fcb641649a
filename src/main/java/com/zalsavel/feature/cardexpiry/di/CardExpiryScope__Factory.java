/*
 * Tells Toothpick how to build a CardExpiryScope, passing the constructor the Scope that the
 * requesting scope resolves for the Scope class. The scope is used as given, and every annotation
 * flag is false, so this factory asks for no singleton caching or releasable handling.
 */
package com.zalsavel.feature.cardexpiry.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardExpiryScope__Factory implements Factory<CardExpiryScope> {
  @Override
  public CardExpiryScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope, so the new object receives the
    // scope it was requested from, despite the variable's name.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardExpiryScope(parentScope);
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
