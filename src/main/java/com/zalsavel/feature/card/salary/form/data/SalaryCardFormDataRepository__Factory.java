/*
 * Builds a SalaryCardFormDataRepository for Toothpick with a SalaryCardFormApi resolved from the
 * requesting scope. The scope is used unchanged and no scope, singleton or releasable flag is set,
 * so Toothpick is not asked to cache the repository.
 */
package com.zalsavel.feature.card.salary.form.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormDataRepository}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormDataRepository__Factory implements Factory<SalaryCardFormDataRepository> {
  @Override
  public SalaryCardFormDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API comes from the scope's binding for SalaryCardFormApi, so the scope must be able to
    // provide one before this runs.
    com.zalsavel.feature.card.salary.form.data.network.SalaryCardFormApi api = targetScope.getInstance(com.zalsavel.feature.card.salary.form.data.network.SalaryCardFormApi.class);
    return new SalaryCardFormDataRepository(api);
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
