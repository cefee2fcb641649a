/*
 * Builds a TestHostSelectionInMemoryStorage for the Toothpick injector, taking its one dependency,
 * a SessionMemory, from the scope that requests it.
 */
package com.zalsavel.feature.testhost.selection.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class TestHostSelectionInMemoryStorage__Factory implements Factory<TestHostSelectionInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public TestHostSelectionInMemoryStorage createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the SessionMemory bound in the
    // requesting scope is the one injected.
    TestHostSelectionInMemoryStorage testHostSelectionInMemoryStorage = new TestHostSelectionInMemoryStorage(getTargetScope(scope).getInstance(SessionMemory.class));
    return testHostSelectionInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five flags report false, so Toothpick sees no scope, singleton or releasable annotation
    // on the class.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
