/*
 * Builds a GracePeriodAndDebtViewModel for the Toothpick injector from four values taken from the
 * scope it is given: the grace-period info interactor, a ResourceReader, the fragment arguments
 * and the credit-details interactor. getTargetScope returns the scope unchanged, and all
 * annotation queries answer false. The two interactors are the types that the
 * GetGracePeriodInfoInteractor and GetCreditDetailsInteractor factories build.
 * GracePeriodAndDebtFragmentArgs must be obtainable from the scope before the view model is
 * requested.
 */
package com.zalsavel.feature.card.graceperiod.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class GracePeriodAndDebtViewModel__Factory implements Factory<GracePeriodAndDebtViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public GracePeriodAndDebtViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.card.graceperiod.domain.GetGracePeriodInfoInteractor getGracePeriodInfoInteractor = (com.zalsavel.feature.card.graceperiod.domain.GetGracePeriodInfoInteractor) targetScope.getInstance(com.zalsavel.feature.card.graceperiod.domain.GetGracePeriodInfoInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The fragment arguments are resolved by class like the other dependencies. Whichever
    // GracePeriodAndDebtFragmentArgs instance the scope yields at this moment is the one passed to
    // the view model.
    com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtFragmentArgs args = (com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtFragmentArgs) targetScope.getInstance(com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtFragmentArgs.class);
    com.zalsavel.feature.card.graceperiod.domain.GetCreditDetailsInteractor getCreditDetailsInteractor = (com.zalsavel.feature.card.graceperiod.domain.GetCreditDetailsInteractor) targetScope.getInstance(com.zalsavel.feature.card.graceperiod.domain.GetCreditDetailsInteractor.class);
    return new GracePeriodAndDebtViewModel(getGracePeriodInfoInteractor, resourceReader, args, getCreditDetailsInteractor);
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
