/*
 * Creates CitiesInMemoryStorage for Toothpick, backing it with AppMemory rather than
 * SessionMemory, resolved from the requesting scope.
 */
package com.zalsavel.feature.data.storage.cardorder;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CitiesInMemoryStorage__Factory implements Factory<CitiesInMemoryStorage> {
  @Override
  public CitiesInMemoryStorage createInstance(Scope scope) {
    // The AppMemory binding must be reachable from the scope passed in, because getTargetScope
    // hands that scope back without change.
    AppMemory appMemory = getTargetScope(scope).getInstance(AppMemory.class);
    return new CitiesInMemoryStorage(appMemory);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
