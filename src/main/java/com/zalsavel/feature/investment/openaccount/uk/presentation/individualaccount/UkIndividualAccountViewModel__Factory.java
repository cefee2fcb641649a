/*
 * Builds a UkIndividualAccountViewModel for Toothpick from the UkIndividualAccountFragmentArgs and
 * the GetUkIndividualAccountByIdInteractor bound in the scope it receives. The target scope is
 * that scope unchanged, and each annotation flag returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount;

import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkIndividualAccountByIdInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class UkIndividualAccountViewModel__Factory implements Factory<UkIndividualAccountViewModel> {

  @Override
  public UkIndividualAccountViewModel createInstance(Scope scope) {
    // The target scope is resolved once and both lookups use it. Because getTargetScope returns
    // its argument, this is the caller's own scope, so both types must be bound there.
    Scope targetScope = getTargetScope(scope);
    UkIndividualAccountFragmentArgs providesArgs = targetScope.getInstance(UkIndividualAccountFragmentArgs.class);
    GetUkIndividualAccountByIdInteractor providesGetUkIndividualAccountByIdInteractor = targetScope.getInstance(GetUkIndividualAccountByIdInteractor.class);
    return new UkIndividualAccountViewModel(providesArgs, providesGetUkIndividualAccountByIdInteractor);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
}
