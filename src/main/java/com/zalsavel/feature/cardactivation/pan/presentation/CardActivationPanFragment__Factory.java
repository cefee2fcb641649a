/*
 * Builds CardActivationPanFragment for Toothpick by resolving a CardActivationPanScope from the
 * scope it is given and passing it to the fragment's constructor. getTargetScope returns its
 * argument, so resolution happens in the caller's scope, and every annotation flag is false, so
 * nothing is kept as a singleton or released.
 */
package com.zalsavel.feature.cardactivation.pan.presentation;

import com.zalsavel.feature.cardactivation.pan.di.CardActivationPanScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationPanFragment__Factory implements Factory<CardActivationPanFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CardActivationPanFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardActivationPanScope parentScope0 = targetScope.getInstance(CardActivationPanScope.class);
    return new CardActivationPanFragment(parentScope0);
  }

  @Override
  @SuppressWarnings("unchecked")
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
}
