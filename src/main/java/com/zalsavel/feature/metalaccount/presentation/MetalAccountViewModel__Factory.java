/*
 * Builds MetalAccountViewModel for Toothpick from six dependencies resolved in the requested
 * scope: three metal-account interactors, the fragment's MetalAccountFragmentArgs, a
 * LocalMetalAccountNavigator and a ResourceReader. getTargetScope returns its argument, so that
 * scope must already hold the fragment arguments and a navigator binding. All annotation flags
 * answer false, so the view model is declared unscoped and neither singleton nor releasable.
 */
package com.zalsavel.feature.metalaccount.presentation;

import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor;
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor;
import com.zalsavel.feature.metalaccount.domain.GetNewMetalAccountInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountViewModel__Factory implements Factory<MetalAccountViewModel> {
  @Override
  public MetalAccountViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All six lookups go through the one target scope. The arguments are positional, so they must
    // follow the constructor's parameter order.
    return new MetalAccountViewModel(targetScope.getInstance(GetMetalAccountLiveInteractor.class), targetScope.getInstance(MetalAccountFragmentArgs.class), targetScope.getInstance(GetLastMetalAccountInteractor.class), targetScope.getInstance(GetNewMetalAccountInteractor.class), targetScope.getInstance(LocalMetalAccountNavigator.class), targetScope.getInstance(ResourceReader.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
