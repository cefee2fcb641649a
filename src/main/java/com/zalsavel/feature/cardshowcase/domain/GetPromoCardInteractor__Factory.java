/*
 * Builds GetPromoCardInteractor for Toothpick injection from a CardShowcaseRepository and a
 * ThreadScheduler, both resolved in the requesting scope because getTargetScope returns its
 * argument. GetPaymentSystemInteractor__Factory asks the scope for this class, so this factory
 * runs whenever a payment system interactor is built. All annotation flags are false, so no
 * scoping or singleton caching is declared.
 */
package com.zalsavel.feature.cardshowcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPromoCardInteractor__Factory implements Factory<GetPromoCardInteractor> {
  @Override
  public GetPromoCardInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    CardShowcaseRepository cardShowcaseRepository = parentScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    GetPromoCardInteractor getPromoCardInteractor = new GetPromoCardInteractor(cardShowcaseRepository,threadScheduler);
    return getPromoCardInteractor;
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
