/*
 * Builds an AccumulationRedesignFragment for the Toothpick injector by taking its two constructor
 * dependencies from the scope that asks for it. Every annotation flag reports false, so no shared,
 * releasable or scope-bound instance is kept and each request yields a fresh fragment.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign;

import com.zalsavel.feature.accumulation.di.AccumulationScope;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationRedesignFragment__Factory implements Factory<AccumulationRedesignFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulationRedesignFragment createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups run against the caller's scope, which
    // must be able to supply AccumulationScope and ResourceReader.
    Scope targetScope = getTargetScope(scope);
    AccumulationScope accumulationScope = targetScope.getInstance(AccumulationScope.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new AccumulationRedesignFragment(accumulationScope, resourceReader);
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
