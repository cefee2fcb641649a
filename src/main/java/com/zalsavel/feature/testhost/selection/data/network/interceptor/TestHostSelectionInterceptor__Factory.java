/*
 * Builds a TestHostSelectionInterceptor for the Toothpick injector, taking its one dependency, a
 * TestHostSelectionStorage, from the scope that requests it.
 */
package com.zalsavel.feature.testhost.selection.data.network.interceptor;

import com.zalsavel.feature.testhost.selection.data.storage.TestHostSelectionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class TestHostSelectionInterceptor__Factory implements Factory<TestHostSelectionInterceptor> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public TestHostSelectionInterceptor createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns the given scope unchanged, so the
    // storage bound in that scope is the one used.
    TestHostSelectionInterceptor testHostSelectionInterceptor = new TestHostSelectionInterceptor(getTargetScope(scope).getInstance(TestHostSelectionStorage.class));
    return testHostSelectionInterceptor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag is false: Toothpick is told the class declares no scope, singleton or
    // releasable marker.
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
