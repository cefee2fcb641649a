/*
 * Creates a GoalSelectionScope for Toothpick by resolving a Scope from the requesting scope and
 * handing it to the constructor as the parent.
 */
package com.zalsavel.feature.openaccumulation.di;

import toothpick.Factory;
import toothpick.Scope;

public final class GoalSelectionScope__Factory implements Factory<GoalSelectionScope> {
  @Override
  public GoalSelectionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The requested type is Scope itself, so the requesting scope must be able to supply a binding
    // for Scope.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new GoalSelectionScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All five flags are false, so the instance is neither scoped nor kept as a singleton, and
    // each injection creates a fresh one.
    return false;
  }
}
