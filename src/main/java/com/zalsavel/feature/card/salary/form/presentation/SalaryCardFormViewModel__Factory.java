/*
 * Builds a SalaryCardFormViewModel for Toothpick by resolving eight dependencies from the
 * requesting scope: the fragment arguments, three salary form interactors, a thread scheduler, a
 * resource reader, an analytics handler and a local navigator. Each is looked up in turn, and all
 * eight go to the constructor in that same order. The scope is used as given and every annotation
 * flag returns false, so Toothpick keeps no cached view model.
 */
package com.zalsavel.feature.card.salary.form.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormViewModel}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormViewModel__Factory implements Factory<SalaryCardFormViewModel> {
  @Override
  public SalaryCardFormViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The form arguments come from the scope by their SalaryCardFormFragmentArgs type, so the
    // scope must have them bound before the view model is built.
    com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormFragmentArgs args = targetScope.getInstance(com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormFragmentArgs.class);
    com.zalsavel.feature.card.salary.form.domain.SearchOrganizationInteractor searchOrganizationInteractor = targetScope.getInstance(com.zalsavel.feature.card.salary.form.domain.SearchOrganizationInteractor.class);
    com.zalsavel.feature.card.salary.form.domain.ValidateCompanyNameOrInnInteractor validateCompanyNameOrInnInteractor = targetScope.getInstance(com.zalsavel.feature.card.salary.form.domain.ValidateCompanyNameOrInnInteractor.class);
    com.zalsavel.feature.card.salary.form.domain.CreatePdfFormInteractor createPdfFormInteractor = targetScope.getInstance(com.zalsavel.feature.card.salary.form.domain.CreatePdfFormInteractor.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The analytics handler and navigator are requested by their interface types, so the
    // implementations depend on the scope's bindings for those interfaces.
    com.zalsavel.feature.card.salary.form.analytics.SalaryCardFormAnalyticsHandler analyticsHandler = targetScope.getInstance(com.zalsavel.feature.card.salary.form.analytics.SalaryCardFormAnalyticsHandler.class);
    com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormLocalNavigator navigator = targetScope.getInstance(com.zalsavel.feature.card.salary.form.presentation.SalaryCardFormLocalNavigator.class);
    return new SalaryCardFormViewModel(args, searchOrganizationInteractor, validateCompanyNameOrInnInteractor, createPdfFormInteractor, threadScheduler, resourceReader, analyticsHandler, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
