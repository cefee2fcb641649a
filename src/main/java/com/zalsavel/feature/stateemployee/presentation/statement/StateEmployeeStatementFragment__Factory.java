/*
 * Creates a StateEmployeeStatementFragment for Toothpick, handing it the
 * StateEmployeeStatementScope object looked up in the scope given to createInstance. The target
 * scope is that same scope and all annotation queries return false, so the fragment is unscoped
 * and a new one is built on each call.
 */
package com.zalsavel.feature.stateemployee.presentation.statement;

import com.zalsavel.feature.stateemployee.di.StateEmployeeStatementScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "UnnecessaryLocalVariable",
    "UnnecessaryFullyQualifiedName",
    "UnnecessaryInterfaceModifier",
    "DefaultAnnotationParam",
    "Convert2Lambda",
    "PublicConstructor"
})
public final class StateEmployeeStatementFragment__Factory implements Factory<StateEmployeeStatementFragment> {

  @Override public StateEmployeeStatementFragment createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // The scope object is an ordinary dependency here; if it cannot be resolved, the exception
      // leaves createInstance and no fragment is made.
      StateEmployeeStatementScope parentScope = (StateEmployeeStatementScope) targetScope.getInstance(StateEmployeeStatementScope.class);
      StateEmployeeStatementFragment stateEmployeeStatementFragment = new StateEmployeeStatementFragment(parentScope);
      return stateEmployeeStatementFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override public boolean hasScopeAnnotation() {
      return false;
  }
}
