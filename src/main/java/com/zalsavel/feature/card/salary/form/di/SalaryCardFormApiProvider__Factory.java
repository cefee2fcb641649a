/*
 * Builds a SalaryCardFormApiProvider for Toothpick, giving it the ApiFactory bound in the
 * requesting scope. All five flags return false and the target scope is the given one, so
 * Toothpick keeps no singleton of the provider.
 */
package com.zalsavel.feature.card.salary.form.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormApiProvider}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormApiProvider__Factory implements Factory<SalaryCardFormApiProvider> {
  @Override
  public SalaryCardFormApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory must be resolvable from this scope or one above it; otherwise the lookup
    // fails and no provider is created.
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new SalaryCardFormApiProvider(apiFactory);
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
