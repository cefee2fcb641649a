/*
 * Gives Toothpick a way to build InternalTransferInitialStateFactory, whose only dependency is a
 * ResourceReader taken from the requesting scope.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferInitialStateFactory__Factory implements Factory<InternalTransferInitialStateFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public InternalTransferInitialStateFactory createInstance(Scope scope) {
    // getTargetScope passes the scope through unchanged, so the reader resolves from the caller's
    // scope or its parents.
    ResourceReader resourceReader = getTargetScope(scope).getInstance(ResourceReader.class);
    return new InternalTransferInitialStateFactory(resourceReader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // No flags are set, so a new state factory is built on every request.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
