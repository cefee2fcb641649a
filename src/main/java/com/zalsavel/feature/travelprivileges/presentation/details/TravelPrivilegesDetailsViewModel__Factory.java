/*
 * Toothpick factory that builds the details view model from four dependencies resolved in one
 * scope: the fragment arguments, the interactor that loads details by code, the access-token
 * interactor and a ThreadScheduler. They are fetched in constructor-parameter order and passed
 * straight through. A binding missing from the scope makes creation fail before the constructor
 * runs. No singleton, scope or releasable flag is set, so the factory adds no caching of its own.
 */
package com.zalsavel.feature.travelprivileges.presentation.details;

import com.zalsavel.feature.travelprivileges.domain.GetAccessTokenInteractor;
import com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesDetailsByCodeInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesDetailsViewModel__Factory implements Factory<TravelPrivilegesDetailsViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public TravelPrivilegesDetailsViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope itself, so every lookup below runs against the same
    // scope the view model was requested from.
    Scope targetScope = getTargetScope(scope);
    // TravelPrivilegesDetailsFragmentArgs must already be bound in this scope, since the view
    // model cannot be built without its navigation arguments.
    TravelPrivilegesDetailsFragmentArgs travelPrivilegesDetailsFragmentArgs = (TravelPrivilegesDetailsFragmentArgs) targetScope.getInstance(TravelPrivilegesDetailsFragmentArgs.class);
    GetTravelPrivilegesDetailsByCodeInteractor getTravelPrivilegesDetailsByCodeInteractor = (GetTravelPrivilegesDetailsByCodeInteractor) targetScope.getInstance(GetTravelPrivilegesDetailsByCodeInteractor.class);
    GetAccessTokenInteractor getAccessTokenInteractor = (GetAccessTokenInteractor) targetScope.getInstance(GetAccessTokenInteractor.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new TravelPrivilegesDetailsViewModel(travelPrivilegesDetailsFragmentArgs, getTravelPrivilegesDetailsByCodeInteractor, getAccessTokenInteractor, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five overrides all return false, reporting that the view model class has none of the
   * annotations Toothpick checks for.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
