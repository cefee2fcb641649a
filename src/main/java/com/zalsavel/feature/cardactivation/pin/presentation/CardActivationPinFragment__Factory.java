/*
 * Creates CardActivationPinFragment through Toothpick by resolving a CardActivationPinScope from
 * the requesting scope and handing it to the fragment's constructor as its only dependency.
 */
package com.zalsavel.feature.cardactivation.pin.presentation;

import com.zalsavel.feature.cardactivation.pin.di.CardActivationPinScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationPinFragment__Factory implements Factory<CardActivationPinFragment> {
  @Override
  public CardActivationPinFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment gets whatever the requesting scope provides for CardActivationPinScope, so that
    // type has to be resolvable before the fragment is built.
    CardActivationPinScope cardActivationPinScope = targetScope.getInstance(CardActivationPinScope.class);
    return new CardActivationPinFragment(cardActivationPinScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flags are set, so each fragment built here is a separate instance.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
