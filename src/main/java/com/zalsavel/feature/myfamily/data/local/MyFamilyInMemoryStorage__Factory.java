/*
 * Creates MyFamilyInMemoryStorage instances for Toothpick by fetching a SessionMemory from the
 * requesting scope and handing it to the constructor. Every annotation flag returns false, so no
 * scope, singleton or release handling is declared, and each createInstance call constructs a
 * fresh storage object.
 */
package com.zalsavel.feature.myfamily.data.local;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyInMemoryStorage__Factory implements Factory<MyFamilyInMemoryStorage> {
  @Override
  public MyFamilyInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new MyFamilyInMemoryStorage(sessionMemory);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
