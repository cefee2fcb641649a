/*
 * Produces an AttachCardApiProvider for Toothpick by fetching an ApiFactory from the requesting
 * scope and handing it to the provider's constructor.
 */
package com.zalsavel.feature.attached.card.add.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.di.AttachCardApiProvider}.
 */
public final class AttachCardApiProvider__Factory implements Factory<com.zalsavel.feature.attached.card.add.di.AttachCardApiProvider> {

  @Override
  public com.zalsavel.feature.attached.card.add.di.AttachCardApiProvider createInstance(Scope scope) {
     // The lookup uses the scope passed in, because getTargetScope returns its argument.
     Scope targetScope = getTargetScope(scope);
    // If ApiFactory cannot be resolved here, the call fails before any provider is constructed.
    com.zalsavel.base.data.network.ApiFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.attached.card.add.di.AttachCardApiProvider(param1);
  }

  /**
   * All annotation flags are false, so this factory caches nothing and each call creates a new
   * provider object.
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
