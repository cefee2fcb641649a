/*
 * Builds a ValidateCompanyNameOrInnInteractor for Toothpick; the interactor's constructor takes no
 * arguments, so nothing is resolved from the scope. Every flag returns false, so the instance is
 * neither scoped nor a singleton.
 */
package com.zalsavel.feature.card.salary.form.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link ValidateCompanyNameOrInnInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ValidateCompanyNameOrInnInteractor__Factory implements Factory<ValidateCompanyNameOrInnInteractor> {
  @Override
  public ValidateCompanyNameOrInnInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // With no dependencies, creating the interactor cannot fail on a missing binding, whatever the
    // scope holds.
    return new ValidateCompanyNameOrInnInteractor();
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
