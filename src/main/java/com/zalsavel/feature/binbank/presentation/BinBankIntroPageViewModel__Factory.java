/*
 * Builds a BinBankIntroPageViewModel from a Parameters object resolved in the requesting scope;
 * the flags are all false, so each request is free to build a new view model.
 */
package com.zalsavel.feature.binbank.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class BinBankIntroPageViewModel__Factory implements Factory<BinBankIntroPageViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public BinBankIntroPageViewModel createInstance(Scope scope) {
    // Parameters has to be bound in the requesting scope or an ancestor before this runs, because
    // this factory does not create it.
    BinBankIntroPageViewModel.Parameters parameters = getTargetScope(scope).getInstance(BinBankIntroPageViewModel.Parameters.class);
    return new BinBankIntroPageViewModel(parameters);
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
