/*
 * Builds a SalaryCardFormFragment for Toothpick, passing it the SalaryCardFormScope resolved from
 * the requesting scope. No annotation flag is set, so the fragment is not cached as a singleton or
 * tied to a scope.
 */
package com.zalsavel.feature.card.salary.form.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormFragment}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormFragment__Factory implements Factory<SalaryCardFormFragment> {
  @Override
  public SalaryCardFormFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SalaryCardFormScope comes from this scope's binding for that type or, failing that, from
    // its factory, which looks up a Scope in turn.
    com.zalsavel.feature.card.salary.form.di.SalaryCardFormScope formScope = targetScope.getInstance(com.zalsavel.feature.card.salary.form.di.SalaryCardFormScope.class);
    return new SalaryCardFormFragment(formScope);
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
