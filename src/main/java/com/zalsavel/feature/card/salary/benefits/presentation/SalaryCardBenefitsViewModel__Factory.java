/*
 * Creates SalaryCardBenefitsViewModel for Toothpick. It resolves the fragment arguments, the
 * candidates interactor, the resource reader, the analytics handler, the local navigator and the
 * thread scheduler from one target scope, then passes them positionally to the constructor. As in
 * the sibling factories, the requesting scope is the target and no scope, singleton or releasable
 * annotation is reported.
 */
package com.zalsavel.feature.card.salary.benefits.presentation;

import com.zalsavel.feature.card.salary.benefits.analytics.SalaryCardBenefitsAnalyticsHandler;
import com.zalsavel.feature.card.salary.benefits.domain.GetSalaryCardCandidatesInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SalaryCardBenefitsViewModel__Factory implements Factory<SalaryCardBenefitsViewModel> {
  @Override
  public SalaryCardBenefitsViewModel createInstance(Scope scope) {
    // The target scope is computed once and reused for all six lookups instead of calling
    // getTargetScope for each one.
    Scope targetScope = getTargetScope(scope);
    // Each lookup runs eagerly in the order of the constructor parameters, before the view model
    // is built.
    SalaryCardBenefitsFragmentArgs salaryCardBenefitsFragmentArgsinstance = targetScope.getInstance(SalaryCardBenefitsFragmentArgs.class);
    GetSalaryCardCandidatesInteractor getSalaryCardCandidatesInteractorinstance = targetScope.getInstance(GetSalaryCardCandidatesInteractor.class);
    ResourceReader resourceReaderinstance = targetScope.getInstance(ResourceReader.class);
    SalaryCardBenefitsAnalyticsHandler salaryCardBenefitsAnalyticsHandlerinstance = targetScope.getInstance(SalaryCardBenefitsAnalyticsHandler.class);
    // This is requested as SalaryCardBenefitsLocalNavigator, so the result is whatever the scope
    // binds that type to; SalaryCardBenefitsLocalNavigatorImpl__Factory serves requests for the
    // Impl class itself.
    SalaryCardBenefitsLocalNavigator salaryCardBenefitsLocalNavigatorinstance = targetScope.getInstance(SalaryCardBenefitsLocalNavigator.class);
    ThreadScheduler threadSchedulerinstance = targetScope.getInstance(ThreadScheduler.class);

    return new SalaryCardBenefitsViewModel(salaryCardBenefitsFragmentArgsinstance, getSalaryCardCandidatesInteractorinstance, resourceReaderinstance, salaryCardBenefitsAnalyticsHandlerinstance, salaryCardBenefitsLocalNavigatorinstance, threadSchedulerinstance);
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
  public boolean hasSingletonAnnotation() {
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
}
