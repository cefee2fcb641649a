/*
 * Builds AccumulateRenameViewModel for Toothpick from four values resolved in the requesting
 * scope: a rename interactor, the accumulation id, a live accumulation interactor and the root
 * navigator. A new instance is created on each call.
 */
package com.zalsavel.feature.accumulation.presentation.rename;

import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor;
import com.zalsavel.feature.accumulation.domain.RenameAccumulationInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulateRenameViewModel__Factory implements Factory<AccumulateRenameViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulateRenameViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RenameAccumulationInteractor renameAccumulationInteractor = targetScope.getInstance(RenameAccumulationInteractor.class);
    // The id is resolved by the plain String type with no name, so whatever String the scope binds
    // under that key is what the view model receives as its accumulation id.
    String accumulationId = targetScope.getInstance(String.class);
    GetAccumulationLiveInteractor getAccumulationLiveInteractor = targetScope.getInstance(GetAccumulationLiveInteractor.class);
    RootNavigator navigator = targetScope.getInstance(RootNavigator.class);
    return new AccumulateRenameViewModel(renameAccumulationInteractor, accumulationId, getAccumulationLiveInteractor, navigator);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
