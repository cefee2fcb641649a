/*
 * Creates InternalTransferInitialStateFactory for Toothpick by resolving a ResourceReader from the
 * given scope and passing it as the sole constructor argument.
 */
package com.zalsavel.feature.internaltransfer.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferInitialStateFactory__Factory implements Factory<InternalTransferInitialStateFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public InternalTransferInitialStateFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ResourceReader comes from the scope the factory was asked with or its parents; if none
    // can supply it, the lookup fails before the constructor runs.
    com.zalsavel.library.resources.ResourceReader resources = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    InternalTransferInitialStateFactory ps = 
        new InternalTransferInitialStateFactory(resources
    );
    return ps;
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
  public boolean hasSingletonAnnotation() {
    // Returning false means Toothpick does not keep the result as a singleton.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
