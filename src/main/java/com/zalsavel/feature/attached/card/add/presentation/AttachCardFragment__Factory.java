/*
 * Builds an AttachCardFragment for Toothpick by resolving an AttachCardScope from the requesting
 * scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.attached.card.add.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.presentation.AttachCardFragment}.
 */
public final class AttachCardFragment__Factory implements Factory<com.zalsavel.feature.attached.card.add.presentation.AttachCardFragment> {

  @Override
  public com.zalsavel.feature.attached.card.add.presentation.AttachCardFragment createInstance(Scope scope) {
     // The fragment receives its AttachCardScope from the same scope this call is made in, because
     // getTargetScope returns its argument.
     Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.attached.card.add.di.AttachCardScope param1 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.di.AttachCardScope.class);
    return new com.zalsavel.feature.attached.card.add.presentation.AttachCardFragment(param1);
  }

  /**
   * All flags are false, so each call constructs a new fragment object and the factory keeps no
   * reference to it.
   */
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
