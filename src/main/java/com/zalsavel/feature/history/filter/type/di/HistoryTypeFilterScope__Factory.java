/*
 * Tells the Toothpick injector how to build a HistoryTypeFilterScope. It looks up a Scope instance
 * in the scope it was given and passes that instance to the constructor. No singleton, releasable
 * or scope annotation is reported, so each request builds a new instance in the caller's scope.
 */
package com.zalsavel.feature.history.filter.type.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryTypeFilterScope__Factory implements Factory<HistoryTypeFilterScope> {
  @Override
  public HistoryTypeFilterScope createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The Scope comes from the target scope, which is the requested scope unchanged.
    Scope parentScope = currentScope.getInstance(Scope.class);
    return new HistoryTypeFilterScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
