/*
 * Toothpick factory that builds a StateEmployeeReferenceExportScope in whatever scope it is asked
 * from. Every flag method returns false, so it declares no singleton, scope or releasable marking.
 */
package com.zalsavel.feature.stateemployee.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class StateEmployeeReferenceExportScope__Factory implements Factory<StateEmployeeReferenceExportScope> {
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

  @Override public StateEmployeeReferenceExportScope createInstance(Scope scope) {
    // Reads the Scope binding of the calling scope, since getTargetScope returns its argument
    // unchanged, and passes it as the new object's parent scope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new StateEmployeeReferenceExportScope(parentScope);
  }
}
