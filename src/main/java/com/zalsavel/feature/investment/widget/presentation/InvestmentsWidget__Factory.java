/*
 * Wires up an InvestmentsWidget by resolving seven collaborators from the calling scope: the
 * fetch, save and is-expanded interactors, a client notes interactor, a local navigator, a
 * resource reader and a thread scheduler. Unless the scope binds them otherwise, the factories for
 * those interactor types build them. One widget request can therefore cascade into their
 * repository, storage and scheduler lookups. Every flag method returns false and getTargetScope
 * returns its argument, so each request creates a new widget in the caller's scope.
 */
package com.zalsavel.feature.investment.widget.presentation;

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentClientNotesInteractor;
import com.zalsavel.feature.investment.widget.domain.FetchInvestmentWidgetTypesInteractor;
import com.zalsavel.feature.investment.widget.domain.IsInvestmentsWidgetExpandedInteractor;
import com.zalsavel.feature.investment.widget.domain.SaveInvestmentsWidgetStateInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class InvestmentsWidget__Factory implements Factory<InvestmentsWidget> {
  @Override
  public InvestmentsWidget createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FetchInvestmentWidgetTypesInteractor fetchInvestmentWidgetTypesInteractor = scope.getInstance(FetchInvestmentWidgetTypesInteractor.class);
    SaveInvestmentsWidgetStateInteractor saveInvestmentsWidgetStateInteractor = scope.getInstance(SaveInvestmentsWidgetStateInteractor.class);
    IsInvestmentsWidgetExpandedInteractor isInvestmentsWidgetExpandedInteractor = scope.getInstance(IsInvestmentsWidgetExpandedInteractor.class);
    InvestmentClientNotesInteractor investmentClientNotesInteractor = scope.getInstance(InvestmentClientNotesInteractor.class);
    // The navigator is requested by the LocalInvestmentWidgetNavigator type, so the scope needs a
    // binding from that type to an implementation such as LocalInvestmentWidgetNavigatorImpl.
    LocalInvestmentWidgetNavigator localInvestmentWidgetNavigator = scope.getInstance(LocalInvestmentWidgetNavigator.class);
    ResourceReader resourceReader = scope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = scope.getInstance(ThreadScheduler.class);
    // Arguments are passed by position, so this list must follow the InvestmentsWidget
    // constructor's parameter order. Swapping two same-typed parameters would not be caught by the
    // compiler if the types ever matched.
    return new InvestmentsWidget(fetchInvestmentWidgetTypesInteractor, saveInvestmentsWidgetStateInteractor, isInvestmentsWidgetExpandedInteractor, investmentClientNotesInteractor, localInvestmentWidgetNavigator, resourceReader, threadScheduler);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
