/*
 * Builds an AttachCardFeatureImpl for the Toothpick injector by taking its single
 * AttachCardFeatureScope dependency from the scope it is called with.
 */
package com.zalsavel.feature.attached.card;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.AttachCardFeatureImpl}.
 */
public final class AttachCardFeatureImpl__Factory implements Factory<com.zalsavel.feature.attached.card.AttachCardFeatureImpl> {

  @Override
  public com.zalsavel.feature.attached.card.AttachCardFeatureImpl createInstance(Scope scope) {
     // Lookup happens in the caller's own scope, because getTargetScope returns its argument
     // unchanged.
     Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.attached.card.di.AttachCardFeatureScope param1 = targetScope.getInstance(com.zalsavel.feature.attached.card.di.AttachCardFeatureScope.class);
    return new com.zalsavel.feature.attached.card.AttachCardFeatureImpl(param1);
  }

  /**
   * All five flags are false, so Toothpick treats the type as neither scoped nor singleton, and
   * this factory keeps no instance between calls.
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
