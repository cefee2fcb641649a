/*
 * Provides CodeServicesInMemoryStorage to Toothpick, creating each one around the SessionMemory
 * resolved from the scope that asked for it.
 */
package com.zalsavel.feature.data.storage.codescan;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CodeServicesInMemoryStorage__Factory implements Factory<CodeServicesInMemoryStorage> {
  @Override
  public CodeServicesInMemoryStorage createInstance(Scope scope) {
    // SessionMemory must be obtained before the constructor runs; if resolving it throws, creation
    // stops before any storage is built.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CodeServicesInMemoryStorage(sessionMemory);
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
