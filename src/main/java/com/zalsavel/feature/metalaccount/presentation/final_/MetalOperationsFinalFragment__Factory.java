package com.zalsavel.feature.metalaccount.presentation.final_;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of MetalOperationsFinalFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetalOperationsFinalFragment__Factory implements Factory<MetalOperationsFinalFragment> {
  @Override
  public MetalOperationsFinalFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.metalaccount.di.MetalOperationsFinalScope param1 = targetScope.getInstance(com.zalsavel.feature.metalaccount.di.MetalOperationsFinalScope.class);
    return new MetalOperationsFinalFragment(param1);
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
