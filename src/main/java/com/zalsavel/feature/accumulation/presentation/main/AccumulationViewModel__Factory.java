/*
 * Toothpick factory for AccumulationViewModel that resolves seven dependencies from the given
 * scope and passes them to the constructor in order. The fragment arguments, both accumulation
 * interactors, the transactions pagination handler, the navigator, the resource reader and the
 * feature toggles must all be resolvable from that scope, or getInstance fails.
 */
package com.zalsavel.feature.accumulation.presentation.main;

import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor;
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor;
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationViewModel__Factory implements Factory<AccumulationViewModel> {

  @Override @SuppressWarnings("unchecked")
  public AccumulationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved left to right, so a missing binding is reported for the first type
    // that cannot be resolved. Since no annotation check returns true, a new view model is built
    // on every call.
    AccumulationViewModel accumulationViewModel = new AccumulationViewModel(targetScope.getInstance(AccumulationFragmentArgs.class), targetScope.getInstance(GetAccumulationLiveInteractor.class), targetScope.getInstance(GetRefreshedAccumulationInteractor.class), targetScope.getInstance(TransactionsPaginationHandler.class), targetScope.getInstance(LocalAccumulationNavigator.class), targetScope.getInstance(ResourceReader.class), targetScope.getInstance(Features.class));
    return accumulationViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
