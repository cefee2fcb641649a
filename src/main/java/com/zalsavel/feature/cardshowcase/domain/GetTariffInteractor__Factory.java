/*
 * Builds GetTariffInteractor for Toothpick injection from a GetPaymentSystemInteractor and a
 * ThreadScheduler resolved in the requesting scope. Resolving the payment system interactor runs
 * its own factory, which in turn resolves a GetPromoCardInteractor and then a
 * CardShowcaseRepository, so the scope must supply every link of that chain. All annotation flags
 * are false, so nothing is declared scoped or singleton.
 */
package com.zalsavel.feature.cardshowcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTariffInteractor__Factory implements Factory<GetTariffInteractor> {
  @Override
  public GetTariffInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    GetPaymentSystemInteractor getPaymentSystemInteractor = parentScope.getInstance(GetPaymentSystemInteractor.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    GetTariffInteractor getTariffInteractor = new GetTariffInteractor(getPaymentSystemInteractor,threadScheduler);
    return getTariffInteractor;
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
  public boolean hasScopeAnnotation() {
    return false;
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
}
