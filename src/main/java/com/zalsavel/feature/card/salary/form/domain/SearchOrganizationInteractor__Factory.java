/*
 * Builds a SearchOrganizationInteractor for Toothpick with the SalaryCardFormRepository resolved
 * from the requesting scope. The target scope is the one passed in and no scope or singleton flag
 * is set, so Toothpick keeps no instance of its own.
 */
package com.zalsavel.feature.card.salary.form.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SearchOrganizationInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchOrganizationInteractor__Factory implements Factory<SearchOrganizationInteractor> {
  @Override
  public SearchOrganizationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by the SalaryCardFormRepository type, so the interactor gets whatever
    // implementation that scope binds to it.
    com.zalsavel.feature.card.salary.form.domain.SalaryCardFormRepository salaryCardFormRepository = targetScope.getInstance(com.zalsavel.feature.card.salary.form.domain.SalaryCardFormRepository.class);
    return new SearchOrganizationInteractor(salaryCardFormRepository);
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
