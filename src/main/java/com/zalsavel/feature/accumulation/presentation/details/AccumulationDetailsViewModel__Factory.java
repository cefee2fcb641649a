/*
 * Creates AccumulationDetailsViewModel by resolving seven dependencies from the Toothpick scope
 * and calling the constructor with them: four interactors, the fragment arguments, a local
 * navigator and the feature toggles. Nothing is cached here and every flag method returns false,
 * so each request yields a new view model built from whatever the scope binds at that moment.
 */
package com.zalsavel.feature.accumulation.presentation.details;

import com.zalsavel.feature.accumulation.domain.GetAccumulationClosingInfoInteractor;
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor;
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor;
import com.zalsavel.feature.accumulation.domain.RenameAccumulationInteractor;
import com.zalsavel.featuretoggle.Features;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationDetailsViewModel__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is eager, so all seven types must be resolvable from this scope or its ancestors
    // before the view model is requested.
    GetAccumulationInteractor getAccumulationInteractor = (GetAccumulationInteractor) targetScope.getInstance(GetAccumulationInteractor.class);
    GetAccumulationLiveInteractor getAccumulationLiveInteractor = (GetAccumulationLiveInteractor) targetScope.getInstance(GetAccumulationLiveInteractor.class);
    // The fragment arguments come from the scope, so the scope must be able to supply
    // AccumulationDetailsFragmentArgs. The view model sees only that instance as its screen input.
    com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragmentArgs accumulationDetailsFragmentArgs = (com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragmentArgs) targetScope.getInstance(com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragmentArgs.class);
    // This is requested by the interface type, so the scope's binding decides which implementation
    // arrives. LocalAccumulationDetailsNavigatorImpl__Factory is one way to build it.
    com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigator localAccumulationDetailsNavigator = (com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigator) targetScope.getInstance(com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigator.class);
    RenameAccumulationInteractor renameAccumulationInteractor = (RenameAccumulationInteractor) targetScope.getInstance(RenameAccumulationInteractor.class);
    GetAccumulationClosingInfoInteractor getAccumulationClosingInfoInteractor = (GetAccumulationClosingInfoInteractor) targetScope.getInstance(GetAccumulationClosingInfoInteractor.class);
    Features features = (Features) targetScope.getInstance(Features.class);
    // Arguments are passed by position, so their order must match the constructor parameters of
    // AccumulationDetailsViewModel.
    return new com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsViewModel(getAccumulationInteractor, getAccumulationLiveInteractor, accumulationDetailsFragmentArgs, localAccumulationDetailsNavigator, renameAccumulationInteractor, getAccumulationClosingInfoInteractor, features);
  }

  @SuppressWarnings("unchecked")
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
