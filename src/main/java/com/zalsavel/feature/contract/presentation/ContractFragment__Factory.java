/*
 * Builds a ContractFragment for Toothpick by resolving a single ContractScope object from the
 * scope passed in, which getTargetScope returns unchanged. All five annotation queries return
 * false, so the factory declares no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.contract.presentation;

import com.zalsavel.feature.contract.di.ContractScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractFragment__Factory implements Factory<ContractFragment> {
  @Override
  public ContractFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ContractScope param0 = scope.getInstance(ContractScope.class);
    return new ContractFragment(param0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
