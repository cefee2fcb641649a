/*
 * Gives Toothpick a way to build AccumulateRenameFragment: it fetches the AccumulateRenameScope
 * from the requesting scope and passes it to the constructor. Because all annotation flags are
 * false, each call creates a new fragment.
 */
package com.zalsavel.feature.accumulation.presentation.rename;

import com.zalsavel.feature.accumulation.di.AccumulateRenameScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulateRenameFragment__Factory implements Factory<AccumulateRenameFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulateRenameFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccumulateRenameScope accumulateRenameScope = targetScope.getInstance(AccumulateRenameScope.class);
    return new AccumulateRenameFragment(accumulateRenameScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    // Returning false means this factory is not tied to a named scope, so getTargetScope can
    // simply return the caller's scope.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
