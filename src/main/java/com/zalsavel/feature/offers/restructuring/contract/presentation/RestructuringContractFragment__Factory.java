/*
 * Builds a RestructuringContractFragment for the Toothpick injector by resolving its feature scope
 * object and the global build configuration from the given scope, then passing both to the
 * constructor. All flags are false and getTargetScope returns its argument, so a new fragment is
 * created in whichever scope asks for it.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.offers.restructuring.contract.di.RestructuringContractScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringContractFragment__Factory implements Factory<RestructuringContractFragment> {
  @Override
  public RestructuringContractFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both values are resolved eagerly, so a failure to provide either one surfaces here, before
    // the fragment is constructed.
    RestructuringContractScope restructuringContractScope = targetScope.getInstance(RestructuringContractScope.class);
    GlobalBuildConfig buildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new RestructuringContractFragment(restructuringContractScope, buildConfig);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
