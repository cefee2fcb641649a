/*
 * Builds HistoryChangeCategoryScope around a Scope object that is itself looked up as an instance
 * in the requesting scope. No annotation flag is set and the caller's scope is used directly.
 */
package com.zalsavel.feature.history.changecategory.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryChangeCategoryScope__Factory implements Factory<HistoryChangeCategoryScope> {
  @Override
  public HistoryChangeCategoryScope createInstance(Scope scope) {
    // The Scope handed to the constructor is whatever the scope resolves for Scope.class, which
    // need not be the scope argument itself.
    Scope screenScope = getTargetScope(scope).getInstance(Scope.class);
    return new HistoryChangeCategoryScope(screenScope);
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
}
