/*
 * Builds TestHostSelectionFeatureImpl for Toothpick by pulling its two constructor arguments, a
 * TestHostSelectionScope and a GlobalBuildConfig, from the scope it is asked to resolve in. The
 * flag methods report no scope, singleton or releasable annotation, so the target scope is the one
 * passed in and nothing here asks Toothpick to keep the instance.
 */
package com.zalsavel.feature.testhost.selection.di;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class TestHostSelectionFeatureImpl__Factory implements Factory<TestHostSelectionFeatureImpl> {
  @Override
  public TestHostSelectionFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor order, so if this one throws, the build config is never
    // requested.
    TestHostSelectionScope parentScope = targetScope.getInstance(TestHostSelectionScope.class);
    GlobalBuildConfig buildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new TestHostSelectionFeatureImpl(parentScope, buildConfig);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
