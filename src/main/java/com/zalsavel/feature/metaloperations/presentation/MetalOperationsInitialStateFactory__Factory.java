/*
 * Supplies MetalOperationsInitialStateFactory to Toothpick by fetching a ResourceReader from the
 * requesting scope and passing it to the constructor. The false flags mark the type as unscoped
 * and not a singleton, so a new instance is made per request.
 */
package com.zalsavel.feature.metaloperations.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsInitialStateFactory__Factory implements Factory<MetalOperationsInitialStateFactory> {
  @Override
  public MetalOperationsInitialStateFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Taken from targetScope, which here is the same scope that called createInstance.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new MetalOperationsInitialStateFactory(resourceReader
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
