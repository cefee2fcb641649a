/*
 * Builds GetPaymentSystemInteractor for Toothpick injection. createInstance looks up a
 * GetPromoCardInteractor and a ThreadScheduler in the scope it is given and passes them to the
 * constructor in that order. getTargetScope hands back that same scope, so both lookups happen
 * where the request was made. Every annotation flag returns false, so no scope, singleton or
 * releasable behaviour is declared for the class.
 */
package com.zalsavel.feature.cardshowcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentSystemInteractor__Factory implements Factory<GetPaymentSystemInteractor> {
  @Override
  public GetPaymentSystemInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    GetPromoCardInteractor getPromoCardInteractor = parentScope.getInstance(GetPromoCardInteractor.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    GetPaymentSystemInteractor getPaymentSystemInteractor = new GetPaymentSystemInteractor(getPromoCardInteractor,threadScheduler);
    return getPaymentSystemInteractor;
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
