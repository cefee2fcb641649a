/*
 * Creates an AttachCardScope for Toothpick, giving it the toothpick.Scope object that the
 * requesting scope resolves for the Scope type.
 */
package com.zalsavel.feature.attached.card.add.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.di.AttachCardScope}.
 */
public final class AttachCardScope__Factory implements Factory<com.zalsavel.feature.attached.card.add.di.AttachCardScope> {

  @Override
  public com.zalsavel.feature.attached.card.add.di.AttachCardScope createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
    // The requested key is toothpick.Scope itself, so the wrapped value comes from the same scope
    // chain this factory is called with.
    toothpick.Scope param1 = targetScope.getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.attached.card.add.di.AttachCardScope(param1);
  }

  /**
   * No flag is set, so a new AttachCardScope is built on every call.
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
