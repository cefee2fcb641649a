/*
 * Creates RubblesOffersDataStorage instances for Toothpick by passing in the SessionMemory
 * resolved from the requesting scope. Every annotation flag is false, so the type is unscoped.
 */
package com.zalsavel.feature.rubbles.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesOffersDataStorage__Factory implements Factory<RubblesOffersDataStorage> {
  @Override
  public RubblesOffersDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionMemory is the only dependency, so that binding must be reachable from the scope that
    // requests the storage.
    return new RubblesOffersDataStorage(
        (SessionMemory) targetScope.getInstance(SessionMemory.class)
    );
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
