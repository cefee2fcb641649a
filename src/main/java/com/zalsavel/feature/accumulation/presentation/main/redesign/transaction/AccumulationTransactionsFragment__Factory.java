/*
 * Supplies AccumulationTransactionsFragment to Toothpick by looking up its one dependency, an
 * AccumulationScope, in the scope that asks. Every annotation flag is false, so a new fragment is
 * returned each time.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction;

import com.zalsavel.feature.accumulation.di.AccumulationScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationTransactionsFragment__Factory implements Factory<AccumulationTransactionsFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulationTransactionsFragment createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so resolution starts from the caller's
    // scope rather than from one named by an annotation.
    Scope targetScope = getTargetScope(scope);
    AccumulationScope accumulationScope = targetScope.getInstance(AccumulationScope.class);
    return new AccumulationTransactionsFragment(accumulationScope);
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
