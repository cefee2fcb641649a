/*
 * Builds HistoryScope by resolving toothpick.Scope from the very scope handed to createInstance.
 * getTargetScope returns that scope unchanged, so the HistoryScope receives whatever that scope
 * binds for the Scope type.
 */
package com.zalsavel.feature.history.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryScope__Factory implements Factory<com.zalsavel.feature.history.list.di.HistoryScope> {
  @Override
  public com.zalsavel.feature.history.list.di.HistoryScope createInstance(Scope scope) {
    toothpick.Scope param1 = getTargetScope(scope).getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.history.list.di.HistoryScope(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // If this returned a parent scope, the Scope lookup above would run against the parent instead
    // of the requester.
    return scope;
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
}
