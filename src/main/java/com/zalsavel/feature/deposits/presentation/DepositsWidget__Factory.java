/*
 * Creates a DepositsWidget for Toothpick by resolving six dependencies from the given scope and
 * passing them to the constructor in the order fetched: the expanded-state and save-state
 * interactors, the fetch and live interactors, a LocalDepositsWidgetNavigator and a
 * ResourceReader. getTargetScope returns the scope unchanged, so every lookup runs in the caller's
 * scope. All five annotation flags return false, so the factory requests no scoping, singleton or
 * releasable handling.
 */
package com.zalsavel.feature.deposits.presentation;

import com.zalsavel.feature.deposits.domain.FetchDepositsInteractor;
import com.zalsavel.feature.deposits.domain.GetDepositsLiveInteractor;
import com.zalsavel.feature.deposits.domain.IsDepositsWidgetExpandedInteractor;
import com.zalsavel.feature.deposits.domain.SaveDepositsWidgetStateInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositsWidget__Factory implements Factory<DepositsWidget> {
  @Override
  @SuppressWarnings("unchecked")
  public DepositsWidget createInstance(Scope scope) {
    scope = getTargetScope(scope);
    IsDepositsWidgetExpandedInteractor isDepositsWidgetExpandedInteractor2 = (IsDepositsWidgetExpandedInteractor) scope.getInstance(IsDepositsWidgetExpandedInteractor.class);
    SaveDepositsWidgetStateInteractor saveDepositsWidgetStateInteractor3 = (SaveDepositsWidgetStateInteractor) scope.getInstance(SaveDepositsWidgetStateInteractor.class);
    FetchDepositsInteractor fetchDepositsInteractor4 = (FetchDepositsInteractor) scope.getInstance(FetchDepositsInteractor.class);
    GetDepositsLiveInteractor getDepositsLiveInteractor5 = (GetDepositsLiveInteractor) scope.getInstance(GetDepositsLiveInteractor.class);
    // The widget receives whatever the scope binds to LocalDepositsWidgetNavigator;
    // LocalDepositsWidgetNavigatorImpl__Factory builds only the LocalDepositsWidgetNavigatorImpl
    // type.
    LocalDepositsWidgetNavigator localDepositsWidgetNavigator6 = (LocalDepositsWidgetNavigator) scope.getInstance(LocalDepositsWidgetNavigator.class);
    ResourceReader resourceReader7 = (ResourceReader) scope.getInstance(ResourceReader.class);
    // The six arguments follow the constructor's parameter order; since all six types differ, a
    // swapped pair fails to compile.
    return new DepositsWidget(isDepositsWidgetExpandedInteractor2
        , saveDepositsWidgetStateInteractor3
        , fetchDepositsInteractor4
        , getDepositsLiveInteractor5
        , localDepositsWidgetNavigator6
        , resourceReader7
    );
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
}
