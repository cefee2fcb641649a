/*
 * Toothpick factory that builds an AccumulationFragment from the AccumulationScope and
 * ResourceReader found in the scope it is given. Every annotation check returns false, so the
 * fragment is neither a singleton nor tied to a particular scope, and each request creates a new
 * one.
 */
package com.zalsavel.feature.accumulation.presentation.main;

import com.zalsavel.feature.accumulation.di.AccumulationScope;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationFragment__Factory implements Factory<AccumulationFragment> {

  @Override @SuppressWarnings("unchecked")
  public AccumulationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccumulationFragment accumulationFragment = new AccumulationFragment(targetScope.getInstance(AccumulationScope.class), targetScope.getInstance(ResourceReader.class));
    return accumulationFragment;
  }

  /**
   * The caller's scope is used as it is, since no scope annotation is reported.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
