/*
 * Builds a UkFaqViewModel for Toothpick from two bindings in the scope it is handed: the
 * fragment's UkFaqFragmentArgs and a GetUkFaqInteractor. getTargetScope returns that scope
 * unchanged, and each annotation flag returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq;

import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkFaqInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class UkFaqViewModel__Factory implements Factory<UkFaqViewModel> {

  @Override
  public UkFaqViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both types must be resolvable from that scope, and they are passed in the constructor's
    // parameter order: the args first, then the interactor.
    UkFaqFragmentArgs providesArgs = targetScope.getInstance(UkFaqFragmentArgs.class);
    GetUkFaqInteractor providesGetUkFaqInteractor = targetScope.getInstance(GetUkFaqInteractor.class);
    return new UkFaqViewModel(providesArgs, providesGetUkFaqInteractor);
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
