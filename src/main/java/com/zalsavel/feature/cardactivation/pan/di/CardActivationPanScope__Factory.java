/*
 * Creates a CardActivationPanScope for Toothpick by resolving the Scope binding from the
 * requesting scope. It passes that binding to the constructor. Every flag method returns false, so
 * no caching or scope binding is requested.
 */
package com.zalsavel.feature.cardactivation.pan.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationPanScope__Factory implements Factory<CardActivationPanScope> {
  @SuppressWarnings("unchecked")
  @Override
  public CardActivationPanScope createInstance(Scope scope) {
    // The lookup uses the caller's scope, since getTargetScope returns it unchanged.
    Scope providedScope = getTargetScope(scope).getInstance(Scope.class);
    return new CardActivationPanScope(providedScope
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
