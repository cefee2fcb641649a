package com.zalsavel.feature.contract;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ContractFeatureImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractFeatureImpl__Factory implements Factory<ContractFeatureImpl> {
  @Override
  public ContractFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.contract.di.ContractFeatureScope param1 = targetScope.getInstance(com.zalsavel.feature.contract.di.ContractFeatureScope.class);
    return new ContractFeatureImpl(param1);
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
}
