/*
 * Lets Toothpick build a RestructuringConfirmViewModel from four dependencies found in the
 * requesting scope: a ThreadScheduler, the RestructuringConfirmFragmentArgs, a
 * RestructuringSignInteractor and a LocalRestructuringConfirmNavigator. All flag methods return
 * false, so each request yields a new view model.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringConfirmViewModel}. */
@SuppressWarnings("unchecked")
public final class RestructuringConfirmViewModel__Factory implements Factory<RestructuringConfirmViewModel> {
  @Override
  public RestructuringConfirmViewModel createInstance(Scope scope) {
    // The navigator is requested by the LocalRestructuringConfirmNavigator type, so the scope must
    // bind that type to something constructible. The fragment arguments must likewise be bound
    // before this runs. All four values are fetched eagerly, in constructor order.
    return new RestructuringConfirmViewModel(getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class), getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringConfirmFragmentArgs.class), getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.confirm.domain.RestructuringSignInteractor.class), getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.confirm.presentation.LocalRestructuringConfirmNavigator.class));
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
