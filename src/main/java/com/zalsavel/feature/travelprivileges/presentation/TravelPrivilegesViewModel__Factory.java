/*
 * Wires a TravelPrivilegesViewModel from four lookups in the requesting scope, passed positionally
 * to the constructor: the live interactor, the fetch interactor, the local navigator and the
 * analytics handler. The interactors bring their own repository, storage and scheduler needs, so
 * the whole chain of bindings must resolve from this scope.
 */
package com.zalsavel.feature.travelprivileges.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesViewModel__Factory implements Factory<TravelPrivilegesViewModel> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public TravelPrivilegesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // When the two interactors are not bound otherwise, they are built through their own
    // factories, which in turn resolve TravelPrivilegesStorage, TravelPrivilegesRepository and
    // ThreadScheduler.
    com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesLiveInteractor parameter = targetScope.getInstance(com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesLiveInteractor.class);
    com.zalsavel.feature.travelprivileges.domain.FetchTravelPrivilegesInteractor parameter1 = targetScope.getInstance(com.zalsavel.feature.travelprivileges.domain.FetchTravelPrivilegesInteractor.class);
    // This asks for the LocalTravelPrivilegesNavigator interface, not the Impl class, so the scope
    // must hold a binding from the interface to an implementation.
    com.zalsavel.feature.travelprivileges.presentation.LocalTravelPrivilegesNavigator parameter2 = targetScope.getInstance(com.zalsavel.feature.travelprivileges.presentation.LocalTravelPrivilegesNavigator.class);
    com.zalsavel.feature.travelprivileges.analytics.TravelPrivilegesAnalyticsHandler parameter3 = targetScope.getInstance(com.zalsavel.feature.travelprivileges.analytics.TravelPrivilegesAnalyticsHandler.class);
    return new TravelPrivilegesViewModel(parameter, parameter1, parameter2, parameter3);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so each request creates a new ViewModel. Keeping one instance across
   * calls is left to the code that requests it.
   */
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
