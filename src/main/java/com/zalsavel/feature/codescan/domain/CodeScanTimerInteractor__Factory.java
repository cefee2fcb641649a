/*
 * Supplies CodeScanTimerInteractor objects to Toothpick by calling the no-argument constructor, so
 * building one needs nothing from the scope.
 */
package com.zalsavel.feature.codescan.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CodeScanTimerInteractor__Factory implements Factory<CodeScanTimerInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CodeScanTimerInteractor createInstance(Scope scope) {
    // Each call returns a new object; the scope argument goes unused because the constructor takes
    // no dependencies.
    return new CodeScanTimerInteractor();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * All five flag methods return false, so the factory declares no scope, singleton or releasable
   * rule of its own.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
