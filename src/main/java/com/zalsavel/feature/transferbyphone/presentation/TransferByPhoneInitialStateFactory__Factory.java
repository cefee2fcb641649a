/*
 * Supplies a new TransferByPhoneInitialStateFactory for every request, constructed with the
 * ResourceReader bound in the caller's scope.
 */
package com.zalsavel.feature.transferbyphone.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for TransferByPhoneInitialStateFactory
 */
@SuppressWarnings("unused")
public final class TransferByPhoneInitialStateFactory__Factory implements Factory<TransferByPhoneInitialStateFactory> {
  @Override
  public TransferByPhoneInitialStateFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ResourceReader is also requested by TransferByPhoneViewModel__Factory. Because each lookup
    // is separate, the two objects get the same instance only if the scope binds it that way.
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new TransferByPhoneInitialStateFactory(resourceReader);
  }

  /**
   * Returning the argument unchanged means no scope annotation sends the lookups to another scope.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
