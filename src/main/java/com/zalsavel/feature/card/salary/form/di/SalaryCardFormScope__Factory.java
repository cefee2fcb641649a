/*
 * Builds a SalaryCardFormScope for Toothpick, passing it the Scope instance resolved from the
 * requesting scope. No annotation flag is set, so the object is not cached.
 */
package com.zalsavel.feature.card.salary.form.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormScope}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormScope__Factory implements Factory<SalaryCardFormScope> {
  @Override
  public SalaryCardFormScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parent comes from a lookup of the Scope type, like any other dependency, rather than
    // from the scope argument itself.
    toothpick.Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new SalaryCardFormScope(parentScope);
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
