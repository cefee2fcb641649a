/*
 * Builds a HistorySearchScope for Toothpick. It takes the Scope instance that the given scope
 * provides and passes it in as the parent. All annotation flags are false, so Toothpick does not
 * cache the result as a singleton or tie it to a particular scope.
 */
package com.zalsavel.feature.history.search.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistorySearchScope__Factory implements Factory<HistorySearchScope> {
  @Override
  public HistorySearchScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope is asked for its own Scope binding, and that Scope becomes the new object's
    // parent.
    Scope parentScope = targetScope.getInstance(Scope.class);
    HistorySearchScope historySearchScope = new HistorySearchScope(parentScope);
    return historySearchScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
