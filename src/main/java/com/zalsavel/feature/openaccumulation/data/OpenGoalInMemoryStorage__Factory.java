/*
 * Supplies Toothpick with an OpenGoalInMemoryStorage built on the SessionMemory from the
 * requesting scope. This factory caches nothing and fixes no scope.
 */
package com.zalsavel.feature.openaccumulation.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenGoalInMemoryStorage__Factory implements Factory<com.zalsavel.feature.openaccumulation.data.OpenGoalInMemoryStorage> {
  @Override
  public com.zalsavel.feature.openaccumulation.data.OpenGoalInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    // A new storage is constructed on every call, and the factory holds no state of its own
    // between calls.
    return new com.zalsavel.feature.openaccumulation.data.OpenGoalInMemoryStorage(sessionMemory);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
