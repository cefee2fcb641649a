/*
 * Assembles an InvestmentConsultationViewModel from five dependencies, all resolved from the
 * requesting scope: the navigator, the interactor, the resource reader, the fragment arguments and
 * the thread scheduler. They are fetched one after another and then passed to the constructor in
 * the same order. The flag methods all return false.
 */
package com.zalsavel.feature.investment.consultation.presentation;

import com.zalsavel.feature.investment.consultation.LocalInvestmentConsultationNavigator;
import com.zalsavel.feature.investment.consultation.domain.InvestmentConsultationInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentConsultationViewModel__Factory implements Factory<InvestmentConsultationViewModel> {
  @Override
  public InvestmentConsultationViewModel createInstance(Scope scope) {
    Scope targetScope = scope;
    // The target scope is the incoming scope unchanged, so every lookup below searches the
    // caller's scope.
    targetScope = getTargetScope(targetScope);
    // The navigator is requested by its LocalInvestmentConsultationNavigator type, so the scope
    // must bind that type to an implementation.
    LocalInvestmentConsultationNavigator localInvestmentConsultationNavigator = (LocalInvestmentConsultationNavigator) targetScope.getInstance(LocalInvestmentConsultationNavigator.class);
    InvestmentConsultationInteractor investmentConsultationInteractor = (InvestmentConsultationInteractor) targetScope.getInstance(InvestmentConsultationInteractor.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // InvestmentConsultationFragmentArgs is resolved from the scope like the other dependencies,
    // so the scope must hold a binding for it before the view model can be created. If any of the
    // five lookups fails, getInstance throws and no view model is built.
    InvestmentConsultationFragmentArgs investmentConsultationFragmentArgs = (InvestmentConsultationFragmentArgs) targetScope.getInstance(InvestmentConsultationFragmentArgs.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor's parameter order exactly. Two of the types
    // could not be swapped without a compile error, but keeping the order aligned is still
    // required if the constructor changes.
    InvestmentConsultationViewModel investmentConsultationViewModel = new InvestmentConsultationViewModel(localInvestmentConsultationNavigator, investmentConsultationInteractor, resourceReader, investmentConsultationFragmentArgs, threadScheduler);
    return investmentConsultationViewModel;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
