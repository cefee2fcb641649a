/*
 * Builds a StateEmployeeReferenceExportFragment for Toothpick by looking up its two constructor
 * arguments, the export scope object and the global build config, in the scope it is given. Every
 * has query answers false and the target scope is the caller's own, so the injector treats the
 * fragment as unscoped and createInstance makes a new fragment on each call.
 */
package com.zalsavel.feature.stateemployee.presentation.references;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.stateemployee.di.StateEmployeeReferenceExportScope;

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
public final class StateEmployeeReferenceExportFragment__Factory implements Factory<StateEmployeeReferenceExportFragment> {

  @Override public StateEmployeeReferenceExportFragment createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // The fragment receives its parent scope object as a plain dependency; if either lookup
      // throws, the exception propagates and no fragment is created.
      StateEmployeeReferenceExportScope parentScope = (StateEmployeeReferenceExportScope) targetScope.getInstance(StateEmployeeReferenceExportScope.class);
      GlobalBuildConfig globalBuildConfig = (GlobalBuildConfig) targetScope.getInstance(GlobalBuildConfig.class);
      StateEmployeeReferenceExportFragment stateEmployeeReferenceExportFragment = new StateEmployeeReferenceExportFragment(parentScope, globalBuildConfig);
      return stateEmployeeReferenceExportFragment;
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
