/*
 * Creates the map view model for Toothpick. It reads the fragment arguments, the office-info
 * interactor and the thread scheduler from the scope it is given and passes them to the
 * constructor in that order. getTargetScope returns its input unchanged, and each annotation query
 * answers false.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map;

import com.zalsavel.feature.premiumadvantages.domain.GetOfficeInfoInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumPersonalManagerMapViewModel__Factory implements Factory<PremiumPersonalManagerMapViewModel> {
  @Override
  public PremiumPersonalManagerMapViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three dependencies come from one target scope, so each must be resolvable there.
    PremiumPersonalManagerMapFragmentArgs parameters = targetScope.getInstance(PremiumPersonalManagerMapFragmentArgs.class);
    GetOfficeInfoInteractor getOfficeInfoInteractor = targetScope.getInstance(GetOfficeInfoInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor: arguments, interactor, scheduler.
    return new PremiumPersonalManagerMapViewModel(parameters, getOfficeInfoInteractor, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
