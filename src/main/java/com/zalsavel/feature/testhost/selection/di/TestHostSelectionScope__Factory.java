/*
 * Builds TestHostSelectionScope for Toothpick by asking the resolving scope for whatever is bound
 * to Scope.class and passing it to the constructor. Every annotation flag is false, so
 * getTargetScope hands back the scope it received and the factory adds no caching of its own.
 */
package com.zalsavel.feature.testhost.selection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TestHostSelectionScope__Factory implements Factory<TestHostSelectionScope> {
  @Override
  public TestHostSelectionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new TestHostSelectionScope(parentScope);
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
