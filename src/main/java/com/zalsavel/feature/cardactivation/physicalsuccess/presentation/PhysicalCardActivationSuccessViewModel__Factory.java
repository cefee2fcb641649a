/*
 * Creates PhysicalCardActivationSuccessViewModel from four dependencies resolved one after another
 * in the given Toothpick scope: the local success navigator, a resource reader, the success
 * fragment's arguments and a card-fetch interactor. Lookups run in constructor order and each
 * result is passed on unchanged. Every annotation check returns false, so this factory caches
 * nothing.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation;

import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class PhysicalCardActivationSuccessViewModel__Factory implements Factory<PhysicalCardActivationSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public PhysicalCardActivationSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalPhysicalCardActivationSuccessNavigator param1 = targetScope.getInstance(LocalPhysicalCardActivationSuccessNavigator.class);
    ResourceReader param2 = targetScope.getInstance(ResourceReader.class);
    // The fragment arguments are taken from the scope, so a binding for
    // PhysicalCardActivationSuccessFragmentArgs must be installed there before the view model is
    // requested.
    PhysicalCardActivationSuccessFragmentArgs param3 = targetScope.getInstance(PhysicalCardActivationSuccessFragmentArgs.class);
    FetchCardInteractor param4 = targetScope.getInstance(FetchCardInteractor.class);
    return new PhysicalCardActivationSuccessViewModel(param1, param2, param3, param4);
  }

  @Override
  @SuppressWarnings("unchecked")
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
