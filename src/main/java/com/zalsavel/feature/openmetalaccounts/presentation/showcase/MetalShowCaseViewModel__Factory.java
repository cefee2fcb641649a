/*
 * Assembles a MetalShowCaseViewModel for Toothpick from six dependencies in the caller's scope.
 * These are the metals-detail, source-products, exchange-rate and open-account interactors, plus
 * the local navigator and a resource reader. Every annotation flag is false, so the view model is
 * built anew on each request.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase;

import com.zalsavel.feature.openmetalaccounts.LocalOpenMetalNavigator;
import com.zalsavel.feature.openmetalaccounts.domain.GetMetalExchangeRateInteractor;
import com.zalsavel.feature.openmetalaccounts.domain.GetMetalsDetailInteractor;
import com.zalsavel.feature.openmetalaccounts.domain.GetSourceProductsInteractor;
import com.zalsavel.feature.openmetalaccounts.domain.OpenMetalAccountInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MetalShowCaseViewModel__Factory implements Factory<MetalShowCaseViewModel> {
  @Override
  public MetalShowCaseViewModel createInstance(Scope scope) {
    // Lookups run left to right in constructor order: GetMetalsDetailInteractor,
    // GetSourceProductsInteractor, GetMetalExchangeRateInteractor, OpenMetalAccountInteractor,
    // LocalOpenMetalNavigator, then ResourceReader. The four interactors have factories in this
    // package that also report no caching flags, so unless the scope binds them another way, each
    // new view model gets its own fresh interactors, and those interactors in turn pull their
    // repositories and schedulers from this same scope.
    MetalShowCaseViewModel targetInstance = new MetalShowCaseViewModel(getTargetScope(scope).getInstance(GetMetalsDetailInteractor.class), getTargetScope(scope).getInstance(GetSourceProductsInteractor.class), getTargetScope(scope).getInstance(GetMetalExchangeRateInteractor.class), getTargetScope(scope).getInstance(OpenMetalAccountInteractor.class), getTargetScope(scope).getInstance(LocalOpenMetalNavigator.class), getTargetScope(scope).getInstance(ResourceReader.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // All six lookups share this returned scope, so a dependency missing from it stops the view
    // model from being created.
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
