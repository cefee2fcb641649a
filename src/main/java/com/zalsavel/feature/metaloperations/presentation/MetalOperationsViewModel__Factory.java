/*
 * Assembles MetalOperationsViewModel from five dependencies, each resolved from the scope
 * Toothpick passes in: the common and amount delegates, the analytics handler, the state factory
 * and the fragment arguments. They are looked up one after another and then passed to the
 * constructor in that same order. No annotation flag is set, so every call to createInstance
 * builds a new view model with fresh lookups.
 */
package com.zalsavel.feature.metaloperations.presentation;

import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsHandler;
import com.zalsavel.feature.metaloperations.presentation.amount.MetalOperationsViewModelAmountDelegate;
import com.zalsavel.feature.metaloperations.presentation.common.MetalOperationsViewModelCommonDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsViewModel__Factory implements Factory<MetalOperationsViewModel> {
  @Override
  public MetalOperationsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run one at a time in this order; if any throws, the later ones are skipped and no
    // view model is created.
    MetalOperationsViewModelCommonDelegate metalOperationsViewModelCommonDelegate = targetScope.getInstance(MetalOperationsViewModelCommonDelegate.class);
    MetalOperationsViewModelAmountDelegate metalOperationsViewModelAmountDelegate = targetScope.getInstance(MetalOperationsViewModelAmountDelegate.class);
    MetalOperationsAnalyticsHandler metalOperationsAnalyticsHandler = targetScope.getInstance(MetalOperationsAnalyticsHandler.class);
    MetalOperationsStateFactory metalOperationsStateFactory = targetScope.getInstance(MetalOperationsStateFactory.class);
    MetalOperationsFragmentArgs metalOperationsFragmentArgs = targetScope.getInstance(MetalOperationsFragmentArgs.class);
    // Argument order must match the constructor's parameter order exactly.
    return new MetalOperationsViewModel(metalOperationsViewModelCommonDelegate
    , metalOperationsViewModelAmountDelegate
    , metalOperationsAnalyticsHandler
    , metalOperationsStateFactory
    , metalOperationsFragmentArgs
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
