/*
 * Toothpick factory that builds InvestmentRestrictionViewModelDelegate by fetching its navigator,
 * client-notes interactor and resource reader from the scope it is given and passing them to the
 * constructor. Every annotation query returns false, so Toothpick treats the class as neither
 * scoped, singleton nor releasable, and each createInstance call returns a new delegate.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.restriction;

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentClientNotesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentRestrictionViewModelDelegate__Factory implements Factory<InvestmentRestrictionViewModelDelegate> {
  @Override
  public InvestmentRestrictionViewModelDelegate createInstance(Scope scope) {
    // Dependencies are resolved from the scope the caller passed, since getTargetScope returns it
    // unchanged.
    Scope toothpickParentScope = getTargetScope(scope);
    LocalInvestmentRestrictionNavigator localInvestmentRestrictionNavigator = toothpickParentScope.getInstance(com.zalsavel.feature.investment.openaccount.common.presentation.restriction.LocalInvestmentRestrictionNavigator.class);
    InvestmentClientNotesInteractor investmentClientNotesInteractor = toothpickParentScope.getInstance(com.zalsavel.feature.investment.openaccount.common.domain.InvestmentClientNotesInteractor.class);
    ResourceReader resourceReader = toothpickParentScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Constructor argument order is navigator, interactor, resource reader; it must follow the
    // delegate's constructor.
    return new InvestmentRestrictionViewModelDelegate(localInvestmentRestrictionNavigator, investmentClientNotesInteractor, resourceReader);
  }

  /**
   * These flags all report no annotation, which leaves caching of the instance off.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public  Scope getTargetScope(Scope scope) {
    // No parent lookup takes place: the requesting scope is the one used.
    return (Scope) scope;
  }
}
