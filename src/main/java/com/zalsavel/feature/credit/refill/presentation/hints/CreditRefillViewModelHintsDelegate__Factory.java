/*
 * Builds a CreditRefillViewModelHintsDelegate for the Toothpick injector by taking its three
 * constructor arguments, a ResourceReader, a GetCreditsLiveInteractor and a
 * GetRepaymentInfoInteractor, from the scope it is given.
 */
package com.zalsavel.feature.credit.refill.presentation.hints;

import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor;
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CreditRefillViewModelHintsDelegate__Factory implements Factory<CreditRefillViewModelHintsDelegate> {
  @Override
  public CreditRefillViewModelHintsDelegate createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each dependency is resolved in the caller's
    // own scope.
    Scope targetScope = getTargetScope(scope);
    return new CreditRefillViewModelHintsDelegate(targetScope.getInstance(ResourceReader.class), targetScope.getInstance(GetCreditsLiveInteractor.class), targetScope.getInstance(GetRepaymentInfoInteractor.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every annotation flag here is false, so this factory gives the injector no scope, singleton
    // or releasable marking, and each createInstance call builds a new delegate.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
