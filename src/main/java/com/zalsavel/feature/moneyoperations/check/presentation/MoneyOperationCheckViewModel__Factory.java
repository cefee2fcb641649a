/*
 * Builds a MoneyOperationCheckViewModel for Toothpick by resolving its five dependencies from the
 * scope it is given: the fragment's navigation arguments, two check interactors, a ResourceReader
 * and an analytics handler. getTargetScope returns its input unchanged, so every dependency must
 * be reachable from the caller's scope. All annotation flags are false, so the factory declares no
 * singleton, scope or releasable behaviour.
 */
package com.zalsavel.feature.moneyoperations.check.presentation;

import com.zalsavel.feature.moneyoperations.check.analytics.MoneyOperationCheckAnalyticsHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationCheckViewModel__Factory implements Factory<com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckViewModel> {
  @Override
  public com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Navigation arguments come from the scope like every other dependency, so they must be bound
    // there before this view model is requested.
    MoneyOperationCheckFragmentArgs navArgs = targetScope
        .getInstance(MoneyOperationCheckFragmentArgs.class);
    com.zalsavel.feature.moneyoperations.check.domain.GetCheckInteractor getCheckInteractor = targetScope
        .getInstance(com.zalsavel.feature.moneyoperations.check.domain.GetCheckInteractor.class);
    com.zalsavel.feature.moneyoperations.check.domain.GetDetailedCheckDestinationInteractor getCheckDestinationInteractor = targetScope
        .getInstance(com.zalsavel.feature.moneyoperations.check.domain.GetDetailedCheckDestinationInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    MoneyOperationCheckAnalyticsHandler analyticsHandler = targetScope
        .getInstance(MoneyOperationCheckAnalyticsHandler.class);
    // Each call creates a new view model, and nothing here keeps a reference to it.
    return new com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckViewModel(navArgs, getCheckInteractor, getCheckDestinationInteractor, resourceReader, analyticsHandler);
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
  public boolean hasSingletonAnnotation() {
    return false;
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
}
