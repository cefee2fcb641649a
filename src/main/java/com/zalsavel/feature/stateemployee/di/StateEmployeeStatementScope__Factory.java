/*
 * Toothpick factory that creates a StateEmployeeStatementScope in the scope it is called with. All
 * of its flag methods return false, so no singleton, scope or releasable handling is asked for.
 */
package com.zalsavel.feature.stateemployee.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class StateEmployeeStatementScope__Factory implements Factory<StateEmployeeStatementScope> {
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public StateEmployeeStatementScope createInstance(Scope scope) {
    // Looks up Scope in the calling scope, which getTargetScope returns unchanged, and hands the
    // result to the constructor as its parent.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new StateEmployeeStatementScope(parentScope);
  }
}
