/*
 * Creates a UkAssetsViewModel for Toothpick from two lookups in the scope it receives:
 * UkAssetsFragmentArgs and a GetAssetsByIdInteractor. Both are resolved before the constructor
 * runs and passed in the order it takes them. Every annotation query answers false, and the
 * factory holds no fields, so it keeps no built instance between calls.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets;

import com.zalsavel.feature.investment.openaccount.uk.domain.GetAssetsByIdInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class UkAssetsViewModel__Factory implements Factory<UkAssetsViewModel> {
  @Override
  public UkAssetsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkAssetsFragmentArgs location = targetScope.getInstance(UkAssetsFragmentArgs.class);
    GetAssetsByIdInteractor getAssetsByIdInteractor = targetScope.getInstance(GetAssetsByIdInteractor.class);
    return new UkAssetsViewModel(location, getAssetsByIdInteractor);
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
